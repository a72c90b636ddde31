/*
 * The click callbacks of app.detail.DetailContentLambda's panels, chosen by kind: 5, the device-code
 * sign-in panel's "open page" button, copies the code for pasting and opens the page where it is
 * entered; 9, an adult video's watch option, plays the video from its source as the detail page's
 * play button does (source, video id, title).
 */
package app.detail

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import com.app.mlounge.data.remote.model.EpornerVideoDetail

class ScreenCallback(
    private val kind: Int,
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val fourth: Any?,
) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (kind) {
            5 -> {
                val code = second as String
                val clipboard = (fourth as Context).getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                clipboard.setPrimaryClip(ClipData.newPlainText(code, code))
                (first as q2.k1_2).openUri(third as String)
            }
            else -> {
                val video = second as EpornerVideoDetail
                (third as (Any?, Any?, Any?) -> Any?)(fourth as String, video.id, video.title.orEmpty())
            }
        }
    }
}
