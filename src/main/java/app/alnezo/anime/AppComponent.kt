/*
 * Packs many small callbacks into one Function0: kind picks the branch of invoke, and first and
 * second are the values that branch casts and uses. Branches run only for their side effects
 * return Unit. Others return a value, such as a packed offset, a trace result, a packed point, a
 * Boolean or a preferences file. Every branch casts its arguments without checks, so a kind paired
 * with values of the wrong types throws ClassCastException on the first invoke. The secondary
 * constructor always builds kind 17, which launches a suspend action in a coroutine scope.
 */
package app.alnezo.anime

import android.app.Activity
import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import android.view.textclassifier.TextClassification
import android.widget.Toast
import androidx.lifecycle.viewModelScope
import browse.SelectableEntry
import com.app.mlounge.R
import com.app.mlounge.data.remote.model.EpornerVideoDetail
import com.app.mlounge.data.remote.model.GamePlatform
import com.app.mlounge.data.remote.model.TmdbTvShow
import common.CommonHelpers
import constraints.TrackedConstraint
import datastore.PrefsLoader
import decor.DecorNode
import decor.SaveParams
import filters.SelectionPair
import geometry.PackedPoint
import kotlin.jvm.internal.Ref
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import layout.LayoutHandle
import layout.NodeTypes
import menus.MenuCallbacks
import menus.MenuItem
import navcore.ConvertibleAdapter
import network.ConstraintsTracker
import network.NetworkConstraints
import nodes.NodeDrawScope
import nodes.NodeInvalidator
import okhttp3.internal.http2.Http2Connection
import okhttp3.internal.http2.Http2Stream
import platform.PlatformHelpers
import positioning.PositionTracker
import runtime.GroupIndexing
import runtime.LongState
import runtime.StateHolder
import runtime.WrappedSlot
import selection.TextPathsRandomizer
import sheet.Box
import sheet.SheetPosition
import startup.ServiceBootstrap
import textactions.ClassificationHandler
import textfield.DragHandle
import tracing.CompositionTracer
import tracing.SlotPosition
import tracing.TraceFrames
import tracing.TraceResult
import units.PackedOffset
import units.PackedSize
import video.ListViewModel
import video.VideoDetailViewModel
import worklog.WorkLogger

/**
 * Kinds 0 to 27 each have a branch. Any other value, negative ones included, falls to the last
 * branch, which expects a two-argument function and a SelectionPair.
 */
