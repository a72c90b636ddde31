/*
 * One audio track of the playing stream as the audio picker lists it: its group in the player's
 * current tracks, its index in that group, and its label.
 */
package app.player

data class AudioTrackInfo(val groupIndex: Int, val trackIndex: Int, val label: String)
