/*
 * Runs one of three suspend actions picked by kind, each casting receiver to a different type: 0
 * saves value through a SyncHost's settings, 1 feeds value through a slider node's offset action
 * and returns the adjusted float, and any other kind moves a StateHolder's session to a confirmed
 * target.
 */
package app.coroutine2

import app.config.SliderController
import app.properties.ActionKeys
import app.properties.PropertyKeys
import app.properties.PropertyLookup
import app.session.Session
import app.time.Timestamp
import app.widget.StateHolder

class FloatUpdateLambda(private val receiver: Any, private var value: Float, private val kind: Int) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /** The shape the settings callbacks build it in, with its unused continuation. */
    constructor(receiver: Any, value: Float, continuation: Any?, kind: Int) : this(receiver, value, kind)

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) { invokeSuspend() }

    /**
     * Always selects the slider path, with value starting at 0f.
     */
    constructor(controller: SliderController) : this(controller, 0f, 1)

    @Suppress("UNCHECKED_CAST")
    suspend fun invokeSuspend() = when (kind) {
        0 -> {
            val host = receiver as SyncHost
            host.settings.saveFloat(value)
        }
        1 -> {
            val controller = receiver as SliderController
            val ts = PropertyLookup.getOrNull(controller.node.properties, ActionKeys.offsetAction) as (suspend (Timestamp) -> Any?)?
                ?: throw IllegalStateException("Required value was null.")
            controller.node.properties.get(PropertyKeys.range)
            // x = 0 in the high 32 bits, value in the low 32 bits
            val packed = 0f.toRawBits().toLong().shl(32) or
                (value.toRawBits().toLong().and(4294967295L))
            val result = ts.invoke(Timestamp(packed)) as Timestamp
            // Only the low 32 bits of the returned packed value become the result, and they are
            // read as a float.
            Float.fromBits((result.packedValue and 4294967295L).toInt())
        }
        else -> {
            val state = receiver as StateHolder
            val session = state.session
            val currentData = session.valueState.value
            val newData = session.targetFor(session.position(), value, currentData)
            // A rejected target sends the session back to currentData, and settle runs with value
            // after either move.
            if (session.confirmChange.invoke(newData) as Boolean) {
                session.moveTo(newData, Session.Default) { session.settle(value) }
            } else {
                session.moveTo(currentData, Session.Default) { session.settle(value) }
            }
            Unit
        }
    }
}
