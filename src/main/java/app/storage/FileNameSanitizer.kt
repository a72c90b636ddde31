/*
 * Builds safe file names for downloaded files: characters that file systems refuse become "_",
 * and the given extension is added unless the name already ends with it.
 */
package app.storage

object FileNameSanitizer {
    fun sanitize(name: String, extension: String): String {
        val safe = name.replace(Regex("[\\\\/:*?\"<>|\\p{Cntrl}]"), "_").trim().ifEmpty { "file" }
        val suffix = if (extension.startsWith(".")) extension else ".$extension"
        return if (extension.isEmpty() || safe.endsWith(suffix, ignoreCase = true)) safe else safe + suffix
    }

    fun concat(first: String, second: String): String = first + second
}
