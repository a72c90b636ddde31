/*
 * Stand-in for okio's Source under the renamed name filesystem.BodySource: it wraps the real
 * source; read and close hand on to it (an IOException passes through undeclared, as in okio).
 */
package filesystem

open class BodySource(@JvmField val real: okio.Source) : AutoCloseable {
    open fun read(sink: Buffer, byteCount: Long): Long = real.read(sink.real, byteCount)

    override fun close() = real.close()
}
