/*
 * Bundles many unrelated deferred actions into a single Function0: each instance stores a numeric
 * kind plus three untyped slots (target, input, extra), and invoke casts those slots to whatever
 * types the selected branch needs before running it. The secondary constructors only reorder their
 * arguments into the primary one, so which slot a value lands in depends on the constructor used.
 * Branches without their own return fall through to the final return Unit, while others return a
 * computed value such as bounds, a lazy item state, a paging result, a filtered navigation list or
 * null. Callers must supply exactly the types a kind's branch casts to, or invoke fails with
 * ClassCastException.
 */
package app.core

import android.app.Activity
import android.content.Context
import android.net.ConnectivityManager
import android.widget.Toast

import androidx.lifecycle.viewModelScope

import app.changes.ChangeList
import app.changes.PagingCursor
import app.check.StateChecks
import app.constraints.NetworkConstraintTags
import app.coroutine.CacheManager
import app.coroutine.Composer
import app.coroutine.CompositionHandle
import app.coroutine.DerivedValue
import app.coroutine.FloatState
import app.coroutine.ObservableValue
import app.coroutine.PageAnchor
import app.coroutine.PageSource
import app.coroutine.SlotTable
import app.coroutine.StateHolder
import app.db.DatabaseCalls
import app.detail.ChannelCallback
import app.detail.ContentLambda
import app.errors.Failures
import app.game.actions.isSelected
import app.geometry.Bounds
import app.graphics.ColorSpec
import app.layout.LayoutHandle
import app.lazy.ItemContent
import app.lazy.ItemIntervals
import app.lazy.LazyItemState
import app.lazy.ThemeHolder
import app.material.ButtonCallback
import app.material.ButtonState
import app.material.SheetController
import app.material.SheetCoroutine
import app.material.SheetPosition
import app.db.entity.AdultDownloadItem
import app.db.entity.GameDownloadItem
import app.db.entity.Profile
import app.navigation.NavItem
import app.network.ConstraintCallback
import app.nodes.BoundsSupplier
import app.paging.PageCollector
import app.paging.PageEntry
import app.paging.PageResult
import app.ranges.RangeProvider
import app.runner.RunnableAdapter
import app.screens.EarthcamCoroutine
import viewmodel.GameDetailViewModel
import app.coroutine2.LiveTvViewModel
import app.screens.ProfileCoroutine
import app.coroutine2.ProfileViewModel2
import app.coroutine2.SortOrder
import app.scroll.BringRequest
import app.scroll.ScrollAnimator
import app.scroll.ScrollContainer
import app.scroll.ScrollTarget
import extractor.NtvStreamSource
import app.sync.Counter
import app.sync.Releaser
import app.tasks.EnqueueHelper
import app.tasks.ProgressUpdater
import app.units.IntSizes
import app.vector.ItemVector
import app.work.ExistingPolicy
import app.work.ProgressPayload
import app.work.WorkItem
import app.work.WorkLog
import app.work.WorkState
import app.workimpl.SchedulerSupport
import app.workimpl.SpecUpdate
import app.workimpl.WorkChain
import app.workimpl.WorkRuntime
import app.workimpl.WorkScheduler
import app.workmodel.ProgressData
import app.workmodel.WorkSpecRecord

import com.app.mlounge.R
import com.app.alnezo.data.iptv.PortalAccount
import com.app.mlounge.data.remote.model.GameDetailResponse
import com.app.mlounge.data.remote.model.GamePlatform
import com.app.alnezo.data.remote.model.IptvChannel
import com.app.mlounge.data.remote.model.MusicAlbum
import com.app.mlounge.data.remote.model.MusicArtist

import com.imsdk.Checks
import com.imsdk.util.common.base.Errors

import java.util.UUID

import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2
import kotlin.jvm.functions.Function5
import kotlin.jvm.internal.Ref

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

import okhttp3.Address
import okhttp3.CertificatePinner
import okhttp3.Handshake
import okhttp3.internal.connection.ConnectPlan

/** Deferred action; [kind] selects which of the bundled actions [invoke] runs. */
class DispatchTask : Function0<Any?> {

    /**
     * Kinds 0 through 26 have their own branches; any other value, including negative ones, runs
     * the else branch at the end of invoke.
     */
    val kind: Int
    /**
     * The meaning of target, input and extra changes with kind; only kind 7 accepts a null target
     * and kind 8 type-checks its target instead of casting it.
     */
    val target: Any?
    val input: Any?
    val extra: Any?

