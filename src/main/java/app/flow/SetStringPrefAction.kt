/*
 * With a non-null key, passes the key and the long to prefs under two setting keys; with a null
 * key, passes five setting keys to prefs and ignores the long.
 */
package app.flow

class SetStringPrefAction(private val key: String?, private val value: Long) {
	suspend operator fun invoke(prefs: a5.a_2) {
		// A null value clears the string entry together with its dependent entries
		if (key == null) {
			prefs.d(ConfigKeys.stringPrefKey)
			prefs.d(ConfigKeys.longPrefKey)
			prefs.d(ConfigKeys.firstDependentKey)
			prefs.d(ConfigKeys.secondDependentKey)
			prefs.d(ConfigKeys.thirdDependentKey)
		} else {
			prefs.e(ConfigKeys.stringPrefKey, key)
			prefs.e(ConfigKeys.longPrefKey, value)
		}
	}
}
