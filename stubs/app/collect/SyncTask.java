/*
 * Stand-in for Hilt's empty map of assisted view-model factories (an ImmutableMap.of()) under its
 * renamed name.
 */
package app.collect;

import com.google.common.collect.ImmutableMap;

import java.util.Map;

public final class SyncTask {
    public static final Map<Object, Object> EMPTY = ImmutableMap.of();

    private SyncTask() {
    }
}
