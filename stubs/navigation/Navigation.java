/*
 * Stand-in for navigation's NavController.navigate(route) under the renamed name
 * navigation.Navigation.
 */
package navigation;

public class Navigation {
    protected Navigation() {
    }

    public static void navigate(NavStateHolder controller, String route) {
        controller.real.navigate(route, null, null);
    }
}
