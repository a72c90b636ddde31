/*
 * close() offers Unit on a rendezvous channel, dropped unless a receiver waits.
 */
package app.dispatch

import app.menu.CloseHandle
import kotlinx.coroutines.channels.Channel

class CloseSignal : CloseHandle {
    val channel: Channel<Unit> = Channel()

    override fun close() {
        this.channel.trySend(Unit)
    }
}
