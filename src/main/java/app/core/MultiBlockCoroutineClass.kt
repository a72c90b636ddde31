/*
 * The suspend block that MainActivityCallback runs: one class over the steps of
 * MultiBlockCoroutine.kt, chosen by kind. Kind 4 stores the layout ("tv" or "mobile") that the
 * root's first-start prompt returns, through observeStringPreference (moved here from
 * MultiBlockCoroutine.kt, which does not compile yet). Kind 12 is the parent's half of a
 * bring-into-view request (extractor.NtvStreamSource), handed on to the host view
 * as Compose's default bring-into-view parent does.
 */
package app.core

import android.support.v4.media.session.b_2
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.toAndroidRect
import androidx.compose.ui.layout.positionInRoot
import androidx.compose.ui.node.requireLayoutCoordinates
import androidx.compose.ui.node.requireView
import app.geometry.Bounds
import app.flow.PrefWriter
import app.flow.dataStore
import com.app.mlounge.MainActivity
import kotlinx.coroutines.CoroutineScope

@Suppress("UNCHECKED_CAST")
class MultiBlockCoroutine(val first: Any?, val second: Any?, val kind: Int) : suspend (CoroutineScope) -> Unit {
    constructor(first: Any?, second: Any?, @Suppress("UNUSED_PARAMETER") continuation: Any?, kind: Int) : this(first, second, kind)

    suspend operator fun invoke() {
        when (kind) {
            4 -> observeStringPreference(first as MainActivity, second as String)
        }
    }

    override suspend fun invoke(p1: CoroutineScope) {
        when (kind) {
            // The node's rect (the responder's part already applied, app.core.DispatchTask kind 10)
            // is brought into view by the parent: here the host view, as Compose's default parent.
            12 -> {
                val node = first as Modifier.Node
                val rect = ((second as () -> Any?)() as Bounds?)?.real ?: return
                val inRoot = rect.translate(node.requireLayoutCoordinates().positionInRoot())
                node.requireView().requestRectangleOnScreen(inRoot.toAndroidRect(), false)
            }
        }
    }
}

suspend fun observeStringPreference(activity: MainActivity, value: String) {
    val appPrefs = activity.configKeys
    // Writes the value through the app preferences' store rather than the activity's own store
    // reference.
    b_2.z(appPrefs.context.dataStore, PrefWriter(28, value, null))
}
