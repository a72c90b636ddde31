/*
 * Stand-in for DataStore's androidx.datastore.preferences.core.MutablePreferences under the name
 * app.compat.ArgsMap; one link of the a5.a_2 chain.
 */
package app.compat;

import androidx.datastore.preferences.core.MutablePreferences;

public class ArgsMap extends a5.ArgsMap {
    public ArgsMap(MutablePreferences prefs) {
        super(prefs);
    }
}
