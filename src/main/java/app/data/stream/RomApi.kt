/*
 * A music catalogue that the music screens read (DeezerMusic is the one the app has): its name,
 * a page of tracks from a path, an album's or an artist's tracks and albums, one track, and track
 * and artist search. Each call that names a catalogue item takes its id as `id`.
 */
package app.data.stream

interface RomApi {
    fun getName(): String

    /** One page of the tracks under path (with the query q when it is not blank) from index: (tracks, more pages may follow). */
    suspend fun fetchTracks(path: String, query: String, index: Any?): Any?

    suspend fun fetchAlbumTracks(source: String, title: String, id: Any?): Any?

    suspend fun fetchTrackInfo(album: String, id: String, refresh: Boolean): Any?

    suspend fun fetchArtistAlbums(source: String, name: String, id: Any?): Any?

    suspend fun fetchTopTracks(source: String, name: String, id: Any?): Any?

    suspend fun searchTracks(query: String): Any?

    suspend fun searchArtists(query: String): Any?
}
