/*
 * Measures its single child with the incoming constraints unchanged and reports a layout of
 * exactly the child's size. Placement is delegated to a PlacementLambda built from this node and
 * the measured placeable.
 */
package app.ui.layout;

import lambdas.PlacementLambda;
import measure.Measurable;
import measure.MeasureResult;
import measure.MeasureScope;
import measure.Placeable;
import modifier.ModifierNode;
import uinode.LayoutModifierNode;

public final class PaddingNode extends ModifierNode implements LayoutModifierNode {
    public float paddingStart;
    public float paddingEnd;
    public boolean fillWidth;

    @Override
    public final boolean isFixedSize() {
        // Always reports that the node is not of fixed size.
        return false;
    }

    @Override
    public final MeasureResult measure(MeasureScope scope, Measurable measurable, long constraints) {
        // The constraints are passed on as they came, so the child alone decides its width and
        // height within them.
        Placeable placeable = measurable.measure(constraints);
        // The layout is sized to the placeable; PlacementLambda kind 4 receives this node and the
        // placeable to place it.
        return MeasureScope.layout(scope, placeable.width, placeable.height, new PlacementLambda(4, this, placeable));
    }
}
