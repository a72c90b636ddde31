/*
 * The document picker's result for the player: a picked subtitle file becomes the player's
 * subtitle under the custom-subtitle label (its text is read through the content resolver and
 * side-loaded); no file picked leaves the player as it was.
 */
package callbacks

import android.content.Context
import android.net.Uri
import app.player.PlayerViewModel
import app.player.SubtitleTrack

class SubtitleFileCallback(val context: Context, val model: PlayerViewModel, val label: String) : (Any?) -> Unit {
    override fun invoke(result: Any?) {
        val uri = result as Uri? ?: return
        model.applySubtitle(SubtitleTrack(label, uri.toString(), ""))
    }
}
