/*
 * Packs many unrelated suspend tasks into one callable type: each instance stores a target, an
 * optional position and a selector, and invoke casts the target to the type that selector expects
 * and runs that task. The cast happens only when invoke runs, so a target paired with the wrong
 * kind fails then with a ClassCastException, not at construction. Most branches return Unit, while
 * a few return the result of their call, such as the map of case 10 or the awaited value of case
 * 27. Cases 8 and 24 keep suspending for as long as their collection or loop runs, and the scope
 * argument is never read.
 */
package app.config

import android.support.v4.media.session.b_2
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.lifecycle.viewModelScope
import androidx.work.impl.workers.ConstraintTrackingWorker

import app.coroutine.b1_2

import com.app.mlounge.CinemaHQApp

import app.download.BackgroundSync
import app.download.BackgroundSyncTask

import app.episode.progress.q0_2

import app.db.query.LibraryDao_Impl

import app.flow.FlagLambda
import app.flow.IntSendLambda
import app.flow.LongSendLambda
import app.flow.getDataStore2

import app.profile.ContentRepository
import app.profile.EventObserver

import k2.s0_2

import kotlin.coroutines.coroutineContext

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import app.ixrivo.sync.StartupLoader

import p2.k0_2

import app.coroutine2.CatalogViewModel
import app.coroutine2.IptvAccountViewModel
import app.coroutine2.LibraryViewModel
import app.coroutine2.ListViewModel
import app.coroutine2.OptionsViewModel
import app.coroutine2.PlayerViewModel
import app.coroutine2.SourceViewModel

import q2.v2_2

import app.ui2.a1_2
import app.ui2.w1_2

import v.n0_2

import app.flow2.o0_2

import z0.l2_2

/**
 * Shared coroutine body; [kind] selects which task runs against [target].
 * [index] is only read by the tasks that take a position.
 */
