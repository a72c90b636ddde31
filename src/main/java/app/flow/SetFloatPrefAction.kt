/*
 * Passes the float given at construction to prefs under the float setting key.
 */
package app.flow

class SetFloatPrefAction(private val value: Float) {
    suspend operator fun invoke(prefs: a5.a_2) {
        prefs.e(ConfigKeys.floatPrefKey, value)
    }
}
