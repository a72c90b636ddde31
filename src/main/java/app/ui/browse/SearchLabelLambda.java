/*
 * Draws one text label in a category row. The label is accent-coloured when the index held in
 * tabState equals the index this label stands for, and muted otherwise.
 */
package app.ui.browse;

import app.ui.render.r0_2;

import app.theme.AppTheme;

import app.coroutine.k3_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import z0.o6_2;
import z0.p6_2;
import z0.z5_2;

public final class SearchLabelLambda implements Function2 {
    public final int tag;
    public final int selectedIndex;
    public final String label;
    public final k3_2 tabState;

    /**
     * selectedIndex is the index this label stands for, not the selected index; the selection is
     * read from tabState on each draw.
     */
    public SearchLabelLambda(int selectedIndex, String label, k3_2 tabState, int tag) {
        this.tag = tag;
        this.selectedIndex = selectedIndex;
        this.label = label;
        this.tabState = tabState;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Both branches do the same work. Every tag value produces the same label.
        switch (this.tag) {
            case 0:
                c1.u_2 composer = (c1.u_2) obj;
                int iIntValue = (Integer) obj2;
                // The second argument is false only when the low two bits of the flags equal 2.
                // When S returns false, nothing is drawn and V is called.
                if (composer.S(iIntValue & 1, (iIntValue & 3) != 2)) {
                    r0_2 textStyle = ((o6_2) composer.j(p6_2.a)).o;
                    // Highlight the label of the selected category.
                    long color = SearchScreen.readCategoryIndex(this.tabState) == this.selectedIndex
                            ? AppTheme.getActiveScheme().accent : AppTheme.getActiveScheme().muted;
                    q1.r_2 padding = b0.b_2.r(q1.o_2.b, 10, 6);
                    z5_2.b(this.label, padding, color, 0L, null, 0L, null, 0L, 0, false, 0, 0, textStyle, composer, 48,
                            0, 131064);
                } else {
                    composer.V();
                }
                return Unit.INSTANCE;
            default:
                c1.u_2 composer2 = (c1.u_2) obj;
                int iIntValue2 = (Integer) obj2;
                if (composer2.S(iIntValue2 & 1, (iIntValue2 & 3) != 2)) {
                    r0_2 textStyle2 = ((o6_2) composer2.j(p6_2.a)).o;
                    // Same colour choice as tag 0: accent on a match, muted otherwise.
                    long color2 = SearchScreen.readCategoryIndex(this.tabState) == this.selectedIndex
                            ? AppTheme.getActiveScheme().accent : AppTheme.getActiveScheme().muted;
                    q1.r_2 padding2 = b0.b_2.r(q1.o_2.b, 10, 6);
                    z5_2.b(this.label, padding2, color2, 0L, null, 0L, null, 0L, 0, false, 0, 0, textStyle2, composer2,
                            48, 0, 131064);
                } else {
                    composer2.V();
                }
                return Unit.INSTANCE;
        }
    }
}
