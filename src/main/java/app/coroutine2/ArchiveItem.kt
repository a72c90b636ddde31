/*
 * A game of the retro-game library: the catalogue's Game under the name the library's code gives it.
 */
package app.coroutine2

typealias ArchiveItem = com.app.mlounge.data.remote.model.Game
