/*
 * Stand-in for navigation's NavBackStackEntry under the obfuscated name j8.j_2: holds the real
 * entry that a destination's content receives; it ends the chain rooted at j8.BackStackEntry.
 */
package j8;

import androidx.navigation.NavBackStackEntry;

public final class j_2 extends BackStackEntry {
    public j_2(NavBackStackEntry real) {
        super(real);
    }
}
