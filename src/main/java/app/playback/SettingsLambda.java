/*
 * The two-argument callback of the screen of ScreenContentComposer mode 0
 * (android.support.v4.media.session.b_2.h). The first commit holds neither that screen nor the
 * route this callback opens, and no route opens the screen yet: the callback leaves the navigator
 * as it is.
 */
package app.playback;

import coroutine.StateHolder;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import navigation.NavStateHolder;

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
        return Unit.INSTANCE;
    }
}
