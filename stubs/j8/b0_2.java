/*
 * Stand-in for navigation's NavHostController under the obfuscated name j8.b0_2, the most derived
 * name of the controller chain: the one object to make around a real controller.
 */
package j8;

import androidx.navigation.NavHostController;

public final class b0_2 extends NavStateHolder {
    public b0_2(NavHostController real) {
        super(real);
    }
}
