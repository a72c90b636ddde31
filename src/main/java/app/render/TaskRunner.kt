/*
 * Runs one of many unrelated small tasks, chosen by taskId, against a single input object, so one
 * class can act as a no-argument callback for each of them. invoke casts input to the type its
 * case expects, then either returns a computed value or performs a side effect and returns Unit,
 * or true in two cases. Cases range from building objects and dispatching observer changes to
 * cancelling scheduled jobs and decoding SVG images into drawables. Any id other than 0 to 28
 * removes a file's path from FileCache.
 */
package app.render

import android.app.RemoteAction
import android.app.job.JobInfo
import android.app.job.JobScheduler
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.RectF
import android.os.Build
import android.view.inputmethod.BaseInputConnection
import android.view.inputmethod.InputMethodManager
import app.adapter.Adapter
import app.adapter.Holder
import app.anime.provider.AnimeRepository
import app.cache.MemoryCache
import app.chart.ChartView
import app.client.BulkClientSupplier
import app.common.ClosableSource
import app.common.EmptyConversation
import app.compat.AppHelpers
import app.compat.BackIcons
import app.conversation.Conversation
import app.conversation.ConversationHelper
import app.coroutine.Provider
import app.coroutine2.TraktViewModel
import app.css.Factory
import app.decoder.Bounds
import app.decoder.RenderRequest
import app.decoder.Renderer
import app.decoder.SvgKeys
import app.diagnostics.Diagnostics
import app.dispatch.ActionMapper
import app.document.SvgDocument
import app.editor.EditorView
import app.editor.ViewHolder
import app.engine.NodeInvalidator
import app.engine.RenderOptions
import app.fetch.FetchResult
import app.files.FileCache
import app.filter.ObserverEntry
import app.filter.PlayerController
import app.image.BitmapDrawable2
import app.image.DownloadManager
import app.image.Drawable2
import app.image.OptionLookup
import app.jobs.JobSchedulerCompat
import app.jobs.JobUtils
import app.nav.StringSource
import app.network.CallFactoryAdapter
import app.overlay.DismissHolder
import app.overlay.EdgeValues
import app.overlay.MutableEdgeValues
import app.overlay.OverlayLocals
import app.overlay.OverlayView
import app.request.OptionKeys
import app.size.PixelDimension
import app.size.TargetSize
import app.sqlite.query.LambdaFunction
import app.state.ComposeHolder
import app.state.ComposeNodeState
import app.svg.CssReader
import app.svg.LengthParser
import app.svg.ViewBox
import app.tasks.TaskCleaner
import app.textmenu.TextContextMenuState
import app.ui2.CoroutineUtils
import app.ui2.MediaPlayer2
import app.util.PairLists
import app.work.WorkCleanup
import app.work.WorkSpec
import app.work.WorkerContext
import app.work.bundleOf
import com.imsdk.Log2
import java.io.File
import java.util.concurrent.TimeUnit
import kotlin.collections.emptyMap
import kotlin.jvm.internal.Ref
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt
import kotlin.ranges.coerceAtMost
import kotlinx.coroutines.CoroutineScope
import okhttp3.Call
import okhttp3.Handshake
import okhttp3.internal.connection.ConnectPlan
import okhttp3.internal.http2.Http2Connection
import okhttp3.internal.ws.RealWebSocket
import okhttp3.internal.ws.WebSocketWriter

/**
 * input and taskId are fixed at construction; if input does not match the type that the id's case
 * casts to, invoke throws ClassCastException.
 */
class TaskRunner(val input: Any, val taskId: Int) : () -> Any? {

