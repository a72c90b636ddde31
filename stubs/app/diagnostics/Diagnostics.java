/*
 * Stand-in for Kotlin's failure helpers under the renamed name app.diagnostics.Diagnostics.
 */
package app.diagnostics;

import kotlin.NoWhenBranchMatchedException;

public final class Diagnostics {
    private Diagnostics() {
    }

    /** The failure of an exhaustive when that met no branch. */
    public static NoWhenBranchMatchedException report() {
        throw new NoWhenBranchMatchedException();
    }
}
