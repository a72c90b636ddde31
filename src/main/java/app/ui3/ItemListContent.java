/*
 * Emits the chip list shown in a list item scope: one selectable chip per item, then an optional
 * extra chip when pinnedItems is non-empty. Each item chip's selection comes from matching the
 * query against the item. Its click handler is a cached SelectAction wrapping onSelect. The extra
 * chip's state is showPinned, and its click handler is created once around scrollState.
 */
package app.ui3;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import app.coroutine.Composer;
import app.coroutine.EmptyMarker;
import app.coroutine.StateHolder;
import app.settings.PlayerSelectDialog;
import app.items.ActionArgs;
import app.material.Chips;
import app.material.Shape;
import app.profile.Profile;
import app.ref.ContentLambda;
import app.runtime.ComposableLambda;
import app.runtime.ComposableLambdas;
import app.ui.ItemBody;
import app.ui.layout.ListItemScope;

public final class ItemListContent implements Function3 {

    public final List items;
    public final List pinnedItems;
    public final boolean showPinned;
    public final Shape shape;
    public final String query;
    public final Function1 onSelect;
    public final Profile state;
    public final StateHolder scrollState;

    public ItemListContent(List list, List list2, boolean z, Shape shape, String str, Function1 function1, Profile profile, StateHolder stateHolder) {
        this.items = list;
        this.pinnedItems = list2;
        this.showPinned = z;
        this.shape = shape;
        this.query = str;
        this.onSelect = function1;
        this.state = profile;
        this.scrollState = stateHolder;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        final ListItemScope listItemScope = (ListItemScope) obj;
        final Composer composer = (Composer) obj2;
        int iIntValue = (Integer) obj3;
        // When the caller has not supplied change bits for the scope, they are computed here: 4 if
        // the scope changed, 2 if not.
        if ((iIntValue & 6) == 0) {
            iIntValue |= composer.changed(listItemScope) ? 4 : 2;
        }
        // Execution is skipped when the masked bits equal exactly 18, and then the whole group is
        // jumped over.
        if (composer.shouldExecute(iIntValue & 1, (iIntValue & 19) != 18)) {
            composer.startReplaceableGroup(-678126686);
            // Chips are emitted in list order, and each one reads and writes its own slots, so
            // reordering the list shifts which cached handler goes with which chip.
            for (Object element : this.items) {
                final ActionArgs actionArgs = (ActionArgs) element;
                boolean selected = UiComponentsKt.isSelected(this.query, actionArgs);
                Function1 function1 = this.onSelect;
                // The handler is rebuilt when either the callback or this item changes, or on the
                // first pass; otherwise the cached one is reused.
                boolean zChanged = composer.changed(function1) | composer.changed(actionArgs);
                Object objNextSlot = composer.nextSlot();
                if (zChanged || objNextSlot == EmptyMarker.INSTANCE) {
                    objNextSlot = new SelectAction(function1, actionArgs, 1);
                    composer.updateValue(objNextSlot);
                }
                Profile profile = this.state;
                // The chip's body and trailing content are composable lambdas keyed by fixed ids,
                // both built from this item and the profile, and the body also takes the selection
                // flag.
                Chips.Chip(listItemScope, selected, (Function0) objNextSlot, ComposableLambdas.composableLambda(1875070527, new ItemBody(actionArgs, profile, selected, 6), composer), null, false, ComposableLambdas.composableLambda(-535096574, new ContentLambda(9, actionArgs, profile), composer), false, this.shape, composer, (iIntValue & 14) | 0x180c00);
            }
            composer.end(false);
            // The two branches use different group keys, so adding or removing the pinned chip
            // does not disturb the other branch's slot state.
            if (!this.pinnedItems.isEmpty()) {
                composer.startReplaceableGroup(454231211);
                Object objNextSlot = composer.nextSlot();
                // The handler is created only when the slot is empty. Later changes to scrollState
                // do not replace it.
                if (objNextSlot == EmptyMarker.INSTANCE) {
                    objNextSlot = new PlayerSelectDialog(this.scrollState, 28);
                    composer.updateValue(objNextSlot);
                }
                Function0 function0 = (Function0) objNextSlot;
                ComposableLambda headerContent = UiComponentsKt.headerContent;
                ComposableLambda footerContent = UiComponentsKt.footerContent;
                // This chip shares its header and footer content with other users of
                // UiComponentsKt, and only its selection state comes from showPinned.
                Chips.Chip(listItemScope, this.showPinned, function0, headerContent, null, false, footerContent, false, this.shape, composer, (iIntValue & 14) | 0x180d80);
                composer.end(false);
            } else {
                composer.startReplaceableGroup(454598313);
                composer.end(false);
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
