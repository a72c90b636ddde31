/*
 * Stand-in for DataStore's androidx.datastore.preferences.core.MutablePreferences under the name
 * prefs.ArgsMap; one link of the a5.a_2 chain.
 */
package prefs;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;

import java.util.Map;

public class ArgsMap extends app.args.ArgsMap {
    public ArgsMap(MutablePreferences prefs) {
        super(prefs);
    }

    /** MutablePreferences(preferencesMap, startFrozen) */
    public ArgsMap(Map<Preferences.Key<?>, Object> map, boolean startFrozen) {
        this(new MutablePreferences(map, startFrozen));
    }

    /** MutablePreferences.set */
    public final <T> void set(Preferences.Key<T> key, T value) {
        prefs.set(key, value);
    }
}
