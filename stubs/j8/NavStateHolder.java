/*
 * Stand-in for navigation's NavHostController under the renamed name j8.NavStateHolder.
 */
package j8;

import androidx.navigation.NavHostController;

public class NavStateHolder extends navigation.NavStateHolder {
    public NavStateHolder(NavHostController real) {
        super(real);
    }
}
