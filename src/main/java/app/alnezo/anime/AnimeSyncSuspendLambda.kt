/*
 * Once a transition has settled, passes each visible back-stack entry to navigator.b().c. It then
 * prunes entryValues so that only keys equal to the target entry's w remain. The pruning works
 * directly on the map's arrays. It reads packed per-slot bytes from map.a and keys from map.b,
 * masks with map.d, and lowers map.e by one for each removal.
 */
@file:Suppress("UNCHECKED_CAST")

package app.alnezo.anime

import app.coroutine.k3_2
import j8.b0_2
import kotlinx.coroutines.CoroutineScope
import q.h0_2
import q.s0_2
import app.ui2.t1_2

class AnimeSyncSuspendLambda(
    val transition: t1_2,
    val controller: b0_2,
    val backStackEntry: j8.j_2,
    val entryValues: h0_2,
    val visibleEntries: k3_2<Any?>,
    val navigator: i_2
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val current = transition.a.i()
        val targetState = transition.d
        // Acts only when the current value equals the target value, and either controller.b.f is
        // empty or ends in null, or the target equals backStackEntry. In any other case the lambda
        // returns with no effect.
        if (current == targetState.value
            && ((controller.b.f.lastOrNull() as j8.j_2?) == null || targetState.value == backStackEntry)
        ) {
            for (entry in visibleEntries.value as List<j8.j_2>) {
                navigator.b().c(entry)
            }
            // Drop every map entry whose key is not the target entry's id,
            // walking the open-addressing metadata eight slots per word.
            val map: s0_2 = entryValues
            val metadata = map.a
            val lastGroup = metadata.size - 2
            if (lastGroup >= 0) {
                var group = 0
                while (true) {
                    var word = metadata[group]
                    // A group is skipped when every one of its bytes has the high bit set and the
                    // next bit clear. Any other byte means the group is scanned slot by slot.
                    if (((word.inv() shl 7) and word and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                        // Gives 8 slots to every group before lastGroup and 7 to lastGroup itself.
                        // For group 2 with lastGroup 3, inv(-1) is 0, whose top bit is 0. For
                        // group 3, inv(0) is -1, whose top bit is 1.
                        val slots = 8 - ((group - lastGroup).inv() ushr 31)
                        for (slot in 0 until slots) {
                            // Only a low byte below 128 counts as an occupied slot. The word
                            // shifts right 8 after each slot, so the low byte always belongs to
                            // the current slot.
                            if ((word and 0xffL) < 128L) {
                                val index = (group shl 3) + slot
                                val key = map.b[index]
                                if ((key as String?) != (targetState.value as j8.j_2).w) {
                                    map.e--
                                    val meta = map.a
                                    val capacity = map.d
                                    val wordIndex = index shr 3
                                    val shift = (index and 7) shl 3
                                    // Writes 254 into this slot's byte, then stores the updated
                                    // word again at the index derived from (index - 7) masked by
                                    // capacity plus (capacity and 7). The scan keeps reading its
                                    // local word, so these writes do not change which slots this
                                    // group visits.
                                    meta[wordIndex] = (meta[wordIndex] and (255L shl shift).inv()) or (254L shl shift)
                                    meta[(((index - 7) and capacity) + (capacity and 7)) shr 3] = meta[wordIndex]
                                    map.b[index] = null
                                }
                            }
                            word = word shr 8
                        }
                        // Only lastGroup has fewer than 8 slots, so a short group ends the scan.
                        if (slots != 8) {
                            break
                        }
                    }
                    if (group == lastGroup) {
                        break
                    }
                    group++
                }
            }
        }
    }
}
