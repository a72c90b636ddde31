/*
 * An anime's detail as the anime scraper's anime/{id} answer gives it: data.anime.info (id, name,
 * poster, description and the stats chips) and data.anime.moreInfo (score, genres, air dates,
 * status).
 */
package com.app.alnezo.data.remote.model

import com.google.gson.annotations.SerializedName

data class HiAnimeInfo(
    val id: String? = null,
    val name: String? = null,
    val poster: String? = null,
    val description: String? = null,
    val stats: HiAnimeStats? = null,
)

/** The detail's chips: rating, quality, type ("TV", "Movie"), episode duration and counts. */
data class HiAnimeStats(
    val rating: String? = null,
    val quality: String? = null,
    val type: String? = null,
    val duration: String? = null,
    val episodes: HiAnimeEpCount? = null,
)

/** How many episodes are out subtitled and dubbed. */
data class HiAnimeEpCount(val sub: Int? = null, val dub: Int? = null)

data class HiAnimeMoreInfo(
    @SerializedName("malscore") val malScore: String? = null,
    val genres: List<String>? = null,
    val aired: String? = null,
    val status: String? = null,
    val studios: String? = null,
)

/** The anime of an anime/{id} answer. */
data class HiAnimeAnime(val info: HiAnimeInfo? = null, val moreInfo: HiAnimeMoreInfo? = null)

/** The data of an anime/{id} answer. */
typealias HiAnimeAboutData = HiAnimeDetailData

/** The servers an episode plays from, by audio: subtitled, dubbed and raw. */
data class HiAnimeServersData(
    val episodeId: String? = null,
    val episodeNo: Int? = null,
    val sub: List<HiAnimeServer>? = null,
    val dub: List<HiAnimeServer>? = null,
    val raw: List<HiAnimeServer>? = null,
)

data class HiAnimeServer(val serverName: String? = null, val serverId: Int? = null)
