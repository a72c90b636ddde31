/*
 * The options of a top-level destination (ValueActionFunction 9): the back stack is popped to the
 * graph's start destination, saving the state of what is popped, no second copy of the
 * destination is put on top, and its saved state comes back. Id 0 (UiContentLambda's next
 * episode) replaces the current destination instead.
 */
package app.playback;

import androidx.navigation.NavGraph;
import androidx.navigation.NavOptionsBuilder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import navigation.NavStateHolder;

public final class RouteOptionsFunction implements Function1<NavOptionsBuilder, Unit> {
    public final NavStateHolder navigator;
    public final int id;

    public RouteOptionsFunction(NavStateHolder navigator, int id) {
        this.navigator = navigator;
        this.id = id;
    }

    @Override
    public Unit invoke(NavOptionsBuilder options) {
        if (id == 0) {
            // Id 0 (the next episode's player): the destination being left gives way to the new one.
            androidx.navigation.NavDestination current = navigator.real.getCurrentDestination();
            if (current != null) {
                options.popUpTo(current.getId(), popUpTo -> {
                    popUpTo.setInclusive(true);
                    return Unit.INSTANCE;
                });
            }
            return Unit.INSTANCE;
        }
        options.popUpTo(NavGraph.Companion.findStartDestination(navigator.real.getGraph()).getId(), popUpTo -> {
            popUpTo.setSaveState(true);
            return Unit.INSTANCE;
        });
        options.setLaunchSingleTop(true);
        options.setRestoreState(true);
        return Unit.INSTANCE;
    }
}
