/*
 * The two-argument callback of the screen of ScreenContentComposer mode 0
 * (android.support.v4.media.session.b_2.h): home's settings button, which opens the settings
 * route unless a navigation is under way.
 */
package app.playback;

import coroutine.StateHolder;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import navigation.NavStateHolder;
import navigation.Navigation;
import routes.SettingsRoute;

public final class SettingsLambda implements Function2 {
    public final NavStateHolder navigator;
    public final StateHolder navigating;
    public final int id;

    public SettingsLambda(NavStateHolder navigator, StateHolder navigating, int id) {
        this.navigator = navigator;
        this.navigating = navigating;
        this.id = id;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        if (!NavigationGuard.isNavigating(navigating)) {
            navigating.setValue(Boolean.TRUE);
            Navigation.navigate(navigator, SettingsRoute.PATTERN);
        }
        return Unit.INSTANCE;
    }
}
