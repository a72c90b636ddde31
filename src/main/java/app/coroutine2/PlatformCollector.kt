/*
 * Receives Boolean values for LibraryViewModel. For kind 0, a true value calls refreshLibrary only
 * when games are empty and nothing is busy; any other kind copies the value into mutableFlagged.
 */
package app.coroutine2

import kotlinx.coroutines.flow.FlowCollector

class PlatformCollector(
    private val owner: LibraryViewModel,
    private val kind: Int,
) : FlowCollector<Boolean> {

    override suspend fun emit(value: Boolean) {
        when (kind) {
            0 -> {
                if (value && owner.mutableGames.value.isEmpty() && !owner.mutableBusy.value) {
                    owner.refreshLibrary()
                }
            }
            else -> {
                owner.mutableFlagged.value = value
            }
        }
    }
}
