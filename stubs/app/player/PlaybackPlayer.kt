/*
 * Stand-in for media3's Player under the renamed name app.player.PlaybackPlayer, which
 * app.player.DownloadJob implements by handing on to the real player.
 */
package app.player

import androidx.media3.common.Player

interface PlaybackPlayer : Player
