/*
 * Rebuilds every provider playlist plus the games and trophy ones concurrently on the IO
 * dispatcher, then saves each result's count under its name and persists.
 */
package com.app.alnezo.data.iptv

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import app.logging.AppLogger

internal suspend fun PlaylistManager.regenerate(scope: CoroutineScope) {
    AppLogger.log("D", "PlaylistManager", "Regenerating all playlists...")
    val providers = PlaylistManager.playlistsByProvider.keys.toList()
    val ranges = providers.map { p -> scope.async(Dispatchers.IO) { producer.regenerate(p) } }
    val games = scope.async(Dispatchers.IO) { gamesProducer.generate() }
    val trophy = scope.async(Dispatchers.IO) { trophyProducer.generate() }
    // awaitAll throws on the first failed job, so counts and persist run only when all succeed.
    val results = (ranges + listOf(games, trophy)).awaitAll()
    channelCounts = results.toMap()
    persist()
    AppLogger.log("D", "PlaylistManager", "Regeneration complete: ${results.sumOf { it.second }} total channels")
}
