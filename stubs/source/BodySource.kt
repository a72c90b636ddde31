/*
 * Stand-in for okio's BufferedSource (a sealed interface) under the renamed name
 * source.BodySource: it wraps the real source; close closes it.
 */
package source

open class BodySource(@JvmField val real: okio.BufferedSource) : AutoCloseable {
    override fun close() = real.close()
}
