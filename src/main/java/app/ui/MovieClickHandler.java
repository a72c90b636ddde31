/*
 * Maps an argument to a result using a captured MediaViewModel, with classId picking the mapping.
 * classId 0 ignores the argument and returns a new DisposableAction over the view model. Any other
 * value reads a TmdbMovie's poster path and builds a URL with MediaViewModel.posterUrl.
 */
package app.ui;

import app.coroutine2.MediaViewModel;
import app.core.DisposableAction;

import com.app.mlounge.data.remote.model.TmdbMovie;

import kotlin.jvm.functions.Function1;

public final class MovieClickHandler implements Function1 {
    public final int classId;
    public final MediaViewModel $tmdbRepository;

    public MovieClickHandler(MediaViewModel mediaViewModel, int classId) {
        this.classId = classId;
        this.$tmdbRepository = mediaViewModel;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object argument) {
        switch (this.classId) {
            case 0:
                return new DisposableAction(this.$tmdbRepository, 1);
            default:
                // The argument must be a TmdbMovie: any other type throws ClassCastException, and
                // null throws NullPointerException.
                String posterPath = ((TmdbMovie) argument).getPosterPath();
                return MediaViewModel.posterUrl(this.$tmdbRepository, posterPath);
        }
    }
}
