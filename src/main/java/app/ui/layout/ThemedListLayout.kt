/*
 * A list screen laid out by the active skin. The built-in skins and the loaded ones carry no
 * screen layouts (skin.Skin holds colours, customization and dimensions only), so no screen is
 * laid out here and each caller draws its own column: the result is whether the skin drew it.
 */
package app.ui.layout

import androidx.compose.runtime.Composable

@Composable
fun themedListLayout(
    screenKey: String,
    isArctic: Boolean,
    heroHeight: Float,
    hero: (@Composable () -> Unit)?,
    header: @Composable () -> Unit,
    tabs: @Composable () -> Unit,
    content: @Composable () -> Unit,
): Boolean = false
