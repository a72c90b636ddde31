/*
 * Where a download's bytes go: the open output stream and the path (a file path or a content URI)
 * that the download's record keeps to find the file again.
 */
package app.download

import java.io.OutputStream

class AuthApi(val stream: OutputStream, val path: String)
