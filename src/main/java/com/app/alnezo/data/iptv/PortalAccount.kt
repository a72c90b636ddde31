/*
 * Holds a portal login with account status fields kept as strings, and derives a display expiry
 * date from them. withActiveStatus builds a copy of a portal with status set to "Active" and new
 * connection counts and expiry. formattedExpiry tries expiryDate first, then rawExpiration, and
 * otherwise returns "Unlimited".
 */
package com.app.alnezo.data.iptv

/** The name that the portal's callers use. */
typealias PortalAccount = TvGenPortal

data class TvGenPortal(
    val host: String,
    val username: String,
    val password: String,
    val rawExpiration: String?,
    val timezone: String?,
    val status: String,
    val activeCons: String,
    val maxCons: String,
    val expiryDate: String
) {
    val loginName get() = username

    companion object {
        /**
         * Copies host, login and raw expiry fields unchanged from the given portal, so only the
         * status, connection counts and expiry differ.
         */
        fun withActiveStatus(
            portal: TvGenPortal,
            activeCons: String,
            maxCons: String,
            expiryDate: String
        ) = TvGenPortal(
            host = portal.host,
            username = portal.username,
            password = portal.password,
            rawExpiration = portal.rawExpiration,
            timezone = portal.timezone,
            status = "Active",
            activeCons = activeCons,
            maxCons = maxCons,
            expiryDate = expiryDate
        )

        // Turns a "first/second/year" date into "second/first/year", padding the first two parts.
        private fun normalizeDate(date: String): String {
            return try {
                val cleaned = date.removeSuffix(",").trim()
                val parts = cleaned.split("/")
                if (parts.size == 3) {
                    val month = parts[0].padStart(2, '0')
                    val day = parts[1].padStart(2, '0')
                    val year = parts[2]
                    "$day/$month/$year"
                } else {
                    cleaned
                }
            } catch (e: Exception) {
                date
            }
        }
    }

    val formattedExpiry: String
        get() {
            val expiry = expiryDate.trim()
            // A blank value, "0", or any text containing "null" counts as absent, so the
            // rawExpiration fallback is used.
            if (expiry.isNotBlank() && !expiry.contains("null") && expiry != "0") {
                val numExpiry = expiry.toLongOrNull()
                // Negative or non-numeric text goes to normalizeDate instead; for example
                // "3/7/2025," becomes "07/03/2025".
                if (numExpiry != null && numExpiry > 0L) {
                    // Values below 10^10 are Unix seconds, larger ones are already milliseconds.
                    val millis = if (numExpiry < 10_000_000_000L) numExpiry * 1000L else numExpiry
                    return try {
                        val date = java.util.Date(millis)
                        // Formats in the device's default locale and time zone.
                        val dateFormat = java.text.SimpleDateFormat("dd/MM/yyyy", java.util.Locale.getDefault())
                        dateFormat.format(date)
                    } catch (e: Exception) {
                        expiry
                    }
                }
                return normalizeDate(expiry)
            }
            // Reached only when expiryDate was absent, and uses the same absence rule.
            if (!rawExpiration.isNullOrBlank() && !rawExpiration.contains("null")) {
                return normalizeDate(rawExpiration)
            }
            return "Unlimited"
        }
}