class DispatchingLambda(
    private val target: Any?,
    private val index: Int,
    private val kind: Int,
) : suspend (Any?) -> Any? {

    /**
     * Leaves index at 0, for the tasks that never read it.
     */
    constructor(target: Any?, kind: Int) : this(target, 0, kind)

    /**
     * Wraps a plain suspend block; kind 21 is the branch that just invokes it, so this lambda runs
     * any block and returns Unit.
     */
    constructor(block: suspend () -> Any?) : this(block, 0, 21)

    override suspend fun invoke(scope: Any?): Any? = when (kind) {
        0 -> {
            val prefs = (target as CinemaHQApp).appPrefs
            // Hands the preference DataStore for the app context and a flag edit set to true to
            // b_2.z.
            b_2.z(getDataStore2(prefs.context), FlagLambda(true, null, 13))
            Unit
        }
        1 -> {
            (target as d0.z_2).m(index)
            Unit
        }
        2 -> {
            val sync = target as BackgroundSync
            // Waits five seconds before any sync work, then runs the IO task and only after it
            // returns calls runSync.
            delay(5000L)
            withContext(Dispatchers.IO, BackgroundSyncTask(sync, null))
            BackgroundSync.runSync(sync)
            Unit
        }
        3 -> {
            val state = target as e0.z_2
            val position = state.d
            // Prefetch is dropped only when the requested spot differs from the current one; for
            // example, current index 5 with offset 0 and index 5 requested keeps it, while index 6
            // or offset 3 clears it.
            if (position.b.g() != index || position.c.g() != 0) {
                val prefetch = state.m
                prefetch.d()
                prefetch.b = null
            }
            // Always moves to index with offset 0, whether or not the prefetch was kept.
            position.a(index, 0)
            position.e = null
            val remeasurement = state.j
            // Remeasurement is requested only when one is attached.
            if (remeasurement != null) {
                (remeasurement as k0_2).k()
            }
            Unit
        }
        4 -> ConstraintTrackingWorker.c(target as ConstraintTrackingWorker)
        5 -> {
            val viewModel = target as ListViewModel
            // Launching on viewModelScope ties the work to the ViewModel's lifetime; this lambda
            // returns at once without waiting for it.
            viewModel.viewModelScope.launch(block = d0.v_2(viewModel, index, null, 2))
            Unit
        }
        6 -> {
            val animatable = (target as q0_2).b
            t.k1_2.e(animatable, 0f, t.d_2.i(0f, 400f, 0.5f, 1), true, null, 8)
            Unit
        }
        7 -> {
            coroutineScope(androidx.lifecycle.r_2(target as s0.i_2, null, 8))
            Unit
        }
        8 -> {
            val observer = target as EventObserver
            // Suspends for as long as the event flow is collected and returns only when that flow
            // completes.
            observer.bus.events.collect(EventCollector(observer, 4))
        }
        9 -> {
            (target as ContentRepository).refresh()
            Unit
        }
        10 -> {
            // Reads only the first emission; an empty flow or a null value yields an empty map.
            val data = (target as jg.b_2).c.data
            (data.firstOrNull() as a5.a_2?)?.a() ?: emptyMap<Any?, Any?>()
        }
        11 -> {
            val node = target as s0_2
            val handler: PointerInputEventHandler = node.K
            with(handler) { node.invoke() }
            Unit
        }
        12 -> {
            (target as StartupLoader).load()
            Unit
        }
        13 -> {
            val viewModel = target as IptvAccountViewModel
            // Clears the repository first, then resets the int, long and flag preferences to zero
            // or false, and finally empties the input and message state.
            viewModel.iptvRepository.clear()
            b_2.z(getDataStore2(viewModel.appPrefs.context), IntSendLambda(0, 0))
            b_2.z(getDataStore2(viewModel.appPrefs.context), LongSendLambda(0L, 0))
            b_2.z(getDataStore2(viewModel.appPrefs.context), FlagLambda(false, null, 3))
            viewModel.inputText.value = ""
            viewModel.message.value = null
            Unit
        }
        14 -> {
            val repository = (target as LibraryViewModel).repository
            val dao = repository.dao
            val id = repository.session.currentId()
            a.b_2.H((dao as LibraryDao_Impl).__db, false, true, a1.k0_2(id, 28))
            Unit
        }
        15 -> {
            val viewModel = target as OptionsViewModel
            // first suspends until the preference emits; a saved value is applied only when it is
            // not blank and is one of the options, while refresh runs either way.
            val value = viewModel.preferences.savedOption.first() as String
            if (value.isNotBlank() && viewModel.options.contains(value)) {
                viewModel.selectedOption.value = value
            }
            viewModel.refresh()
            Unit
        }
        16 -> {
            val viewModel = target as SourceViewModel
            val manager = viewModel.sourceManager
            // The saved name is applied only when a source with that exact name exists; otherwise
            // the selection is left unchanged.
            val name = viewModel.settings.savedSourceName.first() as String?
            if (name != null && manager.sources.any { it.name == name }) {
                viewModel.selectedSource.value = name
                manager.select(name)
            }
            Unit
        }
        17 -> {
            (target as CatalogViewModel).repository.reload()
            Unit
        }
        18 -> {
            val viewModel = target as PlayerViewModel
            // Unlike case 16, a non-null saved name is applied without checking it against the
            // manager's sources.
            val name = viewModel.settings.savedSourceName.first() as String?
            if (name != null) {
                viewModel.selectedSource.value = name
                viewModel.sourceManager.select(name)
            }
            Unit
        }
        19 -> (target as r8.a_2).a.t()
        20 -> {
            a1_2.q(target as a1_2)
            Unit
        }
        21 -> {
            @Suppress("UNCHECKED_CAST")
            (target as suspend () -> Any?).invoke()
            Unit
        }
        22 -> {
            val node = target as v.f0_2
            // Waits for the duration read from the node, then calls g0 only when it is set.
            delay((p2.o_2.e(node, q2.o1_2.s) as v2_2).b())
            node.g0?.invoke()
            Unit
        }
        23 -> {
            a.b_2.j(target as n0_2, null)
            Unit
        }
        24 -> {
            val node = target as v.a1_2
            // Waits for each signal, then lets one frame pass before updating.
            while (true) {
                node.S?.receive()
                if (node.N != null) {
                    c1.c1_2.a(coroutineContext).z(b1_2(0, w1_2(27)))
                    // N is read again after the suspending call, so an updater cleared during the
                    // wait is not used.
                    val updater = node.N
                    if (updater != null) {
                        (updater as v.o1_2).d()
                    }
                }
            }
        }
        25 -> {
            (target as w8.g_2).b.f()
            Unit
        }
        26 -> {
            (target as o0_2).f()
            Unit
        }
        // Suspends until the deferred completes and returns its value, or throws the exception it
        // completed with.
        27 -> (target as CompletableDeferred<*>).await()
        else -> {
            // Any kind not matched above, including negative values, runs this branch.
            t.c_2.c((target as l2_2).e, 0f, null, 14)
            Unit
        }
    }
}
