/*
 * Holds a movie and a callback; invoking it passes the movie's id to the callback and returns
 * Unit.
 */
package app.ui;

import com.app.mlounge.data.remote.model.TmdbMovie;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class MovieClickAction implements Function0 {
    public final int variant;
    public final Function1 onClick;
    public final TmdbMovie movie;

    public MovieClickAction(Function1 onClick, TmdbMovie movie, int variant) {
        this.variant = variant;
        this.onClick = onClick;
        this.movie = movie;
    }

    @Override
    public final Object invoke() {
        // Both branches are identical. The id is passed boxed, so a null id reaches onClick
        // unchanged.
        switch (this.variant) {
            case 0:
                {
                    Integer id = this.movie.getId();
                    this.onClick.invoke(id);
                    return Unit.INSTANCE;
                }
            default:
                {
                    Integer id = this.movie.getId();
                    this.onClick.invoke(id);
                    return Unit.INSTANCE;
                }
        }
    }
}
