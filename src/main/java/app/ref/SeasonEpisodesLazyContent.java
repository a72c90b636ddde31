/*
 * Fills a lazy grid scope with one item per episode of a season. Each call wraps the episode list
 * in a u0_2 key provider built from ItemKeyLambda code 19 and in a ListItemAccessor with code 26.
 * It also builds an EpisodeItemContent (kind 1 on TV layouts) holding the season number, the selection and
 * details-visibility holders, watched and progress state, the show detail, the focus-requester map
 * and the view model. scope.p then receives the item count, both wrappers and the item content
 * wrapped in k1.o_2.
 */
package app.ref;

import app.core.u0_2;

import app.coroutine2.TvDetailViewModel;
import app.list.ItemKeyLambda;
import app.ui.compose.ListItemAccessor;

import app.coroutine.f1_2;
import app.coroutine.k3_2;

import com.app.mlounge.data.remote.api.TmdbTvDetailResponse;

import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SeasonEpisodesLazyContent implements Function1 {
    public final List episodes;
    public final int seasonNumber;
    /**
     * The map passed to every item; EpisodeMapPutAction fills such a map with focus requesters
     * keyed by episode number.
     */
    public final Map focusRequesters;
    public final boolean isTvLayout;
    public final TvDetailViewModel viewModel;
    public final TmdbTvDetailResponse tvDetail;
    public final k3_2 watchedState;
    public final k3_2 progressState;
    public final f1_2 selectedEpisode;
    public final f1_2 detailsVisible;

    public SeasonEpisodesLazyContent(int seasonNumber, f1_2 selectedEpisode, f1_2 detailsVisible, k3_2 watchedState,
            k3_2 progressState, TmdbTvDetailResponse tvDetail, List episodes, Map focusRequesters,
            TvDetailViewModel viewModel, boolean isTvLayout) {
        this.episodes = episodes;
        this.seasonNumber = seasonNumber;
        this.focusRequesters = focusRequesters;
        this.isTvLayout = isTvLayout;
        this.viewModel = viewModel;
        this.tvDetail = tvDetail;
        this.watchedState = watchedState;
        this.progressState = progressState;
        this.selectedEpisode = selectedEpisode;
        this.detailsVisible = detailsVisible;
    }

    @Override
    public final Object invoke(Object o) {
        d0.i_2 scope = (d0.i_2) o;
        ItemKeyLambda keyLambda = new ItemKeyLambda(19);
        List episodes = this.episodes;
        // The count is read once per call, and the key provider and accessor both wrap the same
        // list object, so count, keys and items come from one list.
        int size = episodes.size();
        u0_2 keyProvider = new u0_2(29, keyLambda, episodes);
        ListItemAccessor itemAccessor = new ListItemAccessor(26, episodes);
        // A single content object serves all items; it receives the whole episode list rather than
        // one episode.
        EpisodeItemContent itemContent = new EpisodeItemContent(episodes, this.seasonNumber, focusRequesters,
                viewModel, tvDetail, watchedState, progressState, selectedEpisode, detailsVisible, isTvLayout ? 1 : 0);
        // One grid item per episode
        scope.p(size, keyProvider, itemAccessor, new k1.o_2(true, 802480018, itemContent));
        return Unit.INSTANCE;
    }
}
