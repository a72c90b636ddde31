/*
 * Stand-in for Hilt's dagger.hilt.android.internal.managers.SavedStateHandleHolder under its
 * renamed name: the creation extras that an activity's retained component was made with.
 */
package app.movies;

import androidx.lifecycle.viewmodel.CreationExtras;

public final class MovieStreamProducer {
    public final CreationExtras extras;

    public MovieStreamProducer(CreationExtras extras) {
        this.extras = extras;
    }
}
