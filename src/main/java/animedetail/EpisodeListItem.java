/*
 * Renders the episode-list row at a given index. It looks up the episode, formats its label from a
 * string resource, reads its progress and watched flag from two shared state holders, and draws an
 * EpisodeCard. Three actions are kept across passes: a registration action handed to n0_2.g, a
 * title action and the click action. Each is rebuilt and stored with j0 only when one of its
 * inputs reports a change or P returns the sentinel c1.p_2.a. Both lookups use the key
 * "anime:<episodeId>".
 */
package animedetail;

import app.ui.layout.a2_2;

import app.coroutine.k3_2;
import app.coroutine.n0_2;
import app.coroutine.u_2;

import app.util.t1_2;

import com.app.mlounge.R;
import com.app.alnezo.data.remote.model.HiAnimeDetailData;
import com.app.alnezo.data.remote.model.HiAnimeEpisode;
import com.app.alnezo.data.remote.model.HiAnimeInfo;

import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;

import app.theme.AppTheme;

import v1.x_2;

import app.coroutine2.EpisodeListViewModel;

public final class EpisodeListItem implements Function4 {
    public final List episodes;
    public final Map progressMap;
    public final EpisodeListViewModel viewModel;
    public final HiAnimeDetailData detail;
    /**
     * Chooses the row height: true forces 300, and false uses the theme's font-settings
     * itemHeight.
     */
    public final boolean isEnabled;
    public final Function4 onSelect;
    public final HiAnimeInfo info;
    public final k3_2 progressState;
    public final k3_2 watchedState;

    public EpisodeListItem(List episodes, Map progressMap, EpisodeListViewModel viewModel, HiAnimeDetailData detail, boolean isEnabled, Function4 onSelect, HiAnimeInfo info, k3_2 progressState, k3_2 watchedState) {
        this.episodes = episodes;
        this.progressMap = progressMap;
        this.viewModel = viewModel;
        this.detail = detail;
        this.isEnabled = isEnabled;
        this.onSelect = onSelect;
        this.info = info;
        this.progressState = progressState;
        this.watchedState = watchedState;
    }

    @Override
    public final Object invoke(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
        d0.c_2 itemScope = (d0.c_2) scopeArg;
        int index = ((Number) indexArg).intValue();
        u_2 composer = (u_2) composerArg;
        int changed = ((Number) changedArg).intValue();
        // Mark which arguments changed so the item can be skipped when nothing did
        if ((changed & 6) == 0) {
            changed |= composer.f(itemScope) ? 4 : 2;
        }
        if ((changed & 48) == 0) {
            changed |= composer.d(index) ? 32 : 16;
        }
        // The mask 147 keeps bits 1, 2, 16 and 128, so S gets false only when the result is
        // exactly 146. For example, scope flag 2, index flag 16 and caller bit 128 with bit 1
        // clear give 146. When S returns false, the else branch calls V and nothing is drawn.
        if (composer.S(changed & 1, (changed & 147) != 146)) {
            // index must fall inside episodes, because List.get throws for an out-of-range value.
            HiAnimeEpisode episode = (HiAnimeEpisode) this.episodes.get(index);
            composer.a0(-299565834);
            // A null episode number is formatted as 0, so episodes without a number get the same
            // label.
            String title = t1_2.f0(R.string.detail_episode_n, new Object[]{Integer.valueOf(episode.getNumber() != null ? episode.getNumber().intValue() : 0)}, composer);
            String episodeId = episode.getEpisodeId();
            // A null id yields the bare key "anime:", which every id-less episode shares for both
            // progress and watched lookups.
            String key = "anime:" + (episodeId != null ? episodeId : "");
            boolean numberChanged = composer.f(episode.getNumber());
            Object remembered = composer.P();
            c1.g_2 empty = c1.p_2.a;
            // The x_2 value from f4.f_2.w is recreated only when the episode number reports a
            // change or P returned the sentinel. Otherwise the earlier value is reused, and it
            // goes both to the registration action and to the card.
            if (numberChanged || remembered == empty) {
                remembered = f4.f_2.w(composer);
            }
            // The non-short-circuit | evaluates every check on each pass, even when an earlier one
            // already reports a change.
            boolean registerChanged = composer.f(episode) | composer.h(this.progressMap) | composer.f((x_2) remembered);
            Object registerAction = composer.P();
            if (registerChanged || registerAction == empty) {
                registerAction = new EpisodeMapPutAction(episode, this.progressMap, (x_2) remembered, 0);
                composer.j0(registerAction);
            }
            // The registration action reaches n0_2.g on every pass through this branch, whether or
            // not it was rebuilt just above.
            n0_2.g((Function0) registerAction, composer);
            Float progress = (Float) ((Map) this.progressState.getValue()).get(key);
            // A key with no progress entry shows 0.0f.
            float progressValue = progress != null ? progress.floatValue() : 0.0f;
            boolean contains = ((Set) this.watchedState.getValue()).contains(key);
            boolean titleActionChanged = composer.h(this.viewModel) | composer.h(this.detail) | composer.f(episode) | composer.f(title);
            Object titleAction = composer.P();
            if (titleActionChanged || titleAction == empty) {
                titleAction = new EpisodeTitleAction(this.viewModel, this.detail, episode, title, 0);
                composer.j0(titleAction);
            }
            Function0 titleCallback = (Function0) titleAction;
            float height = this.isEnabled ? 300 : AppTheme.getFontSettings().itemHeight;
            q1.r_2 modifier = a2_2.r(q1.o_2.b, height);
            boolean clickChanged = composer.f(episode) | composer.f(title) | composer.h(this.viewModel) | composer.h(this.detail) | composer.f(this.onSelect) | composer.f(this.info);
            Object clickAction = composer.P();
            if (clickChanged || clickAction == empty) {
                // Index 0 is passed. The formatted label becomes the click action's fallback
                // title, used when the episode has no title of its own.
                clickAction = new EpisodeClickAction(episode, title, this.viewModel, this.detail, this.onSelect, this.info, 0);
                composer.j0(clickAction);
            }
            // The card gets the kept x_2 value and the click action, with both trailing ints 0.
            // The a0 call above and p(false) below bracket the row body.
            AnimeScreens.EpisodeCard(episode, title, progressValue, contains, titleCallback, modifier, (x_2) remembered, (Function0) clickAction, composer, 0, 0);
            composer.p(false);
        } else {
            composer.V();
        }
        return Unit.INSTANCE;
    }
}
