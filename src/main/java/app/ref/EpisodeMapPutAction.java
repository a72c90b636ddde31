/*
 * Records an episode's focus requester in a shared map keyed by episode number. All three kind
 * values run the same steps, so kind does not change the outcome. put replaces any earlier
 * requester stored under the same number, so the requester from the latest call for an episode is
 * the one kept.
 */
package app.ref;

import com.app.mlounge.data.remote.model.TmdbEpisode;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class EpisodeMapPutAction implements Function0 {
    public final int kind;
    public final Map focusRequesters;
    public final TmdbEpisode episode;
    public final v1.x_2 focusRequester;

    public EpisodeMapPutAction(Map focusRequesters, TmdbEpisode episode, v1.x_2 focusRequester, int kind) {
        this.kind = kind;
        this.focusRequesters = focusRequesters;
        this.episode = episode;
        this.focusRequester = focusRequester;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                {
                    // The key is read from the episode at call time, as a boxed Integer.
                    Integer number = episode.getEpisodeNumber();
                    v1.x_2 focusRequester = this.focusRequester;
                    focusRequesters.put(number, focusRequester);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    Integer number = episode.getEpisodeNumber();
                    v1.x_2 focusRequester = this.focusRequester;
                    focusRequesters.put(number, focusRequester);
                    return Unit.INSTANCE;
                }
            default:
                {
                    Integer number = episode.getEpisodeNumber();
                    v1.x_2 focusRequester = this.focusRequester;
                    focusRequesters.put(number, focusRequester);
                    return Unit.INSTANCE;
                }
        }
    }
}
