/*
 * Stand-in for navigation's NavBackStackEntry under the obfuscated name j8.j_2: holds the real
 * entry that a destination's content receives.
 */
package j8;

import androidx.navigation.NavBackStackEntry;

public final class j_2 {
    public final NavBackStackEntry real;

    public j_2(NavBackStackEntry real) {
        this.real = real;
    }
}
