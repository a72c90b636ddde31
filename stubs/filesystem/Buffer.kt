/* Stand-in for okio's Buffer under the renamed name filesystem.Buffer: it wraps the real buffer. */
package filesystem

class Buffer(@JvmField val real: okio.Buffer = okio.Buffer())
