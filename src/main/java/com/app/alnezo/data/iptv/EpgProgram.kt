/*
 * Holds one guide entry with its start and end as epoch milliseconds, and works out from the
 * system clock, on each read, how far through the slot the current time is.
 */
package com.app.alnezo.data.iptv

import com.google.gson.annotations.SerializedName

data class EpgProgram(
    @SerializedName("channelId") val channelId: String,
    @SerializedName("title") val title: String,
    @SerializedName("description") val description: String?,
    @SerializedName("startTimeMs") val startTimeMs: Long,
    @SerializedName("endTimeMs") val endTimeMs: Long,
    @SerializedName("category") val category: String?
) {
    val progress: Float get() {
        val now = System.currentTimeMillis()
        if (now < startTimeMs) return 0f
        if (now >= endTimeMs) return 1f
        val total = endTimeMs - startTimeMs
        val elapsed = now - startTimeMs
        // Example: with start 1000, end 5000 and now 2000, this gives 1000/4000 = 0.25.
        return (elapsed.toFloat() / total).coerceIn(0f, 1f)
    }
}
