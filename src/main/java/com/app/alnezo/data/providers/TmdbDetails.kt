/*
 * Holds a title and an optional four-digit year taken from a TMDB date.
 */
package com.app.mlounge.data.providers

data class TmdbDetails(val title: String, val year: Int?)
