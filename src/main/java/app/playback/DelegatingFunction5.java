/*
 * Adapts a five-argument call onto a stored function whose real arity depends on $id. Id 0 widens
 * the call to a Function9. Any other id forwards the five arguments unchanged to a Function5.
 */
package app.playback;

import java.util.Map;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function5;
import kotlin.jvm.functions.Function9;

public final class DelegatingFunction5 implements Function5 {
    public final int $id;
    public final Function delegate;

    public DelegatingFunction5(Function function, int id) {
        this.$id = id;
        this.delegate = function;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3, Object p4, Object p5) {
        switch ($id) {
            case 0: {
                Function9 callback = (Function9) this.delegate;
                String first = (String) p1;
                String second = (String) p2;
                Integer id = (Integer) p3;
                Integer season = (Integer) p4;
                // Unboxing season throws NullPointerException if it is null; the boxed value is
                // still what gets passed on.
                int seasonValue = season;
                Integer episode = (Integer) p5;
                // A season above zero means tv, otherwise movie: season 2 gives tv, while 0 or a
                // negative gives movie. The third slot is null, the fifth is mp4 and the last is
                // empty.
                callback.invoke(first, second, null, seasonValue > 0 ? "tv" : "movie", "mp4", id, season, episode, "");
                return Unit.INSTANCE;
            }
            default: {
                Function5 callback = (Function5) this.delegate;
                String first = (String) p1;
                String second = (String) p2;
                Map map = (Map) p3;
                String third = (String) p4;
                String fourth = (String) p5;
                callback.invoke(first, second, map, third, fourth);
                return Unit.INSTANCE;
            }
        }
    }
}
