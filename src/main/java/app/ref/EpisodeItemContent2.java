/*
 * Calls AuthApi.EpisodeItem again with a fixed set of arguments when given a composer. The
 * modifier, episode, title, progress, selection flag, click and focus callbacks and focus
 * requester all come from construction. The constructor's changed argument is not stored, and the
 * int passed to invoke is ignored. The flags always come from c1.k.v(1), so every call passes the
 * same value.
 */
package app.ref;

import com.app.mlounge.data.remote.model.TmdbEpisode;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class EpisodeItemContent2 implements Function2 {
    public final q1.r_2 modifier;
    public final TmdbEpisode episode;
    public final String title;
    public final float progress;
    public final boolean selected;
    public final Function0 onClick;
    public final v1.x_2 focusRequester;
    public final Function0 onFocused;

    public EpisodeItemContent2(q1.r_2 modifier, TmdbEpisode episode, String title, float progress, boolean selected,
            Function0 onClick, v1.x_2 focusRequester, Function0 onFocused, int changed) {
        this.modifier = modifier;
        this.episode = episode;
        this.title = title;
        this.progress = progress;
        this.selected = selected;
        this.onClick = onClick;
        this.focusRequester = focusRequester;
        this.onFocused = onFocused;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        c1.u_2 composer = (c1.u_2) o;
        // o1 is ignored; the flags do not depend on the caller's change mask.
        int flags = c1.k.v(1);
        AuthApi.EpisodeItem(modifier, this.episode, title, progress, this.selected, onClick, focusRequester, onFocused,
                composer, flags);
        return Unit.INSTANCE;
    }
}
