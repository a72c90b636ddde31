/*
 * Opens the sources search of an episode (the TV destination's second episode callback, for the
 * source list whatever the one-click choice): the show's id, its name, the season, the episode and
 * the episode's title, guarded like the other route callbacks.
 */
package app.playback;

import coroutine.StateHolder;
import kotlin.Unit;
import kotlin.jvm.functions.Function5;
import navigation.NavStateHolder;
import navigation.Navigation;
import routes.SearchRoute;

public final class EpisodeNavAction implements Function5 {
    public final NavStateHolder navigator;
    public final StateHolder navigating;

    public EpisodeNavAction(NavStateHolder navigator, StateHolder navigating) {
        this.navigator = navigator;
        this.navigating = navigating;
    }

    @Override
    public Object invoke(Object showId, Object name, Object season, Object episode, Object title) {
        if (!NavigationGuard.isNavigating(navigating)) {
            navigating.setValue(Boolean.TRUE);
            Navigation.navigate(navigator, SearchRoute.INSTANCE.route("tv", String.valueOf(showId), (String) name, (Integer) season, (Integer) episode));
        }
        return Unit.INSTANCE;
    }
}
