/*
 * A game of the retro-game catalogue, as the ROM mirror lists it: its id (also the name of its
 * ROM), name, cover and background images, release date, genre, player count and platform. The
 * cards show the name as the title. The game library's list (app.coroutine2.ArchiveItem) is this
 * class under another name.
 */
package com.app.mlounge.data.remote.model

data class Game(
    val id: String = "",
    val name: String? = null,
    val imageUrl: String? = null,
    val backgroundUrl: String? = null,
    val releaseDate: String? = null,
    val genre: String? = null,
    val players: String? = null,
    val platform: String? = null,
) {
    val title: String? get() = name

    /** The cover, as the game rows (ItemRenderer kind 2) hand it to their card's image. */
    val subtitle: String? get() = imageUrl
}
