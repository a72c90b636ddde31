/*
 * Stand-in for foundation-layout's LayoutWeightElement under the obfuscated name b0.d1_2.
 */
package b0;

public final class d1_2 extends app.ui.layout.d1_2 {
    public d1_2(float weight, boolean fill) {
        super(weight, fill);
    }
}
