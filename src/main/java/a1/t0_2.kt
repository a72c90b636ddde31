/*
 * Effect blocks of the app's screens that R8 merged under the obfuscated name a1.t0_2, chosen by
 * kind with the values they captured. Kind 2 is the live TV screen's: each message of the view
 * model (a stream that failed to resolve, a portal search's outcome) shows as a toast.
 */
package a1

import android.content.Context
import android.widget.Toast
import app.coroutine2.LiveTvViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class t0_2(
    private val first: Any?,
    private val second: Any?,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            2 -> (first as LiveTvViewModel).toastEventsFlow.collect { Toast.makeText(second as Context, it, Toast.LENGTH_SHORT).show() }
        }
    }
}
