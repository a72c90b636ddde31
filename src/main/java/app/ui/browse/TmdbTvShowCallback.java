/*
 * Binds a TV show and a one-argument callback into a no-argument function. When invoked, it passes
 * the callback the show's Integer id or the show object, depending on the tag.
 */
package app.ui.browse;

import com.app.mlounge.data.remote.model.TmdbTvShow;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class TmdbTvShowCallback implements Function0 {
    public final int tag;
    public final TmdbTvShow show;
    public final Function1 callback;

    /**
     * Tag 6 falls through to the default branch, the only one that checks the show for null.
     */
    public TmdbTvShowCallback(TmdbTvShow show, Function1 callback) {
        this.tag = 6;
        this.show = show;
        this.callback = callback;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Tags 0, 1 and 3 send getId() without checking it, so the callback can get a null
        // Integer. Tags 2, 4 and 5 send the show object itself.
        switch (this.tag) {
            case 0:
                Integer id = this.show.getId();
                this.callback.invoke(id);
                return Unit.INSTANCE;
            case 1:
                Integer id2 = this.show.getId();
                this.callback.invoke(id2);
                return Unit.INSTANCE;
            case 2:
                this.callback.invoke(this.show);
                return Unit.INSTANCE;
            case 3:
                Integer id3 = this.show.getId();
                this.callback.invoke(id3);
                return Unit.INSTANCE;
            case 4:
                this.callback.invoke(this.show);
                return Unit.INSTANCE;
            case 5:
                this.callback.invoke(this.show);
                return Unit.INSTANCE;
            default:
                TmdbTvShow tmdbTvShow = this.show;
                if (tmdbTvShow != null) {
                    Integer id4 = tmdbTvShow.getId();
                    this.callback.invoke(id4);
                }
                return Unit.INSTANCE;
        }
    }

    public TmdbTvShowCallback(Function1 callback, TmdbTvShow show, int tag) {
        this.tag = tag;
        this.callback = callback;
        this.show = show;
    }
}
