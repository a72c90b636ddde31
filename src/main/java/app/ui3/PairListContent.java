/*
 * Composes a list of string pairs in one of two ways. Mode 0 hands the pairs, filter, click
 * callback and state holder to a card through a cached UiActionHandler. Mode 1 emits one button
 * per pair directly into the column scope. The state holder is passed along to the click handlers.
 * The mode is fixed by which constructor was used, and both constructors take the same four values
 * in a different order.
 */
package app.ui3;

import java.util.Iterator;
import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import app.clicks.OptionClickAction;
import app.compat.BackIcons;
import app.coroutine.Composer;
import app.coroutine.EmptyMarker;
import app.coroutine.StateHolder;
import app.detail.UiActionHandler;
import app.gamedetail.GameInfoContent;
import app.material.Buttons;
import app.runtime.ComposableLambda;
import app.runtime.ComposableLambdas;
import app.ui.layout.ColumnScope;

public final class PairListContent implements Function3 {

    public final int mode;
    public final List pairs;
    public final String filter;
    public final Function1 onPairClick;
    public final StateHolder scope;

    /**
     * The list-filter-callback argument order selects mode 0.
     */
    public PairListContent(List list, String str, Function1 function1, StateHolder stateHolder) {
        this.mode = 0;
        this.pairs = list;
        this.filter = str;
        this.onPairClick = function1;
        this.scope = stateHolder;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int mode = this.mode;
        ColumnScope columnScope = (ColumnScope) obj;
        switch (mode) {
            case 0:
                Composer composer = (Composer) obj2;
                int iIntValue = (Integer) obj3;
                // Skipping happens only when the masked flag bits equal exactly 16.
                if (composer.shouldExecute(iIntValue & 1, (iIntValue & 17) != 16)) {
                    // The pairs list is compared by instance, not by content, so changing elements
                    // inside the same list does not rebuild the content lambda.
                    boolean zChanged = composer.changedInstance(this.pairs) | composer.changed(this.filter) | composer.changed(this.onPairClick);
                    Object objNextSlot = composer.nextSlot();
                    if (zChanged || objNextSlot == EmptyMarker.INSTANCE) {
                        // The state holder is not part of the change key; a new holder alone does
                        // not replace the cached handler.
                        objNextSlot = new UiActionHandler(10, this.pairs, this.filter, this.onPairClick, this.scope);
                        composer.updateValue(objNextSlot);
                    }
                    // All optional card arguments are left to their defaults, and only the content
                    // lambda is supplied.
                    BackIcons.Card(null, null, null, null, null, null, false, null, (Function1) objNextSlot, composer, 0, 511);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj2;
                int iIntValue2 = (Integer) obj3;
                if (composer2.shouldExecute(iIntValue2 & 1, (iIntValue2 & 17) != 16)) {
                    Iterator it = this.pairs.iterator();
                    while (it.hasNext()) {
                        // component1 is used as the key passed to the click handler, and
                        // component2 is the text shown with it in the button's content.
                        Pair pair = (Pair) it.next();
                        final String str = (String) pair.component1();
                        final String str2 = (String) pair.component2();
                        // The content lambda gets the shown value first, then the key, then the
                        // filter.
                        ComposableLambda composableLambda = ComposableLambdas.composableLambda(1666631618, new GameInfoContent(0, str2, str, this.filter), composer2);
                        Function1 function1 = this.onPairClick;
                        // The cached click action is keyed on the callback and this pair's first
                        // element, so two pairs with equal keys produce equivalent handlers.
                        boolean zChanged2 = composer2.changed(function1) | composer2.changed(str);
                        Object objNextSlot2 = composer2.nextSlot();
                        if (zChanged2 || objNextSlot2 == EmptyMarker.INSTANCE) {
                            objNextSlot2 = new OptionClickAction(27, function1, str, this.scope);
                            composer2.updateValue(objNextSlot2);
                        }
                        // Buttons are emitted in list order, one per pair, and an empty list emits
                        // nothing.
                        Buttons.Button(composableLambda, (Function0) objNextSlot2, null, false, null, null, composer2, 6);
                    }
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }

    /**
     * The list-callback-filter argument order selects mode 1, which lays out buttons directly.
     */
    public PairListContent(List list, Function1 function1, String str, StateHolder stateHolder) {
        this.mode = 1;
        this.pairs = list;
        this.onPairClick = function1;
        this.filter = str;
        this.scope = stateHolder;
    }
}
