/*
 * Stand-in for material-icons' Icons.Filled getters that R8 gathered under the renamed name
 * app.icons.FlowBuilder: icon (also getIcon) is Check, album Album, search Search.
 */
package app.icons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Album
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.Search

object FlowBuilder {
    @JvmStatic fun icon(): graphics.ImageVector = graphics.ImageVector(Icons.Filled.Check)

    @JvmStatic fun getIcon(): graphics.ImageVector = icon()

    @JvmStatic fun album(): graphics.ImageVector = graphics.ImageVector(Icons.Filled.Album)

    @JvmStatic fun search(): graphics.ImageVector = graphics.ImageVector(Icons.Filled.Search)
}
