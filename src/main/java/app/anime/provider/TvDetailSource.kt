/*
 * One-click play's candidates for an episode of a show (ChqStreamFetcher's TvDetailSource): the
 * parallel search of every provider, ProviderFanOutLambda, under the name and call the fetcher uses.
 */
package app.anime.provider

import kotlinx.coroutines.CoroutineScope

internal typealias TvDetailSource = ProviderFanOutLambda

internal suspend fun ProviderFanOutLambda.invoke(scope: CoroutineScope): List<StreamSource> = run(scope)
