/*
 * Orders subtitle languages by the names the picker shows for them (languageDisplayName, the
 * unknown label for an empty one), case aside; kind 0 is the subtitle dialog's language menu.
 */
package app.player

class LanguageComparator(val unknownLabel: String, val kind: Int) : Comparator<Any?> {
    private fun name(code: Any?): String = languageDisplayName(code as String? ?: "", unknownLabel)

    override fun compare(a: Any?, b: Any?): Int = name(a).compareTo(name(b), ignoreCase = true)
}
