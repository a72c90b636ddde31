/*
 * A screen drawn in the layout that the active skin gives it under a key, with the header and the
 * content as its sections; the result says whether it drew, so that the caller falls back to its
 * own column. Skins define no screen layouts (AppTheme holds none), so no key is drawn here.
 */
package app.components

import androidx.compose.runtime.Composable

@Suppress("UNUSED_PARAMETER")
@Composable
fun AdaptiveLayout(key: String, header: @Composable () -> Unit, content: @Composable () -> Unit): Boolean = false
