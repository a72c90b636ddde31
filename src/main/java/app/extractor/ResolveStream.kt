/*
 * The stream lookup of a title's episode pages (AsyncActionLambda's resolveStreamOnMain runs it on
 * the main thread): episodes maps each episode number to its page, dubSet names the numbers that
 * have a dub, and with isDubbed only those are looked up. Each page goes through the extractor in
 * number order; after each stream found, onStreams gets every stream found so far, and the list
 * is the result.
 */
package app.extractor

import android.content.Context

suspend fun resolveStream(
    context: Context, extractor: StreamExtractor, title: String,
    episodes: Map<Int, String>, dubSet: Set<Int>, isDubbed: Boolean,
    onStreams: (List<Any>) -> Unit,
): List<Any> {
    val found = mutableListOf<Any>()
    for ((number, page) in episodes.toSortedMap()) {
        if (isDubbed && number !in dubSet) continue
        extractor.resolveRawUrl(context, page)?.let {
            found += it
            onStreams(found.toList())
        }
    }
    return found
}
