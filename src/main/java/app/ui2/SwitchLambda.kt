/*
 * Dispatches one of many small callbacks on an integer kind, each reading its two captured values
 * from first and second and, in most branches, an argument from p1. The branches fall into groups:
 * registering a child or lifecycle observer and returning a DisposeAction that holds what was
 * registered; forwarding events into flows, sinks or producer channels; drawing through
 * PaintScope; applying drag deltas; and filling list, grid and semantics scopes. Instances share
 * no state beyond the objects they capture. Every cast assumes the constructor got the types its
 * kind expects, and a mismatch makes the cast throw.
 */
package app.ui2

import app.clicks.ClickHandler
import app.core.Builder
import app.core.ItemKeyProvider
import app.core.LayerOps
import app.coroutine.CacheManager
import app.coroutine.KeyHandler
import app.coroutine.TreeNode
import app.detail.ItemRenderer
import app.detail2.LifecycleObserverLambda
import app.drawing.PaintScope
import app.drawing.Shadow
import app.drawing.ShadowDefaults
import app.effects.DisposeAction
import app.events.FlowSource
import app.events.PlaybackEvent
import app.events.PositionEvent
import app.geometry.OffsetMath
import app.gestures.DragAxis
import app.gestures.DragDelta
import app.gestures.DragDispatcher
import app.gestures.DraggableNode
import app.gestures.GestureEvent
import app.gestures.Scrubber
import app.gestures.ScrollConfig
import app.graphics.Color2
import app.graphics.DrawParams
import app.graphics.DrawStyle
import app.graphics.LayerScope
import app.graphics.PackedFloats
import app.graphics.ShapeBrush
import app.grid.GridScope
import app.handles.ScopeHandle
import app.images.ImageErrorState
import app.itemtypes.ItemTypeFactory
import app.playback.ListItemRenderer
import app.lambdas.ComposableLambda
import app.layout.ContentCanvas
import app.lists.ItemListScope
import app.logging.AppLogger
import app.logging.LanguageOption
import app.ref.IndexedLambda
import app.refresh.Dimens
import app.refresh.Geometry
import app.refresh.IndicatorHolder
import app.semantics.Defaults
import app.semantics.Keys
import app.semantics.PropertyReceiver
import app.semantics.Registry
import app.semantics.Spec
import app.sinks.Sink
import app.streams.StreamEvent
import app.theme.Spacing
import app.units.Dimension
import androidx.lifecycle.LifecycleOwner
import java.io.File
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.trySendBlocking

/**
 * Holds the branch selector and two captured values. The same class serves every kind, so first
 * and second mean different things per branch, and the branch decides whether p1 is used.
 */
