/*
 * Draws the music section's info card as a composable lambda. Each call either skips, when the
 * composer reports nothing changed, or resolves the heading, reuses or rebuilds a click handler
 * and passes everything to AppHelpers.InfoCard with a fixed music backdrop. The click handler is a
 * DispatchTask built from stateKey and both callbacks. It lives in the composer's remembered slot,
 * so it is only rebuilt when one of those three inputs changes.
 */
package app.detail2;

import app.compat.AppHelpers;
import app.core.DispatchTask;
import app.coroutine.ComposerCompanion;
import app.coroutine.UiComposer;
import app.resources.ResourceStrings;
import com.app.mlounge.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class MusicScreenContent implements Function2 {
    public final String title;
    public final String subtitle;
    public final String contentDescription;
    public final Object stateKey;
    public final Function1 onPlayClick;
    public final Function1 onMoreClick;

    public MusicScreenContent(String title, String subtitle, String contentDescription, Object stateKey, Function1 onPlayClick, Function1 onMoreClick) {
        this.title = title;
        this.subtitle = subtitle;
        this.contentDescription = contentDescription;
        this.stateKey = stateKey;
        this.onPlayClick = onPlayClick;
        this.onMoreClick = onMoreClick;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        UiComposer composer = (UiComposer) composerArg;
        int changedFlags = (Integer) changedArg;
        // The low two bits of the changed flags decide skipping. When they equal 2, the second
        // argument is false, so the composer may skip, and the else branch jumps to the group end
        // instead of redrawing.
        if (composer.shouldExecute(changedFlags & 1, (changedFlags & 3) != 2)) {
            String str = this.title;
            if (str == null) {
                // falls back to the localized section name
                str = ResourceStrings.stringResource(composer, 648972712, R.string.nav_music, composer, false);
            } else {
                // Opens and closes an empty group so this branch, like the resource lookup branch,
                // still leaves a group at this point of the composition.
                composer.startGroup(648972309);
                composer.endGroup(false);
            }
            Object key = this.stateKey;
            boolean changed = composer.changed(key);
            Function1 playClick = this.onPlayClick;
            // The checks use non-short-circuit OR so all three comparisons run on every pass.
            boolean changedInstance = changed | composer.changedInstance(playClick);
            Function1 moreClick = this.onMoreClick;
            boolean anyChanged = changedInstance | composer.changedInstance(moreClick);
            Object rememberedValue = composer.rememberedValue();
            // ComposerCompanion.empty marks a slot never written, so on first composition the task
            // is built even though nothing is reported as changed.
            if (anyChanged || rememberedValue == ComposerCompanion.empty) {
                rememberedValue = new DispatchTask(8, key, playClick, moreClick);
                composer.updateRememberedValue(rememberedValue);
            }
            // The subtitle is passed before the resolved heading, and the remembered task becomes
            // the card's click action.
            AppHelpers.InfoCard(this.subtitle, str, null, this.contentDescription, (Function0) rememberedValue, null, null, false, Integer.valueOf(R.drawable.arctic_music_backdrop), composer, 384, 224);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
