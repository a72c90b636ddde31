/*
 * The root's first-start layout prompt (ComposeLambdaHost case 7 shows it while StartupTasks finds
 * no layout stored): ModeChooserContent's TV and mobile cards in a dialog, the detected layout
 * selected and focused. It stays until a card is chosen; onSelect gets "tv" or "mobile".
 */
package app.screens

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.window.Dialog
import app.ui3.ModeChooserContent
import runtime.ComposerHandle

@Composable
fun EnabledDialog(isTv: Boolean, onSelect: (String) -> Unit) {
    val focus = remember { FocusRequester() }
    Dialog(onDismissRequest = {}) {
        ModeChooserContent(isTv, v1.x_2(focus), onSelect, 0).invoke(ComposerHandle.of(currentComposer), 0)
        LaunchedEffect(Unit) { runCatching { focus.requestFocus() } }
    }
}
