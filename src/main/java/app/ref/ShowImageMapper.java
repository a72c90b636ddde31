/*
 * Maps its input to a value built from the image builder, chosen by kind. Kind 0 ignores the input
 * and returns a new DisposableAction holding the builder and 9. Any other kind casts the input to
 * TmdbTvShow, so other input types fail there, and returns its poster URL.
 */
package app.ref;

import app.core.DisposableAction;

import app.coroutine2.TvDetailViewModel;

import com.app.mlounge.data.remote.model.TmdbTvShow;

import kotlin.jvm.functions.Function1;

public final class ShowImageMapper implements Function1 {
    public final int kind;
    public final TvDetailViewModel $imageBuilder;

    public ShowImageMapper(final TvDetailViewModel $imageBuilder, final int kind) {
        this.kind = kind;
        this.$imageBuilder = $imageBuilder;
    }

    @Override
    public final Object invoke(final Object o) {
        switch (this.kind) {
            case 0: {
                return new DisposableAction(this.$imageBuilder, 9);
            }
            default: {
                final TmdbTvShow show = (TmdbTvShow) o;
                return TvDetailViewModel.posterUrl(this.$imageBuilder, show.getPosterPath());
            }
        }
    }
}
