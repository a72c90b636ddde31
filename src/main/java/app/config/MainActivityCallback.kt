/*
 * Acts as a one-argument callback for the main activity, with behaviour set by mode. Mode 0 starts
 * work for a playlist event and closes the playlist prompt. Mode 1 records that consent was asked
 * and closes the consent prompt. Other modes build, start and return a video view for the given
 * context.
 */
package app.config

import android.content.Context
import android.net.Uri
import android.widget.VideoView
import androidx.lifecycle.lifecycleScope
import app.core.MultiBlockCoroutine
import com.app.mlounge.MainActivity
import kotlinx.coroutines.launch

class MainActivityCallback(
    val activity: MainActivity,
    val mode: Int
) : (Any?) -> Any? {
    override operator fun invoke(p1: Any?): Any {
        when (mode) {
            0 -> {
                val event = p1 as String
                val isDebug = MainActivity.isDebug
                // The work runs in the activity's lifecycle scope, and the prompt is hidden at
                // once without waiting for it.
                activity.lifecycleScope.launch {
                    MultiBlockCoroutine(activity, event, 4)()
                }
                activity.playlistPromptVisible.value = false
                return Unit
            }
            1 -> {
                val isDebug2 = MainActivity.isDebug
                activity.application.getSharedPreferences("resource_sharing_prefs", Context.MODE_PRIVATE)
                    .edit()
                    .putBoolean("consent_asked", true)
                    .apply()
                activity.consentPromptVisible.value = false
                return Unit
            }
            else -> {
                val ctx = p1 as Context
                val isDebug3 = MainActivity.isDebug
                val videoView = VideoView(ctx)
                // Addresses a raw resource of this app by package name and numeric resource id.
                val uri = Uri.parse("android.resource://" + ctx.packageName + "/" + 2131820546)
                videoView.setVideoURI(uri)
                videoView.setOnCompletionListener(PlaybackCompletionListener(activity))
                videoView.setOnErrorListener(PlaybackErrorListener(activity))
                videoView.start()
                // The started view is returned to the caller, and its completion and error
                // listeners report back to the activity.
                return videoView
            }
        }
    }
}
