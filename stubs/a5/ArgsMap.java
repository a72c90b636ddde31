/*
 * Stand-in for DataStore's androidx.datastore.preferences.core.MutablePreferences under the name
 * a5.ArgsMap; one link of the a5.a_2 chain.
 */
package a5;

import androidx.datastore.preferences.core.MutablePreferences;

public class ArgsMap extends a_2 {
    public ArgsMap(MutablePreferences prefs) {
        super(prefs);
    }
}
