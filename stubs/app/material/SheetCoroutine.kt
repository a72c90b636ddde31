/*
 * Stand-in for material3's bottom-sheet expand lambda under the renamed name
 * app.material.SheetCoroutine: kind 6 expands the sheet (app.core.DispatchTask kind 25).
 */
package app.material

import kotlin.coroutines.Continuation
import androidx.compose.material3.ExperimentalMaterial3Api
import kotlinx.coroutines.CoroutineScope

@OptIn(ExperimentalMaterial3Api::class)
class SheetCoroutine(
    private val sheet: SheetController,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
    @Suppress("unused") private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        sheet.real.expand()
    }
}
