/*
 * Starts playback of the first episode in the list held by episodesState. It records the episode
 * number on the view model and shows the detail with the chosen title. It then calls onPlay with
 * the kind "anime", the episode id, a label built from the show name and the title, and the
 * number. Both switch branches do the same work, so variant does not change the outcome.
 */
package animedetail;

import app.coroutine.StateHolder;

import app.coroutine2.EpisodeListViewModel;

import com.app.alnezo.data.remote.model.HiAnimeDetailData;
import com.app.alnezo.data.remote.model.HiAnimeEpisode;
import com.app.alnezo.data.remote.model.HiAnimeInfo;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function4;

import text.KeyBuilder;

public final class FirstEpisodeAction implements kotlin.jvm.functions.Function0 {
    public final int variant;
    public final StateHolder episodesState;
    public final String fallbackTitle;
    public final EpisodeListViewModel viewModel;
    public final HiAnimeDetailData detailData;
    public final Function4 onPlay;
    public final HiAnimeInfo info;

    public FirstEpisodeAction(StateHolder stateHolder, String str, EpisodeListViewModel episodeListViewModel, HiAnimeDetailData hiAnimeDetailData, Function4 function4, HiAnimeInfo hiAnimeInfo, int variant) {
        this.variant = variant;
        this.episodesState = stateHolder;
        this.fallbackTitle = str;
        this.viewModel = episodeListViewModel;
        this.detailData = hiAnimeDetailData;
        this.onPlay = function4;
        this.info = hiAnimeInfo;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0: {
                // firstOrNull yields null for an empty list, and then nothing happens; an episode
                // without an id is skipped as well, so onPlay only ever fires with a non-null id.
                HiAnimeEpisode hiAnimeEpisode = (HiAnimeEpisode) CollectionsKt.firstOrNull((List) this.episodesState.getValue());
                if (hiAnimeEpisode != null) {
                    String episodeId = hiAnimeEpisode.getEpisodeId();
                    if (episodeId != null) {
                        String title = hiAnimeEpisode.getTitle();
                        // A missing episode title falls back to the title given at construction.
                        if (title == null) {
                            title = this.fallbackTitle;
                        }
                        Integer number = hiAnimeEpisode.getNumber();
                        // A missing number defaults to 1; for example, an episode whose number is
                        // null plays as episode 1 and sets currentEpisode to 1.
                        int episodeNumber = number != null ? number.intValue() : 1;
                        // The view model is updated before onPlay is called, so its current
                        // episode is already set when playback is requested.
                        this.viewModel.currentEpisode.set(episodeNumber);
                        this.viewModel.showDetail(this.detailData, title);
                        // KeyBuilder.join receives the show name, a " - " separator and the title,
                        // in that order.
                        String build = KeyBuilder.join(this.info.getName(), " - ", title);
                        this.onPlay.invoke("anime", episodeId, build, Integer.valueOf(episodeNumber));
                    }
                }
                return Unit.INSTANCE;
            }
            default: {
                HiAnimeEpisode hiAnimeEpisode = (HiAnimeEpisode) CollectionsKt.firstOrNull((List) this.episodesState.getValue());
                if (hiAnimeEpisode != null) {
                    String episodeId = hiAnimeEpisode.getEpisodeId();
                    if (episodeId != null) {
                        String title = hiAnimeEpisode.getTitle();
                        if (title == null) {
                            title = this.fallbackTitle;
                        }
                        Integer number = hiAnimeEpisode.getNumber();
                        int episodeNumber = number != null ? number.intValue() : 1;
                        this.viewModel.currentEpisode.set(episodeNumber);
                        this.viewModel.showDetail(this.detailData, title);
                        String build = KeyBuilder.join(this.info.getName(), " - ", title);
                        this.onPlay.invoke("anime", episodeId, build, Integer.valueOf(episodeNumber));
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }
}
