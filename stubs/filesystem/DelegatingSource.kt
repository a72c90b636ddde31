/* Stand-in for okio's ForwardingSource under the renamed name filesystem.DelegatingSource. */
package filesystem

open class DelegatingSource(@JvmField val delegate: BodySource) : BodySource(delegate.real) {
    override fun read(sink: Buffer, byteCount: Long): Long = delegate.read(sink, byteCount)

    override fun close() = delegate.close()
}
