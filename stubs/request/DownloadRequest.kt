/*
 * Stand-in for Coil 3's ImageRequest under the renamed name request.DownloadRequest: the data it
 * loads (a URL string, Uri, file ...).
 */
package request

import coil3.request.ImageRequest

class DownloadRequest(@JvmField val real: ImageRequest) {
    @JvmField
    val data: Any = real.data
}
