/*
 * Stand-in for media3's Player.Listener under the renamed name app.media.PlayerListener, with the
 * events the app's listeners take: playing, the playback state and an error (as
 * app.media.PlaybackError). app.player.DownloadJob hands the real player's events to them.
 */
package app.media

interface PlayerListener {
    fun onIsPlayingChanged(isPlaying: Boolean)

    fun onPlaybackStateChanged(state: Int)

    fun onPlayerError(playbackError: PlaybackError)
}
