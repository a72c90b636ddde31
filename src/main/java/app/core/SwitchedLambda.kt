/*
 * Packs many small UI and ViewModel actions into one zero-argument function object, with caseIndex
 * choosing the body when invoke runs. Each case casts target and argument to the types it needs,
 * so the constructor's pairing of caseIndex with values must match the case or invoke throws
 * ClassCastException. Most cases return Unit; case 0 returns true, case 6 a name-to-index map, and
 * cases 18 to 20 freshly built values. Several cases start coroutines in a ViewModel's
 * viewModelScope, and the search cases keep the launched job in searchJob so the next change can
 * cancel it.
 */
package app.core

import androidx.lifecycle.viewModelScope
import androidx.work.impl.WorkDatabase
import app.coroutine2.AlbumDownloadViewModel
import app.coroutine2.LiveTvViewModel
import app.coroutine2.ScopedTaskLambda
import app.coroutine2.SearchJob
import app.coroutine2.SearchViewModel
import app.config.AppTaskLambda
import app.anime.provider.CategoryRequest
import app.anime.provider.addToFavourites
import com.app.alnezo.data.iptv.PortalAccount
import com.app.mlounge.data.providers.DurationFilter
import com.app.alnezo.data.remote.model.IptvChannel
import com.app.mlounge.data.remote.model.MusicAlbum
import com.app.mlounge.data.remote.model.MusicAlbumDetail
import com.app.mlounge.data.remote.model.MusicArtist
import com.app.mlounge.data.remote.model.MusicTrack
import com.app.mlounge.data.remote.model.TmdbMovie
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import java.util.UUID
import kotlin.reflect.KClass
import w8.o

/**
 * Multi-case lambda. The case index selects the body.
 */
class SwitchedLambda : () -> Any? {

    val caseIndex: Int
    val target: Any?
    val argument: Any?

    constructor(target: j8.m_2, argument: j8.j_2, ignored: Boolean) {
        // This constructor always yields case 28, so target is the object whose a field case 28
        // locks on and argument is the entry it trims at; the Boolean is never read.
        caseIndex = 28
        this.target = target
        this.argument = argument
    }

    constructor(caseIndex: Int, target: Any?, argument: Any?) {
        this.caseIndex = caseIndex
        this.target = target
        this.argument = argument
    }

    /**
     * Here caseIndex comes last and the third parameter is never read; target is what the chosen
     * case casts it to (the AlbumDownloadViewModel of cases 12 and 13, or ComposeLambdaHost case
     * 24's callback).
     */
    constructor(target: Any?, argument: Any?, unused: Any?, caseIndex: Int) {
        this.caseIndex = caseIndex
        this.target = target
        this.argument = argument
    }

