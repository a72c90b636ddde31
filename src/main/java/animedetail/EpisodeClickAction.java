/*
 * Runs the click on one episode row. When the episode has an id, it resolves a title, updates the
 * view model's currentEpisode with the episode number, calls showDetail, and then passes four
 * values to onEpisodeSelected. When the id is null, it does none of this. The episode list items
 * build one instance per row and give it to the episode card.
 */
package animedetail;

import com.app.alnezo.data.remote.model.HiAnimeDetailData;
import com.app.alnezo.data.remote.model.HiAnimeEpisode;
import com.app.alnezo.data.remote.model.HiAnimeInfo;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;

import app.coroutine2.EpisodeListViewModel;

public final class EpisodeClickAction implements Function0 {
    public final HiAnimeEpisode episode;
    public final String fallbackTitle;
    public final HiAnimeDetailData detail;
    public final HiAnimeInfo animeInfo;
    public final EpisodeListViewModel viewModel;
    public final Function4 onEpisodeSelected;
    /**
     * Selects a branch of invoke, but every branch runs the same steps, so the value given here (0
     * or 2 from the list items) never changes the outcome.
     */
    public final int index;

    public EpisodeClickAction(HiAnimeEpisode episode, String fallbackTitle, EpisodeListViewModel viewModel, HiAnimeDetailData detail, Function4 onEpisodeSelected, HiAnimeInfo animeInfo, int index) {
        this.index = index;
        this.episode = episode;
        this.fallbackTitle = fallbackTitle;
        this.viewModel = viewModel;
        this.detail = detail;
        this.onEpisodeSelected = onEpisodeSelected;
        this.animeInfo = animeInfo;
    }

    @Override
    public Object invoke() {
        switch (this.index) {
            case 0:
                String episodeId = this.episode.getEpisodeId();
                // An episode without an id only returns Unit: no state change, no showDetail call
                // and no callback.
                if (episodeId != null) {
                    String title = this.episode.getTitle();
                    // A missing episode title falls back to the caller's title, which the list
                    // items build from a string resource.
                    if (title == null) {
                        title = this.fallbackTitle;
                    }
                    Integer number = this.episode.getNumber();
                    // A null number becomes 0, and that same value goes to currentEpisode and to
                    // the callback; number 5 gives 5 in both places.
                    int episodeNumber = number != null ? number.intValue() : 0;
                    // The three calls run in a fixed order: currentEpisode gets the number first,
                    // then showDetail gets the resolved title, and then the callback runs.
                    this.viewModel.currentEpisode.h(episodeNumber);
                    this.viewModel.showDetail(this.detail, title);
                    // The callback receives the literal "anime", the episode id, the show name
                    // joined to the title with " - " (name "Show" and title "Pilot" give "Show -
                    // Pilot"), and the boxed episode number.
                    this.onEpisodeSelected.invoke("anime", episodeId, this.animeInfo.getName() + " - " + title, Integer.valueOf(episodeNumber));
                }
                return Unit.INSTANCE;
            case 1:
                String episodeId2 = this.episode.getEpisodeId();
                if (episodeId2 != null) {
                    String title2 = this.episode.getTitle();
                    if (title2 == null) {
                        title2 = this.fallbackTitle;
                    }
                    Integer number2 = this.episode.getNumber();
                    int episodeNumber2 = number2 != null ? number2.intValue() : 0;
                    this.viewModel.currentEpisode.h(episodeNumber2);
                    this.viewModel.showDetail(this.detail, title2);
                    this.onEpisodeSelected.invoke("anime", episodeId2, this.animeInfo.getName() + " - " + title2, Integer.valueOf(episodeNumber2));
                }
                return Unit.INSTANCE;
            default:
                String episodeId3 = this.episode.getEpisodeId();
                if (episodeId3 != null) {
                    String title3 = this.episode.getTitle();
                    if (title3 == null) {
                        title3 = this.fallbackTitle;
                    }
                    Integer number3 = this.episode.getNumber();
                    int episodeNumber3 = number3 != null ? number3.intValue() : 0;
                    this.viewModel.currentEpisode.h(episodeNumber3);
                    this.viewModel.showDetail(this.detail, title3);
                    this.onEpisodeSelected.invoke("anime", episodeId3, this.animeInfo.getName() + " - " + title3, Integer.valueOf(episodeNumber3));
                }
                return Unit.INSTANCE;
        }
    }
}
