/*
 * The suspend block that MainActivityCallback runs: one class over the steps of
 * MultiBlockCoroutine.kt, chosen by kind. Kind 4 stores the layout ("tv" or "mobile") that the
 * root's first-start prompt returns, through observeStringPreference (moved here from
 * MultiBlockCoroutine.kt, which does not compile yet).
 */
package app.core

import android.support.v4.media.session.b_2
import app.flow.PrefWriter
import app.flow.dataStore
import com.app.mlounge.MainActivity

class MultiBlockCoroutine(val first: Any?, val second: Any?, val kind: Int) {
    suspend operator fun invoke() {
        when (kind) {
            4 -> observeStringPreference(first as MainActivity, second as String)
        }
    }
}

suspend fun observeStringPreference(activity: MainActivity, value: String) {
    val appPrefs = activity.configKeys
    // Writes the value through the app preferences' store rather than the activity's own store
    // reference.
    b_2.z(appPrefs.context.dataStore, PrefWriter(28, value, null))
}
