/*
 * What the TV detail screen knows of one episode: whether it has aired and whether the profile
 * watched it (a watched mark, or progress past 90%).
 */
package app.coroutine2

data class EpisodeState(val released: Boolean, val watched: Boolean)
