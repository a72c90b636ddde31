/*
 * Runs one of fifteen behaviours, chosen by the arity field set at construction, whenever the
 * object is called with two untyped arguments. Each behaviour casts the captured receiver and both
 * arguments to the types it expects, so a mismatched call fails with a ClassCastException at the
 * first cast. Most behaviours emit text or layout through the composer passed as the first
 * argument and return Unit. The rest merge change notifications atomically, forward to an activity
 * callback, launch a coroutine, record an offset, or build sheet anchors together with a target
 * value. Receiver and arity never change after construction, so each instance always takes the
 * same branch.
 */
package app.filter

import app.core.g1_2
import app.sync.DownloadEntity
import app.theme.AppTheme
import app.util.t1_2
import com.app.mlounge.R
import com.app.mlounge.data.remote.model.GameDetailResponse
import com.app.alnezo.data.remote.model.HiAnimeInfo
import com.app.alnezo.data.remote.model.HiAnimeItem
import com.app.alnezo.data.remote.model.HiAnimeMoreInfo
import com.app.mlounge.emulator.EmulatorActivity
import hh.r0_2
import java.util.Locale
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.ui2.g0_2
import app.sync.b2_2
import app.sync.c2_2
import z0.j2_2
import z0.o6_2
import z0.p6_2
import z0.x4
import z0.y4_2
import z0.z5_2

/**
 * Both arguments and the result are typed Any?, so type agreement between a caller and the branch
 * selected by arity is checked only by the casts inside invoke.
 */
class ComposableLambda : Function2<Any?, Any?, Any?> {
    /**
     * Selects the branch in invoke. Values 0 to 13 have their own branches and any other value
     * falls through to the GameDetailResponse branch.
     */
    @JvmField
    val arity: Int

    /**
     * The single captured object for the chosen branch. Each branch casts it to a different type,
     * for example an observer, an activity, a dialog, a Double? or a Ref.LongRef.
     */
    @JvmField
    val receiver: Any?

    constructor(receiver: Any?, arity: Int) {
        // Both fields are assigned exactly once here, and this constructor and the three-argument
        // one store the same pair.
        this.arity = arity
        this.receiver = receiver
    }

