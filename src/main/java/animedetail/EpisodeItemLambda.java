/*
 * Captures every argument of one AnimeScreens.EpisodeItem call so the call can be replayed later
 * as a two-argument function. invoke takes the composer as its first argument, ignores the second,
 * passes the stored values through unchanged and always returns Unit.
 */
package animedetail;

import app.coroutine.ComposeFlags;
import app.coroutine.UiComposer;

import colors.ColorSpec;

import com.app.alnezo.data.remote.model.HiAnimeEpisode;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import modifier.Modifier2;

public final class EpisodeItemLambda implements Function2 {
    public final HiAnimeEpisode episode;
    public final String title;
    public final float progress;
    public final boolean selected;
    public final kotlin.jvm.functions.Function0 onClick;
    public final Modifier2 modifier;
    public final ColorSpec colorSpec;
    public final kotlin.jvm.functions.Function0 onFocus;
    /**
     * changed and defaults are the bit masks from the original call, kept for the replay.
     */
    public final int changed;
    public final int defaults;

    public EpisodeItemLambda(HiAnimeEpisode hiAnimeEpisode, String title, float progress, boolean selected, kotlin.jvm.functions.Function0 onClick, Modifier2 modifier2, ColorSpec colorSpec, kotlin.jvm.functions.Function0 onFocus, int changed, int defaults) {
        this.episode = hiAnimeEpisode;
        this.title = title;
        this.progress = progress;
        this.selected = selected;
        this.onClick = onClick;
        this.modifier = modifier2;
        this.colorSpec = colorSpec;
        this.onFocus = onFocus;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        HiAnimeEpisode hiAnimeEpisode = this.episode;
        String str = this.title;
        float progress = this.progress;
        boolean selected = this.selected;
        kotlin.jvm.functions.Function0 onClick = this.onClick;
        Modifier2 modifier = this.modifier;
        ColorSpec colorSpec = this.colorSpec;
        kotlin.jvm.functions.Function0 onFocus = this.onFocus;
        int changed = this.changed;
        // The stored changed mask is ORed with 1 and passed through ComposeFlags.update before the
        // call, while defaults goes through as stored; obj must be a UiComposer or the cast
        // throws.
        AnimeScreens.EpisodeItem(hiAnimeEpisode, str, progress, selected, onClick, modifier, colorSpec, onFocus, (UiComposer) obj, ComposeFlags.update(changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
