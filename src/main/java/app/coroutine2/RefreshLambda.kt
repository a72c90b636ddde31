/*
 * Writes one boolean flag to the settings store, with the write path chosen by the variant number.
 * Most variants edit the DataStore with a FlagLambda that carries the flag and an index. Variants
 * 3 to 5 call dedicated setters instead. Any negative variant or one above 11 uses index 14.
 */
package app.coroutine2

import androidx.datastore.preferences.core.edit
import app.flow.FlagLambda
import app.flow.getDataStore2

// Each variant stores the flag through its own preference transform; variant 11 also refreshes when the flag is off.
class RefreshLambda(private val variant: Int, private val owner: SettingsViewModel, private val refresh: Boolean) {
    suspend fun invoke() { val keys = owner.settingKeys; when (variant) {
        0 -> keys.context.getDataStore2().edit(FlagLambda(refresh, 0))
        1 -> keys.context.getDataStore2().edit(FlagLambda(refresh, 1))
        2 -> keys.context.getDataStore2().edit(FlagLambda(refresh, 2))
        3 -> keys.setThirdPreference(refresh)
        4 -> keys.setFourthPreference(refresh)
        5 -> keys.setFifthPreference(refresh)
        // Variants 6 to 10 use an index two higher than the variant, so variant 7 edits with index
        // 9.
        6 -> keys.context.getDataStore2().edit(FlagLambda(refresh, 8))
        7 -> keys.context.getDataStore2().edit(FlagLambda(refresh, 9))
        8 -> keys.context.getDataStore2().edit(FlagLambda(refresh, 10))
        9 -> keys.context.getDataStore2().edit(FlagLambda(refresh, 11))
        10 -> keys.context.getDataStore2().edit(FlagLambda(refresh, 12))
        11 -> {
            keys.context.getDataStore2().edit(FlagLambda(refresh, 13))
            // This runs only after the suspending edit has returned.
            if (!refresh) owner.refreshAll()
        }
        else -> keys.context.getDataStore2().edit(FlagLambda(refresh, 14))
    }
    }
}
