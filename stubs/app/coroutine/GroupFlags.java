/*
 * Stand-in for androidx.compose.runtime's updateChangedFlags under the renamed name
 * app.coroutine.GroupFlags (update).
 */
package app.coroutine;

import androidx.compose.runtime.RecomposeScopeImplKt;

public final class GroupFlags {
    private GroupFlags() {
    }

    public static int update(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }
}
