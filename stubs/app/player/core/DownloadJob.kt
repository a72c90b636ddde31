/*
 * Stand-in for media3's ExoPlayerImpl under the renamed name app.player.core.DownloadJob: an
 * ExoPlayer, which app.player.DownloadJob implements by handing on to the real player.
 */
package app.player.core

import androidx.media3.exoplayer.ExoPlayer

interface DownloadJob : ExoPlayer
