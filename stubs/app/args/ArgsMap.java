/*
 * Stand-in for DataStore's androidx.datastore.preferences.core.MutablePreferences under the name
 * app.args.ArgsMap; one link of the a5.a_2 chain.
 */
package app.args;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;

import java.util.Map;

public class ArgsMap extends app.compat.ArgsMap {
    public ArgsMap(MutablePreferences prefs) {
        super(prefs);
    }

    /** MutablePreferences.set; a null value removes the key. */
    public final <T> void put(Preferences.Key<T> key, T value) {
        prefs.set(key, value);
    }

    /** MutablePreferences.remove */
    public final <T> T remove(Preferences.Key<T> key) {
        return prefs.remove(key);
    }

    /** Preferences.asMap */
    public final Map<Preferences.Key<?>, Object> map() {
        return prefs.asMap();
    }
}
