/*
 * A thumbnail of an adult catalogue video: its URL and size.
 */
package com.app.mlounge.data.remote.model

data class EpornerThumb(val src: String? = null, val width: Int? = null, val height: Int? = null) {
    /** The image's address. */
    val url: String? get() = src

    /** The image's address, under the short name EpornerSaveAction reads. */
    fun a(): String? = src
}
