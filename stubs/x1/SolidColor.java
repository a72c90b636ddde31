/* Stand-in for ui-graphics' SolidColor under the renamed name x1.SolidColor, a link of the x1.s0_2 chain. */
package x1;

public class SolidColor extends s0_2 {
    public SolidColor(long color) {
        super(color);
    }
}
