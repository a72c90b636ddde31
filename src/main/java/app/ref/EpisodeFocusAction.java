/*
 * Marks an episode as chosen. It passes the episode number to viewModel.seasonGuard.h, stores the
 * episode in selectedEpisode, and sets detailsVisible to true through AuthApi.setDetailsVisible.
 * The view model is updated before either UI holder changes. All kinds run identical steps and
 * return Unit.
 */
package app.ref;

import app.coroutine2.TvDetailViewModel;

import app.coroutine.f1_2;

import com.app.mlounge.data.remote.model.TmdbEpisode;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class EpisodeFocusAction implements Function0 {
    public final int kind;
    public final TvDetailViewModel viewModel;
    public final TmdbEpisode episode;
    public final f1_2 selectedEpisode;
    public final f1_2 detailsVisible;

    public EpisodeFocusAction(TvDetailViewModel viewModel, TmdbEpisode episode, f1_2 selectedEpisode,
            f1_2 detailsVisible, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.episode = episode;
        this.selectedEpisode = selectedEpisode;
        this.detailsVisible = detailsVisible;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                {
                    TmdbEpisode episode = this.episode;
                    // getEpisodeNumber yields an Integer, so a null number throws here, before
                    // either holder is touched.
                    int episodeNumber = episode.getEpisodeNumber();
                    viewModel.seasonGuard.h(episodeNumber);
                    selectedEpisode.setValue(episode);
                    // Details are only ever turned on here; nothing in this action sets them back
                    // to false.
                    AuthApi.setDetailsVisible(detailsVisible, true);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    TmdbEpisode episode = this.episode;
                    int episodeNumber = episode.getEpisodeNumber();
                    viewModel.seasonGuard.h(episodeNumber);
                    selectedEpisode.setValue(episode);
                    AuthApi.setDetailsVisible(detailsVisible, true);
                    return Unit.INSTANCE;
                }
            default:
                {
                    TmdbEpisode episode = this.episode;
                    int episodeNumber = episode.getEpisodeNumber();
                    viewModel.seasonGuard.h(episodeNumber);
                    selectedEpisode.setValue(episode);
                    AuthApi.setDetailsVisible(detailsVisible, true);
                    return Unit.INSTANCE;
                }
        }
    }
}