    override fun invoke(first: Any?, second: Any?): Any? {
        val arity = this.arity
        // Read once before the when, although only the layout branches 3, 5 and 8 pass it on as
        // the horizontal alignment.
        val horizontalAlignment = q1.c_2.m
        // Shared starting modifier: branches 5 and 8 use it unchanged, while branches 3 and 4 pass
        // it through b0.b_2 helpers with the numbers 12 and 6, 2 first.
        val modifier = q1.o_2.b
        val captured = receiver
        // Each index selects one of the lambda bodies merged into this class.
        when (arity) {
            0 -> {
                val observer = captured as o1.t_2
                val applied = first as Set<*>
                val pending = observer.b
                // Lock-free retry loop: it rereads pending and repeats until compareAndSet wins,
                // so concurrent callers never lose each other's sets.
                while (true) {
                    val old = pending.get()
                    // Merging rule: null becomes the new set alone, a single Set becomes a
                    // two-element list, and a List gets the new set appended. For example, an
                    // existing [A] plus B becomes [A, B].
                    val merged: Collection<*> = if (old == null) {
                        applied
                    } else if (old is Set<*>) {
                        listOf(old, applied)
                    } else if (old is List<*>) {
                        old + listOf(applied)
                    } else {
                        // Any other stored type is not merged: the error helpers run and invoke
                        // returns null without touching pending.
                        c1.w_2.b("Unexpected notification")
                        r0_2.t()
                        return null
                    }
                    if (pending.compareAndSet(old, merged)) {
                        break
                    }
                }
                // The callback is posted only after the merge has been stored, so whatever m8.h_2
                // later processes already includes this set.
                if (observer.c()) {
                    observer.a.invoke(m8.h_2(observer, 8))
                }
                return Unit
            }
            1 -> {
                // Passes the nullable Int and Boolean straight through and returns whatever
                // handleResult returns, ignoring none of its result.
                return EmulatorActivity.handleResult(captured as EmulatorActivity, first as Int?, second as Boolean?)
            }
            2 -> {
                val content = captured as g0_2
                val composer = first as c1.u_2
                // The second argument is ignored here; only the composer and the value from
                // c1.k.v(1) reach content.a.
                content.a(c1.k.v(1), composer)
                return Unit
            }
            3 -> {
                val dialog = captured as TextDialog
                val composer = first as c1.u_2
                val changed = second as Int
                // Arguments come from the changed bits: changed = 2 gives (0, false), changed = 3
                // gives (1, true) and changed = 0 gives (0, true). When the call returns false,
                // only composer.V() runs.
                if (composer.S(changed and 1, (changed and 3) != 2)) {
                    // The same modifier, padded with 12, is chained through v.n_2.m with a value
                    // read from the composer and true, and becomes the container modifier instead
                    // of the bare one.
                    val contentModifier = v.n_2.m(b0.b_2.q(modifier, 12), v.n_2.l(composer), true)
                    val measurePolicy = b0.t_2.a(b0.h_2.c, horizontalAlignment, composer, 0)
                    val compoundKeyHash = composer.T.hashCode()
                    val localMap = composer.l()
                    val materialized = q1.a_2.c(composer, contentModifier)
                    val nodeFactory = p2.i_2.b
                    // Node setup keeps a fixed order: d0, then either k with the node factory or
                    // m0 depending on the S flag, then the five c1.k writes, the children, and
                    // finally p(true). Branches 5 and 8 repeat this order exactly.
                    composer.d0()
                    if (composer.S) {
                        composer.k(nodeFactory)
                    } else {
                        composer.m0()
                    }
                    c1.k.r(composer, measurePolicy, p2.i_2.f)
                    c1.k.r(composer, localMap, p2.i_2.e)
                    c1.k.l(composer, compoundKeyHash, p2.i_2.g)
                    c1.k.o(composer, p2.i_2.h)
                    c1.k.r(composer, materialized, p2.i_2.d)
                    val text = dialog.text
                    // Picks the l text style from the value read through p6_2.a, the same style
                    // branches 5 and 8 use for body lines.
                    val style = (composer.j(p6_2.a) as o6_2).l
                    z5_2.b(text, null, AppTheme.activeScheme.onSurface, 0L, null, 0L, null, 0L, 0, false, 0, 0, style, composer, 0, 0, 131066)
                    composer.p(true)
                } else {
                    composer.V()
                }
                return Unit
            }
            4 -> {
                val value = captured as Double?
                val composer = first as c1.u_2
                val changed = second as Int
                if (composer.S(changed and 1, (changed and 3) != 2)) {
                    // Locale.US keeps a period as the decimal separator on every device, and a
                    // value such as 7.46 renders as "7.5". A null Double is formatted as the text
                    // "null".
                    val formatted = String.format(Locale.US, "%.1f", value)
                    val style = (composer.j(p6_2.a) as o6_2).o
                    val color = x1.u_2.d
                    z5_2.b(formatted, b0.b_2.r(modifier, 6, 2), color, 0L, null, 0L, null, 0L, 0, false, 0, 0, style, composer, 432, 0, 131064)
                } else {
                    composer.V()
                }
                return Unit
            }
            5 -> {
                val decoder = captured as FontUriDecoder
                val composer = first as c1.u_2
                val changed = second as Int
                if (composer.S(changed and 1, (changed and 3) != 2)) {
                    val measurePolicy = b0.t_2.a(b0.h_2.c, horizontalAlignment, composer, 0)
                    val compoundKeyHash = composer.T.hashCode()
                    val localMap = composer.l()
                    val materialized = q1.a_2.c(composer, modifier)
                    val nodeFactory = p2.i_2.b
                    composer.d0()
                    if (composer.S) {
                        composer.k(nodeFactory)
                    } else {
                        composer.m0()
                    }
                    c1.k.r(composer, measurePolicy, p2.i_2.f)
                    c1.k.r(composer, localMap, p2.i_2.e)
                    c1.k.l(composer, compoundKeyHash, p2.i_2.g)
                    c1.k.o(composer, p2.i_2.h)
                    c1.k.r(composer, materialized, p2.i_2.d)
                    // The title comes from the string resource and uses the surfaceVariantColor of
                    // the active scheme, while the decoder message below uses onSurface.
                    z5_2.b(t1_2.e0(R.string.set_player_pick_title, composer), null, AppTheme.activeScheme.surfaceVariantColor, 0L,
                            null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138)
                    val message = decoder.message
                    val style = (composer.j(p6_2.a) as o6_2).l
                    // Unlike the title, this call passes 2 and 1 in the integer slots that are
                    // left at 0 in the title call.
                    z5_2.b(message, null, AppTheme.activeScheme.onSurface, 0L, null, 0L, null, 0L, 2, false, 1, 0, style, composer, 0, 24960,
                            110586)
                    composer.p(true)
                } else {
                    composer.V()
                }
                return Unit
            }
            6 -> {
                val ref = captured as Ref.LongRef
                val change = first as k2.y_2
                val offset = second as w1.a_2
                // change.a() runs before the offset is stored, and the Ref.LongRef lets the code
                // that created it read the last offset after this callback returns.
                change.a()
                ref.element = offset.a
                return Unit
            }
            7 -> {
                val node = captured as c2_2
                val dx = first as Float
                val dy = second as Float
                // The coroutine is launched in the scope returned by C0 and is not awaited, so
                // true is returned at once, before b2_2 has run.
                node.C0().launch(block = b2_2(node, dx, dy, null) as suspend CoroutineScope.() -> Unit)
                return true
            }
            8 -> {
                val info = captured as HiAnimeMoreInfo
                val composer = first as c1.u_2
                val changed = second as Int
                if (composer.S(changed and 1, (changed and 3) != 2)) {
                    val measurePolicy = b0.t_2.a(b0.h_2.c, horizontalAlignment, composer, 0)
                    val compoundKeyHash = composer.T.hashCode()
                    val localMap = composer.l()
                    val materialized = q1.a_2.c(composer, modifier)
                    val nodeFactory = p2.i_2.b
                    composer.d0()
                    if (composer.S) {
                        composer.k(nodeFactory)
                    } else {
                        composer.m0()
                    }
                    c1.k.r(composer, measurePolicy, p2.i_2.f)
                    c1.k.r(composer, localMap, p2.i_2.e)
                    c1.k.l(composer, compoundKeyHash, p2.i_2.g)
                    c1.k.o(composer, p2.i_2.h)
                    c1.k.r(composer, materialized, p2.i_2.d)
                    val studio = info.studio
                    // Each optional field follows one pattern: a0 gets one of two adjacent keys
                    // depending on null, and the same p(false) closes both paths. The call
                    // sequence therefore has the same shape whether or not the field is present.
                    if (studio == null) {
                        composer.a0(1455258106)
                    } else {
                        composer.a0(1455258107)
                        // The studio value is substituted into the detail_studio format string.
                        // Status and aired below do the same with their own resources and the l
                        // style, while studio uses the k style.
                        val studioText = t1_2.f0(R.string.detail_studio, arrayOf<Any?>(studio), composer)
                        val style = (composer.j(p6_2.a) as o6_2).k
                        z5_2.b(studioText, null, AppTheme.activeScheme.onSurface, 0L, null, 0L, null, 0L, 0, false, 0, 0, style, composer, 0, 0,
                                131066)
                    }
                    composer.p(false)
                    val status = info.status
                    if (status == null) {
                        composer.a0(1455419771)
                    } else {
                        composer.a0(1455419772)
                        val statusText = t1_2.f0(R.string.detail_status, arrayOf<Any?>(status), composer)
                        val style = (composer.j(p6_2.a) as o6_2).l
                        z5_2.b(statusText, null, AppTheme.activeScheme.onSurface, 0L, null, 0L, null, 0L, 0, false, 0, 0, style, composer, 0, 0,
                                131066)
                    }
                    composer.p(false)
                    val aired = info.aired
                    if (aired == null) {
                        composer.a0(1455579452)
                    } else {
                        composer.a0(1455579453)
                        val airedText = t1_2.f0(R.string.detail_aired, arrayOf<Any?>(aired), composer)
                        val style = (composer.j(p6_2.a) as o6_2).l
                        z5_2.b(airedText, null, AppTheme.activeScheme.onSurface, 0L, null, 0L, null, 0L, 0, false, 0, 0, style, composer, 0, 0,
                                131066)
                    }
                    composer.p(false)
                    // This p(true) closes the node opened by d0 after the three p(false) calls
                    // above.
                    composer.p(true)
                } else {
                    composer.V()
                }
                return Unit
            }
            9 -> {
                val info = captured as HiAnimeInfo
                val composer = first as c1.u_2
                val changed = second as Int
                if (composer.S(changed and 1, (changed and 3) != 2)) {
                    // A null name is shown as an empty string. Both the style and the colour are
                    // passed through u9.t_2 helpers under the key "title".
                    val title = info.name ?: ""
                    val style = u9.t_2.R("title", (composer.j(p6_2.a) as o6_2).f, composer)
                    z5_2.b(title, null, app.skin.SkinOverrides.textColor("title", AppTheme.activeScheme.surfaceVariantColor), 0L, null, 0L, null, 0L, 2, false, 2, 0, style,
                            composer, 0, 24960, 110586)
                } else {
                    composer.V()
                }
                return Unit
            }
            10 -> {
                val item = captured as HiAnimeItem
                val composer = first as c1.u_2
                val changed = second as Int
                if (composer.S(changed and 1, (changed and 3) != 2)) {
                    // The card receives the item together with the nav_anime string resolved
                    // through the composer.
                    AnimeScreens.HiAnimeItemCard(item, t1_2.e0(R.string.nav_anime, composer), composer, 0)
                } else {
                    composer.V()
                }
                return Unit
            }
            11 -> {
                val download = captured as DownloadEntity
                val composer = first as c1.u_2
                val changed = second as Int
                if (composer.S(changed and 1, (changed and 3) != 2)) {
                    // The crop field of the download is substituted into the
                    // downloads_delete_message format string.
                    z5_2.b(t1_2.f0(R.string.downloads_delete_message, arrayOf<Any?>(download.crop), composer), null,
                            AppTheme.activeScheme.onSurface, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138)
                } else {
                    composer.V()
                }
                return Unit
            }
            12 -> {
                val content = captured as j2_2
                val composer = first as c1.u_2
                // Mirrors branch 2 with a j2_2 receiver; the second argument is again unused.
                content.a(c1.k.v(1), composer)
                return Unit
            }
            13 -> {
                // Sheet anchors from the container height and the measured sheet height;
                // the current value maps to the closest available anchor, else Hidden.
                val sheetState = captured as x4
                val layoutSize = first as m3.l_2
                // The integer from m3.a_2.g for the packed value in the second argument, as a
                // float, serves both as the Hidden anchor and as the base for the other two
                // anchors.
                val fullHeight = m3.a_2.g((second as m3.a_2).a).toFloat()
                val anchorMap = LinkedHashMap<y4_2, Float>()
                var target = y4_2.Hidden
                anchorMap[target] = fullHeight
                // Only the low 32 bits of layoutSize.a are read as the sheet height. With
                // fullHeight 1000 and height 700, 700 > 500 adds PartiallyExpanded at 500; with
                // height 400 it is omitted.
                if ((layoutSize.a and 0xffffffffL).toInt() > fullHeight / 2) {
                    anchorMap[y4_2.PartiallyExpanded] = fullHeight / 2.0f
                }
                val sheetHeight = (layoutSize.a and 0xffffffffL).toInt()
                if (sheetHeight != 0) {
                    // With fullHeight 1000 and height 700 Expanded sits at 300; a height of 1200
                    // clamps it to 0. A height of 0 adds no Expanded anchor, leaving only Hidden.
                    anchorMap[y4_2.Expanded] = Math.max(0.0f, fullHeight - sheetHeight)
                }
                // The LinkedHashMap keeps insertion order Hidden, PartiallyExpanded, Expanded
                // before it is wrapped by g1_2.
                val anchors = g1_2(anchorMap)
                // The target starts as Hidden. Ordinal 1 moves it to Expanded only if that anchor
                // exists, and ordinal 2 prefers PartiallyExpanded, then Expanded, and otherwise
                // keeps Hidden.
                when ((sheetState.c.h.value as y4_2).ordinal) {
                    0 -> {
                    }
                    1 -> {
                        if (anchorMap.containsKey(y4_2.Expanded)) {
                            target = y4_2.Expanded
                        }
                    }
                    2 -> {
                        if (anchorMap.containsKey(y4_2.PartiallyExpanded)) {
                            target = y4_2.PartiallyExpanded
                        } else if (anchorMap.containsKey(y4_2.Expanded)) {
                            target = y4_2.Expanded
                        }
                    }
                    else -> {
                        // Any other ordinal calls r0_2.p() and returns null instead of a pair.
                        r0_2.p()
                        return null
                    }
                }
                // The result pairs the anchors with the chosen target; with only the Hidden anchor
                // present, the target is always Hidden.
                return anchors to target
            }
            else -> {
                val response = captured as GameDetailResponse
                val composer = first as c1.u_2
                val changed = second as Int
                if (composer.S(changed and 1, (changed and 3) != 2)) {
                    // A null game name is shown as an empty string with the f style, limited
                    // through the same 2, 2 integer slots as the anime title.
                    val name = response.name ?: ""
                    val style = (composer.j(p6_2.a) as o6_2).f
                    z5_2.b(name, null, AppTheme.activeScheme.surfaceVariantColor, 0L, null, 0L, null, 0L, 2, false, 2, 0, style, composer, 0, 24960, 110586)
                } else {
                    composer.V()
                }
                return Unit
            }
        }
    }

    // The middle argument is not used; the last one selects the body.
    constructor(receiver: Any?, ignored: Int, arity: Int) {
        // Stores the same two fields as the two-argument constructor.
        this.arity = arity
        this.receiver = receiver
    }
}
