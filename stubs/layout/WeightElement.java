/*
 * Stand-in for foundation-layout's LayoutWeightElement (the weight modifier of a Row or Column)
 * under the renamed name layout.WeightElement, a link of the app.ui.layout.d1_2 chain.
 */
package layout;

public class WeightElement extends app.ui.layout.d1_2 {
    public WeightElement(float weight, boolean fill) {
        super(weight, fill);
    }
}
