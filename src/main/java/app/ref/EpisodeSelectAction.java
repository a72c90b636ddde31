/*
 * Forwards an episode choice to TvDetailViewModel.syncEpisodes together with the show detail held
 * since construction. The episode's season number, episode number and name are read when invoke
 * runs, not when the action is built. Every kind runs the same code and returns Unit.
 */
package app.ref;

import com.app.mlounge.data.remote.api.TmdbTvDetailResponse;
import com.app.mlounge.data.remote.model.TmdbEpisode;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.coroutine2.TvDetailViewModel;

public final class EpisodeSelectAction implements Function0 {
    public final int kind;
    public final TvDetailViewModel viewModel;
    public final TmdbTvDetailResponse tvDetail;
    public final TmdbEpisode episode;

    public EpisodeSelectAction(TvDetailViewModel viewModel, TmdbTvDetailResponse tvDetail, TmdbEpisode episode,
            int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.tvDetail = tvDetail;
        this.episode = episode;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                {
                    TmdbEpisode episode = this.episode;
                    int seasonNumber = episode.getSeasonNumber();
                    // getEpisodeNumber yields an Integer, so a null episode number throws on
                    // unboxing into int before syncEpisodes is reached.
                    int episodeNumber = episode.getEpisodeNumber();
                    String name = episode.getName();
                    // Argument order is detail, season, episode number, then name.
                    viewModel.syncEpisodes(tvDetail, seasonNumber, episodeNumber, name);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    TmdbEpisode episode = this.episode;
                    int seasonNumber = episode.getSeasonNumber();
                    int episodeNumber = episode.getEpisodeNumber();
                    String name = episode.getName();
                    viewModel.syncEpisodes(tvDetail, seasonNumber, episodeNumber, name);
                    return Unit.INSTANCE;
                }
            default:
                {
                    TmdbEpisode episode = this.episode;
                    int seasonNumber = episode.getSeasonNumber();
                    int episodeNumber = episode.getEpisodeNumber();
                    String name = episode.getName();
                    viewModel.syncEpisodes(tvDetail, seasonNumber, episodeNumber, name);
                    return Unit.INSTANCE;
                }
        }
    }
}
