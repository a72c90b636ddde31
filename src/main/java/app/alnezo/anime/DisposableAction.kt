/*
 * Packs several cleanup actions into one EffectDisposer: kind picks the branch of dispose, and
 * first, second and third are the values it casts and uses. The branches remove an entry from a
 * collection, detach an observer, or save a registry's state before dropping it.
 */
package app.alnezo.anime

import androidx.lifecycle.LifecycleOwner
import interaction.ItemTracker
import kotlin.jvm.internal.Ref
import navcore.ConvertibleAdapter
import observers.LifecycleWatcher
import results.ResultRegistration
import runtime.EffectDisposer
import saveable.Card
import saveable.SaveRegistry
import snapshot.EntryCollection

class DisposableAction(
    val kind: Int,
    val first: Any?,
    val second: Any?,
    val third: Any?,
) : EffectDisposer {
    /**
     * Stores key, tracker and entries as first, second and third, the order the last branch reads
     * them.
     */
    constructor(entries: EntryCollection, key: Any?, tracker: ItemTracker) : this(
        3, key, tracker, entries)

    override fun dispose() {
        when (kind) {
            0 -> {
                val navigator = first as DialogNavigator
                val entry = second as ConvertibleAdapter
                // The entry is marked complete in the navigator state before it is removed from
                // the collection.
                navigator.state().markComplete(entry)
                (third as EntryCollection).remove(entry)
            }
            1 -> {
                val owner = first as LifecycleOwner
                val observer = second as LifecycleWatcher
                // After this call on the lifecycle, the registration held in the ref is released
                // if there is one; a null element is skipped.
                owner.lifecycle.b(observer)
                ((third as Ref.ObjectRef<*>).element as ResultRegistration?)?.release()
            }
            2 -> {
                val card = first as Card
                val registries = card.registries
                val key = second
                val removed = registries.remove(key)
                val registry = third as SaveRegistry
                // Only the registry that is still registered for the key stores its state.
                if (removed === registry) {
                    val savedStates = card.savedStates
                    val map = registry.snapshot()
                    // An empty snapshot removes any earlier saved state for the key instead of
                    // storing an empty map.
                    if (map.isEmpty()) {
                        savedStates.remove(key)
                    } else {
                        savedStates.put(key, map)
                    }
                }
            }
            else -> {
                val entries = third as EntryCollection
                val key = first
                // The key is dropped both from the entries and from the tracker's active keys.
                entries.remove(key)
                (second as ItemTracker).activeKeys.remove(key)
            }
        }
    }
}
