/*
 * Bundles many unrelated one-argument callbacks into a single Function1 whose invoke switches on
 * the integer handle, then casts the captured owner and the argument p1 to the types that branch
 * expects. The handle given at construction fixes the branch for the object's whole life. Branches
 * share nothing but owner, so each one reads or changes only state reached through owner or p1.
 * Results differ by branch (Unit, null, Boolean, Float, String or a built value), so a caller must
 * know which handle it created, and a mismatched owner or argument fails with ClassCastException.
 */
package app.dispatch

import android.app.Dialog
import android.graphics.drawable.Drawable
import com.app.mlounge.emulator.EmulatorActivity
import java.io.File
import java.io.IOException
import java.util.Collections
import java.util.HashSet
import java.util.Objects
import kotlinx.coroutines.CoroutineScope
import kotlin.jvm.internal.Ref
import okhttp3.internal.cache.DiskLruCache

/**
 * Function object whose behaviour is chosen by [handle]; [owner] is the value captured for it.
 */
class DispatchLambda(
    @JvmField val owner: Any?,
    @JvmField val handle: Int,
) : Function1<Any?, Any?> {

    constructor(target: DispatchLambda?, marker: lc.o0_2?) : this(target, 5)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        // Handles with no case of their own, including negative ones and anything above 26, fall
        // into the else branch, which treats owner as zh.q0_2.
        return when (handle) {
            // d() is a packed Long: the high 32 bits hold the width's float bits and the low 32
            // bits hold the height's. Each is truncated to Int for the drawable bounds, so a width
            // of 100.7f gives a right edge of 100.
            0 -> {
                val drawable = owner as Drawable
                val drawScope = p1 as z1.d_2
                val canvas = drawScope.c0().m()
                drawable.setBounds(
                    0,
                    0,
                    Float.fromBits((drawScope.d() shr 32).toInt()).toInt(),
                    Float.fromBits((drawScope.d() and 0xffffffffL).toInt()).toInt(),
                )
                drawable.draw(x1.d_2.a(canvas))
                Unit
            }

            1 -> {
                val observer = owner as o1.t_2
                // The whole update runs under the lock on observer.g, so creating the per-scope
                // set and recording p1 happen as one step for other code holding the same lock.
                synchronized(observer.g) {
                    val scopeMap = observer.i
                    val currentScope = scopeMap.b
                    val currentToken = scopeMap.d
                    var scopeReads = scopeMap.c
                    // The set for the current scope is created lazily and registered in f under
                    // that scope before p1 is recorded against it.
                    if (scopeReads == null) {
                        scopeReads = q.i0_2()
                        scopeMap.c = scopeReads
                        scopeMap.f.m(currentScope, scopeReads)
                    }
                    scopeMap.b(p1, currentToken, currentScope, scopeReads)
                }
                Unit
            }

            2 ->
                DiskLruCache.b(owner as DiskLruCache, p1 as IOException)

            3 -> {
                val menuNode = owner as p0.c_2
                val builder = p1 as l0.a_2
                // The value passed to K is built by p2.o_2.e from the node itself and q2.q0_2.b.
                menuNode.K.invoke(builder, p2.o_2.e(menuNode, q2.q0_2.b))
                Unit
            }

            4 -> {
                val builder = owner as l0.a_2
                (p1 as Function1<Any?, Any?>).invoke(builder)
                Unit
            }

            5 -> {
                val target = owner as DispatchLambda
                val node = p1 as p2.i2_2
                val handled: Boolean?
                if (node is p0.a_2) {
                    target.invoke(node.I)
                    handled = true
                } else {
                    com.imsdk.a.a.a.j_2.m("TextContextMenuDataNode.TraverseKey key must only be attached to instances of TextContextMenuDataNode.")
                    handled = null
                }
                handled
            }

            6 ->
                EmulatorActivity.onOpenInventoryDataLoaded(owner as EmulatorActivity, p1 as IntArray)

            7 -> {
                val state = owner as q0.c_2
                p1 as c1.l0_2
                // The argument is only cast and never read. The result comes from a1.i0_2 with the
                // owner and a fixed integer. The same pattern recurs in the branches for handles
                // 18, 21 and 24.
                a1.i0_2(state, 11)
            }

            8 -> {
                // Every stored date set is either reduced to today's entry or removed; the kept ones are counted.
                val storage = owner as qg.h_2
                val preferences = p1 as a5.a_2
                val countKey = qg.h_2.c
                var count = 0L
                // Only entries whose value is a Set are touched. The count itself is stored as a
                // Long, so it is skipped here and never counted.
                for (entry in preferences.a().entries) {
                    if (entry.value !is Set<*>) {
                        continue
                    }
                    val key = entry.key as a5.e_2
                    val dates = entry.value as Set<*>
                    val today = storage.b(System.currentTimeMillis())
                    // A set that lacks today's value loses its key entirely rather than being kept
                    // empty.
                    if (!dates.contains(today)) {
                        preferences.d(key)
                        continue
                    }
                    // The replacement is an unmodifiable one-element set holding only today's
                    // value, so older dates in a kept set are dropped.
                    val elements = arrayOf<Any?>(today)
                    val set = HashSet<Any?>(1)
                    val element = elements[0]
                    Objects.requireNonNull(element)
                    if (!set.add(element)) {
                        com.imsdk.m_2.b(q8.a_2.m(element, "duplicate element: "))
                        return null
                    }
                    preferences.e(key, Collections.unmodifiableSet(set))
                    count += 1L
                }
                // When nothing was kept, the count key is removed rather than stored as zero. For
                // example, if three sets are present and two contain today, 2L is stored.
                if (count == 0L) {
                    preferences.d(countKey)
                } else {
                    preferences.e(countKey, count)
                }
                null
            }

            9 -> {
                (owner as s0.v_2).a(p1 as f3.g_2)
                Unit
            }

            10 -> {
                val block = owner as Function2<Any?, Any?, Any?>
                val converter = t.d_2.j
                val scope = p1 as t.i_2
                // Before block runs, scope.f is passed through the b function of the shared
                // converter t.d_2.j. The block then receives scope.e.value and that converted
                // value.
                block.invoke(scope.e.value, converter.b.invoke(scope.f))
                Unit
            }

            11 -> {
                val manager = owner as j8.g_2
                val change = p1 as k2.y_2
                val position = change.c
                val fieldState = manager.c as u0.v0
                val handled: Boolean
                // manager.h runs only when fieldState.k() is true, the text at n().a.c is
                // non-empty and d?.d() is non-null. Otherwise the branch does nothing.
                if (fieldState.k() && fieldState.n().a.c.length != 0 && fieldState.d?.d() != null) {
                    manager.h(fieldState.n(), position, false, u0.w_2.d)
                    handled = true
                } else {
                    handled = false
                }
                // change.a() is called only when manager.h ran, so changes that reach no text are
                // left untouched.
                if (handled) {
                    change.a()
                }
                Unit
            }

            12 -> {
                // Builds the cached border drawing for the outline kind returned by the shape.
                val border = owner as v.s_2
                val cacheScope = p1 as u1.d_2
                val widthFactor = border.L
                val result: j0.i0_2?
                if (cacheScope.a() * widthFactor >= 0.0f && w1.d_2.c(cacheScope.a.d()) > 0.0f) {
                    // When L matches zero according to m3.f_2.b, the stroke is 1 pixel. Otherwise
                    // it is a() times L rounded up, so 2.5 times 1.5 = 3.75 gives 4.
                    val strokeWidthPx = if (m3.f_2.b(border.L, 0.0f)) {
                        1.0f
                    } else {
                        val factor = border.L
                        Math.ceil((cacheScope.a() * factor).toDouble()).toFloat()
                    }
                    val minDimension = w1.d_2.c(cacheScope.a.d())
                    val two = 2f
                    // The stroke is capped at half the smaller side, rounded up. For a 6x20 size
                    // the cap is 3, so a stroke of 4 becomes 3.
                    val strokeWidth = Math.min(strokeWidthPx, Math.ceil((minDimension / two).toDouble()).toFloat())
                    val halfStroke = strokeWidth / two
                    // topLeft packs halfStroke into both 32-bit halves, giving an offset of (h,
                    // h). The stroke is then centred on an outline inset by half its width.
                    val topLeft = (halfStroke.toRawBits().toLong() shl 32) or (halfStroke.toRawBits().toLong() and 0xffffffffL)
                    // The width and height each lose one full stroke, half from each side. This
                    // keeps a stroke centred at topLeft inside the original size.
                    val borderWidth = Float.fromBits((cacheScope.a.d() shr 32).toInt()) - strokeWidth
                    val borderHeight = Float.fromBits((cacheScope.a.d() and 0xffffffffL).toInt()) - strokeWidth
                    val borderSize = (borderWidth.toRawBits().toLong() shl 32) or (borderHeight.toRawBits().toLong() and 0xffffffffL)
                    val doubleStroke = strokeWidth * two
                    // When two strokes exceed the smaller side, the border would close over
                    // itself, so the shape is filled instead. In the 6x20 case, 3 times 2 = 6 is
                    // not above 6, so the border is stroked.
                    val fillArea = doubleStroke > w1.d_2.c(cacheScope.a.d())
                    // The outline kind returned for the current size, layout direction and scope
                    // picks one of three drawing strategies. Any other kind goes to hh.r0_2.p()
                    // and yields null.
                    val outline = border.N.a(cacheScope.a.d(), cacheScope.a.layoutDirection, cacheScope)
                    if (outline is x1.h0_2) {
                        val brush = border.M
                        val path = outline.f
                        if (fillArea) {
                            result = cacheScope.b(t.v1_2(8, outline, brush))
                        } else {
                            val colorFilter: x1.m_2?
                            val config: Int
                            // The brush decides both the colour filter and the bitmap config. That
                            // config is used below when creating a bitmap and when checking
                            // whether a cached one can be reused.
                            if (brush != null) {
                                val tint = x1.u_2.c(1.0f, brush.a)
                                colorFilter = x1.m_2(tint, 5)
                                config = 1
                            } else {
                                colorFilter = null
                                config = 0
                            }
                            val bounds = path.d()
                            val top = bounds.b
                            val left = bounds.a
                            // border.K is created once and reused across cache builds. Its path is
                            // reset with f() before reuse, so earlier geometry does not carry
                            // over.
                            if (border.K == null) {
                                border.K = v.p_2()
                            }
                            val pathCache = border.K
                            var borderPath = pathCache.d
                            if (borderPath == null) {
                                borderPath = x1.l_2.a()
                                pathCache.d = borderPath
                            }
                            borderPath.f()
                            x1.j_2.b(borderPath, bounds)
                            borderPath.e(borderPath, path, 0)
                            val bitmapRef = Ref.ObjectRef<Any?>()
                            // Bitmap pixel sizes are the bounds' width and height rounded up,
                            // packed high and low into bitmapSize. Bounds running from 0.5 to 10.2
                            // give 10 pixels.
                            val pxWidth = Math.ceil((bounds.c - left).toDouble()).toFloat().toInt()
                            val pxHeight = Math.ceil((bounds.d - top).toDouble()).toFloat().toInt()
                            var currentConfig: x1.d0_2? = null
                            val bitmapSize = (pxWidth.toLong() shl 32) or (pxHeight.toLong() and 0xffffffffL)
                            val bitmapCache = border.K
                            var bitmap = bitmapCache.a
                            var canvas = bitmapCache.b
                            val existingConfig: x1.d0_2? = if (bitmap != null) {
                                x1.d0_2(x1.h_2.d(bitmap.a.config))
                            } else {
                                null
                            }
                            val compatible: Boolean
                            // A cached bitmap whose config has a value of 0 counts as compatible
                            // with any request. Otherwise the requested config must equal the
                            // cached one. With no cached bitmap, the result is always
                            // incompatible.
                            if (existingConfig == null || existingConfig.a != 0) {
                                if (bitmap != null) {
                                    currentConfig = x1.d0_2(x1.h_2.d(bitmap.a.config))
                                }
                                compatible = !(currentConfig == null || config != currentConfig.a)
                            } else {
                                compatible = true
                            }
                            // Reuse is checked against the layout size, not the bounds size. A new
                            // bitmap and canvas replace the cached pair only when reuse fails.
                            val canReuse = bitmap != null && canvas != null &&
                                !(Float.fromBits((cacheScope.a.d() shr 32).toInt()) > bitmap.a.width) &&
                                !(Float.fromBits((cacheScope.a.d() and 0xffffffffL).toInt()) > bitmap.a.height) &&
                                compatible
                            if (!canReuse) {
                                bitmap = x1.b0_2.f((bitmapSize shr 32).toInt(), (bitmapSize and 0xffffffffL).toInt(), config)
                                bitmapCache.a = bitmap
                                canvas = x1.b0_2.a(bitmap)
                                bitmapCache.b = canvas
                            }
                            // The reusable canvas scope is pointed at this scope, layout
                            // direction, bitmap canvas and size. The previous four values are
                            // saved and written back after drawing, so the scope can serve later
                            // builds.
                            var canvasScope = bitmapCache.c
                            if (canvasScope == null) {
                                canvasScope = z1.b_2()
                                bitmapCache.c = canvasScope
                            }
                            val drawContext = canvasScope.c
                            val drawParams = canvasScope.a
                            val canvasSize = cg.t1_2.g0(bitmapSize)
                            val layoutDirection = cacheScope.a.layoutDirection
                            val previousDensity = drawParams.a
                            val previousLayoutDirection = drawParams.b
                            val targetScope: z1.d_2 = canvasScope
                            val previousCanvas = drawParams.c
                            val previousSize = drawParams.d
                            drawParams.a = cacheScope
                            drawParams.b = layoutDirection
                            drawParams.c = canvas
                            drawParams.d = canvasSize
                            // e() here is paired with the p() call on the same canvas after
                            // drawing.
                            canvas.e()
                            z1.d_2.S(targetScope, x1.u_2.b, 0L, canvasSize, 0.0f, 58)
                            val translateX = -left
                            val translateY = -top
                            (drawContext.e as t.f2_2).H(translateX, translateY)
                            try {
                                // The outline is stroked at twice the stroke width. Then
                                // borderPath is drawn scaled by (size + 1) / size on each axis
                                // around the pivot, so a width of 10 scales by 1.1. The draw
                                // context's state and size are restored in the inner finally
                                // block.
                                z1.d_2.B0(targetScope, outline.f, brush, 0.0f, z1.h_2(doubleStroke, 0.0f, 0, 0, 30), 52)
                                val scopeWidth = Float.fromBits((targetScope.d() shr 32).toInt())
                                val one = 1f
                                val scaleX = (scopeWidth + one) / Float.fromBits((targetScope.d() shr 32).toInt())
                                val scaleY = (Float.fromBits((targetScope.d() and 0xffffffffL).toInt()) + one) /
                                    Float.fromBits((targetScope.d() and 0xffffffffL).toInt())
                                val pivot = targetScope.p0()
                                val savedSize = drawContext.x()
                                drawContext.m().e()
                                try {
                                    (drawContext.e as t.f2_2).F(scaleX, scaleY, pivot)
                                    z1.d_2.B0(targetScope, borderPath, brush, 0.0f, null, 28)
                                } finally {
                                    drawContext.m().p()
                                    drawContext.O(savedSize)
                                }
                            } finally {
                                (drawContext.e as t.f2_2).H(-translateX, -translateY)
                            }
                            canvas.p()
                            drawParams.a = previousDensity
                            drawParams.b = previousLayoutDirection
                            drawParams.c = previousCanvas
                            drawParams.d = previousSize
                            // prepareToDraw is the Android Bitmap hint run once the bitmap content
                            // is final. The result then captures the bounds, the bitmap reference,
                            // the size and the colour filter.
                            bitmap.a.prepareToDraw()
                            bitmapRef.element = bitmap
                            result = cacheScope.b(a3.o_2(bounds, bitmapRef, bitmapSize, colorFilter))
                        }
                    } else if (outline is x1.j0_2) {
                        val brush = border.M
                        val roundRect = outline.f
                        // When w0.h_2.g accepts the rounded rectangle, a single corner radius
                        // drives the drawing object and no path is built.
                        if (w0.h_2.g(roundRect)) {
                            val cornerRadius = roundRect.e
                            val stroke = z1.h_2(strokeWidth, 0.0f, 0, 0, 30)
                            result = cacheScope.b(v.r_2(fillArea, brush, cornerRadius, halfStroke, strokeWidth, topLeft, borderSize, stroke))
                        } else {
                            if (border.K == null) {
                                border.K = v.p_2()
                            }
                            val pathCache = border.K
                            var borderPath = pathCache.d
                            if (borderPath == null) {
                                borderPath = x1.l_2.a()
                                pathCache.d = borderPath
                            }
                            borderPath.f()
                            x1.j_2.c(borderPath, roundRect)
                            // The inset shape is only combined into borderPath when the border is
                            // stroked. With fillArea the whole rounded shape is drawn.
                            if (!fillArea) {
                                val insetPath = x1.l_2.a()
                                // The inset rectangle starts at (stroke, stroke) and ends at the
                                // size minus one stroke. Each corner radius is adjusted from the
                                // stroke width by v.n_2.o.
                                val insetRight = roundRect.c - roundRect.a - strokeWidth
                                val insetBottom = roundRect.d - roundRect.b - strokeWidth
                                val topLeftRadius = v.n_2.o(strokeWidth, roundRect.e)
                                val topRightRadius = v.n_2.o(strokeWidth, roundRect.f)
                                val bottomLeftRadius = v.n_2.o(strokeWidth, roundRect.h)
                                val bottomRightRadius = v.n_2.o(strokeWidth, roundRect.g)
                                x1.j_2.c(
                                    insetPath,
                                    w1.c_2(strokeWidth, strokeWidth, insetRight, insetBottom, topLeftRadius, topRightRadius, bottomRightRadius, bottomLeftRadius),
                                )
                                borderPath.e(borderPath, insetPath, 0)
                            }
                            result = cacheScope.b(t.v1_2(7, borderPath, brush))
                        }
                    } else if (outline is x1.i0_2) {
                        val brush = border.M
                        // A filled shape starts at the origin and uses the full size with style
                        // z1.g_2.a. A stroked shape uses the half-stroke offset, the reduced size
                        // and a stroke style.
                        val strokeTopLeft = if (fillArea) 0L else topLeft
                        val strokeSize = if (fillArea) cacheScope.a.d() else borderSize
                        val style: z1.e_2 = if (fillArea) z1.g_2.a else z1.h_2(strokeWidth, 0.0f, 0, 0, 30)
                        result = cacheScope.b(v.q_2(brush, strokeTopLeft, strokeSize, style))
                    } else {
                        hh.r0_2.p()
                        result = null
                    }
                } else {
                    result = cacheScope.b(t.w1_2(25))
                }
                result
            }

            13 -> {
                val found = owner as Ref.BooleanRef
                val node = p1 as p2.i2_2
                var matched = false
                if (!found.element) {
                    if ((node as x.p1_2).I) {
                        matched = true
                    }
                } else {
                    matched = true
                }
                found.element = matched
                !matched
            }

            14 -> {
                val scrollState = owner as v.v1_2
                val delta = p1 as Float
                val value = scrollState.a
                // f carries the fractional remainder of earlier deltas. Only whole units are
                // written to value.
                val absolute = value.g() + delta + scrollState.f
                // With value 10, f 0.3, delta 2.4 and a maximum of 100, absolute is 12.7 and
                // consumed is 2.7. The value becomes 13, f becomes -0.3, and the branch returns
                // 2.4 because nothing was clamped.
                val clamped = absolute.coerceIn(0.0f, scrollState.e.g().toFloat())
                val changed = absolute != clamped
                val consumed = clamped - value.g()
                val rounded = Math.round(consumed)
                value.h(value.g() + rounded)
                scrollState.f = consumed - rounded
                // When clamping changed the target, the consumed amount is returned instead. For
                // example, value 98 with delta 5 and f 0 returns 2.
                if (changed) consumed else delta
            }

            15 -> {
                val store = owner as w4.y_2
                val connection = store.j
                val cause = p1 as Throwable?
                if (cause != null) {
                    store.h.c(w4.i0_2(cause))
                }
                if (connection.isInitialized()) {
                    (connection.value as w4.f0_2).close()
                }
                Unit
            }

            16 -> {
                val scope = owner as CoroutineScope
                val file = p1 as File
                // The result is built from the scope's coroutine context and the file.
                w4.r0_2(scope.coroutineContext, file)
            }

            17 -> {
                val target = owner as v3.e_2
                val value = p1 as h9.c_2
                target.h = value
                Unit
            }

            18 -> {
                val source = owner as pc.c_2
                p1 as c1.l0_2
                a1.i0_2(source, 16)
            }

            19 -> {
                val callback = owner as j0.s0_2
                p1 as k2.y_2
                callback.invoke()
                Unit
            }

            20 -> {
                val handleState = owner as x.i2_2
                val offset = p1 as w1.a_2
                // The new position comes from handleState.c with k, the offset's packed value and
                // j, and is returned wrapped again.
                val position = handleState.c(handleState.k, offset.a, handleState.j)
                w1.a_2(position)
            }

            21 -> {
                val source = owner as pc.n_2
                p1 as c1.l0_2
                a1.i0_2(source, 17)
            }

            22 -> {
                val descriptor = owner as xh.f_2
                val index = p1 as Int
                "${descriptor.f[index]}: ${descriptor.g[index].a()}"
            }

            23 -> {
                val animatable = owner as t.c_2
                val layer = p1 as x1.n0_2
                val progress = (animatable.d() as Number).toFloat()
                val scaled = z0.w2_2.d(layer, progress)
                val base = z0.w2_2.e(layer, progress)
                layer.l(if (base != 0.0f) scaled / base else 1.0f)
                layer.v(z0.w2_2.c)
                Unit
            }

            24 -> {
                val dialog: Dialog = owner as z0.m2_2
                p1 as c1.l0_2
                // The dialog is shown before a1.i0_2 is called with it.
                dialog.show()
                a1.i0_2(dialog, 18)
            }

            25 -> {
                (owner as c1.m1_2).h(((p1 as m3.l_2).a shr 32).toInt())
                Unit
            }

            26 -> {
                val serializer = owner as zh.n0_2
                val builder = p1 as xh.a_2
                val annotations = serializer.b
                // Copies the serializer's b value into the builder's b field.
                builder.b = annotations
                Unit
            }

            else -> {
                val descriptor = owner as zh.q0_2
                val index = p1 as Int
                "${descriptor.e[index]}: ${descriptor.h(index).a()}"
            }
        }
    }
}
