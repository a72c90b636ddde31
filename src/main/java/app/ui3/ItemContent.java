/*
 * Re-invokes an item-row composable with the captured item, selection flag, profile, click
 * callback and colours. Mode 0 calls ItemRow and any other mode calls ItemRowAlt. Both forward
 * flags with bit 1 forced on, and flags2 unchanged.
 */
package app.ui3;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.colors.ColorSpec;
import app.coroutine.Composer;
import app.coroutine.ComposerKt;
import app.items.ActionArgs;
import app.profile.Profile;

public final class ItemContent implements Function2 {

    public final int mode;
    public final ActionArgs item;
    public final boolean selected;
    public final Profile state;
    public final Function0 onClick;
    public final ColorSpec colors;
    public final int flags;
    public final int flags2;

    /**
     * Both flag words are stored so a later call reproduces the original invocation's arguments.
     */
    public ItemContent(ActionArgs item, boolean selected, Profile state, Function0 onClick, ColorSpec colors, int flags, int flags2, int mode) {
        this.mode = mode;
        this.item = item;
        this.selected = selected;
        this.state = state;
        this.onClick = onClick;
        this.colors = colors;
        this.flags = flags;
        this.flags2 = flags2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                Composer composer = (Composer) obj;
                // OR-ing in 1 sets the lowest bit before updateChangedFlags; for example, a stored
                // flags of 6 becomes 7.
                UiComponentsKt.ItemRow(this.item, this.selected, this.state, this.onClick, this.colors, composer, ComposerKt.updateChangedFlags(this.flags | 1), this.flags2);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                UiComponentsKt.ItemRowAlt(this.item, this.selected, this.state, this.onClick, this.colors, composer2, ComposerKt.updateChangedFlags(this.flags | 1), this.flags2);
                return Unit.INSTANCE;
        }
    }
}
