/*
 * A subtitle that a subtitle source found for a title: its label, the address of its file, its
 * language, the category and encoding shown beside the label, and the source that found it.
 */
package subtitles

data class Subtitle(
    val label: String,
    val subtitleUrl: String,
    val language: String,
    val category: String?,
    val encoding: String?,
    val provider: String,
) {
    companion object {
        /** The subtitle tagged with the source that found it. */
        @JvmStatic
        fun withSource(subtitle: Subtitle, source: String): Subtitle = subtitle.copy(provider = source)
    }
}
