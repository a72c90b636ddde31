/*
 * Serves as one of three callbacks chosen by $variant. Variants 0 and 1 register a list of season
 * items with a d0.i_2 scope. They supply the item count, a key accessor, a content-type accessor
 * and a SeasonItemContent built from the captured view model, color and state. Any other variant
 * places an array of measured children. Each child's coordinate on one axis comes from positions,
 * and the other comes from its own alignment or from the measure policy's default.
 */
package app.ref;

import app.core.u0_2;

import app.coroutine2.TvDetailViewModel;
import app.ui.compose.ListItemAccessor;

import app.ui.layout.t1_2;

import app.coroutine.k3_2;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import n2.i1_2;
import n2.j1_2;
import n2.x0;

public final class ItemsPlacer implements Function1 {
    public final int $variant;
    /**
     * The four Object fields hold different types depending on the variant. For variants 0 and 1
     * they are a list, a view model, a color and a state. Otherwise they are placeables, a measure
     * policy, a measure scope and an int array of positions.
     */
    public final Object $items;
    public final Object $owner;
    public final int $spacingPx;
    public final Object $seasons;
    public final Object $item;

    public ItemsPlacer(int spacingPx, int variant, Object items, Object owner, Object seasons, Object item) {
        this.$variant = variant;
        this.$items = items;
        this.$owner = owner;
        this.$spacingPx = spacingPx;
        this.$seasons = seasons;
        this.$item = item;
    }

    @Override
    public final Object invoke(Object p_1) {
        // Variants 0 and 1 differ only in the selector code (12 or 9), the key accessor type and
        // code, the content-type code (25 or 27) and the SeasonItemContent variant.
        switch (this.$variant) {
            case 0:
                {
                    List items = (List) this.$items;
                    TvDetailViewModel viewModel = (TvDetailViewModel) this.$owner;
                    v1.x_2 color = (v1.x_2) this.$seasons;
                    k3_2 state = (k3_2) this.$item;
                    d0.i_2 scope = (d0.i_2) p_1;
                    scope.getClass();
                    kotlinx.coroutines.a_2 keySelector = new kotlinx.coroutines.a_2(12);
                    // An empty list gives a size of 0, so no items are registered.
                    int size = items.size();
                    u0_2 keys = new u0_2(28, keySelector, items);
                    ListItemAccessor contentTypes = new ListItemAccessor(25, items);
                    SeasonItemContent itemContent = new SeasonItemContent(items, viewModel, this.$spacingPx, color, state, 0);
                    scope.p(size, keys, contentTypes, new k1.o_2(true, 2039820996, itemContent));
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    List items = (List) this.$items;
                    TvDetailViewModel viewModel = (TvDetailViewModel) this.$owner;
                    v1.x_2 color = (v1.x_2) this.$seasons;
                    k3_2 state = (k3_2) this.$item;
                    d0.i_2 scope = (d0.i_2) p_1;
                    scope.getClass();
                    kotlinx.coroutines.a_2 keySelector = new kotlinx.coroutines.a_2(9);
                    int size = items.size();
                    IndexedLambda keys = new IndexedLambda(0, keySelector, items);
                    ListItemAccessor contentTypes = new ListItemAccessor(27, items);
                    SeasonItemContent itemContent = new SeasonItemContent(items, viewModel, this.$spacingPx, color, state, 1);
                    scope.p(size, keys, contentTypes, new k1.o_2(true, 2039820996, itemContent));
                    return Unit.INSTANCE;
                }
            default:
                {
                    j1_2[] placeables = (j1_2[]) this.$items;
                    b0.u_2 measurePolicy = (b0.u_2) this.$owner;
                    n2.v_2 measureScope = (x0) this.$seasons;
                    // positions must have at least placeables.length entries; otherwise indexing
                    // throws ArrayIndexOutOfBoundsException.
                    int[] positions = (int[]) this.$item;
                    i1_2 placementScope = (i1_2) p_1;
                    int index = 0;
                    // Place each child at its position, aligned on the cross axis.
                    for (j1_2 placeable : placeables) {
                        int nextIndex = index + 1;
                        placeable.getClass();
                        Object parentData = placeable.H();
                        // Parent data that is not a t1_2, including null, leaves alignment null,
                        // so the measure policy's default is used.
                        boolean hasRowData = parentData instanceof t1_2;
                        b0.b_2 alignment = null;
                        t1_2 rowData;
                        if (hasRowData) {
                            rowData = (t1_2) parentData;
                        } else {
                            rowData = null;
                        }
                        m3.m_2 layoutDirection = measureScope.getLayoutDirection();
                        if (rowData != null) {
                            alignment = rowData.c;
                        }
                        int spacingPx = this.$spacingPx;
                        // With an alignment, alignment.e receives $spacingPx, the child's a_3 and
                        // the layout direction. Without one, measurePolicy.b.a receives the same
                        // values with the first two swapped. positions[index] supplies the other
                        // coordinate.
                        i1_2.i(placementScope, placeable,
                                alignment != null ? alignment.e(spacingPx, placeable.a_3, layoutDirection) : measurePolicy.b.a(placeable.a_3, spacingPx, layoutDirection),
                                positions[index]);
                        // index advances in step with the loop, so each placeable pairs with the
                        // entry of positions at the same index.
                        index = nextIndex;
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
