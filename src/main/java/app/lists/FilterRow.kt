/*
 * A row of filter chips (ComposeLambdaHost case 26): one chip an item, the items in the selection
 * marked in the accent colour.
 */
package app.lists

import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.selected
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import app.theme.AppTheme

@Composable
fun FilterRow(items: List<*>, selection: Collection<*>) {
    Row(Modifier.horizontalScroll(rememberScrollState()).padding(horizontal = 12.dp), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        items.forEach { item ->
            val isSelected = item in selection
            Text(
                item.toString(),
                Modifier.semantics { selected = isSelected }.padding(horizontal = 10.dp, vertical = 6.dp),
                color = if (isSelected) AppTheme.colors.primary else AppTheme.colors.secondaryText,
            )
        }
    }
}
