/*
 * A preferences edit that stores one flag under the key that its index names (ConfigKeys.FLAG_KEYS,
 * indexes 0 to 14).
 */
package app.flow

import androidx.datastore.preferences.core.MutablePreferences

class FlagLambda(val flag: Boolean, val index: Int) : suspend (MutablePreferences) -> Unit {
    /** The shape that the decompiled callers use, with its unused continuation. */
    constructor(flag: Boolean, continuation: Any?, index: Int) : this(flag, index)

    override suspend fun invoke(prefs: MutablePreferences) {
        prefs[ConfigKeys.FLAG_KEYS[index]] = flag
    }
}
