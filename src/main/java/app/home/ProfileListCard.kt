/*
 * The backdrop of the root once a profile is in place (ComposeLambdaHost case 7 draws it full size
 * under ProfileListContainer): the active scheme's background.
 */
package app.home

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.theme.AppTheme

@Composable
fun ProfileListCard(modifier: Modifier = Modifier) {
    Box(modifier.background(AppTheme.colors.background))
}
