/*
 * Holds a received response's status code, request and response timestamps, headers, optional body
 * and an opaque delegate, compared field by field. Hashing reaches into the body's source, which
 * agrees with body equality because SourceResponseBody compares and hashes by its source alone.
 */
package network

class NetworkResponse(
    val code: Int,
    val requestMillis: Long,
    val responseMillis: Long,
    val headers: Headers,
    val body: SourceResponseBody?,
    val delegate: Any?,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NetworkResponse) return false

        // Checks stop at the first differing field; a null body or delegate equals only another
        // null.
        if (code != other.code) return false
        if (requestMillis != other.requestMillis) return false
        if (responseMillis != other.responseMillis) return false
        if (headers != other.headers) return false
        if (body != other.body) return false
        if (delegate != other.delegate) return false

        return true
    }

    override fun hashCode(): Int {
        var result = code
        result = 31 * result + requestMillis.hashCode()
        result = 31 * result + responseMillis.hashCode()
        result = 31 * result + headers.hashCode()
        result = 31 * result + (body?.source?.hashCode() ?: 0)
        result = 31 * result + (delegate?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String = "NetworkResponse(code=$code, requestMillis=$requestMillis, responseMillis=$responseMillis, " +
        "headers=$headers, body=$body, delegate=$delegate)"
}
