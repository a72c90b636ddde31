/*
 * Stand-in for navigation's NavHostController under the renamed name navigation.NavStateHolder
 * (root of the navigation-controller chain): holds the real controller. navigate(route, options)
 * is NavController.navigate(route, builder), popBackStack NavController.popBackStack().
 */
package navigation;

import androidx.navigation.NavHostController;
import androidx.navigation.NavOptionsBuilder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class NavStateHolder {
    public final NavHostController real;

    public NavStateHolder(NavHostController real) {
        this.real = real;
    }

    public final void navigate(String route, Function1<? super NavOptionsBuilder, Unit> options) {
        real.navigate(route, options);
    }

    public final boolean popBackStack() {
        return real.popBackStack();
    }
}
