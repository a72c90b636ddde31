/*
 * Holds a request's url, method, headers and extras as a value, with hand-written equality,
 * hashing and text that keep a body position fixed at null, so two requests match exactly when all
 * four fields match.
 */
package network

import request.RequestExtras

class NetworkRequest2(
    val url: String,
    val method: String,
    val headers: Headers,
    val extras: RequestExtras,
) {
    // The request never carries a body, so that part always compares equal.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NetworkRequest2) return false
        return url == other.url &&
            method == other.method &&
            headers == other.headers &&
            extras == other.extras
    }

    override fun hashCode(): Int {
        var result = url.hashCode()
        result = 31 * result + method.hashCode()
        result = 31 * result + headers.hashCode()
        // Slot for the always-null body.
        result = 31 * result
        result = 31 * result + extras.hashCode()
        return result
    }

    /**
     * Prints the type as NetworkRequest and writes body=null literally.
     */
    override fun toString(): String = "NetworkRequest(url=$url, method=$method, headers=$headers, body=null, extras=$extras)"
}
