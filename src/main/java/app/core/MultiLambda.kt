/*
 * Each branch of invoke casts the three captured values and the argument to the types it expects,
 * then acts on them and returns a result. A caller that pairs a kind with values of other types
 * gets a ClassCastException when the function is invoked, not when it is built. Four secondary
 * constructors fix the kind and the storage order for kinds 5, 25, 26 and 27. Kinds 20 to 28 are
 * handled by private helpers that read first, second and third in that same order. Any kind not
 * matched by a numbered branch ends in the last branch.
 */
package app.core

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import app.ui.layout.n2_2
import app.coroutine.k3_2
import java.io.File
import kotlin.jvm.internal.Ref
import kotlin.math.abs
import kotlin.math.roundToInt
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import app.sync.x2_2
import z0.l6_2
import z0.r2_2
import z0.v3_2
import z0.x4
import z0.y4_2

/*  One function object for many call sites: [kind] selects the behaviour and
    the three captured values are interpreted according to it. */
@Suppress("UNCHECKED_CAST")
class MultiLambda(
    @JvmField val kind: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
) : (Any?) -> Any? {

    /**
     * The result depends on the branch. It is Unit for most side-effecting kinds and a Boolean for
     * kind 4. Kind 7 returns the original or a replaced object, and kind 11 returns null for an
     * unlisted ordinal. Kind 16 returns null for a repeated key. Other kinds return whatever
     * object the branch constructs or receives.
     */
    override fun invoke(p1: Any?): Any? {
        return when (kind) {

            // Pairs baseUrl with a new h0_2 bound to the captured scope and log callback, then
            // passes that pair with x2.m_2.c to the request's a. The branch returns Unit whatever
            // a returns.
            0 -> {
                val baseUrl = first as String
                val serverScope = second as CoroutineScope
                val onLog = third as l6_2
                val request = p1 as x2.c0_2
                val subRouter = h0_2(0, serverScope, onLog)
                request.a(x2.m_2.c, x2.a_2(baseUrl, subRouter))
                Unit
            }

            // Works out one extent and passes it to n2.i1_2.i on exactly one axis, while the other
            // axis always gets 0.
            1 -> {
                val offsetX = first as n2.x0
                val onScroll = second as z0_2
                val effectiveDirection = third as n2.j1_2
                val measureScope = p1 as n2.i1_2
                val isVertical = offsetX.Y()
                val scrollState = onScroll.I
                // Y() chooses the source. When it is true, the extent comes from d() combined with
                // the current h value; otherwise it comes from f().
                val availableViewport =
                    if (isVertical) scrollState.d().d(onScroll.I.h.value) else scrollState.f()
                val orientation = onScroll.K
                // For example, with K Horizontal and an extent of 120.6f, roundToInt gives 121 for
                // the first size and 0 for the second. With K Vertical the two are swapped.
                val horizontalWidth =
                    if (orientation == x.j1_2.Horizontal) availableViewport else 0f
                val verticalHeight =
                    if (orientation == x.j1_2.Vertical) availableViewport else 0f

                // The a flag is true only during the i call and is set back to false straight
                // after it.
                measureScope.a = true
                n2.i1_2.i(
                    measureScope,
                    effectiveDirection,
                    horizontalWidth.roundToInt(),
                    verticalHeight.roundToInt(),
                )
                measureScope.a = false
                Unit
            }

            // Emits clips.size rows through scope.p. The key and content providers and the wrapped
            // row factory all capture the same clips list.
            2 -> {
                val clips = first as List<*>
                val hasMoreItems = second as pc.t0_2
                val clipRow = third as Function5<*, *, *, *, *, *>
                val scope = p1 as d0.i_2
                val itemTypeProvider = a3.c0_2(17)
                val valueProvider = u0_2(3, itemTypeProvider, clips)
                val itemContentProvider = ac.o_2(2, clips)
                // The row factory captures clips, hasMoreItems and clipRow, and k1.o_2 wraps it
                // before it reaches p.
                val clipRowWrapped =
                    k1.o_2(true, 2039820996, bc.f0_2(clips, hasMoreItems, clipRow, 0))

                scope.p(clips.size, valueProvider, itemContentProvider, clipRowWrapped)
                Unit
            }

            // Dims the activity window only when the flag held in the second value is true and a
            // window exists. With no activity or no window, it still builds the returned n2_2.
            3 -> {
                val window = first as Activity?
                val originalBrightness = second as c1.f1_2<Any?>
                val brightnessOverride = third as c1.f1_2<Any?>
                p1 as c1.l0_2

                val w = window?.window
                if (originalBrightness.value as Boolean && w != null) {
                    // Because of this null check, only the first brightness seen is saved. A later
                    // call does not overwrite it with the 0 written below.
                    if ((brightnessOverride.value as Float?) == null) {
                        brightnessOverride.value = w.attributes.screenBrightness
                    }
                    // The attributes are read, changed and written back as a whole. Changing the
                    // returned LayoutParams alone does not update an Android window until it is
                    // assigned back.
                    val attributes = w.attributes
                    attributes.screenBrightness = 0f
                    w.attributes = attributes
                }

                // The returned n2_2 receives the window, which may be null, and the holder that
                // keeps the saved brightness.
                n2_2(1, w, brightnessOverride)
            }

            // Returns true only when the query finds a row with isDeleted 0 that matches all three
            // captured strings.
            4 -> {
                val profileId = first as String
                val gameId = second as String
                val platform = third as String
                val scope = p1 as f9.a_2
                val statement = scope.Y(
                    "SELECT EXISTS(SELECT 1 FROM favourite_games WHERE profileId = ? AND slug = ? AND platform = ? AND isDeleted = 0)",
                )
                // Binding indexes start at 1 and follow the placeholder order: profileId, then
                // gameId for slug, then platform.
                try {
                    statement.u(1, profileId)
                    statement.u(2, gameId)
                    statement.u(3, platform)
                    // When S() returns false, column 0 is never read and the result is false.
                    // Otherwise a non-zero EXISTS value gives true.
                    statement.S() && statement.getLong(0).toInt() != 0
                } finally {
                    // The statement is closed in finally, so it is released even when binding or
                    // reading throws.
                    statement.close()
                }
            }

            // Does nothing for a null Uri. Otherwise it appends a new track built from the Uri and
            // then calls i and k on outerScope.
            5 -> {
                val context = second as Context
                val outerScope = third as fc.q1_2
                val defaultName = first as String?
                val uri = p1 as Uri?
                if (uri != null) {
                    // Take persistent URI permission so the file stays accessible later
                    try {
                        context.contentResolver.takePersistableUriPermission(
                            uri,
                            Intent.FLAG_GRANT_READ_URI_PERMISSION,
                        )
                    } catch (e: Exception) {
                        // Ignored when the grant can't be persisted
                    }

                    val uriString = uri.toString()
                    // The Uri's last path segment is preferred. defaultName is used only when
                    // there is no segment, and a null defaultName then throws
                    // NullPointerException.
                    val fileName = uri.lastPathSegment ?: defaultName!!
                    val externalTrack = fc.s1_2(fileName, uriString, "en", false, 0, 0, null, 496)
                    val oldContent = outerScope.k_2
                    // A compare-and-set retry loop. It reads the value, builds a copy whose n has
                    // externalTrack appended, and retries if another writer replaced the value in
                    // between, so concurrent appends are not lost.
                    while (true) {
                        val old = oldContent.value as fc.z0_2
                        val value = oldContent.compareAndSet(
                            old,
                            fc.z0_2.a(
                                old, false, false, false, false, false, false, false, false, 0L, 0L, 0L,
                                0L, null, old.n + externalTrack, null, false, 0.0f, 0, 0, 0L, null, false,
                                false, null, null, null, null, false, false, null, null, false, false, false, 0, 0L,
                                -8193, 31,
                            ),
                        )
                        if (value) {
                            break
                        }
                    }
                    // These calls run only after the list update has been stored successfully.
                    outerScope.i(externalTrack)
                    outerScope.k("subtitle", false)
                }
                Unit
            }

            // Launches pc.c0_2 with the token in the scope that androidx.lifecycle.s0_2.h returns
            // for bioDraft. It does not wait for that work to finish.
            6 -> {
                val bioDraft = first as pc.k1_2
                val isBioEditing = second as c1.f1_2<Any?>
                val isBioFocused = third as c1.f1_2<Any?>
                val token = p1 as String

                androidx.lifecycle.s0_2.h(bioDraft).launch(
                    block = pc.c0_2(bioDraft, token, "avatar_1", null, 7) as suspend CoroutineScope.() -> Unit,
                )

                // Both states are reset right after the launch, before the launched block has
                // necessarily run.
                isBioEditing.value = false
                isBioFocused.value = null
                Unit
            }

            // Replaces the image inside an overlay with a captured one when one is available. In
            // every other case it returns the same overlay object.
            7 -> {
                val hriImage = first as c2.b_2?
                val block = second as c2.b_2?
                val regularImage = third as c2.b_2?
                val overlayImage = p1 as ga.h_2?
                when (overlayImage) {
                    is ga.f_2 -> {
                        // For ga.f_2, a non-null hriImage produces a fresh ga.f_2 with that image,
                        // and a null hriImage keeps the overlay.
                        if (hriImage != null) {
                            ga.f_2(hriImage)
                        } else {
                            overlayImage
                        }
                    }

                    is ga.e_2 -> {
                        val imageState = overlayImage.b
                        // For ga.e_2, when imageState.c is a ta.m_2 the block value is used;
                        // otherwise regularImage is used. Either way the new object keeps the same
                        // imageState.
                        if (imageState.c is ta.m_2) {
                            if (block != null) {
                                ga.e_2(block, imageState)
                            } else {
                                overlayImage
                            }
                        } else {
                            if (regularImage != null) {
                                ga.e_2(regularImage, imageState)
                            } else {
                                overlayImage
                            }
                        }
                    }

                    else -> overlayImage
                }
            }

            // Always stores the decoration, but calls onItemSelected only when decoration.a.c
            // differs from the value saved before.
            8 -> {
                val onItemSelected = first as Function1<Any?, Any?>
                val boundDevice = second as c1.f1_2<Any?>
                val monitorDeviceName = third as c1.f1_2<Any?>
                val decoration = p1 as f3.y_2
                boundDevice.value = decoration
                // The old value is read before it is overwritten below. For example, an old "A"
                // and a new "B" call the callback with "B", while "A" followed by "A" calls
                // nothing.
                val selectedDeviceIdentity = monitorDeviceName.value as String?
                val previousValue = decoration.a.c
                val changed = selectedDeviceIdentity == previousValue
                monitorDeviceName.value = decoration.a.c
                if (!changed)
                    onItemSelected(decoration.a.c)
                Unit
            }

            // Paints at most one highlight band and then the text. Three packed ranges are tried
            // in order: the value of A, the value of B, then b of the second captured value. Only
            // the first whose a3.q0_2.c test is false is painted.
            9 -> {
                val windowInsets = first as j0.q0_2
                val baseFillColor = (second as f3.y_2).b
                val selection = third as f3.r_2
                val drawScope = p1 as z1.d_2
                // When d() returns null, the branch draws nothing and returns Unit.
                val timelineSnapshot = windowInsets.d() ?: return Unit
                val measureScope = drawScope.c0().m()
                val layoutInfo = (windowInsets.A.value as a3.q0_2).a
                val selectionRect = (windowInsets.B.value as a3.q0_2).a
                val zoomLevel = timelineSnapshot.a
                val reusableDrawStyle = windowInsets.y
                val selectionRectFill = windowInsets.z
                // Both ends of the range go through selection.v. When the two results are equal,
                // for example 5 and 5, s is skipped and nothing is painted for the band.
                if (!a3.q0_2.c(layoutInfo)) {
                    reusableDrawStyle.i(selectionRectFill)
                    val xStart = selection.v(a3.q0_2.f(layoutInfo))
                    val xEnd = selection.v(a3.q0_2.e(layoutInfo))
                    if (xStart != xEnd) {
                        measureScope.s(zoomLevel.i(xStart, xEnd), reusableDrawStyle)
                    }
                } else if (!a3.q0_2.c(selectionRect)) {
                    // tint is wrapped in a nullable x1.u_2 that is cleared when it equals 16L, and
                    // x1.u_2.b is then used instead. blendedFill comes from that value with d()
                    // multiplied by 0.2.
                    val tint = zoomLevel.a.b.b()
                    var strength: x1.u_2? = x1.u_2(tint)
                    if (tint == 16L) {
                        strength = null
                    }
                    val blurRadius = if (strength != null) strength.a else x1.u_2.b
                    val blendedFill = x1.u_2.c(x1.u_2.d(blurRadius) * 0.2f, blurRadius)
                    reusableDrawStyle.i(blendedFill)
                    val xStart = selection.v(a3.q0_2.f(selectionRect))
                    val xEnd = selection.v(a3.q0_2.e(selectionRect))
                    if (xStart != xEnd) {
                        measureScope.s(zoomLevel.i(xStart, xEnd), reusableDrawStyle)
                    }
                } else if (!a3.q0_2.c(baseFillColor)) {
                    reusableDrawStyle.i(selectionRectFill)
                    val xStart = selection.v(a3.q0_2.f(baseFillColor))
                    val xEnd = selection.v(a3.q0_2.e(baseFillColor))
                    if (xStart != xEnd) {
                        measureScope.s(zoomLevel.i(xStart, xEnd), reusableDrawStyle)
                    }
                }

                // start packs two ints, a high 32-bit half and a low 32-bit half. They are
                // compared with end.d and end.e. For example, halves 300 and 200 against d 250 and
                // e 250 fail the first test and pass the third, so isLRTB is true.
                val start = zoomLevel.c

                val end = zoomLevel.b
                val width = (start shr 32).toInt() < end.d
                var isLRTB =
                    width ||
                        end.c ||
                        (start and 0xffffffffL).toInt() < end.e
                val hasCurves =
                    zoomLevel.a
                // A value of 3 in hasCurves.f turns the bracket off even when the size tests asked
                // for it.
                if (isLRTB && hasCurves.f == 3) {
                    isLRTB = false
                }

                // Clip drawing to the layout size when the content exceeds it
                if (isLRTB) {
                    // Each int half becomes a Float, and the Float's raw bits are repacked in the
                    // same high/low layout as start. Halves 300 and 200 become the bits of 300.0f
                    // and 200.0f.
                    val left = (start shr 32).toInt().toFloat().toRawBits().toLong()
                    val top = (start and 0xffffffffL).toInt().toFloat().toRawBits().toLong()
                    val anchor = w0.g_2.a(0L, (top and 0xffffffffL) or (left shl 32))
                    // This e() is matched by the p() in the finally block below, which runs under
                    // the same isLRTB condition.
                    measureScope.e()
                    x1.s_2.h(measureScope, anchor)
                }

                val semantics =
                    hasCurves.b.a

                val foreground = semantics.a

                val defaultTypeface =
                    semantics.m_3 ?: l3.l_2.b

                val fontWeight =
                    semantics.n ?: x1.p0_2.d

                val fontStyle =
                    semantics.p ?: z1.g_2.a

                // The finally block ensures the p() that matches the earlier e() still runs if
                // drawing throws.
                try {
                    val svgImage = foreground.c()
                    val unspecifiedForeground = l3.n_2.a

                    // The foreground is compared by identity with l3.n_2.a. When they are the same
                    // instance, a fixed 1f is passed instead of foreground.a(); the else path
                    // likewise uses x1.u_2.b instead of foreground.b().
                    if (svgImage != null) {
                        a3.p_2.i(
                            end,
                            measureScope,
                            svgImage,
                            if (foreground !== unspecifiedForeground) foreground.a() else 1f,
                            fontWeight,
                            defaultTypeface,
                            fontStyle,
                        )
                    } else {
                        val standardAlpha =
                            if (foreground !== unspecifiedForeground) {
                                foreground.b()
                            } else {
                                x1.u_2.b
                            }
                        measureScope.e()
                        val fontSize = end.h
                        // Each paragraph is drawn, then o(0f, b()) shifts by that paragraph's b()
                        // on the second coordinate, and the shifts add up. With values 20 and 30,
                        // the second paragraph starts 20 units in and the third 50 units in. The
                        // e() and p() around the loop bracket the shifts.
                        for (index in 0 until fontSize.size) {
                            val paragraphInfo = fontSize[index] as a3.s_2
                            paragraphInfo.a.f(measureScope, standardAlpha, fontWeight, defaultTypeface, fontStyle)
                            measureScope.o(0f, paragraphInfo.a.b())
                        }
                        measureScope.p()
                    }
                } finally {
                    if (isLRTB) {
                        measureScope.p()
                    }
                }
                Unit
            }

            // Builds newPath from the list and notifies the object currently held in updater with
            // (null, newPath) when there is one. It then always hands newPath to the listener.
            10 -> {
                val renderer = first as f3.h_2
                val listener = second as Function1<Any?, Any?>
                val updater = third as Ref.ObjectRef<*>
                val path = p1 as List<*>
                val previousPath = updater.element as f3.c0_2?
                val newPath = renderer.a(path)
                previousPath?.a(null, newPath)
                listener.invoke(newPath)
                Unit
            }

            // Dispatches on the ordinal of the first captured value. Most ordinals first set
            // scope.e.a to null and do nothing more to scope when the text in scope.g.c is empty.
            11 -> {
                val syncDraggedIndex = first as j0.h0_2
                val toIndex = second as j0.z0_2
                val animate = third as Ref.BooleanRef
                val scope = p1 as u0.m0_2
                when (syncDraggedIndex.ordinal) {
                    // Ordinal 0 picks one of three paths. It calls i() when the c test on f is
                    // true; otherwise it passes the f or e end of f twice to q, depending on
                    // scope.f(). Ordinal 1 mirrors this with m() and the ends swapped.
                    0 -> {
                        scope.e.a = null
                        if (scope.g.c.length > 0) {
                            if (a3.q0_2.c(scope.f)) {
                                scope.i()
                            } else if (scope.f()) {
                                val offset = a3.q0_2.f(scope.f)
                                scope.q(offset, offset)
                            } else {
                                val offset = a3.q0_2.e(scope.f)
                                scope.q(offset, offset)
                            }
                        }
                    }

                    1 -> {
                        scope.e.a = null
                        if (scope.g.c.length > 0) {
                            if (a3.q0_2.c(scope.f)) {
                                scope.m()
                            } else if (scope.f()) {
                                val offset = a3.q0_2.e(scope.f)
                                scope.q(offset, offset)
                            } else {
                                val offset = a3.q0_2.f(scope.f)
                                scope.q(offset, offset)
                            }
                        }
                    }

                    // Ordinals 2 and 36 share this code, and only 36 finishes with p(). scope.f()
                    // picks d() or e(). A null result skips q, and a non-null Number is cut to an
                    // Int by toInt.
                    2, 36 -> {
                        val cache = scope.e
                        cache.a = null
                        val text = scope.g.c
                        if (text.length > 0) {
                            if (scope.f()) {
                                cache.a = null
                                if (text.length > 0) {
                                    val offset = scope.d()
                                    if (offset != null) {
                                        val intValue = offset.toInt()
                                        scope.q(intValue, intValue)
                                    }
                                }
                            } else {
                                cache.a = null
                                if (text.length > 0) {
                                    val offset = scope.e()
                                    if (offset != null) {
                                        val intValue = offset.toInt()
                                        scope.q(intValue, intValue)
                                    }
                                }
                            }
                        }
                        if (syncDraggedIndex.ordinal == 36) {
                            scope.p()
                        }
                    }

                    // Same shape as ordinals 2 and 36 with d() and e() swapped, and 35 adds the
                    // trailing p().
                    3, 35 -> {
                        val cache = scope.e
                        cache.a = null
                        val text = scope.g.c
                        if (text.length > 0) {
                            if (scope.f()) {
                                cache.a = null
                                if (text.length > 0) {
                                    val offset = scope.e()
                                    if (offset != null) {
                                        val intValue = offset.toInt()
                                        scope.q(intValue, intValue)
                                    }
                                }
                            } else {
                                cache.a = null
                                if (text.length > 0) {
                                    val offset = scope.d()
                                    if (offset != null) {
                                        val intValue = offset.toInt()
                                        scope.q(intValue, intValue)
                                    }
                                }
                            }
                        }
                        if (syncDraggedIndex.ordinal == 35) {
                            scope.p()
                        }
                    }

                    // Ordinals 4 to 7 each call one scope method with no emptiness check and no
                    // reset of e.a.
                    4 -> scope.j()
                    5 -> scope.l()
                    6 -> scope.o()
                    7 -> scope.n()

                    8 -> {
                        scope.e.a = null
                        if (scope.g.c.length > 0) {
                            if (scope.f()) {
                                scope.o()
                            } else {
                                scope.n()
                            }
                        }
                    }

                    9 -> {
                        scope.e.a = null
                        if (scope.g.c.length > 0) {
                            if (scope.f()) {
                                scope.n()
                            } else {
                                scope.o()
                            }
                        }
                    }

                    // Ordinals 10 and 11 ask g for the position one step back (-1) or forward (1)
                    // on layout c. Nothing happens when c is null or the text is empty.
                    10 -> {
                        if (scope.g.c.length > 0) {
                            val layout = scope.c
                            if (layout != null) {
                                val offset = scope.g(layout, -1)
                                scope.q(offset, offset)
                            }
                        }
                    }

                    11 -> {
                        if (scope.g.c.length > 0) {
                            val layout = scope.c
                            if (layout != null) {
                                val offset = scope.g(layout, 1)
                                scope.q(offset, offset)
                            }
                        }
                    }

                    // Ordinals 12 and 48 are accepted but do nothing. They still return Unit,
                    // unlike the else branch.
                    12, 48 -> {
                    }

                    // Ordinals 13 and 14 follow the pattern of 10 and 11, using h on the i value
                    // instead of g on c.
                    13 -> {
                        if (scope.g.c.length > 0) {
                            val layoutState = scope.i
                            if (layoutState != null) {
                                val offset = scope.h(layoutState, -1)
                                scope.q(offset, offset)
                            }
                        }
                    }

                    14 -> {
                        if (scope.g.c.length > 0) {
                            val layoutState = scope.i
                            if (layoutState != null) {
                                val offset = scope.h(layoutState, 1)
                                scope.q(offset, offset)
                            }
                        }
                    }

                    // Ordinal 15 passes (0, 0) and 16 passes (length, length). Text "abc" gives
                    // q(3, 3) for 16.
                    15 -> {
                        scope.e.a = null
                        if (scope.g.c.length > 0) {
                            scope.q(0, 0)
                        }
                    }

                    16 -> {
                        scope.e.a = null
                        val text = scope.g
                        if (text.c.length > 0) {
                            val length = text.c.length
                            scope.q(length, length)
                        }
                    }

                    // Ordinals 17 to 19 act on toIndex.b and do not touch scope.
                    17 -> toIndex.b.d(false)
                    18 -> toIndex.b.p()
                    19 -> toIndex.b.f()

                    // Ordinals 20 to 25 build ha.g_2 from 17 to 22 in turn and pass it to scope.a.
                    // A non-null result is forwarded to toIndex.a, and null skips it.
                    20 -> {
                        val commands = scope.a(ha.g_2(17))
                        if (commands != null) {
                            toIndex.a(commands)
                        }
                    }

                    21 -> {
                        val commands = scope.a(ha.g_2(18))
                        if (commands != null) {
                            toIndex.a(commands)
                        }
                    }

                    22 -> {
                        val commands = scope.a(ha.g_2(19))
                        if (commands != null) {
                            toIndex.a(commands)
                        }
                    }

                    23 -> {
                        val commands = scope.a(ha.g_2(20))
                        if (commands != null) {
                            toIndex.a(commands)
                        }
                    }

                    24 -> {
                        val commands = scope.a(ha.g_2(21))
                        if (commands != null) {
                            toIndex.a(commands)
                        }
                    }

                    25 -> {
                        val commands = scope.a(ha.g_2(22))
                        if (commands != null) {
                            toIndex.a(commands)
                        }
                    }

                    // Ordinal 26 passes the whole span, so five characters give q(0, 5).
                    26 -> {
                        scope.e.a = null
                        val text = scope.g
                        if (text.c.length > 0) {
                            scope.q(0, text.c.length)
                        }
                    }

                    // From here to 42, each ordinal repeats an earlier one and adds a trailing
                    // p(). 27 and 28 call i() and m() directly, 29 to 34 match 10, 11, 13, 14, 15
                    // and 16, and 37 to 42 match 4 to 9.
                    27 -> {
                        scope.i()
                        scope.p()
                    }

                    28 -> {
                        scope.m()
                        scope.p()
                    }

                    29 -> {
                        if (scope.g.c.length > 0) {
                            val layout = scope.c
                            if (layout != null) {
                                val offset = scope.g(layout, -1)
                                scope.q(offset, offset)
                            }
                        }
                        scope.p()
                    }

                    30 -> {
                        if (scope.g.c.length > 0) {
                            val layout = scope.c
                            if (layout != null) {
                                val offset = scope.g(layout, 1)
                                scope.q(offset, offset)
                            }
                        }
                        scope.p()
                    }

                    31 -> {
                        if (scope.g.c.length > 0) {
                            val layoutState = scope.i
                            if (layoutState != null) {
                                val offset = scope.h(layoutState, -1)
                                scope.q(offset, offset)
                            }
                        }
                        scope.p()
                    }

                    32 -> {
                        if (scope.g.c.length > 0) {
                            val layoutState = scope.i
                            if (layoutState != null) {
                                val offset = scope.h(layoutState, 1)
                                scope.q(offset, offset)
                            }
                        }
                        scope.p()
                    }

                    33 -> {
                        scope.e.a = null
                        if (scope.g.c.length > 0) {
                            scope.q(0, 0)
                        }
                        scope.p()
                    }

                    34 -> {
                        scope.e.a = null
                        val text = scope.g
                        if (text.c.length > 0) {
                            val length = text.c.length
                            scope.q(length, length)
                        }
                        scope.p()
                    }

                    37 -> {
                        scope.j()
                        scope.p()
                    }

                    38 -> {
                        scope.l()
                        scope.p()
                    }

                    39 -> {
                        scope.o()
                        scope.p()
                    }

                    40 -> {
                        scope.n()
                        scope.p()
                    }

                    41 -> {
                        scope.e.a = null
                        if (scope.g.c.length > 0) {
                            if (scope.f()) {
                                scope.o()
                            } else {
                                scope.n()
                            }
                        }
                        scope.p()
                    }

                    42 -> {
                        scope.e.a = null
                        if (scope.g.c.length > 0) {
                            if (scope.f()) {
                                scope.n()
                            } else {
                                scope.o()
                            }
                        }
                        scope.p()
                    }

                    // Ordinal 43 takes the low 32 bits of the packed Long f as an Int. For
                    // example, f = (2 shl 32) or 7 gives q(7, 7).
                    43 -> {
                        scope.e.a = null
                        if (scope.g.c.length > 0) {
                            val offset = (scope.f and 0xffffffffL).toInt()
                            scope.q(offset, offset)
                        }
                    }

                    // When e is false, a one-character "\n" entry goes to toIndex.a. Otherwise the
                    // result of handler.c.r.b(code) is written to the captured BooleanRef, which
                    // is this branch's only output.
                    44 -> {
                        if (!toIndex.e) {
                            toIndex.a(listOf(f3.a_2("\n", 1)))
                        } else {
                            val handler = toIndex.a.x
                            val code = toIndex.l
                            animate.element = handler.c.r.b(code)
                        }
                    }

                    // Same test as 44. It sends "\t", or sets the captured BooleanRef to false.
                    45 -> {
                        if (!toIndex.e) {
                            toIndex.a(listOf(f3.a_2("\t", 1)))
                        } else {
                            animate.element = false
                        }
                    }

                    // Ordinal 46 first pushes a snapshot built from h, g and f through history.a,
                    // then pops one level. a moves to the top node's c link, and the popped entry
                    // goes onto b. previous.e is handed to toIndex.k. Nothing is popped when the
                    // top has no c link.
                    46 -> {
                        val history = toIndex.h
                        if (history != null) {
                            history.a(f3.y_2.a(scope.h, scope.g, scope.f, 4))
                        }
                        val undoHistory = toIndex.h
                        if (undoHistory != null) {
                            var restored: f3.y_2? = null
                            val top = undoHistory.a
                            if (top != null) {
                                val previous = top.c as hg.d_2?
                                if (previous != null) {
                                    undoHistory.a = previous
                                    // The counter drops by the popped entry's text length. For
                                    // example, 12 with a five-character entry leaves 7.
                                    undoHistory.c -= (top.e as f3.y_2).a.c.length
                                    val undone = top.e as f3.y_2?
                                    val redoStack = undoHistory.b
                                    undoHistory.b = hg.d_2(redoStack, undone, false, 4)
                                    restored = previous.e as f3.y_2?
                                }
                            }
                            if (restored != null) {
                                toIndex.k.invoke(restored)
                            }
                        }
                    }

                    // Ordinal 47 is the reverse of 46. It pops b, pushes the entry onto a, adds
                    // its text length to c and hands it to k. Nothing happens when b is null.
                    47 -> {
                        val history = toIndex.h
                        if (history != null) {
                            var restored: f3.y_2? = null
                            val redoTop = history.b
                            if (redoTop != null) {
                                history.b = redoTop.c as hg.d_2?
                                val redone = redoTop.e as f3.y_2
                                val undoStack = history.a
                                history.a = hg.d_2(undoStack, redone, false, 4)
                                val length = history.c
                                history.c = redone.a.c.length + length
                                restored = redoTop.e as f3.y_2?
                            }
                            if (restored != null) {
                                toIndex.k.invoke(restored)
                            }
                        }
                    }

                    else -> {
                        // Unlisted ordinals call hh.r0_2.p() and return null from invoke, skipping
                        // the Unit below.
                        hh.r0_2.p()
                        return null
                    }
                }
                Unit
            }

            // Builds a directory listing. It starts with an optional row for the current
            // directory, followed by either one fixed item or one row per entry.
            12 -> {
                val savedLocations = first as List<*>?
                val selectedDirectory = second as c1.f1_2<Any?>
                val directoryContents = third as c1.f1_2<Any?>
                val scope = p1 as d0.i_2

                // Offer the current directory unless it is the root or already saved
                if ((selectedDirectory.value as File).parentFile != null &&
                    (selectedDirectory.value as File).absolutePath != "/"
                ) {
                    // The !! throws only if this branch is reached while the list is null. Each
                    // element is treated as a Pair whose first is a File, and matching is done by
                    // absolutePath.
                    val isSavedAlready =
                        savedLocations!!.any {
                            ((it as Pair<*, *>).first as File).absolutePath ==
                                (selectedDirectory.value as File).absolutePath
                        }

                    if (!isSavedAlready) {
                        d0.i_2.o(scope, k1.o_2(true, 25393286, bc.s_2(selectedDirectory, 3)), 2)
                    }
                }

                // An empty contents list adds only jc.b_2.C and no per-entry rows.
                if ((directoryContents.value as List<*>).isEmpty()) {
                    d0.i_2.o(scope, jc.b_2.C, 3)
                } else {
                    val directories = directoryContents.value as List<*>
                    val directoryPathProvider = ha.g_2(29)
                    val parents = u0_2(22, directoryPathProvider, directories)
                    val directoryProvider = ac.o_2(19, directories)
                    val dialogFactory = ac.p_2(directories, selectedDirectory, 2)

                    // The count is directories.size, and every provider given to p captures that
                    // same list.
                    scope.p(
                        directories.size,
                        parents,
                        directoryProvider,
                        k1.o_2(true, 802480018, dialogFactory),
                    )
                }
                Unit
            }

            // Adds underlineRange to the cursor collection on every call, then returns a k8.n_2
            // that holds the provider, the range and the collection.
            13 -> {
                val cursor = first as o1.p_2
                val underlineRange = second as j8.j_2
                val selectedTextProvider = third as k8.q_2
                p1 as c1.l0_2
                cursor.add(underlineRange)
                k8.n_2(0, selectedTextProvider, underlineRange, cursor)
            }

            // Forwards all four values unchanged and returns the call's result.
            14 -> kotlinx.coroutines.tasks.a(
                first as je.a_2,
                second as Deferred<*>,
                third as je.j_2,
                p1 as Throwable?,
            )

            // Registers a new observer on the host lifecycle through a. The returned k8.n_2 gets
            // the host, the observer and the same holder object the observer captured, so both
            // share one value.
            15 -> {
                val host = first as androidx.lifecycle.x_2
                val lifecycleObserver = second as m5.d_2
                val rowsSize = third as Function1<*, *>
                p1 as c1.l0_2
                val holder = Ref.ObjectRef<Any?>()
                val observer = m5.a_2(lifecycleObserver, holder, rowsSize, 0)
                host.lifecycle.a(observer)
                k8.n_2(1, host, observer, holder)
            }

            // When registry.a(value) is false, removes value from state.a, records it with m and
            // returns a k8.n_2. When it is true, reports the key through hh.r0_2.e and returns
            // null.
            16 -> {
                val state = first as n1.c_2
                val value = second
                val contentType = third as n1.h_2
                p1 as c1.l0_2
                val registry = state.c
                if (!registry.a(value)) {
                    state.a.remove(value)
                    registry.m(value, contentType)
                    k8.n_2(2, state, value, contentType)
                } else {
                    hh.r0_2.e(value, " was used multiple times ", "Key ")
                    null
                }
            }

            // Walks the items in list order and adds entries to data by type. Any type other than
            // m0.d_2, m0.h_2 or m0.f_2 is skipped.
            17 -> {
                val snapshotStateMap = first as m0.c_2
                val launcher = second as Context
                val callback = third as m0.g_2
                val data = p1 as w.d_2
                val factory = snapshotStateMap.a
                val count = factory.size
                for (index in 0 until count) {
                    val item = factory[index] as m0.b_2
                    if (item is m0.d_2) {
                        val localAction = item
                        val label = a3.a_2(localAction, 27)
                        // An item whose c is 0 gets no painter factory (null). Any other value
                        // wraps bc.d0_2 for that item.
                        val providePainter =
                            if (localAction.c == 0) {
                                null
                            } else {
                                k1.o_2(true, -1930700965, bc.d0_2(localAction, 1))
                            }
                        w.d_2.b(data, label, providePainter, k8.l_2(7, localAction, callback), 6)
                    } else if (item is m0.h_2) {
                        // On API levels below 28, m0.h_2 items add nothing.
                        if (Build.VERSION.SDK_INT >= 28) {
                            o0.t_2.f(data, launcher, item)
                        }
                    } else if (item is m0.f_2) {
                        data.a.add(w.b_2.b)
                    }
                }
                Unit
            }

            // The draft name is cleared before qb.j0_2.f runs, so it is null even if that call
            // throws.
            18 -> {
                val scanFeedback = first as Context
                val renamePendingId = second as tb.p0_2
                val renameDraftName = third as c1.f1_2<Any?>
                val folderId = p1 as String
                renameDraftName.value = null
                qb.j0_2.f(
                    scanFeedback,
                    renamePendingId.a,
                    renamePendingId.b,
                    renamePendingId.c,
                    folderId,
                    renamePendingId.k_2,
                )
                Unit
            }

            // Calls t.k1_2.h first, then passes the current value through t.c_2.a. Only a
            // different result is written to both states, triggers onItemClick.a() and sets
            // visited. For example, if a maps 1.4 to 1.0, both states get 1.0.
            19 -> {
                val selected = first as t.c_2
                val options = second as t.k
                val visited = third as Ref.BooleanRef
                val onItemClick = p1 as t.i_2
                t.k1_2.h(onItemClick, selected.c)

                val valueState = onItemClick.e
                val clampedValue = t.c_2.a(selected, valueState.value)
                if (clampedValue != valueState.value) {
                    selected.c.c.value = clampedValue
                    options.c.value = clampedValue
                    onItemClick.a()
                    visited.element = true
                }
                Unit
            }

            // Kinds 20 to 28 read their captured values inside the private helpers below.
            20 -> updateState(p1)

            21 -> commitEdit(p1)

            22 -> buildTextActionMenu(p1)

            23 -> drainChannel(p1)

            24 -> setItems(p1)

            25 -> cancelScrollAnimation(p1)

            26 -> updateScrollOffset(p1)

            27 -> launchAnimation(p1)

            28 -> drawSliderTrack(p1)

            else -> {
                // Reached for every kind outside 0 to 28. The third captured value is passed last,
                // after the argument.
                val shortcutsOnboardingFlow = first as Function0<*>
                val onboardingDismissedFlow = second as Function0<*>
                val onCompleteChecked = third as Function1<*, *>
                val onboardingDismissCallback = p1 as y4_2
                x4(
                    shortcutsOnboardingFlow,
                    onboardingDismissedFlow,
                    onboardingDismissCallback,
                    onCompleteChecked,
                )
            }
        }
    }

    /**
     * Creates kind 26 for updateScrollOffset. extra is accepted but not stored.
     */
    constructor(
        prevOffset: Ref.FloatRef,
        density: d0.u_2,
        prevValue: Ref.FloatRef,
        extra: x.i_2,
    ) : this(26, prevOffset, density, prevValue)

    /**
     * Stores defaultName first even though it is the last parameter, because kind 5 reads it from
     * first.
     */
    constructor(context: Context, outerScope: fc.q1_2, defaultName: String) : this(5, defaultName, context, outerScope)

    /**
     * Creates kind 25 for cancelScrollAnimation. extra is dropped, and targetContinuation is
     * placed second, where that helper reads it.
     */
    constructor(
        scrollContinuation: x.g_2,
        extra: x2_2,
        targetContinuation: Job,
        flingBehavior: x.g2_2,
    ) : this(25, scrollContinuation, targetContinuation, flingBehavior)

    /**
     * Creates kind 27. value, scope and fv become first, second and third, matching the casts in
     * launchAnimation.
     */
    constructor(value: x4, fv: Function0<*>, scope: CoroutineScope) : this(27, value, scope, fv)

    /**
     * Writes 1 through h only when g() is 0 and newPath is non-blank and differs from oldUrl;
     * every other case writes 2. For example, g() 0 with "b" against "a" gives 1, while "a"
     * against "a", or a null newPath, gives 2. p1 is only type-checked.
     */
    private fun updateState(p1: Any?): Any? {
        val newPath = first as String?
        val oldUrl = second as String?
        val reloadKey = third as c1.m1_2
        p1 as ga.e_2

        when {
            reloadKey.g() == 0 && !newPath.isNullOrBlank() && newPath != oldUrl -> {
                reloadKey.h(1)
            }

            else -> {
                reloadKey.h(2)
            }
        }
        return Unit
    }

    /**
     * Commits only when k() is true, the text in n().a.c is non-empty and d?.d() is non-null. Only
     * then are view.h, compositionJob.a() and the canceled flag reached; otherwise nothing
     * changes.
     */
    private fun commitEdit(p1: Any?): Any? {
        val view = first as j8.g_2
        val snapshot = second as u0.n_2
        val canceled = third as Ref.BooleanRef
        val compositionJob = p1 as k2.y_2

        // c is read before view.h runs and is passed into it.
        val canceledInner = compositionJob.c
        val state = view.c as u0.v0
        var cancelInner = false
        if (state.k() && state.n().a.c.length != 0 && state.d?.d() != null) {
            view.h(state.n(), canceledInner, false, snapshot)
            cancelInner = true
        }
        if (cancelInner) {
            compositionJob.a()
            canceled.element = true
        }
        return Unit
    }

    /**
     * Appends a separator, up to five actions and the same separator again. Every action object is
     * built even when its test fails and it is left out.
     */
    private fun buildTextActionMenu(p1: Any?): Any? {
        val view = first as u0.v0
        val scope = second as CoroutineScope
        val context = third as Context
        val builder = (p1 as l0.a_2).a
        val separator = m0.f_2.b

        builder.g(separator)

        // Cut requires q0_2.c on the range to be false, j() to be true, f not to be an f3.s_2, and
        // h to be set. Copy below drops only the j() requirement.
        val canCut = !a3.q0_2.c(view.n().b) && view.j() && view.f !is f3.s_2 && view.h != null
        val cutAction = t.v1_2(5, k8.l_2(scope, u0.p0_2(view, null, 1)), null)
        if (canCut) {
            builder.g(
                m0.d_2(
                    m0.e_2.a,
                    context.resources.getString(android.R.string.cut),
                    android.R.attr.actionModeCutDrawable,
                    cutAction,
                ),
            )
        }

        val canCopy = !a3.q0_2.c(view.n().b) && view.f !is f3.s_2 && view.h != null
        val copyAction = t.v1_2(5, k8.l_2(scope, u0.p0_2(view, null, 2)), null)
        if (canCopy) {
            builder.g(
                m0.d_2(
                    m0.e_2.b,
                    context.resources.getString(android.R.string.copy),
                    android.R.attr.actionModeCopyDrawable,
                    copyAction,
                ),
            )
        }

        // Paste ignores the range. It needs j(), a true value in x and a non-null h.
        val canPaste = view.j() && view.x.value as Boolean && view.h != null
        val pasteAction = t.v1_2(5, k8.l_2(scope, u0.p0_2(view, null, 3)), null)
        if (canPaste) {
            builder.g(
                m0.d_2(
                    m0.e_2.c,
                    context.resources.getString(android.R.string.paste),
                    android.R.attr.actionModePasteDrawable,
                    pasteAction,
                ),
            )
        }

        // Select-all is offered whenever d of the range differs from the text length. For example,
        // d 3 with length 5 shows it, and d 5 with length 5 hides it.
        val canSelectAll = a3.q0_2.d(view.n().b) != view.n().a.c.length
        val onDismiss = u0.z0_2(view, 0)
        val selectAllAction = t.v1_2(5, u0.z0_2(view, 1), onDismiss)
        if (canSelectAll) {
            builder.g(
                m0.d_2(
                    m0.e_2.d,
                    context.resources.getString(android.R.string.selectAll),
                    android.R.attr.actionModeSelectAllDrawable,
                    selectAllAction,
                ),
            )
        }

        // Autofill needs API 26 or newer, j() true and the c test on the range true, which is the
        // opposite of the cut and copy condition.
        if (Build.VERSION.SDK_INT >= 26) {
            val id = j0.t0_2.Autofill
            val canAutofill = view.j() && a3.q0_2.c(view.n().b)
            val autofillAction = t.v1_2(5, u0.z0_2(view, 2), null)
            if (canAutofill) {
                builder.g(
                    m0.d_2(
                        id.a,
                        context.resources.getString(id.c),
                        id.e,
                        autofillAction,
                    ),
                )
            }
        }

        builder.g(separator)
        return Unit
    }

    /**
     * Runs the cleanup with the cause and closes the channel with the same cause. It then drains
     * the remaining buffered elements, passing each one with the cause to disposable.
     */
    private fun drainChannel(p1: Any?): Any? {
        val attachedJobCleanup = first as o0.r_2
        val eventChannel = second as w4.b1_2
        val disposable = third as kotlinx.coroutines.a_2
        val cause = p1 as Throwable?

        attachedJobCleanup.invoke(cause)

        val channel = eventChannel.c
        // Closing first stops further sends, while elements already buffered can still be received
        // by the loop below.
        channel.close(cause)

        while (true) {
            // The loop ends when tryReceive yields nothing, so it never suspends.
            val message = channel.tryReceive().getOrNull() ?: return Unit
            disposable.invoke(message, cause)
        }
    }

    /**
     * Emits one row per entry of the current list through scope.p. When showDefaultHeader holds
     * true, it then adds a header through e0.g_2.o.
     */
    private fun setItems(p1: Any?): Any? {
        val items = first as k3_2<Any?>
        val listener = second as Function1<*, *>
        val showDefaultHeader = third as k3_2<Any?>
        val scope = p1 as e0.g_2

        // The list is read once here, and the same reference is shared by all three factories.
        val essRoute = items.value as List<*>

        val entry = kotlinx.coroutines.a_2(28)
        val stopCount = essRoute.size

        val keyProvider = lc.f0_2(8, entry, essRoute)
        val timer = mc.d_2(8, essRoute)
        val onPauseRequested = dc.m_2(essRoute, 5, listener)
        val pauseObserver = k1.o_2(true, -1942245546, onPauseRequested)

        scope.p(stopCount, keyProvider, timer, pauseObserver)

        if (showDefaultHeader.value as Boolean) {
            e0.g_2.o(7, scope, wb.j_2.c, null)
        }
        return Unit
    }

    /**
     * Pushes one step through the scroll logic and cancels the job when the full step was not
     * consumed.
     */
    private fun cancelScrollAnimation(p1: Any?): Any? {
        val scrollContinuation = first as x.g_2
        val targetContinuation = second as Job
        val flingBehavior = third as x.g2_2
        val step = p1 as Float

        // The sign from K is applied before scrolling and applied again afterwards, so the
        // comparison below is in the caller's direction.
        val f1 = if (scrollContinuation.K) {
            1f
        } else {
            -1f
        }
        val flingScrollDelta = f1 * step
        val sm = scrollContinuation.J
        // The step goes through sm.h then sm.e before f2.c, and the result comes back through sm.e
        // then sm.g.
        val previousX = sm.e(sm.h(flingScrollDelta))

        val f2 = flingBehavior.a

        val currentDxByDx = f2.c(f2.k, previousX, 1)
        val flingScrollDeltaNew = sm.g(sm.e(currentDxByDx)) * f1

        // Magnitudes are compared. A step of 10 with 7 consumed cancels, 10 with 10 does not, and
        // -10 with -7 also cancels.
        if (abs(flingScrollDeltaNew) < abs(step)) {
            targetContinuation.cancel(
                "Scroll animation cancelled because scroll was not consumed ($flingScrollDeltaNew < " + "$step)",
            )
        }
        return Unit
    }

    /**
     * Sends the change in e.value since the last call to density.a and stores the new position and
     * a.b(f). It calls a() when the consumed amount misses the change by more than 0.5.
     */
    private fun updateScrollOffset(p1: Any?): Any? {
        val prevOffset = first as Ref.FloatRef
        val density = second as d0.u_2
        val prevValue = third as Ref.FloatRef
        val textAnimator = p1 as t.i_2

        val absoluteX =
            (textAnimator.e.value as Number).toFloat()
        // For example, a previous value of 100 and a current value of 130 give 30. A result of
        // 29.7 leaves a gap of 0.3 and continues, while a result of 20 leaves 10 and calls a().
        val delta = absoluteX - prevOffset.element
        val consumed = density.a(delta)

        prevOffset.element = (
            textAnimator.e.value as Number
        ).toFloat()
        // Both refs are updated before the threshold check, so they hold the latest values even
        // when a() is called.
        prevValue.element = (textAnimator.a.b.invoke(textAnimator.f) as Number).toFloat()

        if (abs(delta - consumed) > 0.5f) {
            textAnimator.a()
        }
        return Unit
    }

    /**
     * Launches pc.j2_2 for value and target in the captured scope.
     */
    private fun launchAnimation(p1: Any?): Any? {
        val scope = second as CoroutineScope
        val value = first as x4
        val fv = third as Function0<*>
        val target = p1 as Float

        // invokeOnCompletion runs r2_2 after normal completion, failure or cancellation of the
        // launched job alike.
        scope.launch(
            block = pc.j2_2(value, target, null, 2) as suspend CoroutineScope.() -> Unit,
        ).invokeOnCompletion(r2_2(value, fv, 1))
        return Unit
    }

    /**
     * Reads a packed float size from the first captured function. When its first half is positive,
     * b() runs inside a band built around the computed position; otherwise b() runs alone.
     */
    private fun drawSliderTrack(p1: Any?): Any? {
        val tvTrackRadius: Function0<*> = first as x1_2
        val padding = second as b0.o1_2
        val tvTrackDiameter = third as q1.d_2

        val contentScope = p1 as p2.m0_2
        val sliderRect = (tvTrackRadius.invoke() as w1.d_2).a
        // The high 32 bits and low 32 bits of the Long are float bits, decoded with
        // Float.fromBits.
        val trackWidth = Float.fromBits((sliderRect shr 32).toInt())

        // A first dimension of zero or less skips the band and just calls b().
        if (trackWidth > 0f) {
            val trackDiameterPx = contentScope.a0(v3_2.a)
            val drawScope = contentScope.a

            val startPx =
                contentScope.a0(padding.a(contentScope.layoutDirection))

            val endPx =
                contentScope.a0(padding.b(contentScope.layoutDirection))

            // The first dimension of the draw area minus both paddings. For example, 400 - 16 - 16
            // = 368.
            val actualTrackWidthPx =
                Float.fromBits((drawScope.d() shr 32).toInt()) - startPx - endPx

            val position =
                tvTrackDiameter.a(
                    trackWidth.roundToInt(),
                    actualTrackWidthPx.roundToInt(),
                    contentScope.layoutDirection,
                ) + startPx

            val halfDiameter = trackWidth / 2f
            val midPx = position + halfDiameter

            // For example, position 100, size 40 and extra 8 give mid 120 and bounds 92 to 148.
            // The lower bound is floored at 0 and the upper capped at the draw area's first
            // dimension.
            val startOfTrackPx =
                (midPx - halfDiameter - trackDiameterPx).coerceAtLeast(0f)

            val endOfTrackPx =
                (midPx + halfDiameter + trackDiameterPx).coerceAtMost(
                    Float.fromBits((drawScope.d() shr 32).toInt()),
                )

            val trackHeight = Float.fromBits((sliderRect and 0xFFFFFFFFL).toInt())
            // The band is centred on zero in the second dimension, so a size of 24 gives -12 to
            // 12.
            val top = -trackHeight / 2f
            val bottom = trackHeight / 2f

            val drawContext = drawScope.c
            // base is read before m().e() and passed to s.y0_2.v in finally, so that call runs
            // even if b() throws.
            val base = drawContext.x()
            drawContext.m().e()

            try {
                ((drawContext.e as t.f2_2).c as kd.e_2).m().n(startOfTrackPx, top, endOfTrackPx, bottom, 0)
                contentScope.b()
            } finally {
                s.y0_2.v(drawContext, base)
            }
        } else {
            contentScope.b()
        }
        return Unit
    }
}
