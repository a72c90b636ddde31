/*
 * Stores the result it is resumed with, then calls emit with null on the
 * ChannelEmitter it holds.
 */
package app.coroutine2

import app.flow.ChannelEmitter

class EmitContinuation2(
    private val owner: ChannelEmitter,
) {
    private var result: Any? = null
    private var label: Int = 0
    private var spillValue: Any? = null
    private var spillFlow: Any? = null
    private var spillItem: Any? = null
    private var spillState: Any? = null

    suspend fun invokeSuspend(result: Any?) {
        this.result = result
        owner.emit(null)
    }
}
