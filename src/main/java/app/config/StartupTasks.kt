/*
 * Runs one of two startup checks for the main activity, chosen by mode. One hides the splash once
 * a profile is in place. The other raises the playlist prompt when no stored setting exists.
 */
package app.config

import app.flow.TransformedFlow
import app.flow.getDataStore2
import com.app.mlounge.MainActivity
import kotlinx.coroutines.flow.first

class StartupTasks(
    val activity: MainActivity,
    val mode: Int
) {

    // mode 0 resolves the active profile, any other mode checks the stored setting
    suspend operator fun invoke() {
        when (mode) {
            0 -> {
                val isDebug = MainActivity.isDebug
                // A profile that is already active ends the check at once, with the splash hidden.
                if (activity.profileViewModel().currentProfile.value != null) {
                    activity.setSplashVisible(false)
                    return
                }
                val profileVm = activity.profileViewModel()
                val autoSelected = profileVm.autoSelectProfile()
                // If auto-selection returns false, the splash stays visible.
                if (autoSelected) {
                    val isDebug2 = MainActivity.isDebug
                    activity.setSplashVisible(false)
                }
            }
            else -> {
                val data = activity.getDataStore2().data
                // Only the first emitted value is read, so the check sees the current stored value
                // once instead of following later changes.
                val stored = TransformedFlow(data, 3).first() as String?
                // nothing stored yet: show the playlist prompt
                if (stored.isNullOrBlank()) {
                    val isDebug3 = MainActivity.isDebug
                    activity.playlistPromptVisible.value = true
                }
            }
        }
    }
}
