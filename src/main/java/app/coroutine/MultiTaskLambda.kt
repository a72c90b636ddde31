/*
 * Runs one of sixteen unrelated coroutine bodies, chosen by caseId, behind a single suspend
 * function. The bodies cover running a recomposer, collecting back events, content and channel
 * searches, stream probing, launching an external downloader, a text input session and a
 * transition snap. Each secondary constructor places its arguments into the slots first, second,
 * third, fourth and extra. Each body casts those slots back to the types it needs, so a slot
 * layout that does not match the caseId fails with a ClassCastException only when invoked. The
 * receiver passed to invoke is read only by the cases that need a scope or a flow.
 */
package app.coroutine

import android.content.Intent
import android.net.Uri

import androidx.lifecycle.z0_2

import app.coroutine.a1_2
import app.coroutine.b0_2
import app.coroutine.c1_2
import app.coroutine.f1_2
import app.coroutine.f2_2
import app.coroutine.g_2
import app.coroutine.j2_2
import app.coroutine.k
import app.coroutine.k2_2
import app.coroutine.k3_2
import app.coroutine.l1_2

import com.app.mlounge.R
import com.app.mlounge.data.remote.model.ChqStream
import com.app.mlounge.data.remote.model.EpornerSearchDetails
import com.app.alnezo.data.remote.model.HiAnimeDetailData

import entity.LibraryEntry

import java.util.concurrent.CancellationException

import kotlin.coroutines.Continuation
import kotlin.coroutines.coroutineContext
import kotlin.math.roundToLong

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.job
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

import logging.AppLog

import repository.ContentRepository
import repository.VideoSearchMode

import app.coroutine2.AdultViewModel
import viewmodel.AnimeDetailViewModel
import app.coroutine2.LiveTvViewModel
import viewmodel.SourcesError
import viewmodel.SourcesViewModel

/**
 * Bodies of several unrelated coroutines, chosen by [caseId].
 * The constructor arguments are the values each body works on.
 */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
