/*
 * Stand-in for two classes that R8 merged under the obfuscated name w0.f_2: foundation's
 * FocusInteractionKt (a is collectIsFocusedAsState, the state under its renamed type) and
 * material-icons' Icons.Filled getters (d DoneAll, e FavoriteBorder, g LiveTv, h Replay). Its
 * fields h and j keep vectors that the screens build once.
 */
package w0

import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.DoneAll
import androidx.compose.material.icons.filled.FavoriteBorder
import androidx.compose.material.icons.filled.LiveTv
import androidx.compose.material.icons.filled.Replay
import androidx.compose.runtime.Composer
import app.coroutine.ComposerKt

object f_2 {
    @JvmField var h: d2.f_2? = null
    @JvmField var j: d2.f_2? = null

    @JvmStatic
    fun a(source: InteractionSource, composer: Composer, changed: Int): c1.f1_2<Boolean> =
        c1.f1_2.of(ComposerKt.value(composer) { source.collectIsFocusedAsState() })

    @JvmStatic fun d(): graphics.ImageVector = graphics.ImageVector(Icons.Filled.DoneAll)
    @JvmStatic fun e(): graphics.ImageVector = graphics.ImageVector(Icons.Filled.FavoriteBorder)
    @JvmStatic fun g(): graphics.ImageVector = graphics.ImageVector(Icons.Filled.LiveTv)
    @JvmStatic fun h(): graphics.ImageVector = graphics.ImageVector(Icons.Filled.Replay)
}
