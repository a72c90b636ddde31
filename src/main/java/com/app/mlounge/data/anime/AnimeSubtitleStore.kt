/*
 * The subtitle tracks that an anime provider embeds with the stream the player is about to play,
 * held until the player's subtitle search takes them: consume hands them over once and empties
 * the store.
 */
package com.app.mlounge.data.anime

import app.anime.provider.Track

object AnimeSubtitleStore {
    private var tracks: List<Track> = emptyList()

    /** The held tracks, which the store then forgets. */
    @Synchronized
    fun consume(): List<Track> = tracks.also { tracks = emptyList() }
}
