/*
 * Stand-in for navigation's NavController.navigate(route) under the renamed name j8.Navigation;
 * navigate is inherited from navigation.Navigation.
 */
package j8;

public final class Navigation extends navigation.Navigation {
    private Navigation() {
    }
}
