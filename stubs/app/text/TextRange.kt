/* Stand-in for ui-text's TextRange.Companion under the renamed name app.text.TextRange: marker is the real companion. */
package app.text

object TextRange {
    @JvmField val marker = androidx.compose.ui.text.TextRange.Companion
}
