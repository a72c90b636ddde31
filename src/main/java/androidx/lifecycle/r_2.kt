/*
 * The search screen's message effect that R8 merged under the name androidx.lifecycle.r_2 (kind 5):
 * keyed on the view model's message, it shows each message that is not empty as a short toast.
 */
package androidx.lifecycle

import android.content.Context
import android.widget.Toast
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

@Suppress("UNUSED_PARAMETER")
class r_2(
    private val message: androidx.compose.runtime.State<*>, private val context: Context, completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val text = message.value as String?
        if (!text.isNullOrEmpty()) Toast.makeText(context, text, Toast.LENGTH_SHORT).show()
    }
}
