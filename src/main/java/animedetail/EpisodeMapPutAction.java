/*
 * Records a ColorSpec for an episode in a shared map keyed by the episode's number. If the number
 * is null nothing is stored; otherwise any existing entry for that number is replaced. Both switch
 * branches behave the same.
 */
package animedetail;

import colors.ColorSpec;

import com.app.alnezo.data.remote.model.HiAnimeEpisode;

import java.util.Map;

import kotlin.Unit;

public final class EpisodeMapPutAction implements kotlin.jvm.functions.Function0 {
    public final int variant;
    public final HiAnimeEpisode episode;
    public final Map targets;
    public final ColorSpec target;

    public EpisodeMapPutAction(HiAnimeEpisode hiAnimeEpisode, Map map, ColorSpec colorSpec, int variant) {
        this.variant = variant;
        this.episode = hiAnimeEpisode;
        this.targets = map;
        this.target = colorSpec;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0: {
                Number number = this.episode.getNumber();
                if (number != null) {
                    // The key is boxed from intValue(), so a number such as 3 is stored under
                    // Integer 3 whatever Number subtype getNumber returns.
                    Integer key = number.intValue();
                    this.targets.put(key, this.target);
                }
                return Unit.INSTANCE;
            }
            default: {
                Number number = this.episode.getNumber();
                if (number != null) {
                    Integer key = number.intValue();
                    this.targets.put(key, this.target);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
