/*
 * Runs one of many zero-argument actions, picked by an integer kind, against a receiver bound when
 * the object is built. The same integer both picks the branch in invoke and picks the owner class,
 * name and signature that FunctionReferenceImpl reports for the reference. Most kinds start
 * loading, paging or resetting work on a view model and return Unit. A few return a value instead:
 * thread checks, context menu data, a content capture session or a focus request result. Kind 19
 * sends pending focus events after focus changes, and kind 20 shuts a database down.
 */
package app.ui.compose

import android.os.Build
import android.os.Looper
import android.view.View
import androidx.lifecycle.viewModelScope
import capturecompat.ContentCaptureShimsApi29
import checks.InlineChecks
import contentcapture.ContentCaptureSessionCompat
import contextmenu.TextContextMenuDataProvider
import database.RoomDatabase
import focus.FocusEventModifierNode
import focus.FocusInvalidationManager
import focus.FocusRequests
import focus.FocusStateImpl
import foundation.FocusableNode
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import modifier.ModifierNode
import node.DelegatableNodes
import node.LayoutNode
import pool.ConnectionPool
import sqlitehelper.SupportOpenHelper
import threading.ThreadChecker
import threading.ThreadCheckers
import uiplatform.PlatformDefaults
import viewcompat.ViewCompatShimsApi30
import viewmodel.AnimeViewModel
import viewmodel.CatalogViewModel
import viewmodel.ChannelsViewModel
import viewmodel.GamesViewModel
import viewmodel.MoviesViewModel
import viewmodel.PagingViewModel
import viewmodel.SavedItemsViewModel
import app.coroutine2.SearchUiState
import viewmodel.SearchViewModel
import viewmodel.TvShowsViewModel

/**
 * Bound function reference whose target is selected by [kind].
 */
