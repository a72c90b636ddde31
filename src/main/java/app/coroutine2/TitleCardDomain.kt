/*
 * A person's filmography: movies (title, release date) and TV shows (name, first air date), told
 * apart by mediaType.
 */
package app.coroutine2

import com.app.mlounge.data.remote.model.TmdbMultiResult

/** A person's combined movie and TV credits. */
data class TitleCredits(val cast: List<TmdbMultiResult>? = null)
