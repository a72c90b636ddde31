/*
 * Receives the device-code reply, which Gson fills by reflection without calling any constructor.
 * Private setters keep deviceCode, userCode, verificationUrl and interval read-only to other code.
 * expiresIn has no getter, so it only takes part in equals, hashCode and toString.
 */
package com.app.alnezo.data.remote.trakt

import com.google.gson.annotations.SerializedName

class TraktDeviceCodeResponse {
    @SerializedName("device_code")
    lateinit var deviceCode: String
        private set

    @SerializedName("user_code")
    lateinit var userCode: String
        private set

    @SerializedName("verification_url")
    lateinit var verificationUrl: String
        private set

    @SerializedName("expires_in")
    private var expiresIn = 0

    @SerializedName("interval")
    var interval: Int = 0
        private set

    /**
     * Reading an unset lateinit throws UninitializedPropertyAccessException. If the JSON omitted
     * device_code, user_code or verification_url, equals, hashCode and toString would all throw,
     * so they require a fully populated instance.
     */
    override fun equals(obj: Any?): Boolean {
        if (this === obj) return true
        if (obj !is TraktDeviceCodeResponse) return false
        if (deviceCode != obj.deviceCode) return false
        if (userCode != obj.userCode) return false
        if (verificationUrl != obj.verificationUrl) return false
        if (expiresIn != obj.expiresIn) return false
        return interval == obj.interval
    }

    override fun hashCode(): Int {
        var result = deviceCode.hashCode()
        result = 31 * result + userCode.hashCode()
        result = 31 * result + verificationUrl.hashCode()
        // Int fields are added directly without boxing; for example, an interval of 5 adds 5 to 31
        // times the running hash.
        result = 31 * result + expiresIn
        result = 31 * result + interval
        return result
    }

    override fun toString(): String {
        return ("TraktDeviceCodeResponse(deviceCode=" + deviceCode + ", userCode=" + userCode + ", verificationUrl=" + verificationUrl + ", expiresIn=" + expiresIn + ", interval="
                + interval + ")")
    }
}
