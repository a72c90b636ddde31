/*
 * Wraps a movie and a one-argument handler as a zero-argument callback. Invoking it forwards
 * either the movie's id or the whole movie to the handler, depending on a kind fixed at
 * construction, and always returns Unit.
 */
package app.ui;

import com.app.mlounge.data.remote.model.TmdbMovie;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class MovieIdAction implements Function0 {
    public final int kind;
    public final Function1 onAction;
    public final TmdbMovie movie;

    /**
     * Always selects kind 3, the only branch that checks for a null movie.
     */
    public MovieIdAction(TmdbMovie movie, Function1 function1) {
        this.kind = 3;
        this.movie = movie;
        this.onAction = function1;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                Integer id = this.movie.getId();
                this.onAction.invoke(id);
                return unit;
            case 1:
                Integer id2 = this.movie.getId();
                this.onAction.invoke(id2);
                return unit;
            case 2:
                this.onAction.invoke(this.movie);
                return unit;
            case 3:
                // With a null movie the handler is never called; every other branch reads the
                // movie without a check.
                TmdbMovie tmdbMovie = this.movie;
                if (tmdbMovie != null) {
                    Integer id3 = tmdbMovie.getId();
                    this.onAction.invoke(id3);
                }
                return unit;
            default:
                Integer id4 = this.movie.getId();
                this.onAction.invoke(id4);
                return unit;
        }
    }

    /**
     * Kinds 0 and 1 send the id and kind 2 sends the whole movie; MovieCardContent builds kinds 1
     * and 2 through this constructor.
     */
    public MovieIdAction(Function1 function1, TmdbMovie movie, int kind) {
        this.kind = kind;
        this.onAction = function1;
        this.movie = movie;
    }
}
