/*
 * Stand-in for Hilt's ActivityRetainedComponentManager.ActivityRetainedComponentViewModel under
 * its renamed name: the view model that keeps an activity's retained component across
 * configuration changes.
 */
package app.entry;

import androidx.lifecycle.ViewModel;

import app.movies.MovieStreamProducer;

public final class ProvidedViewModel extends ViewModel {
    public final Object component;
    public final MovieStreamProducer holder;

    public ProvidedViewModel(Object component, MovieStreamProducer holder) {
        this.component = component;
        this.holder = holder;
    }
}
