/*
 * Draws a header slot whose content depends on mode: a music header for 0, a sync status icon for
 * 1, a video info card for 2, or a game header for any other value. invoke gets the composer and
 * an int of change flags, and draws only when the composer decides to run the group. In the three
 * header modes, selected holds the chosen item and items holds the list, and the header falls back
 * to the list's first element while nothing is selected. In mode 1 both states hold Booleans:
 * items means loading and selected means synced.
 */
package app.detail2;

import app.adult.ui.AdultScreenKt;
import app.coroutine.StateHolder;
import app.coroutine.UiComposer;
import app.coroutine.ValueState;
import app.gamedetail.GameScreensKt;
import app.icons.Drawables;
import app.modifier.ModifierCompanion;
import app.theme.AppTheme;
import app.ui.layout.SizeModifiers;
import app.util.AppUtils;
import app.widgets.LoadingIndicator;
import app.widgets.TintedIcon;

import com.app.mlounge.data.remote.model.EpornerVideo;
import com.app.mlounge.data.remote.model.Game;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;

public final class NavTabContent implements Function2 {
    /**
     * Holds a List in the header modes and a Boolean loading flag in mode 1.
     */
    public final ValueState items;
    public final StateHolder selected;
    public final int mode;

    /**
     * invoke casts the values of both states without checking, so the caller must store the types
     * that the chosen mode expects.
     */
    public NavTabContent(final StateHolder selected, final StateHolder items, final int n) {
        this.mode = n;
        this.selected = selected;
        this.items = items;
    }

    /**
     * Always builds the sync-icon variant, mode 1.
     */
    public NavTabContent(final ValueState items, final StateHolder selected) {
        this.mode = 1;
        this.items = items;
        this.selected = selected;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final int n = this.mode;
        final UiComposer c = (UiComposer)o;
        // Unboxing requires o2 to be a non-null Integer; a null would throw.
        final int intValue = (int)o2;
        switch (n) {
            default: {
                // The second argument is false only when the low two bits equal 2, for example
                // with flags 2 or 6. When shouldExecute returns false, the branch calls
                // skipToGroupEnd instead of drawing.
                if (c.shouldExecute(intValue & 0x1, (intValue & 0x3) != 0x2)) {
                    final Game instance = (Game)this.selected.getValue();
                    // With no selected game, the first game in items is shown. firstOrNull yields
                    // null on an empty list, so gameHeader may receive null.
                    GameScreensKt.gameHeader((instance == null) ? (Game)CollectionsKt.firstOrNull((List)this.items.getValue()) : instance, AppUtils.stringResource(com.app.alnezo.R.string.nav_games, c), c, 0);
                    break;
                }
                c.skipToGroupEnd();
                break;
            }
            case 0:
                if (c.shouldExecute(intValue & 0x1, (intValue & 0x3) != 0x2)) {
                    final Object value = this.selected.getValue();
                    // This is the same fallback as the game header but untyped, so whatever object
                    // is selected, or first in the list, goes to musicHeader.
                    ScopedActions.musicHeader((value == null) ? CollectionsKt.firstOrNull((List)this.items.getValue()) : value, AppUtils.stringResource(com.app.alnezo.R.string.nav_music, c), c, 0);
                    break;
                }
                c.skipToGroupEnd();
                break;
            case 1:
                if (c.shouldExecute(intValue & 0x1, (intValue & 0x3) != 0x2)) {
                    // The cast and unboxing throw if items holds null instead of a Boolean.
                    final boolean booleanValue = ((Boolean)this.items.getValue()).booleanValue();
                    final ModifierCompanion instance2 = ModifierCompanion.DEFAULT;
                    if (booleanValue) {
                        // The spinner and the icon are drawn inside groups with different keys,
                        // and each group is closed before the break.
                        c.startGroup(-1903114550);
                        LoadingIndicator.spinner(SizeModifiers.size(instance2, 20), AppTheme.getActiveScheme().accent, 2, 0L, 0, 0.0f, c, 390, 56);
                        c.endGroup(false);
                        break;
                    }
                    c.startGroup(-1902803961);
                    // When not loading, the icon uses syncedTint if selected is true and idleTint
                    // otherwise, and it is passed the watchlist_sync string.
                    TintedIcon.draw(Drawables.getIcon(), AppUtils.stringResource(com.app.alnezo.R.string.watchlist_sync, c), null, ((Boolean)this.selected.getValue()).booleanValue() ? AppTheme.getActiveScheme().syncedTint : AppTheme.getActiveScheme().idleTint, c, 0, 4);
                    c.endGroup(false);
                    break;
                }
                c.skipToGroupEnd();
                break;
            case 2:
                if (c.shouldExecute(intValue & 0x1, (intValue & 0x3) != 0x2)) {
                    final EpornerVideo instance3 = (EpornerVideo)this.selected.getValue();
                    // Videos use the same selected-or-first fallback. EpornerVideo.$stable is
                    // passed as the last argument, where the other headers pass 0.
                    AdultScreenKt.VideoInfoCard((instance3 == null) ? (EpornerVideo)CollectionsKt.firstOrNull((List)this.items.getValue()) : instance3, AppUtils.stringResource(com.app.alnezo.R.string.nav_adult, c), c, EpornerVideo.$stable);
                    break;
                }
                c.skipToGroupEnd();
                break;
        }

        return Unit.INSTANCE;
    }
}
