/*
 * Runs one of fourteen one-argument behaviours, chosen by an integer selector, against a receiver
 * captured at construction. The first constructor fills the reference metadata (owner class,
 * method name, JVM signature) from the companion lookups for the selector, and the second takes
 * that metadata as given. invoke casts the receiver and the argument to the types its branch
 * expects, then usually writes one state value and sometimes calls refresh or launches coroutines.
 * A receiver or argument of the wrong type for the selector makes a cast throw.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "UNCHECKED_CAST")

package app.ref

import app.collections.ObjectMap
import app.coroutine2.EpisodeListViewModel
import app.coroutine2.FilterViewModel
import app.coroutine2.SortOrder
import app.coroutine2.TraktViewModel
import app.coroutine2.TvDetailViewModel
import app.flow2.CacheEntry
import app.flow2.CacheStore
import app.item.CollectionHost
import app.item.ItemUpdateCoroutine
import app.list.ListHolder
import app.menu.ContextMenuHost
import app.menu.MenuLaunchAction
import app.menu.state.MenuState
import app.menu.state.MenuStateKey
import app.model.Item
import app.node.NodeLocals
import app.player.PlayerCoroutine
import app.time.Timestamp
import com.app.alnezo.data.remote.model.TmdbGenre
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendFunction
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlinx.coroutines.launch

/**
 * It implements both Function1 and SuspendFunction, so one instance can be passed where a
 * one-argument function is expected; selector 7 receives a Continuation as that argument.
 */
public class SetterReference : FunctionReferenceImpl, Function1<Any?, Any?>, SuspendFunction {
    /**
     * Fixed per instance, it alone decides which branch invoke takes, and through the first
     * constructor it also decides the metadata.
     */
    @JvmField
    public val selector: Int

    /**
     * Arity is always 1 and flags 0 here; for example, selector 12 yields owner
     * EpisodeListViewModel, name setGenre and signature setGenre(Ljava/lang/String;)V.
     */
    public constructor(receiver: Any?, selector: Int) : super(
        1,
        receiver,
        ownerOf(selector),
        nameOf(selector),
        signatureOf(selector),
        0
    ) {
        this.selector = selector
    }

    /**
     * The metadata is only handed to the superclass, and behaviour still comes from the selector
     * alone.
     */
    public constructor(
        arity: Int,
        receiver: Any?,
        owner: Class<*>,
        name: String,
        signature: String,
        flags: Int,
        selector: Int
    ) : super(arity, receiver, owner, name, signature, flags) {
        this.selector = selector
    }

