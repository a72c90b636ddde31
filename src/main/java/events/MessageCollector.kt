/*
 * Shows each message a view model emits as a short toast on context: kind 0 the live TV
 * screen's messages, 1 the music library's (an album removed), 2 the playback screen's
 * (MultiBlockCoroutine's collectToastEvents, observeAlbumRemovals, collectSessionContext).
 * A blank message shows nothing.
 */
package events

import android.content.Context
import android.widget.Toast
import kotlinx.coroutines.flow.FlowCollector

class MessageCollector(private val context: Context, val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val text = value?.toString()
        if (!text.isNullOrBlank()) Toast.makeText(context, text, Toast.LENGTH_SHORT).show()
    }
}
