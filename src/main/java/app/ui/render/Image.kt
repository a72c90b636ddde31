/*
 * A picture loaded from its URL (Coil's AsyncImage), as the episode rows draw a still.
 */
package app.ui.render

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import coil3.compose.AsyncImage

@Composable
fun Image(url: String?, contentDescription: String?, modifier: Modifier = Modifier, contentScale: ContentScale = ContentScale.Fit) {
    AsyncImage(url, contentDescription, modifier, contentScale = contentScale)
}
