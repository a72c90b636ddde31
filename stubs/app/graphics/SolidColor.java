/* Stand-in for ui-graphics' SolidColor under the renamed name app.graphics.SolidColor, a link of the x1.s0_2 chain. */
package app.graphics;

public class SolidColor extends x1.SolidColor {
    public SolidColor(long color) {
        super(color);
    }
}
