/*
 * Stand-in for DataStore's androidx.datastore.preferences.core.MutablePreferences under its renamed
 * name a5.a_2, the root of its chain of names (a5.ArgsMap, app.compat.ArgsMap, app.args.ArgsMap,
 * prefs.ArgsMap, app.prefs.ArgsMap). The real class is final, so each name wraps one real
 * MutablePreferences and hands every call on to it; like the real one it is a Preferences, and the
 * store of w0.h_2 hands out its values in this form.
 */
package a5;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;

import java.util.Map;

public class a_2 extends Preferences {
    /** The real preferences behind this name. */
    public final MutablePreferences prefs;

    public a_2(MutablePreferences prefs) {
        this.prefs = prefs;
    }

    @Override
    public <T> boolean contains(Preferences.Key<T> key) {
        return prefs.contains(key);
    }

    @Override
    public <T> T get(Preferences.Key<T> key) {
        return prefs.get(key);
    }

    @Override
    public Map<Preferences.Key<?>, Object> asMap() {
        return prefs.asMap();
    }

    /** MutablePreferences.set */
    public final <T> void e(Preferences.Key<T> key, T value) {
        prefs.set(key, value);
    }

    /** MutablePreferences.remove */
    public final void d(Preferences.Key<?> key) {
        prefs.remove(key);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof a_2 ? prefs.equals(((a_2) other).prefs) : prefs.equals(other);
    }

    @Override
    public int hashCode() {
        return prefs.hashCode();
    }

    @Override
    public String toString() {
        return prefs.toString();
    }
}
