/*
 * Stand-in for foundation-layout's LayoutWeightElement (the weight modifier of a Row or Column)
 * under the renamed name app.ui.layout.WeightModifier, a link of the app.ui.layout.d1_2 chain.
 */
package app.ui.layout;

public class WeightModifier extends app.ui.layout.d1_2 {
    public WeightModifier(float weight, boolean fill) {
        super(weight, fill);
    }
}
