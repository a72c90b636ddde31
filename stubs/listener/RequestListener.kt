/*
 * Stand-in for Coil 3's EventListener under the renamed name listener.RequestListener: the image
 * loader calls the real onError, which hands the request and its result on, under their renamed
 * names (request.DownloadRequest, request.ErrorResult), to the subclass's onError.
 */
package listener

import coil3.EventListener
import coil3.request.ImageRequest
import request.DownloadRequest
import request.ErrorResult

abstract class RequestListener : EventListener() {
    final override fun onError(image: ImageRequest, result: coil3.request.ErrorResult) {
        onError(DownloadRequest(image), ErrorResult(result))
    }

    open fun onError(downloadRequest: DownloadRequest, errorResult: ErrorResult) {}
}
