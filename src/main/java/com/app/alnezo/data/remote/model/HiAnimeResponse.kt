/*
 * The envelope of every answer of the anime scraper's API: a success flag and the data.
 */
package com.app.alnezo.data.remote.model

data class HiAnimeResponse<T>(val success: Boolean = false, val data: T? = null)
