/*
 * Re-invokes UiComponentsKt.SpacerRow with the captured spacing, modifier and visibility, a fixed
 * 48, and fixed flags. Both modes make the identical call, and the incoming arguments are ignored.
 */
package app.ui3;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.coroutine.Composer;
import app.coroutine.ComposerKt;
import app.modifier.Modifier2;

public final class SpacerContent implements Function2 {

    public final int mode;
    public final int spacing;
    public final Modifier2 modifier;
    public final boolean visible;

    /**
     * The flags argument is not stored. Only spacing, mode, modifier and visibility are kept for
     * the re-invocation.
     */
    public SpacerContent(int spacing, int flags, int mode, Modifier2 modifier, boolean visible) {
        this.mode = mode;
        this.spacing = spacing;
        this.modifier = modifier;
        this.visible = visible;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                Composer composer = (Composer) obj;
                UiComponentsKt.SpacerRow(this.spacing, this.modifier, 48, this.visible, composer, ComposerKt.updateChangedFlags(49));
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                UiComponentsKt.SpacerRow(this.spacing, this.modifier, 48, this.visible, composer2, ComposerKt.updateChangedFlags(49));
                return Unit.INSTANCE;
        }
    }
}
