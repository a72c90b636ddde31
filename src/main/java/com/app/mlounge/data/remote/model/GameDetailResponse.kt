/*
 * One game's detail from the ROM mirror: the catalogue's fields, its description, the size of its
 * ROM, its screenshots and the platforms it is on. The detail screens and the download read it
 * under the names they give it: title and displayName are the name (title falls back to the id),
 * gameId is the id (also the ROM's name), image is the cover.
 */
package com.app.mlounge.data.remote.model

data class GameDetailResponse(
    val id: String = "",
    val name: String? = null,
    val platform: String? = null,
    val imageUrl: String? = null,
    val backgroundUrl: String? = null,
    val releaseDate: String? = null,
    val genre: String? = null,
    val players: String? = null,
    val description: String? = null,
    val sizeMb: Double? = null,
    val screenshots: List<String> = emptyList(),
    val platforms: List<String> = emptyList(),
) {
    val title: String get() = name ?: id
    val gameId: String? get() = id.ifEmpty { null }
    val displayName: String? get() = name
    val image: String? get() = imageUrl
}
