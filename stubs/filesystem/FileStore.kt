/*
 * Stand-in for okio's FileSystem under the renamed name filesystem.FileStore: it wraps the real file
 * system; source opens a file for reading.
 */
package filesystem

class FileStore(@JvmField val real: okio.FileSystem) {
    fun source(path: FsPath): BodySource = BodySource(real.source(path.real))
}
