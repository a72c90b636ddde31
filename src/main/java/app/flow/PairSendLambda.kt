/*
 * Writes a pair of optional strings into an ArgsMap, with mode choosing both the keys and the
 * handling of nulls. In modes 1 and 2 a null primary clears both keys instead of storing anything.
 */
package app.flow

import app.args.ArgsMap

class PairSendLambda(val primary: String?, val secondary: String?, val mode: Int) {
    suspend fun invoke(scope: ArgsMap) {
        when (mode) {
            // Each string is stored or removed on its own, so a null secondary removes only
            // STRING_KEY_2 and leaves the primary alone.
            0 -> {
                if (primary == null) {
                    scope.remove(ConfigKeys.STRING_KEY_1)
                } else {
                    scope.put(ConfigKeys.STRING_KEY_1, primary)
                }
                if (secondary == null) {
                    scope.remove(ConfigKeys.STRING_KEY_2)
                } else {
                    scope.put(ConfigKeys.STRING_KEY_2, secondary)
                }
            }
            1 -> {
                if (primary == null) {
                    scope.remove(ConfigKeys.PAIR_KEY_1)
                    scope.remove(ConfigKeys.PAIR_KEY_2)
                } else {
                    scope.put(ConfigKeys.PAIR_KEY_1, primary)
                    // A missing secondary falls back to primary, so primary x with secondary null
                    // stores x under both keys.
                    val value = if (secondary == null) primary else secondary!!
                    scope.put(ConfigKeys.PAIR_KEY_2, value)
                }
            }
            2 -> {
                if (primary == null) {
                    scope.remove(ConfigKeys.PAIR_KEY_3)
                    scope.remove(ConfigKeys.PAIR_KEY_4)
                } else {
                    scope.put(ConfigKeys.PAIR_KEY_3, primary)
                    // The "__ask__" primary keeps no second value, and any given secondary is
                    // dropped.
                    if (primary == "__ask__") {
                        scope.remove(ConfigKeys.PAIR_KEY_4)
                    } else {
                        val value = if (secondary == null) primary else secondary!!
                        scope.put(ConfigKeys.PAIR_KEY_4, value)
                    }
                }
            }
            else -> {
                val key = ConfigKeys.PREF_KEY
                // Unlike the other modes, nulls here are passed straight to put rather than
                // removing the keys.
                scope.put(ConfigKeys.STRING_KEY_3, primary)
                scope.put(ConfigKeys.STRING_KEY_4, secondary)
            }
        }
    }
}
