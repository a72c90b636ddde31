/*
 * Reads a live TV stream key "ntv://name|id|provider|category" back into its parts; any other
 * form, or a key without a name or provider, gives null.
 */
package app.extractor

object SourceParser {
    data class Source(val name: String, val id: String, val provider: String, val category: String)

    fun parse(key: String): Source? {
        if (!key.startsWith("ntv://")) return null
        val parts = key.removePrefix("ntv://").split('|')
        if (parts.size < 3) return null
        val name = parts[0].takeIf { it.isNotBlank() } ?: return null
        val provider = parts[2].takeIf { it.isNotBlank() } ?: return null
        return Source(name, parts[1], provider, parts.getOrElse(3) { "" })
    }
}
