/*
 * Stand-in for material-icons' Icons.Filled getters that R8 gathered under the renamed name
 * app.icons.FlowBuilder: icon is Check, album Album, search Search.
 */
package app.icons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Album
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.Search

object FlowBuilder {
    @JvmStatic fun icon(): d2.f_2 = d2.f_2(Icons.Filled.Check)

    @JvmStatic fun album(): d2.f_2 = d2.f_2(Icons.Filled.Album)

    @JvmStatic fun search(): d2.f_2 = d2.f_2(Icons.Filled.Search)
}
