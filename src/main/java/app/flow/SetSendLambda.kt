/*
 * For modes 0 and 1, stores a set of key names in an ArgsMap and returns Unit; for any other mode,
 * returns a Boolean that tells whether the map still lacks some of those names.
 */
package app.flow

import app.args.ArgsMap
import app.prefs.EmptySetHolder

class SetSendLambda(val keys: Set<String>, val mode: Int) {
    suspend fun invoke(scope: ArgsMap): Any {
        when (mode) {
            0 -> {
                val key = ConfigKeys.PREF_KEY
                scope.put(ConfigKeys.SET_KEY_1, keys)
                return Unit
            }
            1 -> {
                val key = ConfigKeys.PREF_KEY
                scope.put(ConfigKeys.SET_KEY_2, keys)
                return Unit
            }
        }
        // The check compares names, not values: if only a is stored and the request is {a, b}, the
        // result is true because b is missing.
        val current = scope.map().keys
        val names = ArrayList<String>(current.size)
        for (entry in current) {
            names.add(entry.name)
        }

        // True for the shared sentinel set, otherwise only when some requested key is not stored yet.
        return if (keys === EmptySetHolder.EMPTY) {
            true
        } else {
            keys.any { name -> !names.contains(name) }
        }
    }
}
