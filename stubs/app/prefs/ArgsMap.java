/*
 * Stand-in for DataStore's androidx.datastore.preferences.core.MutablePreferences under the name
 * app.prefs.ArgsMap, the last link of the a5.a_2 chain: every wrapper made for the other names is
 * one of these, so it passes as each of them.
 */
package app.prefs;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;

import java.util.LinkedHashMap;

public class ArgsMap extends prefs.ArgsMap {
    public ArgsMap(MutablePreferences prefs) {
        super(prefs);
    }

    /** MutablePreferences(startFrozen): empty, and frozen when startFrozen is true. */
    public ArgsMap(boolean startFrozen) {
        super(new LinkedHashMap<>(), startFrozen);
    }

    /** The given preferences under this name (DataStore's values are MutablePreferences). */
    public static ArgsMap of(Preferences preferences) {
        if (preferences instanceof ArgsMap) {
            return (ArgsMap) preferences;
        }
        if (preferences instanceof a5.a_2) {
            return new ArgsMap(((a5.a_2) preferences).prefs);
        }
        return new ArgsMap(preferences instanceof MutablePreferences
                ? (MutablePreferences) preferences : preferences.toMutablePreferences());
    }
}
