/*
 * When invoked, forwards the TV show's Integer id to a Function1 and returns Unit.INSTANCE. All
 * three branches do the same, whatever the variant.
 */
package app.ui.browse;

import com.app.mlounge.data.remote.model.TmdbTvShow;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class TvShowIdClick implements Function0 {
    public final int variant;
    public final Function1 onClick;
    public final TmdbTvShow tvShow;

    public TvShowIdClick(Function1 onClick, TmdbTvShow tvShow, int variant) {
        this.variant = variant;
        this.onClick = onClick;
        this.tvShow = tvShow;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                // The boxed Integer is passed without unboxing, so a null id does not throw here
                // and reaches the callback as null.
                Integer id = this.tvShow.getId();
                this.onClick.invoke(id);
                return Unit.INSTANCE;
            case 1:
                Integer id2 = this.tvShow.getId();
                this.onClick.invoke(id2);
                return Unit.INSTANCE;
            default:
                Integer id3 = this.tvShow.getId();
                this.onClick.invoke(id3);
                return Unit.INSTANCE;
        }
    }
}