    override fun invoke(): Any? {
        when (caseIndex) {
            0 -> {
                val scope = target as CoroutineScope
                val data = argument as z0.l6_2
                // The coroutine is not awaited, so true is returned as soon as launch returns,
                // whatever the coroutine later does.
                scope.launch { DispatchSuspendLambda(data, 0).invokeSuspend() }
                return true
            }
            1 -> { (argument as c1.f1_2<Any?>).value = target; return Unit }
            2 -> { (target as LiveTvViewModel).selectChannel(argument as IptvChannel); return Unit }
            // The cast to IptvChannel makes a wrong target fail here, before the state is written.
            3 -> { (argument as c1.f1_2<Any?>).value = target as IptvChannel; return Unit }
            4 -> {
                val self = this.target as LiveTvViewModel
                val channel = argument as c1.k3_2<*>
                // The message is cleared even when no account is set, so a null value only resets
                // the status.
                self.statusMessage.value = ""
                if (channel.value as PortalAccount? != null) {
                    self.loadAccount(channel.value as PortalAccount)
                }
                return Unit
            }
            5 -> {
                val self = this.target as LiveTvViewModel
                val query = argument as c1.f1_2<*>
                // Blank queries, such as an empty or all-spaces string, are dropped without
                // calling submit.
                if (!(query.value as String).isBlank()) {
                    self.submit(query.value as String)
                }
                return Unit
            }
            6 -> {
                val descriptor = target as xh.e_2
                val json = argument as ai.b_2
                // LinkedHashMap keeps names in element order, and an element without names adds
                // nothing.
                val map: MutableMap<String, Int> = LinkedHashMap()
                bi.n_2.k(json, descriptor)
                val count = descriptor.e()
                for (i in 0 until count) {
                    // singleOrNull gives null when an element carries no ai.q_2 or more than one,
                    // so such elements are skipped.
                    val names = descriptor.g(i).filterIsInstance<ai.q_2>().singleOrNull()?.names
                    if (names != null) {
                        for (name in names) {
                            val kindName = if (descriptor.kind == xh.h_2.m) "enum value" else "property"
                            // A name may belong to one element only: if elements 0 and 2 both list
                            // "id", the second reaches this check with map already holding id to 0
                            // and throws bi.m_2 naming both elements.
                            if (map.containsKey(name)) {
                                throw bi.m_2(
                                    "The suggested name '$name' for $kindName ${descriptor.f(i)}" +
                                        " is already one of the names for $kindName " +
                                        "${descriptor.f(map.getValue(name))} in $descriptor"
                                )
                            }
                            map[name] = i
                        }
                    }
                }
                // When no element lists names, the result of emptyMap is returned in place of the
                // builder.
                return if (map.isEmpty()) emptyMap<String, Int>() else map
            }
            7 -> {
                val owner = target as androidx.lifecycle.y0_2
                val action = argument as c1.e2_2
                // action runs only when the value read from owner.c is zero; any other value skips
                // it.
                if ((owner.c as k1.a_2).get() == 0) action.invoke()
                return Unit
            }
            8 -> {
                val set = target as q.p0_2
                val scope = argument as c1.g0_2
                val elements = set.b
                val metadata = set.a
                // Metadata is walked one Long per group of eight slots, and lastIndex, size minus
                // 2, is the last word scanned.
                val lastIndex = metadata.size - 2
                // Visits every occupied slot; a metadata byte below 0x80 marks a full slot.
                if (lastIndex >= 0) {
                    var i = 0
                    while (true) {
                        var slot = metadata[i]
                        // Words that fail this test are skipped whole; the rest are scanned byte
                        // by byte from the low byte up.
                        if (((slot.inv() shl 7) and slot and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                            // Gives 8 for every word before lastIndex and 7 for that word: with i
                            // = 3 and lastIndex = 5, (i - lastIndex).inv() is 1 and shifting it
                            // right by 31 gives 0, while at i = lastIndex the inverse of 0 is -1,
                            // whose shift gives 1.
                            val slotCount = 8 - ((i - lastIndex).inv() ushr 31)
                            for (j in 0 until slotCount) {
                                // Slot j of word i holds the element at index i * 8 + j, which is
                                // passed to B on scope.
                                if ((slot and 0xFFL) < 128L) {
                                    (scope as c1.b0_2).B(elements[(i shl 3) + j])
                                }
                                slot = slot shr 8
                            }
                            // Only the word at lastIndex gets a short count, so the walk ends
                            // there.
                            if (slotCount != 8) {
                                break
                            }
                        }
                        if (i == lastIndex) {
                            break
                        }
                        i++
                    }
                }
                return Unit
            }
            9 -> {
                val name = target as String
                val workManager = argument as u9.r_2
                val database: WorkDatabase = workManager.c
                // The runnable is passed to database.o before u9.i_2.b is called with the same
                // workManager's b and e.
                val runnable = ca.b_2(0, database, name, workManager)
                database.o(w4.s0_2(runnable, 3))
                u9.i_2.b(workManager.b, database, workManager.e)
                return Unit
            }
            10 -> {
                val workManager = target as u9.r_2
                val id = argument as UUID
                val database: w8.s_2 = workManager.c
                // Same order as case 9, keyed by the UUID in place of a name.
                val runnable = ca.c_2(0, workManager, id)
                database.o(w4.s0_2(runnable, 3))
                u9.i_2.b(workManager.b, workManager.c, workManager.e)
                return Unit
            }
            11 -> { (argument as c1.f1_2<Any?>).value = target as TmdbMovie; return Unit }
            12 -> {
                val vm = target as AlbumDownloadViewModel
                val track = argument as MusicTrack
                // viewModelScope ties the coroutine to vm, so it is cancelled when the ViewModel
                // is cleared.
                vm.viewModelScope.launch(
                    block = AppTaskLambda(vm, track, null, 7) as suspend CoroutineScope.() -> Unit
                )
                return Unit
            }
            13 -> {
                val vm = target as AlbumDownloadViewModel
                val album = argument as MusicAlbumDetail
                vm.viewModelScope.launch(
                    block = ScopedTaskLambda(vm, album, null, 2) as suspend CoroutineScope.() -> Unit
                )
                return Unit
            }
            14 -> {
                val sink = target as (String) -> Unit
                val album = argument as MusicAlbum
                sink(album.url)
                return Unit
            }
            15 -> {
                val sink = target as (String) -> Unit
                val artist = argument as MusicArtist
                sink(artist.url)
                return Unit
            }
            16 -> { (target as e.h_2).c = argument as Function0<Unit>; return Unit }
            17 -> { (target as e.l_2).d = argument as Function2<Any?, Any?, Unit>; return Unit }
            18 -> {
                val self = target as c1.i0_2<*>
                val event = argument as e0.z_2
                val state = self.value as e0.g_2
                val range = bi.p_2(event.d.f.value as IntRange, state)
                return e0.i_2(event, state, range)
            }
            19 -> {
                val owner = target as n1.e_2
                return f0.d1_2(owner, emptyMap(), argument as n1.b_2)
            }
            20 -> return listOf(
                (target as ka.i_2) to (argument as KClass<*>)
            )
            21 -> {
                val onSend = target as () -> Unit
                val onRaise = argument as () -> Unit
                // onSend always runs before onRaise, and an exception thrown by onSend keeps
                // onRaise from running.
                onSend()
                onRaise()
                return Unit
            }
            22 -> {
                val self = target as SearchViewModel
                val country = argument as CategoryRequest
                val state = self.selectedCategory
                // Identity comparison: picking the same instance again changes nothing and
                // restarts no search.
                if (state.value !== country) {
                    state.value = country
                    val query = self.query.value as String
                    // A rerun needs at least two characters and tab 5: query "ab" on tab 5
                    // restarts the search, while "a", or any other tab, only stores the category.
                    if (query.length >= 2 && (self.selectedTab.value as Number).toInt() == 5) {
                        // Cancelling the old job and storing the new one in searchJob lets each
                        // change stop the previous search.
                        self.searchJob?.cancel()
                        self.categoryResults.value = emptyList<Any>()
                        self.searchJob = self.viewModelScope.launch(
                            block = SearchJob(self, query, null, 0) as suspend CoroutineScope.() -> Unit
                        )
                    }
                }
                return Unit
            }
            23 -> {
                val cb = target as (String, String, String) -> Unit
                val channel = argument as IptvChannel
                cb(channel.name, channel.streamUrl, channel.logoUrl)
                return Unit
            }
            24 -> {
                val self = target as SearchViewModel
                val filter = argument as DurationFilter
                val state = self.durationFilter
                if (state.value !== filter) {
                    state.value = filter
                    self.applyFilters()
                }
                return Unit
            }
            25 -> {
                val self = target as SearchViewModel
                val mode = argument as String
                val state = self.selectedMode
                // Strings compare by value here, unlike the identity checks in cases 22 and 24.
                if (state.value != mode) {
                    state.value = mode
                    self.preferences.saveSearchMode(mode)
                    // This job is not kept in searchJob, so later changes never cancel it.
                    self.viewModelScope.launch(
                        block = SearchJob(self, mode, null, 2) as suspend CoroutineScope.() -> Unit
                    )
                    val q = self.query.value as String
                    // Same two-character, tab-5 rule as case 22, using SearchJob case 3 and
                    // modeResults.
                    if (q.length >= 2 && (self.selectedTab.value as Number).toInt() == 5) {
                        self.searchJob?.cancel()
                        self.modeResults.value = emptyList<Any>()
                        self.searchJob = self.viewModelScope.launch(
                            block = SearchJob(self, q, null, 3) as suspend CoroutineScope.() -> Unit
                        )
                    }
                }
                return Unit
            }
            26 -> {
                val self = target as SearchViewModel
                val channel = argument as IptvChannel
                self.viewModelScope.launch { self.addToFavourites(channel) }
                return Unit
            }
            27 -> {
                val copy = target as f3.y_2
                val painter = argument as c1.f1_2<f3.y_2>
                // painter is written only when a3.q0_2.b reports the b fields unequal or the c
                // fields differ, so an equal copy leaves the state untouched.
                if (!a3.q0_2.b(copy.b, painter.value.b) ||
                    copy.c != painter.value.c
                ) {
                    painter.value = copy
                }
                return Unit
            }
            28 -> {
                val account = target as j8.m_2
                val channelId = argument as j8.j_2
                // The read and the write happen under one lock on account.a, so no other block
                // synchronized on it can run between them.
                synchronized(account.a) {
                    // A list [A, B, C] trimmed at B becomes [A]; if the id is absent, takeWhile
                    // keeps every entry in a new list.
                    val state = account.b
                    // Keeps only the entries before the given one.
                    state.value = (state.value as Iterable<*>).takeWhile { (it as j8.j_2) != channelId }
                }
                return Unit
            }
            else -> {
                // Every caseIndex above 28 or below 0 ends here; the state is set to null before
                // owner.a(null) is called.
                val owner = target as e.o_2
                (argument as c1.f1_2<Any?>).value = null
                owner.a(null)
                return Unit
            }
        }
    }
}