    constructor(scope: CoroutineScope, context: Context, cacheManager: CacheManager) : this(
        13,
        context,
        scope,
        cacheManager,
    )

    /**
     * Always builds kind 4; handle is accepted but never stored, so only composer, changes and
     * table reach invoke.
     */
    constructor(
        composer: Composer,
        changes: ChangeList,
        table: SlotTable,
        handle: CompositionHandle,
    ) : this(4, composer, changes, table)

    /**
     * Parameter order differs from slot order: inputState is stored as input and extraState as
     * extra, even though extraState is passed second.
     */
    constructor(
        target: Any?,
        extraState: StateHolder<*>,
        inputState: StateHolder<*>,
        kind: Int,
    ) : this(kind, target, inputState, extraState)

    /**
     * The three-argument constructor above maps context to target and scope to input, and fixes
     * kind at 13.
     */
    constructor(kind: Int, target: Any?, input: Any?, extra: Any?) {
        this.kind = kind
        this.target = target
        this.input = input
        this.extra = extra
    }

    /**
     * Every branch first casts its slots, so a wrong slot type fails before any side effect of
     * that branch runs.
     */
    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                // The same target object is cast to both ButtonState and ButtonCallback, so it
                // must implement both.
                val state = target as ButtonState
                val scope = input as CoroutineScope
                val state2 = extra as StateHolder<Boolean>
                val callback = state as ButtonCallback
                // If the callback is inactive, nothing is launched and the flag keeps its current
                // value.
                if (callback.isActive()) {
                    scope.launch(block = StateCoroutine(callback, null, 0) as suspend CoroutineScope.() -> Unit)
                    state2.value = false
                }
                return Unit
            }
            1 -> {
                val cache = target as MutableMap<Any?, Any?>
                val item = input as AdultDownloadItem
                val color = extra as ColorSpec
                // put replaces any colour already cached under the same item id.
                cache.put(item.id, color)
                return Unit
            }
            2 -> {
                val loader = target as LiveTvViewModel
                val entry = input as IptvChannel
                val callback = extra as Function5<Any?, Any?, Any?, Any?, Any?, Any?>
                // The selection is recorded first, so it happens whichever playback route is taken
                // below.
                loader.selectChannel(entry)
                if (entry.url.startsWith("ntv://")) {
                    loader.playStreamUrl(entry.url, ChannelCallback(callback, 1))
                } else if (entry.provider == "earthcam") {
                    val function5 = ContentLambda(callback, 0)
                    loader.viewModelScope.launch(
                        block = EarthcamCoroutine(loader, entry, function5, null) as suspend CoroutineScope.() -> Unit,
                    )
                } else {
                    val url = entry.url
                    callback.invoke(
                        entry.url,
                        entry.name,
                        null,
                        null,
                        if (url.startsWith("ntv://")) url else null,
                    )
                }
            }
            3 -> {
                val vm = target as LiveTvViewModel
                val account = input as PortalAccount
                val state = extra as StateHolder<Boolean>
                // The account is selected before the flag is cleared, so observers of the flag see
                // the new selection already applied.
                vm.selectItem(account)
                state.value = false
            }
            4 -> {
                // Saves the recorder's change list, the insert table and both node-count fields,
                // then restores them in nested finally blocks in reverse order, so the composer
                // returns to its prior state even if composition throws.
                val composer = target as Composer
                val changes = input as ChangeList
                val table = extra as SlotTable
                val recorder = composer.changeRecorder
                val previousChanges = recorder.current
                // Runs the content against the given change list and table, restoring the composer afterwards.
                try {
                    recorder.current = changes
                    val previousTable = composer.insertTable
                    val previousCounts = composer.nodeCounts
                    val previousOverrides = composer.nodeCountOverrides
                    // Node counts and overrides are null for the duration of the nested
                    // composition and come back from the saved copies afterwards.
                    composer.nodeCounts = null
                    composer.nodeCountOverrides = null
                    try {
                        composer.insertTable = table
                        val wasEnabled = recorder.enabled
                        try {
                            // Recording is switched off while the content composes and switched
                            // back to its earlier value in the inner finally.
                            recorder.enabled = false
                            composer.composeContent(null, null)
                        } finally {
                            recorder.enabled = wasEnabled
                        }
                    } finally {
                        composer.insertTable = previousTable
                        composer.nodeCounts = previousCounts
                        composer.nodeCountOverrides = previousOverrides
                    }
                } finally {
                    recorder.current = previousChanges
                }
            }
            5 -> {
                // Writes progress for one work id only while its spec is running; the database
                // calls b() before the read and f() on both the success and error paths.
                val updater = target as ProgressUpdater
                val workId = input as UUID
                val progress = extra as ProgressPayload
                val id = workId.toString()
                val log = WorkLog.get()
                val tag = ProgressUpdater.TAG
                log.debug(tag, "Updating progress for $workId ($progress)")
                val database = updater.workDatabase
                database.b()
                try {
                    // A missing spec throws here; the catch below logs it and rethrows after
                    // calling f().
                    val spec = database.w().getSpec(id)
                        ?: throw IllegalStateException("Calls to setProgressAsync() must complete before a ListenableWorker signals completion of work by returning an instance of Result.")
                    // A spec that exists but is not RUNNING gets a warning and no write, yet still
                    // reaches p() and f() like the success path.
                    if (spec.state == WorkState.RUNNING) {
                        val data = ProgressData(id, progress)
                        val dao = database.v()
                        // The write itself is delegated to DatabaseCalls.perform with a kind-12
                        // DatabaseTask wrapping the dao and the new ProgressData.
                        DatabaseCalls.perform(dao.database, false, true, DatabaseTask(12, dao, data))
                    } else {
                        WorkLog.get().warning(tag, "Ignoring setProgressAsync(...). WorkSpec ($id) is not in a RUNNING state.")
                    }
                    database.p()
                } catch (error: Throwable) {
                    try {
                        WorkLog.get().error(tag, "Error updating Worker progress", error)
                        throw error
                    } finally {
                        database.f()
                    }
                }
                database.f()
                // Unlike most branches this returns null rather than Unit.
                return null
            }
            6 -> {
                // Builds a fresh LazyItemState on every invoke from the current derived intervals
                // and the theme position's nearest range.
                val derived = target as DerivedValue
                val theme = input as ThemeHolder
                val content = extra as ItemContent
                val value = derived.value as ItemIntervals
                val provider = RangeProvider(theme.position.nearestRange.value as IntRange, value)
                return LazyItemState(theme, value, content, provider)
            }
            7 -> {
                // The anchor may be null; then no seek happens and collection starts at the
                // source's current index.
                val anchor = target as PageAnchor?
                val source = input as PageSource
                val cursor = extra as PagingCursor
                if (anchor != null) {
                    // Seeks by the distance from the current index to the anchor's index, e.g.
                    // anchor at 7 and current 3 gives seek(4).
                    source.seek(source.indexOf(anchor) - source.currentIndex)
                }
                // Collection starts from currentIndex, which the seek above may have moved.
                val list = PageCollector.collect(source, null, source.currentIndex, null)
                val lastKey = list.lastOrNull()?.key
                val entries = cursor.entriesAfter(lastKey)
                // The first cursor entry is rebuilt with its index, a null middle field and the
                // last collected key, linking it to the collected list; e.g. keys [a, b] and
                // entries [e1(index 5), e2] give [a, b, PageEntry(5, null, b), e2].
                val updatedEntries = if (lastKey != null && entries.isNotEmpty()) {
                    listOf(PageEntry(entries.first().index, null, lastKey)) + entries.drop(1)
                } else {
                    entries
                }
                // With nothing collected, lastKey is null and the cursor entries are appended
                // unchanged.
                return PageResult(list + updatedEntries)
            }
            8 -> {
                // The target is tested with is, so an album calls the first callback, an artist
                // the second, and any other value, including null, calls neither.
                val item = target
                val function1 = input as Function1<String, Unit>
                val function2 = extra as Function1<String, Unit>
                if (item is MusicAlbum) {
                    function1.invoke(item.url)
                } else if (item is MusicArtist) {
                    function2.invoke(item.url)
                }
            }
            9 -> {
                // Stores the URL, then hides the picker by clearing the visibility flag.
                val url = target as String
                val state = extra as StateHolder<String>
                val visible = input as StateHolder<Boolean>
                state.value = url
                visible.value = false
            }
            10 -> {
                // When resolveSource yields null the branch returns null without touching the
                // scroll container.
                val source = target as NtvStreamSource
                val bounds = NtvStreamSource.resolveSource(source, input as LayoutHandle, extra as BoundsSupplier)
                var result: Bounds? = null
                if (bounds != null) {
                    val container = source.session as ScrollContainer
                    // A zero packed viewport size is reported as an illegal state, but the branch
                    // still goes on to compute the offset.
                    if (IntSizes.areEqual(container.viewportSize, 0L)) {
                        StateChecks.reportIllegalState("Expected BringIntoViewRequester to not be used before parents are placed.")
                    }
                    // Flipping the sign bit of both packed coordinates negates the offset.
                    result = bounds.translate(
                        container.offsetToBringIntoView(bounds, container.viewportSize, 0L) xor (Long.MIN_VALUE or 0x80000000L),
                    )
                }
                // The result is the resolved bounds translated by the computed offset, or null if
                // nothing was resolved.
                return result
            }
            11 -> {
                // The profile coroutine is launched and the dialog is cleared at once, without
                // waiting for the coroutine to finish.
                val vm = target as ProfileViewModel2
                val profile = input as Profile
                val dialog = extra as StateHolder<Profile?>
                vm.viewModelScope.launch(
                    block = ProfileCoroutine(vm, profile, null, 0) as suspend CoroutineScope.() -> Unit,
                )
                dialog.value = null
            }
            12 -> {
                // Back handling: an open dialog is closed first; otherwise two presses within 2000
                // ms finish the activity.
                val context = target as Context
                val dialog = extra as StateHolder<Boolean>
                val backState = input as FloatState
                if (isSelected(dialog)) {
                    dialog.value = false
                } else {
                    val currentTimeMillis = System.currentTimeMillis()
                    // E.g. a press at 10000 stores 10000 and shows the toast; a press at 11500
                    // (difference 1500) finishes; one at 12500 (difference 2500) stores a new time
                    // and toasts again.
                    if (currentTimeMillis - backState.longValue < 2000L) {
                        // If the context is not an Activity, the second quick press does nothing
                        // and the stored time is not refreshed.
                        if (context is Activity) {
                            context.finish()
                        }
                    } else {
                        backState.longValue = currentTimeMillis
                        // Duration 0 is Toast.LENGTH_SHORT.
                        Toast.makeText(context, context.getString(R.string.press_back_again_to_exit), 0).show()
                    }
                }
            }
            13 -> {
                // Only launches ContextCoroutine with the context and cache manager, then falls
                // through to return Unit.
                val scope = input as CoroutineScope
                val context = target as Context
                val cacheManager = extra as CacheManager
                scope.launch(
                    block = ContextCoroutine(context, cacheManager, null, 16) as suspend CoroutineScope.() -> Unit,
                )
            }
            14 -> {
                // Forwards the URL and magnet strings unchanged to the two-argument callback.
                val function2 = target as Function2<String, String, Unit>
                val url = input as String
                val magnet = extra as String
                function2.invoke(url, magnet)
            }
            15 -> {
                // The releaser is released before the counter state is adjusted.
                val source = target as Releaser
                val trigger = input as Counter
                val count = extra as Ref.IntRef
                source.release()
                val state = trigger.state
                val expected = count.element
                // Decrement only while the 4-bit field at bit 27 still matches the expected value.
                do {
                    // Example: with expected 3 and bits 27 to 30 of the state holding 3, the whole
                    // value drops by one; otherwise the same value is written back and the loop
                    // ends after one successful compare-and-set.
                    val current = state.get()
                    val nextValue = if ((current ushr 27) and 0xf == expected) current - 1 else current
                } while (!state.compareAndSet(current, nextValue))
            }
            16 -> {
                // Same as kind 1, but keyed by the id of a game download item.
                val cache = target as MutableMap<Any?, Any?>
                val item = input as GameDownloadItem
                val color = extra as ColorSpec
                cache.put(item.id, color)
                return Unit
            }
            17 -> {
                // The chosen order is passed on before the dismiss flag is cleared.
                val function1 = target as Function1<SortOrder, Unit>
                val order = input as SortOrder
                val dismiss = extra as StateHolder<Boolean>
                function1.invoke(order)
                dismiss.value = false
            }
            18 -> {
                // Returns whatever CertificatePinner.a yields for the pinner, list and string.
                return CertificatePinner.a(target as CertificatePinner, input as List<*>, extra as String)
            }
            19 -> {
                // Returns whatever ConnectPlan.a yields for the pinner, handshake and address.
                return ConnectPlan.a(target as CertificatePinner, input as Handshake, extra as Address)
            }
            20 -> {
                // Builds the visible navigation list: the saved order first, then any default
                // items it lacks, then filters out restricted and user-hidden items.
                val order = target as ObservableValue
                val restrictedAllowed = input as ObservableValue
                val hidden = extra as ObservableValue
                val defaultIds = NavItem.all.map { it.id }
                var ids: List<String> = defaultIds
                if (!(order.value as List<String>).isEmpty()) {
                    val saved = (order.value as List<String>).toSet()
                    // E.g. saved [c, a] with defaults [a, b, c] gives [c, a, b].
                    ids = (order.value as List<String>) + defaultIds.filter { !saved.contains(it) }
                }
                val byId = NavItem.all.associateBy { it.id }
                // Saved ids that match no known NavItem are dropped here.
                val items = ids.mapNotNull { byId[it] }
                return items.filter { item ->
                    val hiddenByRestriction = item.restricted && !(restrictedAllowed.value as Boolean)
                    // The hidden set is matched against item.key, not the id used for ordering.
                    val hiddenByUser = (hidden.value as Set<*>).contains(item.key)
                    !hiddenByRestriction && !hiddenByUser
                }
            }
            21 -> {
                // The value is passed through untyped, and the dialog is dismissed after the
                // callback returns.
                val callback = target as Function1<Any?, Unit>
                val value = input
                val dismiss = extra as StateHolder<Boolean>
                callback.invoke(value)
                dismiss.value = false
            }
            22 -> {
                // Applies an update policy to uniquely named work: no existing entry enqueues a
                // new KEEP chain, more than one is rejected as a chain, and exactly one is updated
                // in place.
                val operation = target as WorkRuntime
                val name = input as String
                val request = extra as WorkItem
                var result: Any? = null
                val specDao = operation.database.w()
                val statuses = specDao.getStatusesForName(name)
                if (statuses.size <= 1) {
                    val current = statuses.firstOrNull()
                    if (current == null) {
                        EnqueueHelper.enqueue(WorkChain(operation, name, ExistingPolicy.KEEP, listOf(request), 0))
                        result = Unit
                    } else {
                        val id = current.id
                        val spec = specDao.getSpec(id)
                        // A missing spec fails as not found, and a non-periodic spec fails as a
                        // type change.
                        if (spec != null) {
                            if (spec.isPeriodic()) {
                                // A cancelled periodic entry is deleted and replaced by a fresh
                                // enqueue instead of being updated.
                                if (current.state == WorkState.CANCELLED) {
                                    specDao.delete(id)
                                    EnqueueHelper.enqueue(WorkChain(operation, name, ExistingPolicy.KEEP, listOf(request), 0))
                                    result = Unit
                                } else {
                                    // Copies the request's spec onto the existing id, so the
                                    // update targets the stored record rather than creating a new
                                    // one.
                                    val updatedSpec = WorkSpecRecord.copyWith(
                                        request.spec, current.id, null, null, null, 0, 0L, 0, 0, 0L, 0,
                                        33554430,
                                    )
                                    val registry = operation.registry
                                    val database = operation.database
                                    val settings = operation.settings
                                    val schedulers = operation.schedulers
                                    val tags = request.tags
                                    val updatedId = updatedSpec.id
                                    val existingSpec = database.w().getSpec(updatedId)
                                    // An existing spec that has already finished is left alone,
                                    // but result is still set to Unit.
                                    if (existingSpec != null) {
                                        if (!existingSpec.state.isFinished()) {
                                            // Switching between periodic and one-time is rejected
                                            // with an exception naming both types.
                                            if (existingSpec.isPeriodic() xor updatedSpec.isPeriodic()) {
                                                throw UnsupportedOperationException(
                                                    "Can't update ${if (existingSpec.isPeriodic()) "Periodic" else "OneTime"}" +
                                                        " Worker to ${if (updatedSpec.isPeriodic()) "Periodic" else "OneTime"}" +
                                                        " Worker. Update operation must preserve worker's type.",
                                                )
                                            }
                                            // The running check is made under the registry lock; a
                                            // worker that is not running is cancelled in every
                                            // scheduler before the update and rescheduled after
                                            // it.
                                            val running = synchronized(registry.lock) {
                                                registry.findWorker(updatedId) != null
                                            }
                                            if (!running) {
                                                for (scheduler in schedulers) {
                                                    (scheduler as WorkScheduler).cancel(updatedId)
                                                }
                                            }
                                            // SpecUpdate receives both specs, the schedulers, the
                                            // tags and the running flag computed above.
                                            val update = SpecUpdate(database, existingSpec, updatedSpec, schedulers, updatedId, tags, running)
                                            database.o(RunnableAdapter(update, 3))
                                            if (!running) {
                                                SchedulerSupport.schedule(settings, database, schedulers)
                                            }
                                        }
                                        result = Unit
                                    } else {
                                        Checks.fail("Worker with $updatedId doesn't exist")
                                    }
                                }
                            } else {
                                Errors.failUnsupported("Can't update OneTimeWorker to Periodic Worker. Update operation must preserve worker's type.")
                            }
                        } else {
                            Errors.failNotFound("WorkSpec with $id, that matches a name \"$name\", wasn't found")
                        }
                    }
                } else {
                    Errors.failUnsupported("Can't apply UPDATE policy to the chains of work.")
                }
                // result is set to Unit only on the enqueue and update paths.
                return result
            }
            23 -> {
                // Resumes pending bring-into-view requests starting from the most recently added
                // one, stopping at the first whose bounds are not yet visible.
                val container = target as ScrollContainer
                val scrollTarget = input as ScrollTarget
                val animator = extra as ScrollAnimator
                val queue = container.queue
                // Resume every pending request whose bounds are already visible.
                while (true) {
                    val requests = queue.requests as ItemVector
                    var size = requests.size
                    if (size == 0) {
                        break
                    }
                    if (size == 0) {
                        Failures.reportEmpty("MutableVector is empty.")
                        return null
                    }
                    size--
                    val bounds = (requests.content[size] as BringRequest).currentBounds.invoke() as Bounds?
                    if (bounds != null && !ScrollContainer.isInView(container, bounds, 0L, 0L, 3)) {
                        break
                    }
                    val pending = queue.requests as ItemVector
                    (pending.removeAt(pending.size - 1) as BringRequest).continuation.resumeWith(Result.success(Unit))
                }
                // Focus tracking stays on until the focused child's bounds are fully visible.
                if (container.trackingFocusedChild) {
                    val focused = container.focusedChildBounds.invoke() as Bounds?
                    if (focused != null && ScrollContainer.isInView(container, focused, 0L, 0L, 3)) {
                        container.trackingFocusedChild = false
                    }
                }
                // The scroll target is recomputed after the queue is drained, so it only reflects
                // requests still pending.
                scrollTarget.offset = ScrollContainer.computeTarget(container, animator, 0L)
                return Unit
            }
            24 -> {
                // The callback is unregistered only if the flag says it was registered; the flag
                // itself is not reset here.
                val registered = target as Ref.BooleanRef
                val manager = input as ConnectivityManager
                val callback = extra as ConstraintCallback
                if (registered.element) {
                    WorkLog.get().debug(NetworkConstraintTags.TAG, "NetworkRequestConstraintController unregister callback")
                    manager.unregisterNetworkCallback(callback)
                }
            }
            25 -> {
                // Asks the sheet's anchored state whether expanding is allowed, and only then
                // launches a coroutine on the other controller.
                val sheet = target as SheetController
                val scope = input as CoroutineScope
                val other = extra as SheetController
                if (sheet.anchoredState.confirmChange.invoke(SheetPosition.Expanded) as Boolean) {
                    scope.launch(block = SheetCoroutine(other, null, 6) as suspend CoroutineScope.() -> Unit)
                }
                // Returns true whether or not the change was confirmed.
                return true
            }
            26 -> {
                // The platform name is read at invoke time, so the coroutine uses the platform
                // selected when the action runs.
                val vm = target as GameDetailViewModel
                val detail = input as GameDetailResponse
                val platformName = ((extra as ObservableValue).value as GamePlatform).name
                vm.viewModelScope.launch(
                    block = androidx.lifecycle.j0_2(detail, vm, platformName, 16) as suspend CoroutineScope.() -> Unit,
                )
            }
            else -> {
                // Runs for every kind without its own branch: it passes the id to the callback and
                // then clears the dismiss flag.
                val callback = target as Function1<String, Unit>
                val id = input as String
                val dismiss = extra as StateHolder<Boolean>
                callback.invoke(id)
                dismiss.value = false
            }
        }
        // Shared return for every branch that does not return on its own.
        return Unit
    }
}
