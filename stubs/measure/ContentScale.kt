/*
 * Stand-in for androidx.compose.ui.layout.ContentScale under the renamed name measure.ContentScale:
 * it hands on to the real one, so real composables take it as it is.
 */
package measure

open class ContentScale(@JvmField val real: androidx.compose.ui.layout.ContentScale) :
    androidx.compose.ui.layout.ContentScale by real
