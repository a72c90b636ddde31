/*
 * Applies one settings change for tag, chosen by kind: most kinds send a PrefWriter with a fixed
 * code to the second DataStore, while kinds 3 and 4 save or remove the tag through settings.
 */
package app.coroutine2

import android.support.v4.media.session.z
import app.flow.FlagLambda
import app.flow.PrefWriter
import app.flow.getDataStore2

class NtvSyncLambda(
    private val kind: Int,
    private val owner: SyncHost,
    private val tag: String
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /** The shape the settings callbacks build it in, with its unused continuation. */
    constructor(owner: SyncHost, tag: String, continuation: Any?, kind: Int) : this(kind, owner, tag)

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = run()

    suspend fun run() {
        val s = owner.settings
        when (kind) {
            0 -> {
                s.context.getDataStore2().z(PrefWriter(0, tag, null))

                // Kind 0 also writes FlagLambda(true) after the tag write.
                s.context.getDataStore2().z(FlagLambda(true, null, 0))
            }

            1 -> s.context.getDataStore2().z(PrefWriter(2, tag, null))

            2 -> s.context.getDataStore2().z(PrefWriter(13, tag, null))

            3 -> { s.saveTag(tag) }

            4 -> { s.removeTag(tag) }

            5 -> s.context.getDataStore2().z(PrefWriter(22, tag, null))

            6 -> s.context.getDataStore2().z(PrefWriter(23, tag, null))

            7 -> s.context.getDataStore2().z(PrefWriter(24, tag, null))

            else -> s.context.getDataStore2().z(PrefWriter(28, tag, null))
        }
    }
}
