/*
 * A row of the debrid text panels (app.detail.DetailPanelContent cases 6 and 8): one service's line,
 * in the secondary text colour.
 */
package app.ui.debrid

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.theme.AppTheme

object DebridComposables {
    @JvmStatic
    @Composable
    fun DebridItem(text: String) {
        Text(text, Modifier.fillMaxWidth().padding(vertical = 4.dp), color = AppTheme.colors.textSecondary, style = MaterialTheme.typography.bodyMedium)
    }
}
