/*
 * The seek bar's pending seek (run on the dragging flag and the drag position): while a seek is
 * being chosen by keys or drag, the position settles for half a second and is then sought to,
 * and the bar follows playback again.
 */
package app.player

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class SeekDragEffect(
    val duration: Long,
    val enabled: Boolean,
    val onSeek: Function1<*, *>,
    val dragging: c1.f1_2<Any?>,
    val dragFraction: c1.l1_2,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        if (dragging.value != true || !enabled || duration <= 0L) return
        delay(500)
        (onSeek as (Any?) -> Any?)((dragFraction.g() * duration).toLong())
        dragging.value = false
    }
}
