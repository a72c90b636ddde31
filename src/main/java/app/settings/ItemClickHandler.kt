/*
 * Works as a single (Any?) -> Any? mapper whose branch is fixed by caseIndex. It serves as a
 * predicate, key selector or transformer for files, contexts, destinations, characters and TMDB
 * models. Each branch casts its argument to the type it expects and throws ClassCastException on
 * any other input. Results have mixed types, including Boolean, List, Int, ids, keys and null, so
 * callers must know which case they built.
 */
package app.settings

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import androidx.lifecycle.s0_2
import app.extractor.SourceParser
import app.extractor.StreamExtractor
import com.app.mlounge.data.remote.model.TmdbEpisode
import com.app.alnezo.data.remote.model.TmdbGenre
import com.app.mlounge.data.remote.model.TmdbTvShow
import j8.j_2
import j8.u_2
import j8.w_2
import java.io.File
import app.alnezo.anime.a_2
import app.alnezo.anime.h_2
import kotlin.coroutines.CoroutineContext
import kotlin.time.InstantKt
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.ExecutorCoroutineDispatcher
import kotlinx.coroutines.debug.internal.DebugProbesImpl
import app.render.b_2
import o5.c_2
import s.k0_2
import s.q_2
import app.ui2.d_2
import util.KeyBuilder

class ItemClickHandler(
    val caseIndex: Int
) : (Any?) -> Any? {

    @Suppress("DuplicatedCode")
    override fun invoke(x: Any?): Any? = when (caseIndex) {
        // Returns false for directories and for paths that do not exist.
        0 -> (x as File).isFile
        // Keeps this app's own ACTION_PROCESS_TEXT handlers unconditionally. Handlers from other
        // apps are kept only if they are exported and either declare no permission or declare one
        // this context already holds.
        1 -> (x as Context).let { context ->
            context.packageManager.queryIntentActivities(
                Intent().setAction(Intent.ACTION_PROCESS_TEXT).setType("text/plain"), 0
            ).filter { info -> context.packageName == info.activityInfo.packageName || info.activityInfo.let { it.exported && (it.permission == null || context.checkSelfPermission(it.permission) == PackageManager.PERMISSION_GRANTED) } }
        }
        2 -> a_2(s0_2.b(x as c_2))
        3 -> {
            val destination = ((x as q_2).c() as j_2).c
            val composeDestination = destination as h_2
            w_2.v
            // walks the destination hierarchy; nothing is taken from it
            for (node in u_2.b(composeDestination)) {
            }
            null
        }
        4 -> k0_2.b(d_2.j(700, 6, null), 2)
        5 -> k0_2.c(d_2.j(700, 6, null), 2)
        6 -> (x as j_2).w
        7 -> {
            val text = x as String
            // reading the list first makes sure SourceParser is initialised
            SourceParser.sources
            StreamExtractor.extract(text)
        }
        8 -> InstantKt.b(x as Char)
        9 -> InstantKt.e(x as Char)
        10 -> InstantKt.c(x as Char)
        11 -> InstantKt.a(x as Char)
        12 -> InstantKt.f(x as Char)
        13 -> InstantKt.d(x as Char)
        // the element is mapped through the dispatcher's key
        14 -> CoroutineDispatcher.Key.a(x as CoroutineContext.Element)
        // the element is mapped through the dispatcher's key
        15 -> ExecutorCoroutineDispatcher.Key.a(x as CoroutineContext.Element)
        16 -> DebugProbesImpl.b(x as DebugProbesImpl.CoroutineOwner)
        // Cases 17, 19 and 21 produce the same KeyBuilder.prefixed key from the episode id, and
        // cases 18 and 20 return the same genre id.
        17 -> KeyBuilder.prefixed((x as TmdbEpisode).id, "ep_")
        18 -> (x as TmdbGenre).id
        19 -> KeyBuilder.prefixed((x as TmdbEpisode).id, "ep_")
        20 -> (x as TmdbGenre).id
        21 -> KeyBuilder.prefixed((x as TmdbEpisode).id, "ep_")
        22 -> (x as TmdbTvShow).id
        23 -> (x as TmdbTvShow).id
        24 -> b_2(s0_2.b(x as c_2))
        25 -> {
            val destination = x as w_2
            val parent = destination.e
            // Cases 25 and 26 are identical. Each returns the parent only when parent.w.c equals
            // the destination's c.a, and returns null when there is no parent or the values
            // differ.
            if (parent != null && parent.w.c == destination.c.a) parent else null
        }
        26 -> {
            val destination = x as w_2
            val parent = destination.e
            if (parent != null && parent.w.c == destination.c.a) parent else null
        }
        27 -> (x as w_2).c.a
        28 -> {
            val genreIds = (x as TmdbTvShow).genreIds
            // Returns 1 only when the list contains 16, and returns 0 for a null or empty list.
            if (genreIds != null && genreIds.contains(16)) 1 else 0
        }
        else -> if ((x as TmdbTvShow).originalLanguage == "ja") 1 else 0
    }

}
