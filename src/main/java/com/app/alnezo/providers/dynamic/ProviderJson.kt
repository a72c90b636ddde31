/*
 * Gson accessors that return null or an empty list when a field is missing or has the wrong JSON
 * kind, plus two normalizers for quality and stream type.
 */
package com.app.mlounge.providers.dynamic

import com.google.gson.JsonObject
import com.google.gson.JsonElement

/**
 * A missing or non-array field gives an empty list, so callers can map over it without null
 * checks.
 */
internal fun JsonObject.arrayOrEmpty(name: String): List<JsonElement> =
    get(name)?.takeIf { it.isJsonArray }?.asJsonArray?.toList().orEmpty()

/** Bare digits get a 'p' suffix ("1080" -> "1080p"). */
internal fun qualityLabel(raw: String?): String? {
    val q = raw?.trim()?.takeIf { it.isNotEmpty() } ?: return null
    // "720" becomes "720p", "HD" stays unchanged, and a blank value gives null.
    return if (q.all { it.isDigit() }) "${q}p" else q
}

/** Map a provider's declared stream type to a stream label (`hls`/`dash`/`mkv`/`webm`/else mp4).
 *  The declared type takes precedence over URL sniffing. */
internal fun streamTypeOf(url: String, declared: String?): String = when {
    // Declared " M3U8" gives "hls". The suffix checks are case-sensitive exact endings, so
    // "a.m3u8?x=1" gives "mp4".
    declared?.lowercase()?.trim() in setOf("hls", "m3u8") -> "hls"
    declared?.lowercase()?.trim() in setOf("dash", "mpd") -> "dash"
    url.endsWith(".m3u8") -> "hls"
    url.endsWith(".mpd") -> "dash"
    url.endsWith(".mkv") -> "mkv"
    url.endsWith(".webm") -> "webm"
    else -> "mp4"
}

/**
 * Number primitives come back in their string form, and the result is trimmed.
 */
internal fun JsonObject.textOrNull(name: String): String? =
    get(name)?.takeIf { it.isJsonPrimitive }?.asString?.trim()?.takeIf { it.isNotEmpty() }

/**
 * Only the JSON kind is checked, not whether the primitive's content is numeric.
 */
internal fun JsonObject.longOrNull(name: String): Long? =
    get(name)?.takeIf { it.isJsonPrimitive }?.asLong

internal fun JsonObject.objectOrNull(name: String): JsonObject? =
    get(name)?.takeIf { it.isJsonObject }?.asJsonObject

/** The same lookups in the call form some providers use, with the object as first argument. */
@JvmName("arrayOrEmptyOf")
internal fun arrayOrEmpty(obj: JsonObject, name: String): List<JsonElement> = obj.arrayOrEmpty(name)

@JvmName("textOrNullOf")
internal fun textOrNull(obj: JsonObject, name: String): String? = obj.textOrNull(name)

@JvmName("objectOrNullOf")
internal fun objectOrNull(obj: JsonObject, name: String): JsonObject? = obj.objectOrNull(name)

/** The stream type that the URL alone gives. */
internal fun streamTypeOf(url: String): String = streamTypeOf(url, null)
