/*
 * The button that opens the filters (ComposeLambdaHost case 18): a filter icon.
 */
package app.filters

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.FilterList
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.theme.AppTheme

@Composable
fun FilterActionButton(modifier: Modifier, onClick: () -> Unit) {
    IconButton(onClick, modifier) {
        Icon(Icons.Filled.FilterList, null, tint = AppTheme.colors.textPrimary)
    }
}
