/*
 * A chip of the live TV filter bar (LiveTvContent): the screen's category chip.
 */
package app.detail

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import runtime.ComposerHandle

@Composable
fun FilterOption(label: String, selected: Boolean, onClick: () -> Unit) {
    LiveTvComposablesKt.CategoryChip(label, selected, onClick, ComposerHandle.of(currentComposer), 0)
}
