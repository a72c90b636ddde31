/*
 * Merges stored values into a copy of an ArgsMap. copy() reads every SharedPreferences entry,
 * keeps only keys in store.keys (all keys when that list is null), and adds each one the ArgsMap
 * lacks, so existing ArgsMap values always win.
 */
package app.prefs

import prefs.ArgsMap
import prefs.PreferenceKey
import prefstore.PreferenceStore

class PreferencesCopier(
    private val store: PreferenceStore,
    private val preferences: ArgsMap
) {
    suspend fun copy(): ArgsMap {
        val preferenceKeys = preferences.map().keys.map { it.name }
        val storeKeys = store.sharedPreferences.all.filterKeys { key ->
            store.keys?.contains(key) ?: true
        }.mapValues {
            when (val v = it.value) {
                is Set<*> -> v.toSet()
                else -> v
            }
        }

        val nonExistentStore =
            ArgsMap(preferences.map().toMutableMap(), false)

        // For example, if preferences hold "theme" and the store holds "theme" and "volume" = 3,
        // the result keeps the ArgsMap's "theme" and gains "volume" = 3.
        storeKeys.forEach { (key, value) ->
            if (preferenceKeys.contains(key)) {
                return@forEach
            }

            // Values of any other type match no branch and are not copied.
            when (value) {
                is String -> nonExistentStore.set(PreferenceKey(key), value)
                is Float -> nonExistentStore.set(PreferenceKey(key), value)
                is Long -> nonExistentStore.set(PreferenceKey(key), value)
                is Int -> nonExistentStore.set(PreferenceKey(key), value)
                is Boolean -> nonExistentStore.set(PreferenceKey(key), value)
                is Set<*> -> {
                    nonExistentStore.set(PreferenceKey(key), value as Set<String>)
                }
            }
        }

        return ArgsMap(nonExistentStore.map().toMutableMap(), true)
    }
}
