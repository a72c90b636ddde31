/*
 * With a non-null key, passes the key and the long to prefs under two setting keys; with a null
 * key, passes five setting keys to prefs and ignores the long.
 */
package app.flow

class SetStringPrefAction(private val key: String?, private val value: Long) {
	suspend operator fun invoke(prefs: a5.a_2) {
		// A null value clears the string entry together with its dependent entries
		if (key == null) {
			prefs.d(SettingKeys.stringPrefKey)
			prefs.d(SettingKeys.longPrefKey)
			prefs.d(SettingKeys.firstDependentKey)
			prefs.d(SettingKeys.secondDependentKey)
			prefs.d(SettingKeys.thirdDependentKey)
		} else {
			prefs.e(SettingKeys.stringPrefKey, key)
			prefs.e(SettingKeys.longPrefKey, value)
		}
	}
}
