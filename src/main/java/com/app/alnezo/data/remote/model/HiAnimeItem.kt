/*
 * An anime as a card shows it (home's rows, the recent list): its id, title, image and a line
 * under the title.
 */
package com.app.alnezo.data.remote.model

data class HiAnimeItem(
    val id: String,
    val title: String,
    val imageUrl: String? = null,
    val subtitle: String? = null,
) {
    /** The poster, as the search's anime card names the image. */
    val poster: String? get() = imageUrl
}
