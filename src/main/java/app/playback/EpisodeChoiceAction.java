/*
 * Plays an episode of a show (the TV destination's episode callback): the show's id, its name, the
 * season, the episode and the episode's title. While the one-click choice is on it goes straight
 * to the play request, as tv with the id, season and episode; otherwise it opens the sources
 * search of that episode, guarded like the other route callbacks.
 */
package app.playback;

import coroutine.StateHolder;
import kotlin.Unit;
import kotlin.jvm.functions.Function5;
import kotlin.jvm.functions.Function9;
import navigation.NavStateHolder;
import navigation.Navigation;
import routes.SearchRoute;

public final class EpisodeChoiceAction implements Function5 {
    public final Function9 playRequest;
    public final NavStateHolder navigator;
    public final app.coroutine.BooleanState choiceState;
    public final StateHolder navigating;

    public EpisodeChoiceAction(Function9 playRequest, NavStateHolder navigator, app.coroutine.BooleanState choiceState, StateHolder navigating) {
        this.playRequest = playRequest;
        this.navigator = navigator;
        this.choiceState = choiceState;
        this.navigating = navigating;
    }

    @Override
    public Object invoke(Object showId, Object name, Object season, Object episode, Object title) {
        int id = (Integer) showId;
        if ((Boolean) choiceState.getValue()) {
            playRequest.invoke("", String.valueOf(id), null, "tv", null, id, season, episode, (String) name);
        } else if (!NavigationGuard.isNavigating(navigating)) {
            navigating.setValue(Boolean.TRUE);
            Navigation.navigate(navigator, SearchRoute.INSTANCE.route("tv", String.valueOf(id), (String) name, (Integer) season, (Integer) episode));
        }
        return Unit.INSTANCE;
    }
}
