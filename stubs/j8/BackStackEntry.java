/*
 * Stand-in for navigation's NavBackStackEntry under the renamed name j8.BackStackEntry, the base of
 * the entry chain that j8.j_2 ends: it holds the real entry; argumentState.arguments() is the
 * entry's arguments. Wrappers of one real entry are equal.
 */
package j8;

import android.os.Bundle;
import androidx.navigation.NavBackStackEntry;

public class BackStackEntry {
    public final NavBackStackEntry real;
    public final ArgumentState argumentState;

    public BackStackEntry(NavBackStackEntry real) {
        this.real = real;
        this.argumentState = new ArgumentState(real);
    }

    /** Wrappers of one real entry are equal, as the entries are. */
    @Override
    public boolean equals(Object other) {
        return other instanceof BackStackEntry && real.equals(((BackStackEntry) other).real);
    }

    @Override
    public int hashCode() {
        return real.hashCode();
    }

    /** The entry's arguments (NavBackStackEntry.arguments). */
    public static final class ArgumentState {
        private final NavBackStackEntry entry;

        ArgumentState(NavBackStackEntry entry) {
            this.entry = entry;
        }

        public Bundle arguments() {
            return entry.getArguments();
        }
    }
}
