/*
 * Stand-in for DataStore's androidx.datastore.migrations.SharedPreferencesView under the renamed
 * name prefstore.PreferenceStore: the old SharedPreferences that a migration reads, and the keys
 * it may copy (null for all of them).
 */
package prefstore;

import android.content.SharedPreferences;

import java.util.Set;

public final class PreferenceStore {
    public final SharedPreferences sharedPreferences;
    public final Set<String> keys;

    public PreferenceStore(SharedPreferences sharedPreferences, Set<String> keys) {
        this.sharedPreferences = sharedPreferences;
        this.keys = keys;
    }
}
