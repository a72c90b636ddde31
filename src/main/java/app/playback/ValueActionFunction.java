/*
 * A single Function1 class covers many navigation callbacks. $id selects which route builder turns
 * the single argument into a route string. Every branch goes through the same guard on the shared
 * navigating holder before calling the navigator. A branch navigates only when
 * NavigationGuard.isNavigating reports false, and it sets the holder to TRUE first. Nothing in
 * this class sets the holder back, so after the first navigation any reset is left to other code.
 * Every branch returns Unit whether or not it navigated.
 */
package app.playback;

import coroutine.StateHolder;

import navigation.NavStateHolder;
import navigation.Navigation;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import app.navigation.NavItem;

import routes.CountRoute;
import routes.DetailRoute;
import routes.IdRoute;
import routes.ItemRoute;
import routes.ListRoute;
import routes.NoteRoute;

public final class ValueActionFunction implements Function1 {
    /**
     * Selects the branch in invoke and is fixed at construction, so each instance always builds
     * the same kind of route.
     */
    public final int $id;
    public final NavStateHolder navigator;
    /**
     * Shared flag read by the guard and set to TRUE just before each navigation.
     */
    public final StateHolder navigating;

    public ValueActionFunction(NavStateHolder navStateHolder, StateHolder stateHolder, int id) {
        this.$id = id;
        this.navigator = navStateHolder;
        this.navigating = stateHolder;
    }

