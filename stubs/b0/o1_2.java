/*
 * Stand-in for foundation-layout's PaddingValues under the obfuscated name b0.o1_2: the same
 * padding values as app.ui.layout.o1_2, which it extends.
 */
package b0;

public class o1_2 extends app.ui.layout.o1_2 {
    public o1_2(float start, float top, float end, float bottom) {
        super(start, top, end, bottom);
    }
}