class SwitchLambda(
    val kind: Int,
    val first: Any?,
    val second: Any?,
) : Function1<Any?, Any?> {
    /**
     * Branches 0, 1, 2, 6, 9 and 11 ignore p1. Kind values above 18 fall through to the grid
     * branch at the end rather than failing.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                // The child is added to the parent at once. The returned DisposeAction carries
                // both objects so the link is available when the effect is disposed.
                val parent = first as AnimationNode
                val child = second as AnimationNode
                parent.children.add(child)
                return DisposeAction(13, parent, child)
            }
            1 -> {
                val parent = first as AnimationNode
                val entry = second as AnimationEntry
                return DisposeAction(14, parent, entry)
            }
            2 -> {
                // The same observer instance is handed to the DisposeAction, which keeps the
                // registered object reachable for disposal.
                val owner = first as LifecycleOwner
                val state = second as CacheManager
                val observer = LifecycleObserverLambda(state, 3)
                owner.lifecycle.addObserver(observer)
                return DisposeAction(16, owner, observer)
            }
            3 -> {
                val selected = first as LanguageOption
                val onSelect = second as Function1<*, *>
                val scope = p1 as ItemListScope
                // The count, key lambda, content-type factory and item renderer are all built over
                // the same options list, so they agree on how many items exist and in what order.
                val options = LanguageOption.items
                val key = ChannelEmitter(20)
                val count = options.size
                val keyOf = IndexedLambda(5, key, options)
                val contentType = ItemTypeFactory(5, options)
                val item = ItemRenderer(options, selected, onSelect, 5)
                scope.items(count, keyOf, contentType, ComposableLambda(true, 802480018, item))
                return Unit
            }
            4 -> {
                val url = first as String
                val failed = second as KeyHandler
                // The failure is logged with the URL and the load's throwable, then the flag is
                // set so callers can react to the failed load.
                val error = p1 as ImageErrorState
                AppLogger.log("ProfileAvatar", "Image load error for $url", error.result.throwable)
                failed.value = true
                return Unit
            }
            5 -> {
                val action = first as Function0<*>
                // A null shouldClose means the handle is always closed after the action. Otherwise
                // it is closed only when shouldClose returns true. The action always runs first.
                val shouldClose = second as Function0<*>?
                val handle = p1 as ScopeHandle
                action.invoke()
                val close = if (shouldClose != null) shouldClose.invoke() as Boolean else true
                if (close) {
                    handle.close()
                }
                return Unit
            }
            6 -> {
                val flow = first as FlowSource
                val pos = second as PositionEvent
                flow.emit(pos)
                return Unit
            }
            7 -> {
                val style = first as DrawStyle
                val params = second as DrawParams
                val canvas = p1 as ContentCanvas
                // begin() is called before drawWithStyle in both drawing branches. The only
                // difference from branch 8 is that branch 8 draws the brush's outline instead of a
                // style passed in directly.
                canvas.begin()
                PaintScope.drawWithStyle(canvas, style, params, 0f, null, 60)
                return Unit
            }
            8 -> {
                val brush = first as ShapeBrush
                val params = second as DrawParams
                val canvas = p1 as ContentCanvas
                canvas.begin()
                PaintScope.drawWithStyle(canvas, brush.outline, params, 0f, null, 60)
                return Unit
            }
            9 -> {
                val flow = first as FlowSource
                val playback = second as PlaybackEvent
                flow.emit(playback)
                return Unit
            }
            10 -> {
                val file = first as File
                val holder = second as ProducerScope<Unit>
                // A Unit is sent only when p1 exactly matches the file's name. A null p1 never
                // matches because File.name is non-null. trySendBlocking blocks the caller while
                // the channel is full.
                if ((p1 as String?) == file.name) {
                    holder.trySendBlocking(Unit)
                }
                return Unit
            }
            11 -> {
                val source = first as EventSource
                val event = second as GestureEvent
                (source.sink as Sink).send(event)
                return Unit
            }
            12 -> {
                val builder = first as Builder
                val node = second as DraggableNode
                // The delta is scaled by 1f before one axis is picked, so the offset itself is
                // unchanged.
                val scaled = OffsetMath.scale(1f, (p1 as DragDelta).offset)
                // The packed value holds x in the high and y in the low 32 bits.
                val along = Float.fromBits(
                    (if (node.orientation == DragAxis.Vertical) scaled and 0xffffffffL else scaled shr 32).toInt()
                )
                val session = builder.session
                // Only the component along the node's orientation reaches the session. The other
                // axis is dropped.
                LayerOps.place(session.node, session.offset(along))
                return Unit
            }
            13 -> {
                val dispatcher = first as DragDispatcher
                val config = second as ScrollConfig
                val delta = p1 as DragDelta
                // A reversed delta is negated after projection. For example, an offset with y = 10
                // on a vertical config with reverse set is dispatched as -10 along that axis.
                val sign = if (delta.reverse) -1f else 1f
                val value = delta.offset
                val projected = if (config.orientation == DragAxis.Horizontal) {
                    OffsetMath.axis(value, 0f, 1)
                } else {
                    OffsetMath.axis(value, 0f, 2)
                }
                dispatcher.dispatch(1, OffsetMath.scale(sign, projected))
                return Unit
            }
            14 -> {
                val scrubber = first as Scrubber
                val onChange = second as Function1<Float, *>
                val value = scrubber.pending
                // pending is reset before onChange runs, so each accumulated value is delivered
                // once. If onChange throws, that value is already cleared and is not retried.
                scrubber.pending = 0f
                onChange.invoke(value)
                return Unit
            }
            15 -> {
                val timeoutJob = first as Job
                val ch = second as ProducerScope<StreamEvent>
                val event = p1 as StreamEvent
                // The timeout job is cancelled before the event is forwarded, so an event that
                // arrives ends the wait. The result of trySend is not checked, so a closed or full
                // channel silently drops the event.
                timeoutJob.cancel()
                ch.trySend(event)
                return Unit
            }
            16 -> {
                val holder = first as IndicatorHolder
                val translation = second as FloatProvider
                val layer = p1 as LayerScope
                val top = holder.layout.offsets.current()
                // Height is stored in the low 32 bits of the packed size.
                val h = Float.fromBits((layer.packedSize and 0xffffffffL).toInt())
                // The guard skips the layer update when the offset or height is NaN or the height
                // is zero, which would make the scale ratio undefined.
                if (!top.isNaN() && !h.isNaN() && h != 0f) {
                    val vx = (translation.read() as Number).toFloat()
                    layer.setTranslationX(Geometry.translationX(layer, vx))
                    layer.setTranslationY(Geometry.translationY(layer, vx))
                    // The second scale component is (top + h) / h. For example, top 20 and h 40
                    // give 1.5, and top 0 gives 1.
                    layer.setScale(PackedFloats.pack(0.5f, (top + h) / h))
                }
                return Unit
            }
            17 -> {
                val title = first as String
                val clickAction = second as Function0<*>
                val receiver = p1 as PropertyReceiver
                receiver.set(Defaults.level, 1f)
                Keys.setTitle(receiver, title)
                val handler = ClickHandler(7, clickAction)
                receiver.set(Registry.key, Spec(null, handler))
                return Unit
            }
            18 -> {
                val colorState = first as TreeNode
                val widthState = second as TreeNode
                val scope = p1 as PaintScope
                val strokeWidth = scope.toPx(Dimens.strokeWidth)
                val color = (colorState.value as Color2).raw
                // Halving keeps the stroke centred on the intended edge. With strokeWidth 4px and
                // a radius of 8px, the first circle is drawn at radius 6.
                val half = 2f
                val radius = scope.toPx(Spacing.small / half)
                val halfStroke = strokeWidth / half
                PaintScope.drawOffset(scope, color, radius - halfStroke, 0L, Shadow(strokeWidth, 0f, 0, 0, 30), 108)
                // The second circle is drawn only when the width state is strictly positive. A
                // zero or negative width leaves just the first stroked circle.
                if (Dimension.compare((widthState.value as Dimension).value, 0f) > 0) {
                    PaintScope.drawOffset(
                        scope,
                        (colorState.value as Color2).raw,
                        scope.toPx((widthState.value as Dimension).value) - halfStroke,
                        0L,
                        ShadowDefaults.none,
                        108,
                    )
                }
                return Unit
            }
            else -> {
                // The item count is read from the list's current value on each call. The content
                // type and renderer keep the node itself rather than a snapshot.
                val list = first as TreeNode
                val itemContent = second as Function2<*, *, *>
                val scope = p1 as GridScope
                val count = (list.value as List<*>).size
                val contentType = ItemKeyProvider(list, 4)
                val renderer = ListItemRenderer(1, itemContent, list)
                GridScope.addItems(count, scope, ComposableLambda(true, -1132948120, renderer), contentType)
                return Unit
            }
        }
    }
}
