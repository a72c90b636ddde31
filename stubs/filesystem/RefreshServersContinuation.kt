/*
 * Stand-in for okio's BufferedSource under the renamed name filesystem.RefreshServersContinuation:
 * a BodySource over the real buffered source.
 */
package filesystem

class RefreshServersContinuation(@JvmField val buffered: okio.BufferedSource) : BodySource(buffered)
