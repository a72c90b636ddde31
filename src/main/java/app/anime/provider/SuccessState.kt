/*
 * A provider state holding the resolved stream and its URL, compared by value.
 */
package app.anime.provider

import com.app.mlounge.data.remote.model.ChqStream

data class Success(val stream: ChqStream, val url: String) : ProviderState()
