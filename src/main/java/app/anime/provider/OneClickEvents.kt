/*
 * The events of one-click play (ChqStreamFetcher) under the names it sends them by: LoadingEvent
 * is the Searching state, ClickAction the Success state (the stream to play and its URL), and
 * LoadMatchesContinuation the candidate being tried (its 1-based position, the number of
 * candidates and its name).
 */
package app.anime.provider

typealias LoadingEvent = Searching

typealias ClickAction = Success

data class LoadMatchesContinuation(val index: Int, val total: Int, val name: String) : ProviderState()
