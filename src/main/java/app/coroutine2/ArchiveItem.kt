/*
 * A game of the retro-game library, as the ROM host lists it: its identifier (also the ROM's
 * name), title, platform, year and cover image.
 */
package app.coroutine2

data class ArchiveItem(
    val identifier: String,
    val title: String? = null,
    val platform: String? = null,
    val year: String? = null,
    val thumbnail: String? = null,
) {
    val id: String get() = identifier
}
