/*
 * Handles a three-string event in one of two ways, chosen by the enabled state read at each call.
 * When enabled, it calls a Function9 callback directly. When disabled, it navigates to a search
 * route using the same guard pattern as the other navigation functions. It navigates only if
 * NavigationGuard reports no navigation in progress, and only after setting the navigating holder
 * to TRUE.
 */
package app.playback;

import app.coroutine.BooleanState;
import coroutine.StateHolder;

import navigation.NavStateHolder;
import navigation.Navigation;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function9;
import kotlin.text.StringsKt;

import routes.SearchRoute;

public final class EnabledFunction3 implements Function3 {
    public final int $id;
    public final Function9 callback;
    public final NavStateHolder navigator;
    public final BooleanState enabled;
    public final StateHolder navigating;

    public EnabledFunction3(int id, StateHolder stateHolder, BooleanState booleanState, NavStateHolder navStateHolder, Function9 function9) {
        this.$id = id;
        this.callback = function9;
        this.navigator = navStateHolder;
        this.enabled = booleanState;
        this.navigating = stateHolder;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        switch ($id) {
            case 0: {
                String first = (String) p1;
                String second = (String) p2;
                String third = (String) p3;
                Integer zero = 0;
                if ((Boolean) this.enabled.getValue()) {
                    // The callback gets an empty first argument, then the third string, category
                    // adult, three zero Integers, and the second string last.
                    this.callback.invoke("", third, null, "adult", null, zero, zero, zero, second);
                } else {
                    StateHolder state = this.navigating;
                    if (!NavigationGuard.isNavigating(state)) {
                        state.setValue(Boolean.TRUE);
                        // Both ids build the same search route from all three strings; only the
                        // enabled branch differs between them.
                        String route = SearchRoute.route$default(SearchRoute.INSTANCE, first, second, third, 0, 0, 56);
                        Navigation.navigate(navigator, route);
                    }
                }
                return Unit.INSTANCE;
            }
            default: {
                String first = (String) p1;
                String second = (String) p2;
                String third = (String) p3;
                Integer zero = 0;
                if ((Boolean) this.enabled.getValue()) {
                    // The second string is parsed as the id: 550 parses to 550, while a
                    // non-numeric or empty string gives 0.
                    Integer parsed = StringsKt.toIntOrNull(second);
                    Integer id = parsed != null ? parsed.intValue() : 0;
                    // Here the category is movie and the last argument is empty.
                    this.callback.invoke("", third, null, "movie", null, id, zero, zero, "");
                } else {
                    StateHolder state = this.navigating;
                    if (!NavigationGuard.isNavigating(state)) {
                        state.setValue(Boolean.TRUE);
                        String route = SearchRoute.route$default(SearchRoute.INSTANCE, first, second, third, 0, 0, 56);
                        Navigation.navigate(navigator, route);
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }
}
