/*
 * Stand-in for foundation-layout's LayoutWeightElement (the weight modifier of a Row or Column)
 * under the renamed name layout.LayoutWeight, a link of the app.ui.layout.d1_2 chain.
 */
package layout;

public class LayoutWeight extends app.ui.layout.d1_2 {
    public LayoutWeight(float weight, boolean fill) {
        super(weight, fill);
    }
}
