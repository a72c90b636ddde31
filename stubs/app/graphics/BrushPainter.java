/* Stand-in for ui-graphics' SolidColor under the renamed name app.graphics.BrushPainter, a link of the x1.s0_2 chain. */
package app.graphics;

public class BrushPainter extends SolidFill {
    public BrushPainter(long color) {
        super(color);
    }
}
