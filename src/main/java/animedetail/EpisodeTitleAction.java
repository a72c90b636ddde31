/*
 * Selects one episode on the view model, passing the detail data, the episode and a title that
 * falls back to the stored one when the episode has none. All three switch branches run the same
 * steps, so variant only picks between identical paths.
 */
package animedetail;

import app.coroutine2.EpisodeListViewModel;

import com.app.alnezo.data.remote.model.HiAnimeDetailData;
import com.app.alnezo.data.remote.model.HiAnimeEpisode;

import kotlin.Unit;

public final class EpisodeTitleAction implements kotlin.jvm.functions.Function0 {
    public final int variant;
    public final EpisodeListViewModel viewModel;
    public final HiAnimeDetailData detailData;
    public final HiAnimeEpisode episode;
    public final String fallbackTitle;

    /**
     * variant is the last constructor argument and only steers the switch in invoke.
     */
    public EpisodeTitleAction(EpisodeListViewModel episodeListViewModel, HiAnimeDetailData hiAnimeDetailData, HiAnimeEpisode hiAnimeEpisode, String str, int variant) {
        this.variant = variant;
        this.viewModel = episodeListViewModel;
        this.detailData = hiAnimeDetailData;
        this.episode = hiAnimeEpisode;
        this.fallbackTitle = str;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0: {
                HiAnimeEpisode episode = this.episode;
                String it = episode.getTitle();
                // For example, an episode whose getTitle() returns null is selected with
                // fallbackTitle, and any non-null title is used as it is.
                String title = it == null ? this.fallbackTitle : it;
                this.viewModel.selectEpisode(this.detailData, episode, title);
                return Unit.INSTANCE;
            }
            case 1: {
                HiAnimeEpisode episode = this.episode;
                String it = episode.getTitle();
                String title = it == null ? this.fallbackTitle : it;
                this.viewModel.selectEpisode(this.detailData, episode, title);
                return Unit.INSTANCE;
            }
            default: {
                HiAnimeEpisode episode = this.episode;
                String it = episode.getTitle();
                String title = it == null ? this.fallbackTitle : it;
                this.viewModel.selectEpisode(this.detailData, episode, title);
                return Unit.INSTANCE;
            }
        }
    }
}
