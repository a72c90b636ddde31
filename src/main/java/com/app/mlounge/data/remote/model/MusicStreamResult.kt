/*
 * Holds a stream url together with a type string; neither may be null.
 */
package com.app.mlounge.data.remote.model

data class MusicStreamResult(val url: String, val type: String)
