/*
 * Renders one episode row in the same way as EpisodeListItem, but without a progress map or
 * per-row x_2 value. It formats the label, reads progress and the watched flag under
 * "anime:<episodeId>", keeps the title and click actions across passes, and draws an EpisodeCard
 * with null in the x_2 slot. Row height follows the current theme style instead of a constructor
 * flag.
 */
package animedetail;

import app.ui.layout.a2_2;

import app.coroutine.k3_2;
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
import app.theme.ThemeStyle;

import app.coroutine2.EpisodeListViewModel;

public final class EpisodeListItemNoInfo implements Function4 {
    public final List episodes;
    public final EpisodeListViewModel viewModel;
    public final HiAnimeDetailData detail;
    public final Function4 onSelect;
    public final HiAnimeInfo info;
    public final k3_2 progressState;
    public final k3_2 watchedState;

    public EpisodeListItemNoInfo(List episodes, EpisodeListViewModel viewModel, HiAnimeDetailData detail, Function4 onSelect, HiAnimeInfo info, k3_2 progressState, k3_2 watchedState) {
        this.episodes = episodes;
        this.viewModel = viewModel;
        this.detail = detail;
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
        // Same 146 rule as the list item: with bits 2, 16 and 128 set and bit 1 clear, S gets
        // false and only V runs.
        if (composer.S(changed & 1, (changed & 147) != 146)) {
            HiAnimeEpisode episode = (HiAnimeEpisode) this.episodes.get(index);
            // The fixed key given to a0 differs from EpisodeListItem's, and p(false) at the end of
            // this branch closes it.
            composer.a0(1473502535);
            String title = t1_2.f0(R.string.detail_episode_n, new Object[]{Integer.valueOf(episode.getNumber() != null ? episode.getNumber().intValue() : 0)}, composer);
            String episodeId = episode.getEpisodeId();
            // A null id makes the key "anime:", shared by all id-less episodes.
            String key = "anime:" + (episodeId != null ? episodeId : "");
            Float progress = (Float) ((Map) this.progressState.getValue()).get(key);
            // A key with no progress entry shows 0.0f.
            float progressValue = progress != null ? progress.floatValue() : 0.0f;
            boolean contains = ((Set) this.watchedState.getValue()).contains(key);
            boolean titleActionChanged = composer.h(this.viewModel) | composer.h(this.detail) | composer.f(episode) | composer.f(title);
            Object titleAction = composer.P();
            c1.g_2 empty = c1.p_2.a;
            // The title action is rebuilt and stored with j0 only when viewModel, detail, episode
            // or title reports a change, or when P returned c1.p_2.a. It is built with index 2.
            if (titleActionChanged || titleAction == empty) {
                titleAction = new EpisodeTitleAction(this.viewModel, this.detail, episode, title, 2);
                composer.j0(titleAction);
            }
            Function0 titleCallback = (Function0) titleAction;
            // The ARCTIC_ZEPHYR style gives a fixed height of 300. Every other style uses the font
            // settings' itemHeight, read again on each pass.
            float height = AppTheme.getStyle() == ThemeStyle.ARCTIC_ZEPHYR ? 300 : AppTheme.getFontSettings().itemHeight;
            q1.r_2 modifier = a2_2.r(q1.o_2.b, height);
            boolean clickChanged = composer.f(episode) | composer.f(title) | composer.h(this.viewModel) | composer.h(this.detail) | composer.f(this.onSelect) | composer.f(this.info);
            Object clickAction = composer.P();
            if (clickChanged || clickAction == empty) {
                // Index 2 reaches EpisodeClickAction, whose branches all behave alike; the label
                // serves as its fallback title.
                clickAction = new EpisodeClickAction(episode, title, this.viewModel, this.detail, this.onSelect, this.info, 2);
                composer.j0(clickAction);
            }
            // null fills the x_2 slot, and the last int is 64 where EpisodeListItem passes 0.
            AnimeScreens.EpisodeCard(episode, title, progressValue, contains, titleCallback, modifier, null, (Function0) clickAction, composer, 0, 64);
            composer.p(false);
        } else {
            composer.V();
        }
        return Unit.INSTANCE;
    }
}
