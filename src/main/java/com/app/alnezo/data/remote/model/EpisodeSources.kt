/*
 * An anime episode's streams on one server of the anime source: the stream files with their
 * quality, the subtitle tracks and where the intro starts and ends.
 */
package com.app.alnezo.data.remote.model

import app.anime.provider.Track
import com.app.mlounge.data.remote.model.AnimeIntro

data class EpisodeSources(val sources: List<EpisodeSource>? = null, val tracks: List<Track>? = null, val intro: AnimeIntro? = null)

/** One stream file of an episode and its quality ("1080p"), if the source gives it. */
data class EpisodeSource(val url: String? = null, val quality: String? = null)
