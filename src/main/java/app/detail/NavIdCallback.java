/*
 * A title's trailer (the movie destination's trailer callback): the title's id and the trailer's
 * stream (MediaViewModel.fetchTrailerKey) open the player route for the trailer, guarded like the
 * other route callbacks.
 */
package app.detail;

import app.playback.NavigationGuard;
import coroutine.StateHolder;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import navigation.NavStateHolder;
import navigation.Navigation;
import vb.Routes;

public final class NavIdCallback implements Function2 {
    public final NavStateHolder navigator;
    public final int titleId;
    public final StateHolder navigating;
    public final int id;

    public NavIdCallback(NavStateHolder navigator, int titleId, StateHolder navigating, int id) {
        this.navigator = navigator;
        this.titleId = titleId;
        this.navigating = navigating;
        this.id = id;
    }

    @Override
    public Object invoke(Object movieId, Object key) {
        if (!NavigationGuard.isNavigating(navigating)) {
            navigating.setValue(Boolean.TRUE);
            Navigation.navigate(navigator, Routes.INSTANCE.playerRoute(0, 0, "trailer", (String) key, "", "play"));
        }
        return Unit.INSTANCE;
    }
}
