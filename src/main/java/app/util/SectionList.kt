/*
 * The CFLIX layout of a list screen: the hero on top, the section title, then the screen's
 * content. items and key name the rows the content shows; the built-in layout draws the content
 * slot whole.
 */
package app.util

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import app.theme.AppTheme

@Composable
fun <T> sectionList(
    hero: @Composable () -> Unit,
    title: String,
    items: List<T>,
    key: (T) -> Any,
    header: (@Composable () -> Unit)?,
    footer: (@Composable () -> Unit)?,
    screenKey: String,
    content: @Composable () -> Unit,
) {
    Column(Modifier.fillMaxSize().testTag(screenKey)) {
        hero()
        header?.invoke()
        Text(title, color = AppTheme.colors.textPrimary, style = MaterialTheme.typography.titleLarge,
            modifier = Modifier.padding(horizontal = 12.dp, vertical = 8.dp))
        content()
        footer?.invoke()
    }
}
