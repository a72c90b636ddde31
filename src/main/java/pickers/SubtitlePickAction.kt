/*
 * The subtitle dialog's "load subtitle file": opens the document picker for any file type; where
 * no picker is installed, or it cannot be opened, a toast says so.
 */
package pickers

import android.content.ActivityNotFoundException
import android.content.Context
import android.widget.Toast
import app.player.PlayerViewModel

class SubtitlePickAction(
    val model: PlayerViewModel,
    val hasFilePicker: Boolean,
    val context: Context,
    val noFilePicker: String,
    val launcher: e.o_2,
    val pickerUnavailable: String,
) : () -> Unit {
    override fun invoke() {
        if (!hasFilePicker) {
            Toast.makeText(context, noFilePicker, Toast.LENGTH_SHORT).show()
            return
        }
        try {
            launcher.a(arrayOf("*/*"))
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(context, pickerUnavailable, Toast.LENGTH_SHORT).show()
        }
    }
}
