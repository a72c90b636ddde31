/*
 * A tooltip's focus task (kind 0): when its anchor gains focus the tooltip shows, when it loses
 * focus the tooltip is dismissed.
 */
package app.core

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.ui.focus.FocusState
import kotlinx.coroutines.CoroutineScope

@OptIn(ExperimentalMaterial3Api::class)
class StateChangeTask(
    private val focus: FocusState,
    private val state: z0.l6_2,
    continuation: Any?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (focus.isFocused) state.show() else state.dismiss()
    }
}
