/*
 * Wraps a BodySource so that closing, equality, hashing and text all pass straight through to that
 * source.
 */
package network

import source.BodySource

class SourceResponseBody(val source: BodySource) : AutoCloseable {
    /**
     * Closing the body closes its source.
     */
    override fun close() = source.close()

    // Thin value wrapper that delegates to the underlying BodySource.
    override fun equals(other: Any?): Boolean {
        return other is SourceResponseBody && this.source == other.source
    }

    override fun hashCode(): Int {
        return source.hashCode()
    }

    override fun toString(): String = "SourceResponseBody(source=$source)"
}
