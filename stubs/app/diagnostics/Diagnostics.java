/*
 * Stand-in for Kotlin's failure helpers as the code's minifier merged them, under the renamed name
 * app.diagnostics.Diagnostics.
 */
package app.diagnostics;

import kotlin.NoWhenBranchMatchedException;

public final class Diagnostics {
    private Diagnostics() {
    }

    /** error(): throws IllegalStateException with the three parts joined as prefix + first + second. */
    public static void fail(String first, String second, String prefix) {
        throw new IllegalStateException(prefix + first + second);
    }

    /** The failure of an exhaustive when that met no branch. */
    public static NoWhenBranchMatchedException report() {
        throw new NoWhenBranchMatchedException();
    }
}
