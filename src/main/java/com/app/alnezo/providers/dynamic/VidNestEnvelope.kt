/*
 * The VidNest servers' encrypted answers ("envelopes"). The secret that opens them is taken from
 * the site's player script, which the first commit does not show, so this class has no key:
 * isEnvelope recognises an envelope ({"encrypted": true, "data": "..."}) and decryptEnvelope
 * refuses it, which the provider logs and skips, as it does when the site's secret has rotated.
 */
package com.app.mlounge.providers.dynamic

import com.google.gson.JsonObject
import okhttp3.OkHttpClient

class VidNestEnvelope(private val client: OkHttpClient, private val log: (String) -> Unit) {

    fun isEnvelope(wire: JsonObject): Boolean =
        wire.get("encrypted")?.takeIf { it.isJsonPrimitive }?.asString == "true" && wire.get("data")?.isJsonPrimitive == true

    /** The plain JSON text of an envelope; throws, as no key is known. */
    suspend fun decryptEnvelope(wire: JsonObject): String {
        val keys = candidateKeys(this)
        log("envelope: ${keys.size} candidate key(s)")
        throw IllegalStateException("no envelope key")
    }

    companion object {
        /** The keys to try on an envelope: none without the player script. */
        @JvmStatic
        fun candidateKeys(envelope: VidNestEnvelope): List<String> = emptyList()

        @JvmStatic
        fun extractGroupOne(match: MatchResult): String = match.groupValues[1]
    }
}
