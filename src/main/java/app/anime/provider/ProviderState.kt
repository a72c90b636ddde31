/*
 * The state of a source search (Searching, Success, ErrorResult), the stream types the search
 * lambdas name (one ChqStream under the names Stream and StreamSource) and an anime episode's
 * subtitle track.
 */
package app.anime.provider

import com.app.mlounge.data.remote.model.ChqStream

sealed class ProviderState

typealias Stream = ChqStream

typealias StreamSource = ChqStream

/** A subtitle track of an anime episode: its file URL, label ("English"), kind ("captions") and whether it is the default one. */
data class Track(val file: String, val label: String? = null, val kind: String? = null, val default: Boolean? = null)