    override fun invoke(): Any? {
        when (taskId) {
            0 -> return StringSource(input as String)
            // Builds a new OkHttp client from the repository's client with a call timeout of zero,
            // which OkHttp treats as no overall call timeout.
            1 -> return (input as AnimeRepository).client.newBuilder().callTimeout(0L, TimeUnit.SECONDS).build()
            2 -> {(input as TraktViewModel).loadIfNeeded(); return Unit}
            3 -> {
                val nodeState = (input as ComposeNodeState)
                val renderer = nodeState.renderer
                val value = nodeState.value
                // Rendering needs an initialized value; when it is null, the task only logs a
                // warning and returns null.
                return if (value != null) {
                    renderer.render(nodeState, value)
                } else {
                    Log2.warn("Value should be initialized")
                    null
                }
            }

            4 -> {
                // When bundleWriter is null, the task returns null straight away.
                val writer = (input as ComposeHolder).bundleWriter
                if (writer != null) {
                    val map = emptyMap<String, Any?>()
                    // The source map here is empty, so the bundle starts with no entries; whatever
                    // it holds afterwards comes from the writer.
                    val pairs: Array<Pair<String, Any?>> = if (map.isEmpty()) {
                        arrayOf()
                    } else {
                        val list = ArrayList<Pair<String, Any?>>(map.size)
                        for (entry in map.entries) {
                            PairLists.add(entry, entry.key, list)
                        }
                        list.toTypedArray()
                    }
                    val bundle = bundleOf(*pairs)
                    writer.onBundle(bundle)

                    // An empty bundle is reported as null, so a non-null result always carries at
                    // least one entry.
                    if (!bundle.isEmpty) {
                        return bundle
                    }
                }
                return null
            }

            5 -> return (input as TextContextMenuState).data()
            6 -> {(input as ClosableSource).close(); return Unit}
            7 -> return ActionMapper.wrap(input as RemoteAction)

            8 -> {
                val controller = (input as PlayerController)
                // Drains again while the controller reports pending work, so changes that arrive
                // during a pass are dispatched in a later pass.
                do {
                    synchronized(controller.lock) {
                        // The draining flag keeps a second drain from starting while one is in
                        // progress, such as a nested call on the same thread, which re-enters the
                        // monitor. Such a pass does nothing, and only the pending check runs.
                        if (!controller.draining) {
                            controller.draining = true
                            try {
                                val observers = controller.observers
                                val content = observers.content
                                val size = observers.size
                                // Each observer's changed set is walked group by group: metadata
                                // holds one long per group of eight slots, and elements holds the
                                // matching values, so slot s of group g sits at index g*8+s.
                                for (index in 0 until size) {
                                    val observer = content[index] as ObserverEntry
                                    val changed = observer.changedValues
                                    val onChanged = observer.onChanged
                                    val elements = changed.elements
                                    val metadata = changed.metadata
                                    // A metadata array of length 1 or less gives -1 here, and the
                                    // scan is skipped.
                                    val lastGroup = metadata.size - 2
                                    if (lastGroup >= 0) {
                                        var group = 0
                                        while (true) {
                                            var slots = metadata[group]
                                            // Skip groups in which every slot is empty or deleted.
                                            if ((slots.inv() shl 7) and slots and -0x7f7f7f7f7f7f7f80L
                                                != -0x7f7f7f7f7f7f7f80L
                                            ) {
                                                // Before lastGroup, group - lastGroup is negative,
                                                // its inverse is non-negative and the shift gives 0,
                                                // so count is 8. On lastGroup, 0.inv() is -1, the
                                                // shift gives 1 and count is 7. Example: with
                                                // lastGroup 2, groups 0 and 1 scan 8 slots and group
                                                // 2 scans 7.
                                                val count = 8 - ((group - lastGroup).inv() ushr 31)
                                                for (slot in 0 until count) {
                                                    // A control byte below 0x80 marks a full slot.
                                                    if ((slots and 0xffL) < 128L) {
                                                        onChanged.invoke(elements[(group shl 3) + slot])
                                                    }
                                                    // Shifting by 8 brings the next slot's control byte
                                                    // into the low byte for the check above.
                                                    slots = slots shr 8
                                                }
                                                // Only lastGroup yields a count of 7, so this break
                                                // ends the scan there; the group == lastGroup check
                                                // handles the case where that group was skipped as
                                                // empty.
                                                if (count != 8) {
                                                    break
                                                }
                                            }
                                            if (group == lastGroup) {
                                                break
                                            }
                                            group++
                                        }
                                    }
                                    // The set is cleared after its values are dispatched, so the
                                    // next drain delivers only values changed since.
                                    changed.clear()
                                }
                            } finally {
                                // Resetting in finally keeps a throwing onChanged from leaving the
                                // flag set, which would make every later pass skip the drain.
                                controller.draining = false
                            }
                        }
                    }
                } while (controller.hasPending())
                return Unit
            }

            // Cases 9 to 13 hand the input to OkHttp static helpers and return their result
            // unchanged.
            9 -> return ConnectPlan.b(input as Handshake)
            10 -> return Http2Connection.a0(input as Http2Connection)

            11 -> return RealWebSocket.b(input as RealWebSocket)

            12 -> return RealWebSocket.a(input as WebSocketWriter)

            13 -> return RealWebSocket.c(input as Ref.ObjectRef<*>)

            // Only an attached conversation is resolved; otherwise the shared
            // EmptyConversation.DEFAULT is returned.
            14 -> return (input as Conversation).let { conversation ->
                if (conversation.isAttached) {
                    ConversationHelper.resolve(conversation)
                } else {
                    EmptyConversation.DEFAULT
                }
            }
            // Returns the current value of the download holder's state, which must be a
            // MemoryCache or the cast throws.
            15 -> return (input as DownloadManager).holder.state.value as MemoryCache
            // The supplier is invoked on every run, and its Call.Factory is wrapped in a new
            // adapter.
            16 -> return CallFactoryAdapter((input as BulkClientSupplier).invoke() as Call.Factory)
            17 -> return (input as ViewHolder).view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            // Passing false as fullEditor creates a connection for the view that is not treated as
            // a full editor.
            18 -> return (input as EditorView).let { editorView ->
                BaseInputConnection(editorView.view, false)
            }
            19 -> return (input as Holder).let {
                Adapter(it)
            }
            20 -> return CoroutineUtils.contextOf((input as CoroutineScope).coroutineContext)

            21 -> {
                val player = input as MediaPlayer2
                val duration = player.durationValue
                // A missing duration resets position to 0; otherwise position becomes the duration
                // value converted to Long, so 1234.0 gives 1234.
                player.position = if (duration != null) (duration.holder.value as Number).toLong() else 0L
                return Unit
            }

            22 -> return (input as ChartView).let { chart ->
                chart.lastResult = null
                // Clears lastResult, then invalidates the chart's cache, layout and draw in that
                // order, and returns true.
                NodeInvalidator.invalidateCache(chart)
                NodeInvalidator.invalidateLayout(chart)
                NodeInvalidator.invalidateDraw(chart)
                true
            }
            23 -> return (input as Provider).provide()
            24 -> {TaskCleaner.clean(input as WorkSpec); return Unit}

            25 -> {
                val workerContext = input as WorkerContext
                val database = workerContext.database
                val context = workerContext.context
                val tag = JobUtils.TAG
                // On API 34 and above, every job known to JobSchedulerCompat for this context is
                // cancelled first; the per-id cancellation below runs on all levels.
                if (Build.VERSION.SDK_INT >= 34) {
                    JobSchedulerCompat.forContext(context).cancelAll()
                }
                val scheduler = context.getSystemService(Context.JOB_SCHEDULER_SERVICE) as JobScheduler?
                val pendingJobs = JobUtils.pendingJobs(context, scheduler)
                if (pendingJobs != null && !pendingJobs.isEmpty()) {
                    for (info in pendingJobs) {
                        JobUtils.cancel(scheduler, (info as JobInfo).id)
                    }
                }
                (AppHelpers.perform(
                    database.workSpecDao().sharedSessionRepository,
                    false,
                    true,
                    LambdaFunction(7)
                ) as Number).toInt()
                // Runs after job cancellation and the database step above, with the worker's id,
                // database and config.
                WorkCleanup.run(workerContext.id, database, workerContext.config)
                return Unit
            }

            26 -> {
                (input as DismissHolder).onDismiss?.invoke()
                // Returns true whether or not an onDismiss callback was set.
                return true
            }

            27 -> {
                val overlay = input as OverlayView
                // Reads the overlay's current EDGES value; a null result clears both edges and
                // mutableEdges.
                val edges = NodeInvalidator.currentValueOf(overlay, OverlayLocals.EDGES) as EdgeValues?
                overlay.edges = edges
                overlay.mutableEdges = if (edges != null) {
                    // mutableEdges gets a new MutableEdgeValues built from the four sides of
                    // edges.
                    MutableEdgeValues(edges.left, edges.top, edges.right, edges.bottom)
                } else {
                    null
                }
                return Unit
            }

            28 -> {
                // Decodes an SVG from the request's source and sizes it to the request options. It
                // returns a FetchResult holding either the vector renderer or, when rasterize is
                // set, a bitmap drawn from it.
                val request = input as RenderRequest
                val imageSource = request.imageSource
                val rasterize = request.rasterize
                val options = request.options
                val stream = imageSource.source()
                val decoder = request.decoder
                // use closes the source stream after decoding, also when decode throws.
                val decoded = stream.use { decoder.decode(it) }
                val document = decoded.document as SvgDocument
                val root = document.rootElement
                // Each place that finds no root element logs a warning and returns null instead of
                // a result.
                if (root != null) {
                    val viewBox = root.viewBox
                    val rectF = if (viewBox == null) {
                        null
                    } else {
                        RectF(viewBox.minX, viewBox.minY, viewBox.maxX(), viewBox.maxY())
                    }
                    val bounds = if (rectF != null) {
                        Bounds(rectF.left, rectF.top, rectF.right, rectF.bottom)
                    } else {
                        null
                    }
                    var width: Float
                    var height: Float
                    // With useViewBoxSize and a viewBox, the intrinsic size is the viewBox extent,
                    // so minX 10 and maxX 110 give width 100; otherwise the document's own size is
                    // used.
                    if (request.useViewBoxSize && bounds != null) {
                        width = bounds.right - bounds.left
                        height = bounds.bottom - bounds.top
                    } else {
                        if (document.rootElement == null) {
                            Log2.warn("SVG document is empty")
                            return null
                        }
                        width = document.documentSize().width
                        if (document.rootElement == null) {
                            Log2.warn("SVG document is empty")
                            return null
                        }
                        height = document.documentSize().height
                    }
                    val sizeMode = options.sizeMode
                    val alignMode = options.alignMode
                    // Only the ORIGINAL size mode multiplies by the factor from scaleOf for the
                    // target, and only positive dimensions are scaled.
                    if (sizeMode == TargetSize.ORIGINAL) {
                        val floatValue = (request.scaleOf.invoke(options.target) as Number).toFloat()
                        if (width > 0.0f) {
                            width *= floatValue
                        }
                        if (height > 0.0f) {
                            height *= floatValue
                        }
                    }
                    // Sizes that are not positive fall back to 512 before the target size is
                    // computed.
                    val roundedWidth = if (width > 0.0f) width.roundToInt() else 512
                    val roundedHeight = if (height > 0.0f) height.roundToInt() else 512
                    val maxSizeKey = OptionKeys.MAX_SIZE
                    // Width and height come back packed into one long.
                    val packedSize = BackIcons.computeSize(
                        roundedWidth, roundedHeight, options.sizeMode, alignMode,
                        OptionLookup.get(options, maxSizeKey) as TargetSize
                    )
                    // The high 32 bits hold the width and the low 32 bits the height.
                    var outWidth = (packedSize shr 32).toInt()
                    var outHeight = (packedSize and 0xffffffffL).toInt()
                    // The aspect fit below runs only when both intrinsic sizes are positive;
                    // otherwise the packed size is used as is.
                    if (width > 0.0f && height > 0.0f) {
                        val maxSize = OptionLookup.get(options, maxSizeKey) as TargetSize
                        val scaleX = outWidth / width
                        val scaleY = outHeight / height
                        // alignMode ordinal 0 takes the larger ratio and ordinal 1 the smaller;
                        // any other ordinal reports to Diagnostics and returns null. Example:
                        // intrinsic 100x50 against 200x200 gives ratios 2 and 4, so ordinal 0
                        // yields 400x200 and ordinal 1 yields 200x100.
                        var scale = when (alignMode.ordinal) {
                            0 -> max(scaleX, scaleY)
                            1 -> min(scaleX, scaleY)
                            else -> {
                                Diagnostics.report()
                                return null
                            }
                        }
                        // A pixel max width or height caps the scale: with a 300 px max width and
                        // an intrinsic width of 100, scale is at most 3. Other dimension kinds
                        // leave the scale unchanged.
                        val maxWidth = maxSize.width
                        if (maxWidth is PixelDimension) {
                            scale = scale.coerceAtMost(maxWidth.px / width)
                        }
                        val maxHeight = maxSize.height
                        if (maxHeight is PixelDimension) {
                            scale = scale.coerceAtMost(maxHeight.px / height)
                        }
                        // toInt truncates, so 133.7 becomes 133.
                        outWidth = (scale * width).toInt()
                        outHeight = (scale * height).toInt()
                        // Without a viewBox, one spanning 0,0 to the intrinsic size is set on the
                        // root, so the content maps onto the viewport sized below.
                        if (bounds == null) {
                            val boxWidth = width - 0.0f
                            val boxHeight = height - 0.0f
                            val element = document.rootElement
                            if (element == null) {
                                Log2.warn("SVG document is empty")
                                return null
                            }
                            element.viewBox = ViewBox(0.0f, 0.0f, boxWidth, boxHeight)
                        }
                    }
                    val sizedRoot = document.rootElement
                    if (sizedRoot != null) {
                        // The root is sized to 100% of the viewport, so its drawn size follows the
                        // outWidth and outHeight given to the Renderer.
                        sizedRoot.width = LengthParser.parse("100%")
                        val sizedRoot2 = document.rootElement
                        if (sizedRoot2 != null) {
                            sizedRoot2.height = LengthParser.parse("100%")
                            // A CSS string in the options is parsed into rules on fresh
                            // RenderOptions, which replace any render options the decoder
                            // returned.
                            val css = OptionLookup.get(options, SvgKeys.CSS) as String?
                            if (css != null) {
                                val renderOptions = RenderOptions(8)
                                val factory = Factory(2)
                                val cssReader = CssReader(css)
                                // prepare runs on the reader before the factory builds rules from
                                // it.
                                cssReader.prepare()
                                renderOptions.cssRules = factory.create(cssReader)
                                decoded.renderOptions = renderOptions
                            }
                            val renderer = Renderer(
                                document,
                                decoded.renderOptions as RenderOptions?,
                                outWidth,
                                outHeight
                            )
                            // Without rasterize, the Renderer itself is returned as the drawable.
                            var drawable: Drawable2 = renderer
                            if (rasterize) {
                                // Rasterizing draws once into an ARGB_8888 bitmap of the output
                                // size; the FetchResult records whether this happened.
                                val bitmap = Bitmap.createBitmap(outWidth, outHeight, Bitmap.Config.ARGB_8888)
                                renderer.draw(Canvas(bitmap))
                                drawable = BitmapDrawable2(bitmap)
                            }
                            return FetchResult(drawable, rasterize)
                        }
                        Log2.warn("SVG document is empty")
                    } else {
                        Log2.warn("SVG document is empty")
                    }
                } else {
                    Log2.warn("SVG document is empty")
                }
                return null
            }

            else -> {
                // Any other taskId treats input as a File and removes its absolute path from
                // FileCache.entries while holding FileCache.lock, so the removal does not
                // interleave with other code that locks the same object.
                synchronized(FileCache.lock) {
                    FileCache.entries.remove((input as File).absolutePath)
                }
                return Unit
            }
        }
    }

}
