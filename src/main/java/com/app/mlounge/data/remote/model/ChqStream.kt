/*
 * One playable source of a title, as the sources screen lists it and the player and downloads
 * take it: the server or provider label, the URL, the quality label, the stream type and format
 * ("hls", "mp4", "mkv", "file", ...), the headers the host wants, an anime episode's subtitle
 * tracks and intro, and the addon's title and description. A stream whose URL still has to be
 * resolved (a debrid link) says so in needsResolve.
 */
package com.app.mlounge.data.remote.model

import app.anime.provider.Track

data class ChqStream @JvmOverloads constructor(
    val name: String?,
    val url: String?,
    val quality: String? = null,
    val type: String? = null,
    val format: String? = null,
    val headers: Map<String, String>? = null,
    val subtitles: List<Track>? = null,
    val intro: AnimeIntro? = null,
    val title: String? = null,
    val description: String? = null,
    val source: String? = null,
    val id: String? = null,
    val needsResolve: Boolean? = null,
) {
    /** A short tag for logs and lists: the quality and type, e.g. "1080p/hls". */
    /** The height that the quality label names, e.g. 1080 for "1080p"; null when it names none. */
    val qualityHeight: Int? get() = quality?.takeWhile { it.isDigit() }?.toIntOrNull()

    fun ChqBadge(): String = listOfNotNull(quality?.takeIf { it.isNotBlank() }, type?.takeIf { it.isNotBlank() }).joinToString("/").ifEmpty { "?" }

    companion object {
        @JvmStatic
        fun withName(stream: ChqStream, name: String): ChqStream = stream.copy(name = name)
    }
}

/** Where an anime episode's intro starts and ends, in seconds. */
data class AnimeIntro(val start: Int = 0, val end: Int = 0)
