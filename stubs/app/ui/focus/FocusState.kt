/*
 * Stand-in for Compose's FocusState under the renamed name app.ui.focus.FocusState; value is the
 * state itself, as its text shows it.
 */
package app.ui.focus

interface FocusState : androidx.compose.ui.focus.FocusState {
    val value: androidx.compose.ui.focus.FocusState get() = this
}