class AppComponent(
    val kind: Int,
    val first: Any?,
    val second: Any?,
) : Function0<Any?> {
    /**
     * Puts the scope in first and the action in second, the order the kind 17 branch reads them.
     */
    constructor(scope: CoroutineScope, action: suspend () -> Unit) :
        this(
            17,
            scope,
            action,
        )

    override fun invoke(): Any? {
        return when (kind) {
            // Pops the dialog back stack down to the given entry, passing false for saved state.
            0 -> {
                (first as DialogNavigator).popBackStack(second as ConvertibleAdapter, false)
                Unit
            }

            // Kinds 1, 2 and 16 all call a one-argument function with second and discard its
            // result.
            1 -> {
                (first as (Any?) -> Any?).invoke(second)
                Unit
            }

            2 -> {
                (first as (Any?) -> Any?).invoke(second)
                Unit
            }

            // first must not be null here because the cast is to a non-null show, even though the
            // holder itself accepts null.
            3 -> {
                val show = first as TmdbTvShow
                (second as StateHolder<TmdbTvShow?>).value = show
                Unit
            }

            4 -> {
                val items = first
                (second as StateHolder<Any?>).value = items
                Unit
            }

            // Runs the supplier and stores its result in the shared ObjectRef, where the caller
            // reads it after invoke returns.
            5 -> {
                (first as Ref.ObjectRef<Any?>).element = (second as () -> Any?).invoke()
                Unit
            }

            // The supplier is called on every invoke, so the layout is fetched fresh. The
            // tracker's position in it is then rounded and wrapped as a PackedOffset.
            6 -> PackedOffset(
                CommonHelpers.roundPosition(
                    (first as PositionTracker).positionIn((second as () -> Any?).invoke() as LayoutHandle)
                )
            )

            7 -> {
                (first as MenuCallbacks).onSelect.invoke(second as MenuItem)
                Unit
            }

            8 -> {
                ClassificationHandler.handle(first as Context, second as TextClassification)
                Unit
            }

            // Kinds 9 and 10 return whatever the ReaderRunnable helpers return for the connection
            // and the stream or reference.
            9 -> Http2Connection.ReaderRunnable.c(first as Http2Connection, second as Http2Stream)

            10 -> Http2Connection.ReaderRunnable.a(first as Http2Connection, second as Ref.ObjectRef<*>)

            11 -> {
                // Finds the group, or the slot inside a group, that holds the target and collects its frames.
                val tracer = first as CompositionTracer
                val target = second
                val composition = tracer.composition
                val table = composition.slotTable
                val reader = table.openReader()
                // Stays null when the target is found in no group, which makes the frame list
                // empty.
                var position: SlotPosition? = null
                try {
                    // Groups are scanned in index order and the first match wins. A group's node
                    // is checked before its slots. A WrappedSlot counts as a match when the value
                    // it wraps is the target, compared by identity.
                    var group = 0
                    search@ while (group < table.groupCount) {
                        if (reader.hasNode(group)) {
                            val node = reader.node(group)
                            if (node === target || (node as? WrappedSlot)?.wrapped === target) {
                                position = SlotPosition(group, null)
                                break@search
                            }
                        }
                        val groups = reader.groups
                        val slotStart = GroupIndexing.slotStart(group, groups)
                        val next = group + 1
                        // Slot count is the value read from the groups array for the next group,
                        // or the reader's total slotCount for the last group, minus this group's
                        // slotStart. Slots are then indexed from zero within the group.
                        val slotCount =
                            (if (next < reader.groupCount) groups[next * 5 + 4] else reader.slotCount) - slotStart
                        for (slot in 0 until slotCount) {
                            val value = reader.slot(group, slot)
                            if (value === target || (value as? WrappedSlot)?.wrapped === target) {
                                position = SlotPosition(group, slot)
                                break@search
                            }
                        }
                        group = next
                    }
                } finally {
                    // Closing in finally releases the reader even when a read or cast throws.
                    reader.close()
                }
                val frames = position?.let {
                    // A second reader is needed because the first one is already closed. This one
                    // is also closed before its frames are used.
                    val frameReader = table.openReader()
                    val found = try {
                        TraceFrames.collect(frameReader, it.group, it.slot)
                    } finally {
                        frameReader.close()
                    }
                    // Frames found in this table come first, followed by the composition's parent
                    // frames.
                    found + composition.parentFrames()
                } ?: emptyList()
                TraceResult(frames)
            }

            12 -> {
                val context = first as Context
                val lastBackPress = second as LongState
                // Example: a last press stored at 1000 and now 2500 gives 1500 < 2000, so the
                // activity finishes. Now 3500 gives 2500, so the time is stored and the toast is
                // shown instead.
                val now = System.currentTimeMillis()

                // A second back press within two seconds finishes the activity.
                val isRecentlyBack = now - lastBackPress.read() < 2000L
                if (isRecentlyBack) {
                    // If the context is not an Activity, a quick second press does nothing and the
                    // stored time stays unchanged.
                    val self = context as? Activity
                    if (self != null) {
                        self.finish()
                    }
                } else {
                    lastBackPress.write(now)
                    Toast.makeText(
                        context,
                        context.getString(R.string.press_back_again_to_exit),
                        Toast.LENGTH_SHORT
                    ).show()
                }
                Unit
            }

            // trySend never suspends, and its result is not checked.
            13 -> {
                (first as Channel<Any?>).trySend(second)
                Unit
            }

            // Only the entry's value is passed to the function, not the entry itself.
            14 -> {
                (first as (Any?) -> Any?).invoke(
                    (second as SelectableEntry).value,
                )
                Unit
            }

            15 -> {
                val context = first as Context
                val onDone = second as (Boolean) -> Any?
                ServiceBootstrap.start(context.applicationContext as Application)
                onDone.invoke(true)
                Unit
            }

            16 -> {
                (first as (Any?) -> Any?).invoke(second)
                Unit
            }

            17 -> {
                val action = second as suspend () -> Unit
                (first as CoroutineScope).launch(start = CoroutineStart.UNDISPATCHED) {
                    action()
                }
                Unit
            }

            18 -> {
                // Places the drag position on the center line of the dragged handle, unless the pointer
                // strayed more than half the tracked width away; otherwise the position stays unspecified.
                val manager = first as TextPathsRandomizer
                // The upper 32 bits of this packed size are what the half-width check below reads.
                val size = ((second as StateHolder<Any?>).value as PackedSize).packed
                val dragPosition = manager.dragPosition()
                // This initial packed value is returned unchanged whenever a lookup below yields
                // null, or the pointer is too far from the line.
                var position: Long = 9205357640488583168L
                if (dragPosition != null) {
                    val dragPacked = dragPosition.packed
                    val displayed = manager.displayedText()
                    // Empty displayed text leaves the position unset.
                    if (displayed != null && displayed.text.length != 0) {
                        val handle = manager.activeHandle.value as DragHandle?
                        if (handle != null) {
                            // Cursor and SelectionStart read the upper 32 bits of the packed
                            // selection, while SelectionEnd reads the lower 32 bits.
                            val handleOffset: Int = when (handle) {
                                DragHandle.Cursor, DragHandle.SelectionStart ->
                                    (manager.fieldValue().selection shr 32).toInt()

                                DragHandle.SelectionEnd ->
                                    (manager.fieldValue().selection and 0xffffffffL).toInt()
                            }
                            val fieldState = manager.fieldState
                            if (fieldState != null) {
                                val layoutResult = fieldState.layoutResult()
                                if (layoutResult != null) {
                                    val currentState = manager.fieldState
                                    if (currentState != null) {
                                        val text = currentState.textDelegate.text
                                        if (text != null) {
                                            // The field offset is mapped into transformed text and
                                            // clamped to its length, so lineForOffset always gets
                                            // a value between 0 and that length.
                                            val offset = manager.offsetMapping.toTransformed(handleOffset)
                                                .coerceIn(0, text.text.length)
                                            // x is the float held in the upper 32 bits of the drag
                                            // point after conversion to layout coordinates.
                                            val x = Float.fromBits(
                                                (layoutResult.toLayoutPosition(dragPacked) shr 32).toInt()
                                            )
                                            val layout = layoutResult.layout
                                            val paragraphs = layout.paragraphs
                                            val line = paragraphs.lineForOffset(offset)
                                            val left = layout.lineLeft(line)
                                            val right = layout.lineRight(line)
                                            // min and max keep coerceIn from throwing when the
                                            // line's left edge exceeds its right edge. Example:
                                            // left 10, right 200 and x 250 give clampedX 200.
                                            val clampedX = x.coerceIn(min(left, right), max(left, right))
                                            // Continuing the example, a width of 80 allows 80 / 2
                                            // = 40 in integer division, and 50 > 40 leaves the
                                            // position unset. A width of 120 allows 60, so the
                                            // position is placed. A size equal to packed zero
                                            // skips the check.
                                            if (PackedSize.sameAs(size, 0L) ||
                                                !(abs(x - clampedX) > (size shr 32).toInt() / 2)
                                            ) {
                                                val top = paragraphs.lineTop(line)
                                                // Gives the vertical middle of the line: a line from
                                                // 40 to 60 yields 10 + 40 = 50.
                                                val centerY = (paragraphs.lineBottom(line) - top) / 2 + top
                                                // Packs the clampedX bits high and the centerY bits
                                                // low. The mask stops the sign extension of
                                                // centerY's bits from filling the upper half.
                                                position = (clampedX.toRawBits().toLong() shl 32) or
                                                    (centerY.toRawBits().toLong() and 0xffffffffL)
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                PackedPoint(position)
            }

            19 -> {
                (first as SaveParams).lastOutline = (first as SaveParams).shape.createOutline(
                    (second as NodeDrawScope).drawParams.size(), (second as NodeDrawScope).layoutDirection, second
                )
                Unit
            }

            20 -> {
                (first as Ref.ObjectRef<Any?>).element = NodeInvalidator.lookup(
                    second as DecorNode,
                    NodeTypes.target
                )
                Unit
            }

            21 -> {
                val viewModel = first as VideoDetailViewModel
                val video = second as EpornerVideoDetail
                val scope = viewModel.viewModelScope
                // viewModelScope ties the save to the view model, so the save is cancelled if the
                // view model is cleared first.
                scope.launch {
                    viewModel.saveVideo(video)
                }
                Unit
            }

            22 -> {
                val uri = first
                val cb = second as ConnectivityManager
                // The lock guards the request map and the cached fields together. Once the last
                // request is removed, the shared callback is unregistered and the cached state,
                // network and registered flag are reset, so nothing cached outlives the
                // registration.
                synchronized(NetworkConstraints.lock) {
                    val trackers = NetworkConstraints.requests
                    trackers.remove(uri)
                    if (trackers.isEmpty()) {
                        WorkLogger.get()
                            .debug(ConstraintsTracker.TAG, "NetworkRequestConstraintController unregister shared callback")
                        cb.unregisterNetworkCallback(NetworkConstraints.sharedCallback)
                        NetworkConstraints.cachedState = null
                        NetworkConstraints.cachedNetwork = null
                        NetworkConstraints.registered = false
                    }
                    Unit
                }
            }

            23 -> {
                val viewModel = first as ListViewModel
                val mirror = second as String
                // The mirror is set before reload is called, so the new value is already in place
                // when the reload starts.
                viewModel.mirror.value = mirror
                viewModel.reload()
                Unit
            }

            24 -> {
                val constraint = first as TrackedConstraint
                val tracker = constraint.tracker
                synchronized(tracker.lock) {
                    // Tracking stops only when this call really removed the listener and the set
                    // is then empty. Removing an absent listener, or one of several, leaves
                    // tracking running.
                    if ((tracker.listeners as LinkedHashSet<Any?>).remove(second) &&
                        (tracker.listeners as LinkedHashSet<Any?>).isEmpty()
                    ) {
                        tracker.stopTracking()
                    }
                }
                Unit
            }

            25 -> {
                val pInner = first as Box
                val scopeInner = second as CoroutineScope
                // The sheet is partially expanded only if its confirmValueChange check accepts
                // PartiallyExpanded. The branch returns true either way.
                val isPartiallyHidden =
                    pInner.swipeState.confirmValueChange.invoke(SheetPosition.PartiallyExpanded) as Boolean
                if (isPartiallyHidden) {
                    scopeInner.launch {
                        pInner.partialExpand()
                    }
                }
                true
            }

            // The file name comes from the loader's name, so a name of settings gives
            // settings.preferences_pb.
            26 -> PlatformHelpers.dataStoreFile(first as Context, (second as PrefsLoader).name + ".preferences_pb")

            27 -> {
                (first as (Any?) -> Any?).invoke(second as GamePlatform)
                Unit
            }

            else -> {
                val block = first as Function2<Any?, Any?, Any?>
                val filterValue = second as SelectionPair
                // Splits the pair and passes primary, then secondary, to the two-argument
                // function.
                block.invoke(filterValue.primary, filterValue.secondary)
                Unit
            }
        }
    }
}
