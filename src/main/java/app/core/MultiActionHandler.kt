/*
 * Bundles many unrelated callbacks into one Function1: kind selects a branch of invoke, and first
 * and second are the two captured values that branch casts to its own types before using arg.
 * Branches launch a state task, scale an offset, build outlines, place placeables, write entities
 * and workspec rows, drive IPTV logo fallback, playback and search, shut down a recomposer, lay
 * out list items and register observers that return an n2_2. Every branch casts with as, so a
 * payload that does not match its kind throws ClassCastException.
 */
package app.core

import android.view.View
import androidx.media3.exoplayer.ExoPlayer
import app.ui.layout.n2_2
import app.ui.layout.o2_2
import app.coroutine.k2_2
import app.coroutine.k3_2
import com.app.alnezo.data.iptv.IptvCategory
import com.app.alnezo.data.remote.model.IptvChannel
import com.app.mlounge.data.remote.model.MusicArtistDetail
import com.app.mlounge.providers.dynamic.DynHdHubProvider
import iptv.IptvViewModel
import lists.IndexedItemKey
import screens.ArtistItemContent
import screens.PlayerLifecycleObserver
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import z0.l6_2
import z0.w5_2
import z0.x5_2

class MultiActionHandler(
    @JvmField val kind: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?
) : Function1<Any?, Any?> {

    /**
     * Ignores source and builds kind 1, storing state as first and offset as second.
     */
    constructor(source: x5_2, state: t.r1_2, offset: c1.f1_2<Any?>) : this(1, state, offset)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg: Any?): Any? = when (kind) {
        0 -> {
            val scope = first as CoroutineScope
            val state = second as l6_2
            val focus = arg as v1.b0_2
            // The task is only launched; invoke returns Unit without waiting for it.
            scope.launch(block = StateChangeTask(focus, state, null, 0) as suspend CoroutineScope.() -> Unit)
            Unit
        }
        1 -> {
            val scale = first as k3_2<Any?>
            val offset = second as c1.f1_2<Any?>
            val position = arg as w1.d_2
            val factor = (scale.value as Number).toFloat()
            // The high 32 bits of position.a hold x's float bits and the low 32 bits hold y's;
            // with factor 2, (3.0, 4.0) becomes (6.0, 8.0).
            val x = Float.fromBits((position.a shr 32).toInt()) * factor
            val y = Float.fromBits((position.a and 0xffffffffL).toInt()) * factor
            // offset.value is written only when either scaled coordinate differs from the stored
            // one, so an unchanged position assigns nothing.
            if (Float.fromBits(((offset.value as w1.d_2).a shr 32).toInt()) != x
                || Float.fromBits(((offset.value as w1.d_2).a and 0xffffffffL).toInt()) != y
            ) {
                // pack both coordinates into one long as the offset type expects
                val packed = (x.toRawBits().toLong() shl 32) or (0xffffffffL and y.toRawBits().toLong())
                offset.value = w1.d_2(packed)
            }
            Unit
        }
        2 -> {
            val shape = first as x1.q0_2
            val colors = second as w5_2
            val cache = arg as u1.d_2
            // Unlike the other branches, kind 2 returns whatever cache.b returns; the outline it
            // computes is captured with the colors in a kind-3 handler.
            val outline = shape.a(cache.a.d(), cache.a.layoutDirection, cache)
            val drawOutline = MultiActionHandler(3, outline, colors)
            cache.b(a2.b_2(drawOutline, 23))
        }
        3 -> {
            val outline = first as x1.b0_2
            val colors = second as w5_2
            x1.b0_2.k(arg as z1.d_2, outline, colors.a())
            Unit
        }
        4 -> {
            val node = first as b0.i1_2
            val placeable = second as n2.j1_2
            val scope = arg as n2.i1_2
            val relative = node.K
            val x = node.I
            if (relative) {
                n2.i1_2.l(scope, placeable, scope.m0(x), scope.m0(node.J))
            } else {
                n2.i1_2.i(scope, placeable, scope.m0(x), scope.m0(node.J))
            }
            Unit
        }
        5 -> {
            val node = first as b0.k1_2
            val placeable = second as n2.j1_2
            val scope = arg as n2.i1_2
            // node.I yields a packed long with x in the high 32 bits and y in the low, so (5 shl
            // 32) or 7 places at (5, 7); J chooses n over p.
            val position = (node.I.invoke(scope) as m3.j_2).a
            if (node.J) {
                n2.i1_2.n(scope, placeable, (position shr 32).toInt(), (position and 0xffffffffL).toInt())
            } else {
                n2.i1_2.p(scope, placeable, (position shr 32).toInt(), (position and 0xffffffffL).toInt(), null, 12)
            }
            Unit
        }
        6 -> {
            val node = first as b0.m1_2
            val placeable = second as n2.j1_2
            val scope = arg as n2.i1_2
            val relative = node.M
            val x = node.I
            if (relative) {
                n2.i1_2.l(scope, placeable, scope.m0(x), scope.m0(node.J))
            } else {
                n2.i1_2.i(scope, placeable, scope.m0(x), scope.m0(node.J))
            }
            Unit
        }
        7 -> {
            val listener = first as o2_2
            val view = second as View
            arg as c1.l0_2
            // listener.a runs at once, and the returned n2_2 carries the same listener and view;
            // arg is only cast.
            listener.a(view)
            n2_2(0, listener, view)
        }
        8 -> {
            // Kinds 8 to 12 and 15 share one pattern: the DAO's b field receives the connection
            // and the entity through k.
            val dao = first as ba.c_2
            val entity = second as ba.a_2
            val connection = arg as f9.a_2
            dao.b.k(connection, entity)
            Unit
        }
        9 -> {
            val dao = first as ba.e_2
            val entity = second as ba.d_2
            val connection = arg as f9.a_2
            dao.b.k(connection, entity)
            Unit
        }
        10 -> {
            val dao = first as ba.i_2
            val entity = second as ba.g_2
            val connection = arg as f9.a_2
            dao.b.k(connection, entity)
            Unit
        }
        11 -> {
            val dao = first as ba.l_2
            val entity = second as ba.k
            val connection = arg as f9.a_2
            dao.b.k(connection, entity)
            Unit
        }
        12 -> {
            val dao = first as ba.o_2
            val entity = second as ba.m_2
            val connection = arg as f9.a_2
            dao.b.k(connection, entity)
            Unit
        }
        13 -> {
            val state = first as t9.i0_2
            val id = second as String
            val connection = arg as f9.a_2
            val statement = connection.Y("UPDATE workspec SET state=? WHERE id=?")
            // The statement is closed in finally even if binding or execution throws, and the
            // count from cg.t1_2.M is read before closing.
            val count = try {
                statement.e(1, u9.t_2.S(state))
                statement.u(2, id)
                statement.S()
                cg.t1_2.M(connection)
            } finally {
                statement.close()
            }
            count
        }
        14 -> {
            val output = first as t9.i_2
            val id = second as String
            val connection = arg as f9.a_2
            val statement = connection.Y("UPDATE workspec SET output=? WHERE id=?")
            try {
                val empty = t9.i_2.b
                // f takes the value first and the index second, the reverse of e and u.
                statement.f(u9.t_2.U(output), 1)
                statement.u(2, id)
                statement.S()
            } finally {
                statement.close()
            }
            Unit
        }
        15 -> {
            val dao = first as ba.y_2
            val entity = second as ba.x_2
            val connection = arg as f9.a_2
            dao.b.k(connection, entity)
            Unit
        }
        16 -> {
            val channel = first as IptvChannel
            val logoState = second as c1.m1_2
            val imageState = arg as ga.h_2
            // on a load error, try the fallback logo once before giving up
            if (imageState is ga.e_2) {
                // State 0 moves to 1 only when a non-blank fallback differs from logo; any other
                // e_2 result, including one while already at 1, moves to 2. Non-e_2 states leave
                // it unchanged.
                if (logoState.g() == 0) {
                    val fallback = channel.fallbackLogo
                    if (fallback != null && !fallback.isBlank() && channel.fallbackLogo != channel.logo) {
                        logoState.h(1)
                    } else {
                        logoState.h(2)
                    }
                } else {
                    logoState.h(2)
                }
            }
            Unit
        }
        17 -> {
            val viewModel = first as IptvViewModel
            val onPlay = second as Function5<Any?, Any?, Any?, Any?, Any?, Any?>
            val channel = arg as IptvChannel
            viewModel.playChannel(channel)
            val url = channel.url
            val name = channel.name
            val link = channel.url
            onPlay.invoke(url, name, null, null, if (link.startsWith("ntv://")) link else null)
            Unit
        }
        18 -> {
            val viewModel = first as IptvViewModel
            val query: k3_2<Any?> = second as c1.f1_2<Any?>
            arg as j0.n0_2
            // A blank query triggers no search; arg is only cast.
            if (!(query.value as String).isBlank()) {
                viewModel.search(query.value as String)
            }
            Unit
        }
        19 -> {
            val viewModel = first as IptvViewModel
            val selected = second as k3_2<Any?>
            val query = arg as String
            viewModel.searchQuery.value = query
            // searchQuery is always updated; clearing it to blank also reselects the current
            // category when one is selected.
            if (query.isBlank() && (selected.value as IptvCategory?) != null) {
                val category = selected.value as IptvCategory?
                viewModel.selectCategory(category!!)
            }
            Unit
        }
        20 -> {
            val state = first as c1.g0_2
            val observer = second as q.p0_2?
            (state as c1.b0_2).B(arg)
            observer?.d(arg)
            Unit
        }
        21 -> {
            val recomposer = first as k2_2
            val failure = second as Throwable?
            val cause = arg as Throwable?
            synchronized(recomposer.c) {
                var closeCause: Throwable? = null
                // With no failure the close cause is null even when cause is set; otherwise cause
                // is attached to failure as suppressed unless it is a CancellationException.
                if (failure != null) {
                    if (cause != null) {
                        val suppressed = if (cause !is CancellationException) cause else null
                        if (suppressed != null) {
                            failure.addSuppressed(suppressed)
                        }
                    }
                    closeCause = failure
                }
                recomposer.e = closeCause
                // Both fields change under the lock on recomposer.c, with e set before u becomes
                // ShutDown.
                recomposer.u.value = c1.f2_2.ShutDown
            }
            Unit
        }
        // The match is handed to DynHdHubProvider.mapMatch together with the captured string, and
        // its result is returned.
        22 -> DynHdHubProvider.mapMatch(first as DynHdHubProvider, second as String, arg as MatchResult)
        23 -> {
            val artist = first as MusicArtistDetail
            val onClick = second as Function1<*, *>
            val scope = arg as e0.g_2
            val list = artist.tracks
            val size = list.size
            val contentType = IndexedItemKey(6, list)
            val itemContent = ArtistItemContent(list, 0, onClick)
            // Registers one entry per track, passing null as the second argument,
            // IndexedItemKey(6, list) as the third and the wrapped ArtistItemContent last.
            scope.p(size, null, contentType, k1.o_2(true, -1117249557, itemContent))
            Unit
        }
        24 -> {
            val owner = first as androidx.lifecycle.x_2
            val player = second as ExoPlayer
            arg as c1.l0_2
            val observer = PlayerLifecycleObserver(player, 0)
            // The observer is added before the n2_2 pairing owner and observer is returned.
            owner.lifecycle.a(observer)
            n2_2(2, owner, observer)
        }
        25 -> {
            val dispatcher = first as f.b_2
            val callback = second as e.h_2
            arg as c1.l0_2
            // Kinds 25 and 26 register the callback with the dispatcher and return an n2_2 tagged
            // 4 or 5 with the same pair.
            dispatcher.a(callback)
            n2_2(4, dispatcher, callback)
        }
        26 -> {
            val dispatcher = first as f.b_2
            val callback = second as e.l_2
            arg as c1.l0_2
            dispatcher.a(callback)
            n2_2(5, dispatcher, callback)
        }
        27 -> {
            val spans = first as e0.v_2
            val layout: e0.q_2 = second as e0.l_2
            // Example: a line starting at index 10 with spans 2 and 1 yields (10, a(0, 2)) and
            // (11, a(2, 1)), since offset grows by each span.
            val line = spans.b(arg as Int)
            var index = line.a
            val items = line.b
            val result = ArrayList<Pair<Int, m3.a_2>>(items.size)
            val size = items.size
            var offset = 0
            for (i in 0 until size) {
                val span = (items[i] as e0.b_2).a.toInt()
                val constraints = layout.a(offset, span)
                result.add(index to m3.a_2(constraints))
                index++
                offset += span
            }
            result
        }
        28 -> {
            val layout: e0.q_2 = first as e0.l_2
            val provider = second as e0.k
            val index = arg as Int
            val spans = layout.e
            val lineCount = spans.i
            val span = spans.e(index)
            // A single index gets constraints from layout.a(0, span), with 0 and span also passed
            // directly, and provider.p's result is returned.
            provider.p(index, layout.a(0, span), 0, span, provider.i)
        }
        else -> {
            // Any kind not listed, including negatives, lands here: node.I's b runs and node.I is
            // cleared, then state.c is completed with Unit and cleared, so a repeat call finds
            // both null and does nothing.
            val node = first as f0.d_2
            val state = second as f0.e_2
            arg as y2.c_2
            val session = node.I
            session?.b()
            node.I = null
            val pending = state.c
            pending?.complete(Unit)
            state.c = null
            Unit
        }
    }
}