class MultiTaskLambda private constructor(
	val caseId: Int,
	var first: Any?,
	var second: Any?,
	var third: Any?,
	val fourth: Any?,
	val extra: Any?
) : suspend (Any?) -> Any? {

	// The continuation arguments are accepted for existing callers; the coroutine gets its own one on invocation.
	constructor(
		inputScope: k2.c0_2,
		gesture: Function3<*, *, *, *>,
		onGesture: Function1<*, *>,
		gestureState: x.n1_2,
		continuation: Continuation<*>?
	) : this(14, inputScope, null, gesture, onGesture, gestureState)

	/**
	 * Fills all five slots in order with caseId last; the continuation argument is dropped.
	 */
	constructor(
		first: Any?,
		second: Any?,
		third: Any?,
		fourth: Any?,
		extra: Any?,
		continuation: Continuation<*>?,
		caseId: Int
	) : this(caseId, first, second, third, fourth, extra)

	/**
	 * Same as the full form but leaves second null, for bodies that never read it.
	 */
	constructor(
		first: Any?,
		third: Any?,
		fourth: Any?,
		extra: Any?,
		continuation: Continuation<*>?,
		caseId: Int
	) : this(caseId, first, null, third, fourth, extra)

	/**
	 * Leaves first and second null, so only bodies reading third, fourth and extra fit this form.
	 */
	constructor(
		third: Any?,
		fourth: Any?,
		extra: Any?,
		continuation: Continuation<*>?,
		caseId: Int
	) : this(caseId, null, null, third, fourth, extra)

	/**
	 * Puts the view model in fourth and the argument in extra, the layout read by case 8 (extra)
	 * and case 9, where fourth is the LiveTvViewModel and extra the query.
	 */
	constructor(
		viewModel: z0_2,
		argument: Any?,
		continuation: Continuation<*>?,
		caseId: Int
	) : this(caseId, null, null, null, viewModel, argument)

	/**
	 * Fixes caseId 13 and places target in second, state in fourth and transition in extra,
	 * exactly where snapTo reads them.
	 */
	constructor(
		state: t.a1_2,
		target: Any?,
		transition: t.t1_2,
		continuation: Continuation<*>?
	) : this(13, null, target, null, state, transition)

	/**
	 * Any caseId outside 0 to 14 takes the else branch, so an unknown id runs scrollToTopIfInRange
	 * instead of throwing.
	 */
	override suspend fun invoke(receiver: Any?): Any? = when (caseId) {
		0 -> runRecomposer(receiver as CoroutineScope)
		1 -> runLinkedTask()
		2 -> observeFieldChanges()
		3 -> bringSelectionIntoView()
		4 -> collectBackProgress(receiver as Flow<*>)
		5 -> recordEntry()
		6 -> launchSourceSearches(receiver as ProducerScope<*>)
		7 -> loadVideos()
		8 -> addAnimeToLibrary()
		9 -> searchTvGenChannels()
		10 -> probeStream()
		11 -> openInExternalDownloader()
		12 -> runTextInputSession(receiver as CoroutineScope)
		13 -> snapTo()
		14 -> detectGestures(receiver as CoroutineScope)
		else -> scrollToTopIfInRange()
	}

	/**
	 * Claims the recomposer for the current job, registers an apply observer and the running-set
	 * entry, runs the composition block, then undoes the claim and observer in a finally block.
	 */
	private suspend fun runRecomposer(scope: CoroutineScope): Any? {
		val job = scope.coroutineContext.job
		val recomposer = third as k2_2
		// The three checks and the assignment of d share one lock, so two callers cannot both pass
		// the "already running" check.
		synchronized(recomposer.c) {
			val closeCause = recomposer.e
			if (closeCause != null) {
				// A stored close cause is rethrown as it is, ahead of the state checks.
				throw closeCause
			}
			if ((recomposer.u.value as f2_2) <= f2_2.ShuttingDown) {
				throw IllegalStateException("Recomposer shut down")
			}
			if (recomposer.d != null) {
				throw IllegalStateException("Recomposer already running")
			}
			recomposer.d = job
			recomposer.y()
		}
		val applyObserver = a3.a_2(recomposer, 9)
		o1.m_2.e(o1.m_2.a)
		synchronized(o1.m_2.c) {
			// The observer list is rebuilt with + inside the lock, so concurrent registrations
			// cannot drop each other.
			o1.m_2.h = o1.m_2.h + applyObserver
		}
		val observerHandle = ag.c_2(applyObserver, 27)
		val info = recomposer.y
		// Adds this recomposer's info to the shared set of running recomposers
		val running = k2_2.z
		// Lock-free insert with head current.a, tail current.c and a map giving each entry its
		// neighbour pair. On an empty set, info becomes head and tail with both neighbours empty.
		// With last entry L, L's pair gets info as its next neighbour and info gets (L, empty).
		do {
			val current = running.value as i1.b_2
			val empty = j1.b_2.a
			val links = current.e
			val updated = if (links.containsKey(info)) {
				current
			} else if (current.isEmpty()) {
				i1.b_2(info, info, links.b(info, i1.a_2(empty, empty)))
			} else {
				val last = current.c
				val lastLink = links[last]!! as i1.a_2
				i1.b_2(current.a, info, links.b(last, i1.a_2(lastLink.a, info)).b(info, i1.a_2(last, empty)))
			}
		} while (current !== updated && !running.compareAndSet(current, updated))
		try {
			// The list is taken under the lock, but each element's v() runs outside it.
			val compositions = synchronized(recomposer.c) {
				recomposer.D()
			}
			for (index in 0 until compositions.size) {
				(compositions[index] as b0_2).v()
			}
			// Suspends until the block finishes; the finally below runs on completion, failure or
			// cancellation alike.
			coroutineScope(a1.k(fourth as j2_2, extra as a1_2, null, 5) as suspend CoroutineScope.() -> Any?)
		} finally {
			observerHandle.h()
			synchronized(recomposer.c) {
				// d is cleared only if it still holds this job, so a later run's claim is left
				// alone.
				if (recomposer.d === job) {
					recomposer.d = null
				}
				recomposer.y()
			}
			g_2.a(recomposer.y)
		}
		return Unit
	}

	/**
	 * Builds the task from the slots, passing only whether extra is non-null, and returns whatever
	 * c() returns.
	 */
	private suspend fun runLinkedTask(): Any? {
		val owner = first as ta.g_2
		val task = jj.m_2(
			owner, (second as fa.q_2).d.a, 0, owner, third as ua.h_2, fourth as fa.h_2,
			(extra as fa.k?) != null
		)
		return task.c()
	}

	/**
	 * Collects until the flow ends or the coroutine is cancelled; j0.m0_2.k then always runs on
	 * fieldState.
	 */
	private suspend fun observeFieldChanges(): Any? {
		val fieldState = first as j0.q0_2
		try {
			val flow = k.s(bc.t_2(second as f1_2<Any?>, 13))
			flow.collect(j0.v_2(0, fieldState, third as f3.z_2, fourth as u0.v0, extra as f3.l_2))
		} finally {
			j0.m0_2.k(fieldState)
		}
		return Unit
	}

	/**
	 * Maps the selection's b value through the offset mapping and asks the requester to bring the
	 * resulting rectangle into view.
	 */
	private suspend fun bringSelectionIntoView(): Any? {
		val requester = first as g0.c_2
		val selection = second as f3.y_2
		val layoutState = (third as j0.q0_2).a
		val layout = (fourth as j0.i1_2).a
		val offsetMapping = extra as f3.r_2
		val offset = offsetMapping.v(a3.q0_2.e(selection.b))
		// For text "abc", offset 2 uses layout.b(2) and offset 3 uses layout.b(2). Only offset 0
		// on empty text reaches the last branch, where a rectangle is built from the low 32 bits
		// of the packed size.
		val rect = if (offset < layout.a.a.c.length) {
			layout.b(offset)
		} else if (offset != 0) {
			layout.b(offset - 1)
		} else {
			val size = j0.y0_2.b(layoutState.b, layoutState.g, layoutState.h)
			w1.b_2(0f, 0f, 1f, (size and 0xffffffffL).toInt().toFloat())
		}
		requester.a(rect)
		return Unit
	}

	/**
	 * Prepares the navigator before collecting back events; the final navigator.e call happens
	 * only if collection completes normally.
	 */
	private suspend fun collectBackProgress(backEvents: Flow<*>): Any? {
		val progress = fourth as l1_2
		val inPredictiveBack = extra as f1_2<Any?>
		val navigator = first as k8.i_2
		val backStack: k3_2<Any?> = third as f1_2<Any?>
		var entry: j8.j_2? = null
		// With a stack [A, B, C], progress resets to 0, then g is called with C and then with B.
		if ((backStack.value as List<*>).size > 1) {
			progress.h(0f)
			entry = (backStack.value as List<*>).lastOrNull() as j8.j_2?
			navigator.g(entry!!)
			navigator.g((backStack.value as List<*>)[(backStack.value as List<*>).size - 2] as j8.j_2)
		}
		try {
			backEvents.collect(k8.u_2(0, backStack, inPredictiveBack, progress))
			if ((backStack.value as List<*>).size > 1) {
				inPredictiveBack.value = false
				navigator.e(entry!!, false)
			}
		} catch (e: CancellationException) {
			if ((backStack.value as List<*>).size > 1) {
				inPredictiveBack.value = false
			}
		}
		return Unit
	}

	private suspend fun recordEntry(): Any? {
		(first as lb.e0_2).a_3.a(second as String, third as String, fourth as Int?, extra as Int?)
		return Unit
	}

	/**
	 * Reads the disabled set once and launches up to two searches as children of the producer
	 * scope.
	 */
	private suspend fun launchSourceSearches(scope: ProducerScope<*>): Any? {
		val repository = first as ContentRepository
		val disabledSources = repository.preferences.disabledSources.first() as Set<*>
		// The first search is skipped when its source name is in the disabled set; the second
		// search below is always launched.
		if (!disabledSources.contains("Anikoto")) {
			scope.launch(
				block = androidx.lifecycle.j0_2(repository, third as String, scope, 9)
					as suspend CoroutineScope.() -> Unit
			)
		}
		scope.launch(
			block = mb.e_2(repository, fourth as String, scope, extra as Int?, null)
				as suspend CoroutineScope.() -> Unit
		)
		return Unit
	}

	/**
	 * Loads page 1 for the category, then calls loadPage with 2 before updating the videos;
	 * isLoading is reset in finally even on the early return.
	 */
	private suspend fun loadVideos(): Any? {
		val category = extra as String
		val viewModel = third as AdultViewModel
		val errorMessage = viewModel.errorMessage
		val isLoading = viewModel.isLoading
		isLoading.value = true
		errorMessage.value = null
		try {
			val details = ContentRepository.searchVideos(viewModel.repository, fourth as VideoSearchMode, category, 1)
			if (details == null) {
				errorMessage.value = "Adult source is currently unavailable \u2014 check your internet connection"
				return Unit
			}
			viewModel.videos = details.videos ?: emptyList()
			viewModel.currentPage = details.page ?: 1
			val totalPages = details.totalPages
			// With totalPages 5 and page 1, hasMorePages is true. With totalPages null, 18 videos
			// gives false because fewer than 20 came back.
			viewModel.hasMorePages = !(if (totalPages != null) viewModel.currentPage >= totalPages
					else viewModel.videos.size < 20)
			AdultViewModel.loadPage(viewModel, 2)
			viewModel.updateVideos()
			if (viewModel.videos.isEmpty()) {
				errorMessage.value = "No videos found for \"" + category + "\" \u2014 try a different category"
			}
		} catch (e: CancellationException) {
			throw e
		} catch (e: Exception) {
			AppLog.error("AdultViewModel", "loadVideos failed", e)
			errorMessage.value = "Failed to load \u2014 API returned an unexpected response"
		} finally {
			isLoading.value = false
		}
		return Unit
	}

	/**
	 * Returns silently when the anime or its info is missing.
	 */
	private suspend fun addAnimeToLibrary(): Any? {
		val viewModel = fourth as AnimeDetailViewModel
		val data = (third as HiAnimeDetailData).anime ?: return Unit
		val info = data.info ?: return Unit
		val type = if (viewModel.mediaType.value == "movie") "anime_movie" else "anime_tv"
		val libraryRepository = viewModel.libraryRepository
		// For a movie with id 42, the entry key becomes "anime_movie_42" and its type
		// "anime_movie".
		val entry = LibraryEntry(
			null, type + "_" + info.id, type, info.name ?: "", info.poster, null, null, null,
			info.description, 0L, info.id, null, null, extra as String, false, 0L
		)
		libraryRepository.add(entry)
		val size = viewModel.episodes.value.size
		// Tracking is skipped when no episodes are loaded.
		if (size > 0) {
			viewModel.updateTracker.track("anime:" + info.id, size)
		}
		return Unit
	}

	/**
	 * Searches the source list for the query on the IO dispatcher, checks the found channels, and
	 * publishes only the live ones while progress text shows in pendingQuery.
	 */
	private suspend fun searchTvGenChannels(): Any? {
		val query = extra as String
		val viewModel = fourth as LiveTvViewModel
		val messages = viewModel.messages
		val context = viewModel.context
		val isBusy = viewModel.isBusyState
		val isLoading = viewModel.isLoadingState
		val pendingQuery = viewModel.pendingQueryState
		isBusy.value = true
		isLoading.value = true
		pendingQuery.value = of.b_2.k0(context, R.string.livetv_searching)
		try {
			val sources = viewModel.sourceListState.value
			// The early return still passes through finally, so the busy and loading flags are
			// reset.
			if (sources.isEmpty() || query.isBlank()) {
				// Nothing to search: reload the current selection
				if (viewModel.selectedItemState.value != null) {
					viewModel.loadSelection(viewModel.selectedItemState.value!!)
				}
				return Unit
			}
			val found = withContext(
				Dispatchers.IO,
				com.app.mlounge.data.iptv.r0_2(sources, query, viewModel.iptvRepository, 150, null)
					as suspend CoroutineScope.() -> List<*>
			)
			if (found.isEmpty()) {
				viewModel.filteredChannelsState.value = emptyList()
				viewModel.allChannelsState.value = emptyList()
				viewModel.groupsState.value = emptyList()
				viewModel.selectedGroupState.value = null
				messages.emit(of.b_2.k0(context, R.string.livetv_no_channels_query, query))
				return Unit
			}
			// With 40 channels found and 12 live, the final message is livetv_live_of with 12 and
			// 40.
			pendingQuery.value = of.b_2.k0(context, R.string.livetv_checking_n, found.size)
			val checked = withContext(
				Dispatchers.IO,
				com.app.mlounge.data.iptv.n0_2(found, viewModel.iptvRepository, 16, pc.q0_2(viewModel, 1), null)
					as suspend CoroutineScope.() -> List<*>
			)
			val live = viewModel.collectLive(checked)
			viewModel.filteredChannelsState.value = live
			viewModel.allChannelsState.value = live
			viewModel.groupsState.value = emptyList()
			viewModel.selectedGroupState.value = null
			val message = if (live.isEmpty()) {
				of.b_2.k0(context, R.string.livetv_no_live_query, query)
			} else {
				of.b_2.k0(context, R.string.livetv_live_of, live.size, found.size)
			}
			messages.emit(message)
		} catch (e: Exception) {
			// Cancellation is caught with other exceptions and not rethrown; only non-cancellation
			// errors are logged.
			if (e !is CancellationException) {
				AppLog.error("LiveTvViewModel", "searchTvGenChannels error", e)
			}
		} finally {
			isLoading.value = false
			pendingQuery.value = ""
			isBusy.value = false
		}
		return Unit
	}

	/**
	 * Holds a permit from the shared semaphore for the whole probe, so concurrent probes are
	 * limited by its permits. It returns the url paired with the formatted size, or null when no
	 * length is found.
	 */
	private suspend fun probeStream(): Any? {
		val viewModel = fourth as SourcesViewModel
		val semaphore = viewModel.probeSemaphore
		val stream = extra as ChqStream
		semaphore.acquire()
		try {
			val length = SourcesViewModel.fetchContentLength(viewModel, stream.url, stream.headers)
			return if (length != null) stream.url to SourcesViewModel.formatSize(viewModel, length) else null
		} finally {
			// Releasing in finally returns the permit even when fetching throws or is cancelled.
			semaphore.release()
		}
	}

	private suspend fun openInExternalDownloader(): Any? {
		val packageName = third as String
		val viewModel = first as SourcesViewModel
		val title = viewModel.title
		val intent = Intent(Intent.ACTION_VIEW)
		val url = fourth as String
		val stream = extra as ChqStream
		intent.setDataAndType(Uri.parse(url), "video/*")
		intent.setPackage(packageName)
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
		intent.putExtra("title", title)
		intent.putExtra("name", title)
		val headers = stream.headers
		if (headers != null) {
			// Headers go out twice: as "key: value" strings and as a HashMap copy under a second
			// extra key.
			intent.putExtra("headers", headers.map { (key, value) -> "$key: $value" }.toTypedArray())
			intent.putExtra("com.dv.adm.extra.HEADERS", HashMap(headers))
		}
		try {
			// The success message is emitted only if startActivity does not throw. A launch
			// failure, such as a missing package, sets the error state instead.
			viewModel.context.startActivity(intent)
			viewModel.messages.emit("Opening in $packageName...")
		} catch (e: Exception) {
			q8.a_2.D("Failed to launch external downloader: ", e.message, "E", "SourcesViewModel")
			viewModel.errorState.value =
				SourcesError("Could not open external downloader. Is it installed?", null, null, null)
		}
		return Unit
	}

	/**
	 * Declared Nothing, so node.a(session) never returns normally. The holder exposes the session
	 * only while it runs, and the optional callback in third sees the session first.
	 */
	private suspend fun runTextInputSession(scope: CoroutineScope): Nothing {
		val holder = fourth as s0.b_2
		val node = first as q2.s0_2
		val connection = s0.m_2(node.a)
		val session = s0.u_2(node.a, s0.a_2(extra as s0.o_2), connection)
		if (r0.d_2.a) {
			scope.launch(block = pc.r0_2(holder, connection, null, 17) as suspend CoroutineScope.() -> Unit)
		}
		(third as Function1<Any?, Any?>?)?.invoke(session)
		holder.c = session
		try {
			node.a(session)
		} finally {
			holder.c = null
		}
	}

	/**
	 * Snaps the transition to target. If the value changes, it resets and records the new value,
	 * then settles any pending work read under the lock. It returns early when e already equals
	 * target; otherwise it may prepare the running animation before finishing at target.
	 */
	private suspend fun snapTo(): Any? {
		val transition = extra as t.t1_2
		val target = second
		val state = fourth as t.a1_2
		val current = state.c.value
		if (target != current) {
			t.a1_2.p(state)
			state.y(0f)
			transition.p(target)
			transition.n(0L)
			state.l(current)
			state.c.value = target
		}
		val pending = state.D.withLock {
			state.i
		}
		if (target != pending) {
			if (state.F == Long.MIN_VALUE) {
				c1_2.a(coroutineContext).z(state.I)
			} else {
				state.t()
			}
			t.a1_2.s(state)
		}
		val progress = state.y
		if (state.e.value == target) {
			return Unit
		}
		if (progress.g() < 1f) {
			val running = state.H
			if (running == null || running.b != null) {
				val spec = running?.b
				var velocity = t.a1_2.L
				if (running != null && spec != null) {
					velocity = spec.n(running.a, running.e, t.a1_2.M, running.f ?: t.a1_2.L) as t.l_2
				} else if (running != null && running.a != 0L) {
					val duration = running.g
					// The duration is divided by 1e9, so 500_000_000 gives 0.5 and a velocity of
					// 2. A zero or negative result keeps the default velocity.
					val seconds = (if (duration == Long.MIN_VALUE) state.w else duration) / 1E9f
					if (!(seconds <= 0f)) {
						velocity = t.l_2(1f / seconds)
					}
				}
				val animation = running ?: t.t0_2()
				val animationVelocity = animation.e
				animation.b = null
				animation.c = false
				animation.d = progress.g()
				animationVelocity.e(progress.g(), 0)
				animation.g = state.w
				animation.a = 0L
				animation.f = velocity
				// Remaining time scales with the part of the progress still to go
				animation.h = ((1.0 - progress.g()) * animation.g).roundToLong()
				state.H = animation
			}
		}
		t.a1_2.q(state)
		state.l(target)
		t.a1_2.r(state)
		state.y(0f)
		return Unit
	}

	/**
	 * Passes the scope and the gesture callbacks, wrapped together, to x.v2_2.d with the input
	 * scope held in first.
	 */
	private suspend fun detectGestures(scope: CoroutineScope): Any? {
		x.v2_2.d(
			first as k2.c0_2,
			x.o2_2(scope, third as Function3<*, *, *, *>, fourth as Function1<*, *>, extra as x.n1_2, null)
		)
		return Unit
	}

	private suspend fun scrollToTopIfInRange(): Any? {
		val size = ((third as k3_2<Any?>).value as List<*>).size
		val index = ((fourth as f1_2<Any?>).value as Number).toInt()
		// With a list of 3, index 3 or -1 returns without scrolling; index 0 to 2 scrolls the list
		// to item 0.
		if (index < 0 || index >= size) {
			return Unit
		}
		val listState = extra as d0.z_2
		// A failed scroll is ignored
		runCatching {
			d0.z_2.l(listState, 0)
		}
		return Unit
	}
}