    /**
     * Every branch returns Unit except 7, which returns whatever ResponseParser.handleData
     * returns.
     */
    override fun invoke(value: Any?): Any? =
        when (selector) {
            // Branches 0 to 3 each set one filter on the TV detail view model and then call
            // refresh; 0 to 2 accept null, while a null argument for 3 fails the Boolean cast.
            0 -> {
                val genre = value as TmdbGenre?
                val viewModel = receiver as TvDetailViewModel
                viewModel.selectedGenre.value = genre
                viewModel.refresh()
                Unit
            }
            1 -> {
                val sortBy = value as String?
                val viewModel = receiver as TvDetailViewModel
                viewModel.sortBy.value = sortBy
                viewModel.refresh()
                Unit
            }
            2 -> {
                val year = value as Int?
                val viewModel = receiver as TvDetailViewModel
                viewModel.year.value = year
                viewModel.refresh()
                Unit
            }
            3 -> {
                val includeAdult = value as Boolean
                val viewModel = receiver as TvDetailViewModel
                viewModel.includeAdult.value = includeAdult
                viewModel.refresh()
                Unit
            }
            // Unlike branches 0 to 3, no refresh follows the write.
            4 -> {
                val sortOption = value as SortOrder
                val viewModel = receiver as TraktViewModel
                viewModel.sortOption.value = sortOption
                Unit
            }
            5 -> {
                val time = (value as Timestamp).value
                val host = receiver as ContextMenuHost
                // The menu is launched only when a MenuState is found under MenuStateKey.key for
                // this host; otherwise the call does nothing.
                val state = NodeLocals.currentValueOf(host, MenuStateKey.key) as MenuState?
                if (state != null) {
                    val action = MenuLaunchAction(host, time)
                    // The coroutine runs on the host's scope, so invoke returns before it
                    // finishes.
                    host.scope().launch(block = PlayerCoroutine(host, time, state, action, null))
                }
                Unit
            }
            6 -> {
                val function = value as Function1<Any?, Any?>
                (receiver as ListHolder).delegate.accept(function)
                Unit
            }
            7 -> {
                val continuation = value as Continuation<Any?>
                ResponseParser.handleData(receiver as ResponseParser, continuation)
            }
            // Enabling only calls onActivated, and disabling always clears the items, the current
            // item and calls onDeactivated; update coroutines are launched first only when
            // host.source is not null.
            8 -> {
                val enabled = value as Boolean
                val host = receiver as CollectionHost
                val items: ObjectMap = host.activeItems
                if (enabled) {
                    host.onActivated()
                } else {
                    if (host.source != null) {
                        // Visits every occupied slot of the map's open-addressing table.
                        val values: Array<Any?> = items.values
                        val metadata: LongArray = items.metadata
                        // Each Long in metadata covers eight slots, and values index is group
                        // times eight plus slot; the final Long of metadata is never read as a
                        // group.
                        val lastIndex = metadata.size - 2
                        if (lastIndex >= 0) {
                            var groupIndex = 0
                            while (true) {
                                var slots = metadata[groupIndex]
                                // Groups failing this whole-word test are not scanned slot by
                                // slot.
                                if (((slots.inv() shl 7) and slots and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                                    // For any group before the last, (groupIndex - lastIndex) is
                                    // negative, its inverse is non-negative and the shift gives 0,
                                    // so 8 slots; at groupIndex == lastIndex the inverse is -1,
                                    // the shift gives 1, so 7 slots.
                                    val slotCount = 8 - ((groupIndex - lastIndex).inv() ushr 31)
                                    for (slot in 0 until slotCount) {
                                        // A slot is taken when its low byte is below 128, and
                                        // shifting right by 8 moves the next slot's byte into
                                        // place.
                                        if ((0xffL and slots) < 128L) {
                                            val item = values[(groupIndex shl 3) + slot] as Item
                                            host.scope().launch(block = ItemUpdateCoroutine(host, item, null, 0))
                                        }
                                        slots = slots shr 8
                                    }
                                    // A count other than 8 happens only on the last group, ending
                                    // the scan.
                                    if (slotCount != 8) {
                                        break
                                    }
                                }
                                if (groupIndex == lastIndex) {
                                    break
                                }
                                groupIndex++
                            }
                        }
                        val current = host.currentItem
                        if (current != null) {
                            // The current item gets its own update with final argument 1, after
                            // all map items were given 0.
                            host.scope().launch(block = ItemUpdateCoroutine(host, current, null, 1))
                        }
                    }
                    // Clearing comes after the launches, which already hold their item references.
                    items.clear()
                    host.currentItem = null
                    host.onDeactivated()
                }
                Unit
            }
            9 -> {
                // The cast only checks the argument's type; the set's contents are never read.
                value as Set<*>
                val store = receiver as CacheStore
                val lock = store.lock
                lock.lock()
                val entries: Iterable<Any?>
                try {
                    // The values are copied while the lock is held, and the finally block releases
                    // it even if copying throws, so the later checks run without the lock.
                    entries = (store.cache.values as Iterable<Any?>).toList()
                } finally {
                    lock.unlock()
                }
                val iterator = entries.iterator()
                if (iterator.hasNext()) {
                    iterator.next() as CacheEntry
                    // Fails as soon as any entry is registered.
                    throw NullPointerException()
                }
                Unit
            }
            10 -> {
                // Any Number is accepted; with three seasons, index 2 is stored while -1 or 3
                // leave the selection unchanged.
                val index = (value as Number).toInt()
                val viewModel = receiver as EpisodeListViewModel
                if (index >= 0) {
                    if (index < (viewModel.seasons.value as Collection<*>).size) {
                        viewModel.selectedSeasonIndex.value = index
                    }
                }
                Unit
            }
            11 -> {
                val index = (value as Number).toInt()
                val viewModel = receiver as EpisodeListViewModel
                if (index >= 0) {
                    if (index < (viewModel.seasons.value as Collection<*>).size) {
                        viewModel.selectedSeasonIndex.value = index
                    }
                }
                Unit
            }
            12 -> {
                // Unlike branch 0, the genre here is a non-null String.
                val genre = value as String
                val viewModel = receiver as EpisodeListViewModel
                viewModel.genre.value = genre
                viewModel.refresh()
                Unit
            }
            else -> {
                // Selector 13 and any selector not matched above end here.
                val filter = (value as Number).toInt()
                val viewModel = receiver as FilterViewModel
                // Only the six known filter values are accepted.
                if (filter >= 0 && filter < 6) {
                    viewModel.filter.value = filter
                }
                Unit
            }
        }

    /**
     * Selector 0 and any unlisted selector fall to the else branches, giving TvDetailViewModel,
     * setGenre and the TmdbGenre signature.
     */
    private companion object {
        fun ownerOf(selector: Int): Class<*> =
            when (selector) {
                1, 2, 3 -> TvDetailViewModel::class.java
                4 -> TraktViewModel::class.java
                5 -> ContextMenuHost::class.java
                10, 11, 12 -> EpisodeListViewModel::class.java
                13 -> FilterViewModel::class.java
                else -> TvDetailViewModel::class.java
            }

        fun nameOf(selector: Int): String =
            when (selector) {
                1 -> "setSortBy"
                2 -> "setYear"
                3 -> "setIncludeAdult"
                // It shares the name setSortBy with selector 1 but has its own owner and
                // signature.
                4 -> "setSortBy"
                5 -> "tryShowContextMenu"
                10 -> "selectSeason"
                11 -> "selectSeason"
                12 -> "setGenre"
                13 -> "setFilter"
                else -> "setGenre"
            }

        fun signatureOf(selector: Int): String =
            when (selector) {
                1 -> "setSortBy(Ljava/lang/String;)V"
                2 -> "setYear(Ljava/lang/Integer;)V"
                3 -> "setIncludeAdult(Z)V"
                4 -> "setSortBy(Lcom/app/alnezo/ui/viewmodel/WatchlistSortOption;)V"
                5 -> "tryShowContextMenu-k-4lQ0M(J)V"
                10 -> "selectSeason(I)V"
                11 -> "selectSeason(I)V"
                12 -> "setGenre(Ljava/lang/String;)V"
                13 -> "setFilter(I)V"
                else -> "setGenre(Lcom/app/alnezo/data/remote/model/TmdbGenre;)V"
            }
    }
}
