/*
 * Stand-in for DataStore's MIGRATE_ALL_KEYS (androidx.datastore.migrations) under the renamed
 * name app.prefs.EmptySetHolder.EMPTY: the empty set that, compared by identity, means "migrate
 * every key".
 */
package app.prefs;

import java.util.LinkedHashSet;
import java.util.Set;

public final class EmptySetHolder {
    private EmptySetHolder() {
    }

    public static final Set<String> EMPTY = new LinkedHashSet<>();
}
