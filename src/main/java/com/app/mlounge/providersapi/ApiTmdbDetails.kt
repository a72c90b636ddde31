/*
 * A TMDB title's name and release (or first air) year, as providers get it from ProviderDeps.
 */
package com.app.mlounge.providersapi

data class ApiTmdbDetails(val title: String, val year: Int?)
