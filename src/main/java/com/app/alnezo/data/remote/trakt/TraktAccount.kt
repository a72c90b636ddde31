/*
 * Holds the user's timezone and cover image, which Gson fills from the timezone and cover_image
 * keys. Two instances are equal when both strings match, with null matching null.
 */
package com.app.alnezo.data.remote.trakt

import com.google.gson.annotations.SerializedName

class TraktAccount {
    @SerializedName("timezone")
    private var timezone: String? = null

    @SerializedName("cover_image")
    private var coverImage: String? = null

    override fun equals(o: Any?): Boolean {
        if (this === o) return true
        if (o !is TraktAccount) return false
        if (timezone != o.timezone) return false
        return coverImage == o.coverImage
    }

    override fun hashCode(): Int {
        // A null field hashes as 0, so an instance with both fields null hashes to 0. The 31
        // multiplier mixes the two values in the order that equals compares them.
        var result: Int = if (timezone != null) timezone.hashCode() else 0
        result = 31 * result + if (coverImage != null) coverImage.hashCode() else 0
        return result
    }

    override fun toString(): String {
        return "TraktAccount(timezone=$timezone, coverImage=$coverImage)"
    }
}
