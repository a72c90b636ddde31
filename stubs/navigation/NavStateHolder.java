/*
 * Stand-in for navigation's NavHostController under the renamed name navigation.NavStateHolder
 * (root of the navigation-controller chain): holds the real controller.
 */
package navigation;

import androidx.navigation.NavHostController;

public class NavStateHolder {
    public final NavHostController real;

    public NavStateHolder(NavHostController real) {
        this.real = real;
    }
}
