/*
 * The player names under which app.core.MultiBlockCoroutine's fetchSubtitleContent takes them: the
 * session is the player's view model (its context and the temporary folders of unpacked subtitle
 * archives), the subtitle one of its tracks.
 */
package player

typealias PlayerSession = app.player.PlayerViewModel
typealias SubtitleTrack = app.player.SubtitleTrack
