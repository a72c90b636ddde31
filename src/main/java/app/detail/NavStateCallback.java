/*
 * A movie's source list (the movie destination's play callback): the movie's id, its title and
 * whether a one-click resolve of it is running. Unless one is, it opens the sources search of the
 * movie, guarded like the other route callbacks.
 */
package app.detail;

import app.playback.NavigationGuard;
import coroutine.StateHolder;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import navigation.NavStateHolder;
import navigation.Navigation;
import routes.SearchRoute;

public final class NavStateCallback implements Function3 {
    public final int id;
    public final NavStateHolder navigator;
    public final StateHolder navigating;

    public NavStateCallback(int id, NavStateHolder navigator, StateHolder navigating) {
        this.id = id;
        this.navigator = navigator;
        this.navigating = navigating;
    }

    @Override
    public Object invoke(Object movieId, Object title, Object resolving) {
        if (!(Boolean) resolving && !NavigationGuard.isNavigating(navigating)) {
            navigating.setValue(Boolean.TRUE);
            Navigation.navigate(navigator, SearchRoute.INSTANCE.route("movie", String.valueOf(movieId), (String) title, 0, 0));
        }
        return Unit.INSTANCE;
    }
}
