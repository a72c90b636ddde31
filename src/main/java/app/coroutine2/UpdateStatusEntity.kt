/*
 * One season's counts on the TV detail screen: how many of its known episodes aired and how many
 * of those the profile watched.
 */
package app.coroutine2

data class UpdateStatusEntity(val watched: Int, val released: Int) {
    companion object {
        /** Counts the episode states by season number; the key pairs are (season, episode). */
        fun bySeason(states: Map<Pair<Int, Int>, EpisodeState>): Map<Int, UpdateStatusEntity> =
            states.entries.groupBy { it.key.first }.mapValues { (_, entries) ->
                val released = entries.filter { it.value.released }
                UpdateStatusEntity(watched = released.count { it.value.watched }, released = released.size)
            }
    }
}
