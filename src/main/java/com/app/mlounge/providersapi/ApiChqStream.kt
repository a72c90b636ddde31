/*
 * One stream as a dynamic provider finds it: its label, URL, quality, container and stream type
 * ("hls", "dash", "mp4", "mkv", "webm", "file"), an optional description and the headers that
 * playing it needs. DynProviderAdapter turns it into the app's ChqStream.
 */
package com.app.mlounge.providersapi

data class ApiChqStream(
    val title: String,
    val url: String,
    val quality: String? = null,
    val container: String? = null,
    val streamType: String? = null,
    val description: String? = null,
    val headers: Map<String, String>? = null,
)
