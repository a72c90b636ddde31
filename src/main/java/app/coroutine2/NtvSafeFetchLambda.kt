/*
 * Runs one ntvApi request chosen by kind and returns its list, or an empty list whenever the call
 * throws; cancellation is passed on to the caller.
 */
package app.coroutine2

import kotlin.coroutines.cancellation.CancellationException

class NtvSafeFetchLambda(
    private val kind: Int,
    private val source: ApiResponse,
    private val query: String
) {

    /** Safe fetch helper: returns empty list if the API call fails */
    suspend fun fetch(): List<*> {
        return try {
            val api = source.ntvApi
            when (kind) {
                // Kind 1 requests at most 200 matches; a null from a() also becomes an empty list.
                1 -> api.getMatches(query = query, limit = 200).a() ?: emptyList()
                else -> api.getChannels(query).a() ?: emptyList()
            }
        }
        catch (e: CancellationException) {
            throw e
        }
        catch (e: Throwable) {
            emptyList<Nothing>()
        }
    }
}
