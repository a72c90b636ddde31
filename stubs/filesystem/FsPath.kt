/* Stand-in for okio's Path under the renamed name filesystem.FsPath: it wraps the real path. */
package filesystem

class FsPath(@JvmField val real: okio.Path) {
    override fun equals(other: Any?): Boolean = other is FsPath && real == other.real

    override fun hashCode(): Int = real.hashCode()

    override fun toString(): String = real.toString()
}
