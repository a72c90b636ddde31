/*
 * The flow collector that app.core.MappedFlow puts between an upstream flow and the downstream
 * collector: each value is mapped by mode (with the stored argument) and handed downstream.
 * Mode 0 is material3's MappedInteractionSource (FlowCache): a press is moved by the cache's
 * packed offset and remembered, so its release or cancel names the moved press. Mode 5 lets
 * through the downloads that the FilterViewModel's selected chip matches. Other modes hand the
 * value on as it is. A downstream emit that suspends resumes through EmitContinuation.
 */
@file:Suppress("UNCHECKED_CAST")

package app.core

import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.ui.geometry.Offset
import app.coroutine2.FilterViewModel
import app.db.entity.DownloadEntity
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.FlowCollector

class EventCollector(val mode: Int, val downstream: Any?, val argument: Any?) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        suspendCoroutineUninterceptedOrReturn<Any?> { emit(value, it) }
    }

    /** The emit that EmitContinuation calls again once the downstream emit it waited on is done. */
    @JvmName("emitResuming")
    fun emit(value: Any?, continuation: Continuation<Any?>): Any? {
        if (continuation is EmitContinuation && continuation.owner === this && continuation.stateBits < 0) {
            continuation.stateBits -= Int.MIN_VALUE
            (continuation.result as Result<Any?>).getOrThrow()
            return Unit
        }
        val mapped = map(value)
        val send: suspend () -> Unit = { (downstream as FlowCollector<Any?>).emit(mapped) }
        return send.startCoroutineUninterceptedOrReturn(EmitContinuation(this, continuation))
    }

    private fun map(value: Any?): Any? = when (mode) {
        0 -> {
            val cache = argument as FlowCache
            val moved = cache.entries as MutableMap<PressInteraction.Press, PressInteraction.Press>
            when (value) {
                is PressInteraction.Press -> {
                    val delta = cache.millis
                    val offset = Offset(Float.fromBits((delta ushr 32).toInt()), Float.fromBits(delta.toInt()))
                    PressInteraction.Press(value.pressPosition - offset).also { moved[value] = it }
                }
                is PressInteraction.Cancel -> moved.remove(value.press)?.let { PressInteraction.Cancel(it) } ?: value
                is PressInteraction.Release -> moved.remove(value.press)?.let { PressInteraction.Release(it) } ?: value
                else -> value
            }
        }
        5 -> {
            val filter = (argument as FilterViewModel).filter.value
            (value as List<DownloadEntity>).filter { FilterViewModel.matches(it, filter) }
        }
        else -> value
    }
}