class DispatchFunction(
    arity: Int,
    boundReceiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    @JvmField val kind: Int
) : FunctionReferenceImpl(arity, boundReceiver, owner, name, signature, flags), Function0<Any?> {

    /**
     * Builds a reference to a view model or provider method, taking its reflective owner, name and
     * signature from the companion lookups for the same kind; arity 0 matches Function0.
     */
    constructor(boundReceiver: Any?, kind: Int) : this(
        0,
        boundReceiver,
        referencedOwner(kind),
        referencedName(kind),
        referencedSignature(kind),
        0,
        kind
    )

    /**
     * Builds a thread-check reference whose receiver is always ThreadCheckers.instance, so only
     * kinds 1 to 3 fit the invoke branches it can reach.
     */
    constructor(kind: Int) : this(
        0,
        ThreadCheckers.instance,
        ThreadChecker::class.java,
        threadCheckName(kind),
        threadCheckSignature(kind),
        0,
        kind
    )

    /**
     * Every branch first casts the bound receiver to the type it expects, so a mismatched receiver
     * and kind throws ClassCastException. Branches that do not return early fall through to the
     * Unit at the end.
     */
    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                val viewModel = receiver as SavedItemsViewModel
                // The delete runs in a coroutine on the view model's own scope, so invoke returns
                // before the items are gone.
                viewModel.viewModelScope.launch { viewModel.deleteAllItems() }
            }

            1 -> {
                // The cast only checks the receiver's type; the answer comes from the current
                // thread alone.
                receiver as ThreadChecker
                return Thread.currentThread().name.startsWith("Firebase Background Thread #")
            }

            2 -> {
                receiver as ThreadChecker
                return Thread.currentThread().name.startsWith("Firebase Blocking Thread #")
            }

            3 -> {
                receiver as ThreadChecker
                // isCurrentThread is true on the main thread, so the negation yields true on any
                // other thread.
                return !Looper.getMainLooper().isCurrentThread
            }

            4 -> { (receiver as ChannelsViewModel).searchChannels() }
            5 -> { (receiver as MoviesViewModel).loadMovies() }
            6 -> { (receiver as MoviesViewModel).loadMore() }
            7 -> { (receiver as MoviesViewModel).loadMore() }
            8 -> { (receiver as PagingViewModel).loadMore() }
            9 -> { (receiver as PagingViewModel).loadMore() }
            // Replaces the whole search state with a freshly built default SearchUiState rather
            // than editing single fields.
            10 -> { (receiver as SearchViewModel).uiState.value = SearchUiState() }
            11 -> { (receiver as TvShowsViewModel).loadTvShows() }
            12 -> { (receiver as TvShowsViewModel).loadMore() }
            13 -> {
                // Kinds 13 and 14 flip the flag each time they run, so two calls in a row restore
                // the first value.
                val newEpisodesOnly = (receiver as TvShowsViewModel).newEpisodesOnly
                newEpisodesOnly.value = !newEpisodesOnly.value
            }

            14 -> {
                val newEpisodesOnly = (receiver as TvShowsViewModel).newEpisodesOnly
                newEpisodesOnly.value = !newEpisodesOnly.value
            }

            15 -> { (receiver as TvShowsViewModel).loadMore() }
            16 -> { return (receiver as TextContextMenuDataProvider).data() }
            17 -> {
                val view = receiver as View
                val platformDefaults = PlatformDefaults.instance
                val sdk = Build.VERSION.SDK_INT
                // On API 30 and up the view is marked for content capture before its session is
                // fetched.
                if (sdk >= 30) {
                    ViewCompatShimsApi30.setImportantForContentCapture(view)
                }
                // Below API 29, or when the view has no session, the branch returns null.
                if (sdk >= 29) {
                    val session = ContentCaptureShimsApi29.getContentCaptureSession(view)
                    if (session != null) {
                        return ContentCaptureSessionCompat(session, view)
                    }
                }
                return null
            }

            // Returns whatever requestFocus reports for the node's focus target.
            18 -> { return FocusRequests.requestFocus((receiver as FocusableNode).focusTargetNode) }
            19 -> {
                val manager = receiver as FocusInvalidationManager
                val targetNodes = manager.focusTargetNodes
                val eventNodes = manager.focusEventNodes
                val focusOwner = manager.focusOwner
                val activeNode = focusOwner.activeFocusTargetNode
                // With no focused target, no ancestor gets a focused or ActiveParent state, so
                // every queued event node is told it is inactive.
                if (activeNode == null) {
                    // Every event node still in the set becomes inactive.
                    val elements = eventNodes.elements
                    val metadata = eventNodes.metadata
                    val lastIndex = metadata.size - 2
                    if (lastIndex >= 0) {
                        var index = 0
                        while (true) {
                            var slot = metadata[index]
                            // This test skips a whole eight-byte metadata word when none of its
                            // bytes marks a full slot; only then does the inner loop go through
                            // the bytes.
                            if (((slot.inv() shl 7) and slot and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                                // Counts how many elements this word covers: with lastIndex 3,
                                // index 0 gives 8 - 0 = 8, but index 3 gives (0).inv() = -1, ushr
                                // 31 = 1, so only 7 slots.
                                val count = 8 - ((index - lastIndex).inv() ushr 31)
                                for (j in 0 until count) {
                                    // A low byte below 128 marks an occupied slot whose element is
                                    // a queued event node; shifting right by 8 moves the next
                                    // slot's byte into place.
                                    if ((slot and 0xffL) < 128L) {
                                        (elements[(index shl 3) + j] as FocusEventModifierNode)
                                            .onFocusEvent(FocusStateImpl.Inactive)
                                    }
                                    slot = slot shr 8
                                }
                                // A short count means the last word was just handled, so the scan
                                // stops.
                                if (count != 8) break
                            }
                            if (index == lastIndex) break
                            index++
                        }
                    }
                } else if (activeNode.isAttached) {
                    // The active node is invalidated only if it was itself queued in the target
                    // set.
                    if (targetNodes.contains(activeNode)) {
                        activeNode.invalidateFocus()
                    }
                    val focusState = activeNode.focusState
                    // The ancestor walk below needs an attached node, so a detached one throws
                    // before it starts.
                    if (!activeNode.node.isAttached) {
                        InlineChecks.throwIllegalStateException("visitAncestors called on an unattached node")
                    }
                    var node: ModifierNode? = activeNode.node
                    // Walks from the active node up through its modifier chain, then up through
                    // each parent layout node starting at that node's tail.
                    var layoutNode: LayoutNode? = DelegatableNodes.requireLayoutNode(activeNode)
                    var eventNodeCount = 0
                    while (layoutNode != null) {
                        // Layout nodes whose chain has none of the 0x1400 kinds are skipped whole.
                        if ((layoutNode.nodes.head.aggregateChildKindSet and 0x1400) != 0) {
                            while (node != null) {
                                val kindSet = node.kindSet
                                if ((kindSet and 0x1400) != 0) {
                                    if ((kindSet and 0x400) != 0) {
                                        // Counts ancestors with the 0x400 kind bit, so the first
                                        // such node sees a count of 1.
                                        eventNodeCount++
                                    }
                                    if (node is FocusEventModifierNode && eventNodes.contains(node)) {
                                        // Only the nearest event node gets the focused state itself.
                                        if (eventNodeCount <= 1) {
                                            node.onFocusEvent(focusState)
                                        } else {
                                            node.onFocusEvent(FocusStateImpl.ActiveParent)
                                        }
                                        // Removing the node keeps the sweep below from also
                                        // marking it inactive.
                                        eventNodes.remove(node)
                                    }
                                }
                                node = node.parent
                            }
                        }
                        layoutNode = layoutNode.parent
                        node = layoutNode?.nodes?.tail
                    }

                    // Every event node still in the set becomes inactive.
                    val elements = eventNodes.elements
                    val metadata = eventNodes.metadata
                    val lastIndex = metadata.size - 2
                    if (lastIndex >= 0) {
                        var index = 0
                        while (true) {
                            var slot = metadata[index]
                            if (((slot.inv() shl 7) and slot and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                                val count = 8 - ((index - lastIndex).inv() ushr 31)
                                for (j in 0 until count) {
                                    if ((slot and 0xffL) < 128L) {
                                        (elements[(index shl 3) + j] as FocusEventModifierNode)
                                            .onFocusEvent(FocusStateImpl.Inactive)
                                    }
                                    slot = slot shr 8
                                }
                                if (count != 8) break
                            }
                            if (index == lastIndex) break
                            index++
                        }
                    }
                }

                // Owner focus is dropped when no target is focused or the root node has gone
                // inactive.
                if (focusOwner.activeFocusTargetNode == null ||
                    focusOwner.rootFocusNode.focusState == FocusStateImpl.Inactive
                ) {
                    focusOwner.clearOwnerFocus()
                }
                // Both sets are emptied and the flag reset so the next invalidation schedules a
                // fresh pass.
                targetNodes.clear()
                eventNodes.clear()
                manager.invalidationScheduled = false
            }

            20 -> {
                val database = receiver as RoomDatabase
                // The scope is cancelled first, then the connection pool and lastly the open
                // helper, which may be null and is closed only when present.
                database.coroutineScope.cancel()
                database.invalidationTracker
                val connections = database.connectionManager
                (connections.connectionPool as ConnectionPool).close()
                (connections.supportOpenHelper as SupportOpenHelper?)?.close()
            }

            21 -> {
                (receiver as CatalogViewModel).loadMore()
            }

            22 -> {
                (receiver as CatalogViewModel).loadMore()
            }

            23 -> {
                (receiver as AnimeViewModel).loadMore()
            }

            24 -> {
                (receiver as AnimeViewModel).loadAnime()
            }

            25 -> {
                (receiver as AnimeViewModel).loadMore()
            }

            26 -> {
                (receiver as GamesViewModel).loadMore()
            }

            27 -> {
                (receiver as GamesViewModel).loadGames()
            }

            else -> {
                (receiver as GamesViewModel).loadMore()
            }
        }

        return Unit
    }

    private companion object {
        /**
         * Supplies the owner class reported for the reference; kinds not listed, such as 0, fall
         * to SavedItemsViewModel.
         */
        fun referencedOwner(kind: Int): Class<*> = when (kind) {
            4 -> ChannelsViewModel::class.java
            5, 6, 7 -> MoviesViewModel::class.java
            8, 9 -> PagingViewModel::class.java
            11, 12, 13, 14, 15 -> TvShowsViewModel::class.java
            16 -> TextContextMenuDataProvider::class.java
            21, 22 -> CatalogViewModel::class.java
            23, 24, 25 -> AnimeViewModel::class.java
            26, 27, 28 -> GamesViewModel::class.java
            else -> SavedItemsViewModel::class.java
        }

        /**
         * Gives the method name paired with referencedOwner, so each kind keeps the same owner,
         * name and signature.
         */
        fun referencedName(kind: Int): String = when (kind) {
            4 -> "searchChannels"
            5 -> "loadMovies"
            6, 7 -> "loadMore"
            8, 9 -> "loadMore"
            11 -> "loadTvShows"
            12 -> "loadMore"
            13, 14 -> "toggleNewEpisodesFilter"
            15 -> "loadMore"
            16 -> "data"
            21, 22 -> "loadMore"
            24 -> "loadAnime"
            23, 25 -> "loadMore"
            27 -> "loadGames"
            26, 28 -> "loadMore"
            else -> "clearAll"
        }

        /**
         * Signatures use JVM descriptors: ()V for a void method, and for kind 16 a method
         * returning TextContextMenuData.
         */
        fun referencedSignature(kind: Int): String = when (kind) {
            4 -> "searchChannels()V"
            5 -> "loadMovies()V"
            6, 7 -> "loadMore()V"
            8, 9 -> "loadMore()V"
            11 -> "loadTvShows()V"
            12 -> "loadMore()V"
            13, 14 -> "toggleNewEpisodesFilter()V"
            15 -> "loadMore()V"
            16 -> "data()Landroidx/compose/foundation/text/contextmenu/data/TextContextMenuData;"
            21, 22 -> "loadMore()V"
            24 -> "loadAnime()V"
            23, 25 -> "loadMore()V"
            27 -> "loadGames()V"
            26, 28 -> "loadMore()V"
            else -> "clearAll()V"
        }

        /**
         * Kind 1 falls to the else branch and is reported as isBackgroundThread.
         */
        fun threadCheckName(kind: Int): String = when (kind) {
            2 -> "isBlockingThread"
            3 -> "isNotMainThread"
            else -> "isBackgroundThread"
        }

        /**
         * Each signature ends in Z, the JVM descriptor for a boolean return, matching the Boolean
         * values that kinds 1 to 3 return.
         */
        fun threadCheckSignature(kind: Int): String = when (kind) {
            2 -> "isBlockingThread()Z"
            3 -> "isNotMainThread()Z"
            else -> "isBackgroundThread()Z"
        }
    }
}
