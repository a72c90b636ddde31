/* Stand-in for ui-graphics' SolidColor under the renamed name app.graphics.SolidFill, a link of the x1.s0_2 chain. */
package app.graphics;

public class SolidFill extends SolidColor {
    public SolidFill(long color) {
        super(color);
    }
}