    @Override
    public final Object invoke(Object p1) {
        // The argument type depends on the id: String for detail, item, list and note routes,
        // Integer for id, count and person routes, and a NavItem for id 9. A mismatch throws
        // ClassCastException, and a null Integer throws NullPointerException when unboxed.
        switch ($id) {
            case 0: {
                // Id 0 maps a String to DetailRoute; ids 10, 15 and 23 repeat this mapping.
                String value = (String) p1;
                StateHolder state = this.navigating;
                if (!NavigationGuard.isNavigating(state)) {
                    // Raising the flag before navigate leaves it set even if navigate throws.
                    state.setValue(Boolean.TRUE);
                    String route = DetailRoute.INSTANCE.route(value);
                    Navigation.navigate(navigator, route);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                // Id 1 maps a String to ItemRoute; ids 7, 13 and 27 do the same.
                String value = (String) p1;
                StateHolder state = this.navigating;
                if (!NavigationGuard.isNavigating(state)) {
                    state.setValue(Boolean.TRUE);
                    String route = ItemRoute.INSTANCE.route(value);
                    Navigation.navigate(navigator, route);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                // Id 2 unboxes an Integer for IdRoute; ids 4, 16, 20 and 24 share this mapping.
                int value = (Integer) p1;
                StateHolder state = this.navigating;
                if (!NavigationGuard.isNavigating(state)) {
                    state.setValue(Boolean.TRUE);
                    String route = IdRoute.INSTANCE.route(value);
                    Navigation.navigate(navigator, route);
                }
                return Unit.INSTANCE;
            }
            case 3: {
                int value = (Integer) p1;
                StateHolder state = this.navigating;
                if (!NavigationGuard.isNavigating(state)) {
                    state.setValue(Boolean.TRUE);
                    // Person routes are built inline rather than through a route object, so value
                    // 42 gives person/42. Id 12 repeats this.
                    String route = "person/" + value;
                    Navigation.navigate(navigator, route);
                }
                return Unit.INSTANCE;
            }
            case 4: {
                // Id 4 repeats the IdRoute mapping of id 2, with an Integer argument.
                int value = (Integer) p1;
                StateHolder state = this.navigating;
                if (!NavigationGuard.isNavigating(state)) {
                    state.setValue(Boolean.TRUE);
                    String route = IdRoute.INSTANCE.route(value);
                    Navigation.navigate(navigator, route);
                }
                return Unit.INSTANCE;
            }
            case 5: {
                // Id 5 sends an Integer to CountRoute, as do ids 11, 17, 21 and 25.
                int value = (Integer) p1;
                StateHolder state = this.navigating;
                if (!NavigationGuard.isNavigating(state)) {
                    state.setValue(Boolean.TRUE);
                    String route = CountRoute.INSTANCE.route(value);
                    Navigation.navigate(navigator, route);
                }
                return Unit.INSTANCE;
            }
            case 6: {
                // Id 6 builds a ListRoute from a String; ids 18, 19, 22 and 26 use the same
                // builder.
                String value = (String) p1;
                StateHolder state = this.navigating;
                if (!NavigationGuard.isNavigating(state)) {
                    state.setValue(Boolean.TRUE);
                    String route = ListRoute.INSTANCE.route(value);
                    Navigation.navigate(navigator, route);
                }
                return Unit.INSTANCE;
            }
            case 7: {
                // Id 7 sends a String to ItemRoute, exactly as id 1 does.
                String value = (String) p1;
                StateHolder state = this.navigating;
                if (!NavigationGuard.isNavigating(state)) {
                    state.setValue(Boolean.TRUE);
                    String route = ItemRoute.INSTANCE.route(value);
                    Navigation.navigate(navigator, route);
                }
                return Unit.INSTANCE;
            }
            case 8: {
                // Id 8 builds a NoteRoute from a String, as id 14 and the default branch do.
                String value = (String) p1;
                StateHolder state = this.navigating;
                if (!NavigationGuard.isNavigating(state)) {
                    state.setValue(Boolean.TRUE);
                    String route = NoteRoute.INSTANCE.route(value);
                    Navigation.navigate(navigator, route);
                }
                return Unit.INSTANCE;
            }
            case 9: {
                // Id 9 takes a prebuilt route from a NavItem instead of building one from a
                // value.
                NavItem args = (NavItem) p1;
                StateHolder state = this.navigating;
                if (!NavigationGuard.isNavigating(state)) {
                    state.setValue(Boolean.TRUE);
                    String route = args.route;
                    NavStateHolder target = navigator;
                    // This branch calls navigate on the holder itself, passing a
                    // RouteOptionsFunction bound to the same navigator with id 1. The other
                    // branches use the Navigation.navigate helper instead.
                    target.navigate(route, new RouteOptionsFunction(target, 1));
                }
                return Unit.INSTANCE;
            }
            case 10: {
                // Id 10 is another branch that maps a String to DetailRoute.
                String value = (String) p1;
                StateHolder state = this.navigating;
                if (!NavigationGuard.isNavigating(state)) {
                    state.setValue(Boolean.TRUE);
                    String route = DetailRoute.INSTANCE.route(value);
                    Navigation.navigate(navigator, route);
                }
                return Unit.INSTANCE;
            }
            case 11: {
                // Id 11 sends its Integer to CountRoute.
                int value = (Integer) p1;
                StateHolder state = this.navigating;
                if (!NavigationGuard.isNavigating(state)) {
                    state.setValue(Boolean.TRUE);
                    String route = CountRoute.INSTANCE.route(value);
                    Navigation.navigate(navigator, route);
                }
                return Unit.INSTANCE;
            }
            case 12: {
                int value = (Integer) p1;
                StateHolder state = this.navigating;
                if (!NavigationGuard.isNavigating(state)) {
                    state.setValue(Boolean.TRUE);
                    // Id 12 builds the same inline person path as id 3; a negative value yields
                    // person/-1.
                    String route = "person/" + value;
                    Navigation.navigate(navigator, route);
                }
                return Unit.INSTANCE;
            }
            case 13: {
                // Id 13 maps a String to ItemRoute.
                String value = (String) p1;
                StateHolder state = this.navigating;
                if (!NavigationGuard.isNavigating(state)) {
                    state.setValue(Boolean.TRUE);
                    String route = ItemRoute.INSTANCE.route(value);
                    Navigation.navigate(navigator, route);
                }
                return Unit.INSTANCE;
            }
            case 14: {
                // Id 14 maps a String to NoteRoute, like id 8.
                String value = (String) p1;
                StateHolder state = this.navigating;
                if (!NavigationGuard.isNavigating(state)) {
                    state.setValue(Boolean.TRUE);
                    String route = NoteRoute.INSTANCE.route(value);
                    Navigation.navigate(navigator, route);
                }
                return Unit.INSTANCE;
            }
            case 15: {
                // Id 15 maps a String to DetailRoute.
                String value = (String) p1;
                StateHolder state = this.navigating;
                if (!NavigationGuard.isNavigating(state)) {
                    state.setValue(Boolean.TRUE);
                    String route = DetailRoute.INSTANCE.route(value);
                    Navigation.navigate(navigator, route);
                }
                return Unit.INSTANCE;
            }
            case 16: {
                // Id 16 unboxes an Integer for IdRoute.
                int value = (Integer) p1;
                StateHolder state = this.navigating;
                if (!NavigationGuard.isNavigating(state)) {
                    state.setValue(Boolean.TRUE);
                    String route = IdRoute.INSTANCE.route(value);
                    Navigation.navigate(navigator, route);
                }
                return Unit.INSTANCE;
            }
            case 17: {
                // Id 17 unboxes an Integer for CountRoute.
                int value = (Integer) p1;
                StateHolder state = this.navigating;
                if (!NavigationGuard.isNavigating(state)) {
                    state.setValue(Boolean.TRUE);
                    String route = CountRoute.INSTANCE.route(value);
                    Navigation.navigate(navigator, route);
                }
                return Unit.INSTANCE;
            }
            case 18: {
                // Ids 18 and 19 both build a ListRoute from a String.
                String value = (String) p1;
                StateHolder state = this.navigating;
                if (!NavigationGuard.isNavigating(state)) {
                    state.setValue(Boolean.TRUE);
                    String route = ListRoute.INSTANCE.route(value);
                    Navigation.navigate(navigator, route);
                }
                return Unit.INSTANCE;
            }
            case 19: {
                String value = (String) p1;
                StateHolder state = this.navigating;
                if (!NavigationGuard.isNavigating(state)) {
                    state.setValue(Boolean.TRUE);
                    String route = ListRoute.INSTANCE.route(value);
                    Navigation.navigate(navigator, route);
                }
                return Unit.INSTANCE;
            }
            case 20: {
                // Id 20 is an IdRoute branch taking an Integer.
                int value = (Integer) p1;
                StateHolder state = this.navigating;
                if (!NavigationGuard.isNavigating(state)) {
                    state.setValue(Boolean.TRUE);
                    String route = IdRoute.INSTANCE.route(value);
                    Navigation.navigate(navigator, route);
                }
                return Unit.INSTANCE;
            }
            case 21: {
                // Id 21 is a CountRoute branch taking an Integer.
                int value = (Integer) p1;
                StateHolder state = this.navigating;
                if (!NavigationGuard.isNavigating(state)) {
                    state.setValue(Boolean.TRUE);
                    String route = CountRoute.INSTANCE.route(value);
                    Navigation.navigate(navigator, route);
                }
                return Unit.INSTANCE;
            }
            case 22: {
                // Id 22 builds a ListRoute from a String.
                String value = (String) p1;
                StateHolder state = this.navigating;
                if (!NavigationGuard.isNavigating(state)) {
                    state.setValue(Boolean.TRUE);
                    String route = ListRoute.INSTANCE.route(value);
                    Navigation.navigate(navigator, route);
                }
                return Unit.INSTANCE;
            }
            case 23: {
                // Id 23 builds a DetailRoute from a String.
                String value = (String) p1;
                StateHolder state = this.navigating;
                if (!NavigationGuard.isNavigating(state)) {
                    state.setValue(Boolean.TRUE);
                    String route = DetailRoute.INSTANCE.route(value);
                    Navigation.navigate(navigator, route);
                }
                return Unit.INSTANCE;
            }
            case 24: {
                // Id 24 builds an IdRoute from an Integer.
                int value = (Integer) p1;
                StateHolder state = this.navigating;
                if (!NavigationGuard.isNavigating(state)) {
                    state.setValue(Boolean.TRUE);
                    String route = IdRoute.INSTANCE.route(value);
                    Navigation.navigate(navigator, route);
                }
                return Unit.INSTANCE;
            }
            case 25: {
                // Id 25 builds a CountRoute from an Integer.
                int value = (Integer) p1;
                StateHolder state = this.navigating;
                if (!NavigationGuard.isNavigating(state)) {
                    state.setValue(Boolean.TRUE);
                    String route = CountRoute.INSTANCE.route(value);
                    Navigation.navigate(navigator, route);
                }
                return Unit.INSTANCE;
            }
            case 26: {
                // Id 26 builds a ListRoute from a String.
                String value = (String) p1;
                StateHolder state = this.navigating;
                if (!NavigationGuard.isNavigating(state)) {
                    state.setValue(Boolean.TRUE);
                    String route = ListRoute.INSTANCE.route(value);
                    Navigation.navigate(navigator, route);
                }
                return Unit.INSTANCE;
            }
            case 27: {
                // Id 27 builds an ItemRoute from a String.
                String value = (String) p1;
                StateHolder state = this.navigating;
                if (!NavigationGuard.isNavigating(state)) {
                    state.setValue(Boolean.TRUE);
                    String route = ItemRoute.INSTANCE.route(value);
                    Navigation.navigate(navigator, route);
                }
                return Unit.INSTANCE;
            }
            default: {
                // Any id not listed above, including negatives and values above 27, expects a
                // String and builds a NoteRoute.
                String value = (String) p1;
                StateHolder state = this.navigating;
                if (!NavigationGuard.isNavigating(state)) {
                    state.setValue(Boolean.TRUE);
                    String route = NoteRoute.INSTANCE.route(value);
                    Navigation.navigate(navigator, route);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
