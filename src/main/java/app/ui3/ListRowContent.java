/*
 * Re-invokes one of two list-row composables with the same captured title, items, profile, click
 * callback, colour specs and modifier. The mode picks ListRow for 0 and ListRowAlt for any other
 * value. The incoming flags argument is ignored, and a fixed constant passed through
 * updateChangedFlags is used instead.
 */
package app.ui3;

import java.util.List;

import app.colors.ColorSpec;
import app.coroutine.Composer;
import app.coroutine.ComposerKt;
import app.modifier.Modifier2;
import app.profile.Profile;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ListRowContent implements Function2 {

    public final int mode;
    public final String title;
    public final List items;
    public final Profile profile;
    public final Function1 onItemClick;
    public final ColorSpec titleColors;
    public final ColorSpec subtitleColors;
    public final Modifier2 modifier;

    /**
     * The flags argument is accepted but not stored, and every other argument is kept as given for
     * the re-invocation.
     */
    public ListRowContent(String title, List items, Profile profile, Function1 onItemClick, ColorSpec titleColors, ColorSpec subtitleColors, Modifier2 modifier, int flags, int mode) {
        this.mode = mode;
        this.title = title;
        this.items = items;
        this.profile = profile;
        this.onItemClick = onItemClick;
        this.titleColors = titleColors;
        this.subtitleColors = subtitleColors;
        this.modifier = modifier;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                Composer composer = (Composer) obj;
                // Both branches pass identical arguments, so only the mode decides which row
                // layout is drawn.
                UiComponentsKt.ListRow(this.title, this.items, this.profile, this.onItemClick, this.titleColors, this.subtitleColors, this.modifier, composer, ComposerKt.updateChangedFlags(221185));
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                UiComponentsKt.ListRowAlt(this.title, this.items, this.profile, this.onItemClick, this.titleColors, this.subtitleColors, this.modifier, composer2, ComposerKt.updateChangedFlags(221185));
                return Unit.INSTANCE;
        }
    }
}
