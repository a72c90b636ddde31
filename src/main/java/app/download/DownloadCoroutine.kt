/*
 * Runs one queued download as a coroutine, from taking a concurrency slot to writing the file and
 * recording the result in the download store. It reads the stored record, measures any partial
 * file already on disk or behind a content URI, and resumes with an HTTP Range request or starts a
 * new sink. It rejects responses that look like web pages or playlists. It then streams the body
 * to the sink, reporting progress as it goes. The registry's jobs map is shared state: every path
 * that gets past the try unregisters the job and calls processQueue in the finally block.
 */
package app.download

import android.net.Uri
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStream
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.concurrent.CancellationException
import javax.net.ssl.SSLException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.isActive
import app.db.query.DownloadStore
import app.logging.AppLogger
import okhttp3.Request
import storage.UriSizeProbe

/**
 * Returns without side effects when no slot is free. It also returns early, before the try, when
 * there is no current Job, no stored record, or the record is already completed. None of those
 * early returns call processQueue.
 */
internal suspend fun CoroutineScope.runDownload(
    registry: DownloadJobRegistry,
    downloadId: Long,
) {
    val context = registry.context
    val store = registry.downloadStore
    val jobs = registry.jobs
    val maxConcurrent = registry.settings.maxConcurrent().first()
    if (jobs.size >= maxConcurrent) {
        AppLogger.d("DownloadManager", "Queue: $downloadId waiting for a slot (max: $maxConcurrent)")
        return@runDownload
    }

    // Registering the current Job lets the registry track this job while it runs.
    jobs[downloadId] = coroutineContext[Job.Key] ?: return@runDownload

    val download = store.getDownload(downloadId) ?: run {
        jobs.remove(downloadId); return@runDownload
    }
    if (download.status == "completed") {
        jobs.remove(downloadId); return@runDownload
    }

    try {
        val targetPath = download.filePath
        var resumeFrom = 0L

        if (targetPath != null) {
            // The byte count of an existing partial file becomes the resume offset. A record with
            // no path always starts from 0.
            resumeFrom = if (targetPath.startsWith("content://")) {
                val uri = Uri.parse(targetPath)
                UriSizeProbe(context, uri).length()
            } else {
                File(targetPath).length()
            }
        }
        // Stores the resume offset right away, so the recorded byte count matches the file before
        // any network call.
        store.updateProgress(downloadId, download.progress, resumeFrom)

        // An existing partial file is appended to; otherwise a new file is created
        val fileSink = if (targetPath != null && resumeFrom > 0) {
            val out = if (targetPath.startsWith("content://")) {
                context.contentResolver.openOutputStream(Uri.parse(targetPath), "wa")
                    ?: throw IOException("Failed to open output stream for resume")
            } else {
                FileOutputStream(File(targetPath), true)
            }
            AuthApi(out, targetPath)
        } else {
            registry.createSink(download.fileName)
        }

        // A newly created sink's path is written back so a later run can find and resume the
        // partial file.
        if (targetPath == null || resumeFrom <= 0) {
            store.saveDownload(store.getDownload(downloadId)!!.copy(filePath = fileSink.path))
        }

        val requestBuilder = Request.Builder()
            .url(download.url)
            .header(
                "User-Agent",
                "Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/126.0.0.0 Safari/537.36",
            )
        if (resumeFrom > 0) {
            // A resume offset of 1000 sends "bytes=1000-", asking for everything from byte 1000 to
            // the end.
            requestBuilder.addHeader("Range", "bytes=$resumeFrom-")
            AppLogger.d("DownloadManager", "Resuming $downloadId from $resumeFrom bytes")
        }
        val extraHeaders = download.headers
        if (extraHeaders != null) {
            // Stored headers are newline-separated name=value pairs. The limit of 2 keeps later
            // '=' in the value, so "Cookie=a=b" becomes name Cookie with value a=b. Lines without
            // '=' are skipped.
            extraHeaders.split("\n").forEach { line ->
                val parts = line.split("=", limit = 2)
                if (parts.size == 2) {
                    requestBuilder.addHeader(parts[0], parts[1])
                }
            }
        }
        val response = registry.client.newCall(requestBuilder.build()).execute()

        // A 416 means the offset is past the server's end of file. The partial file is deleted and
        // the record reset with no path, and the job is unregistered before startDownload so the
        // restart is not refused as a duplicate.
        if (response.code == 416) {
            response.close()
            fileSink.stream.close()
            AppLogger.log("W", "DownloadManager", "Range not satisfiable for $downloadId, starting over")
            registry.deleteFile(fileSink.path)
            store.saveDownload(download.copy(progress = 0, downloadedBytes = 0L, filePath = null))
            jobs.remove(downloadId)
            registry.startDownload(downloadId)
            return@runDownload
        }

        // Returning from inside the try still runs the finally block, so the job is unregistered
        // and the queue advances.
        if (!response.isSuccessful) {
            AppLogger.log("E", "DownloadManager", "Download failed with HTTP ${response.code}")
            store.updateDownload(downloadId, "HTTP error ${response.code}")
            response.close()
            fileSink.stream.close()
            return@runDownload
        }

        val body = response.body ?: run {
            store.updateDownload(downloadId, "Empty response body")
            response.close()
            fileSink.stream.close()
            return@runDownload
        }

        val contentType = response.header("Content-Type") ?: ""
        val isPartial = response.code == 206
        val requestedUrl = response.request.url.toString()

        // For a 206 reply, the total comes from Content-Range. "bytes 1000-4999/5000" yields 5000.
        // If that part is missing or not a number, the total falls back to the offset plus the
        // body length.
        val rawTotalBytes = if (isPartial) {
            val contentRange = response.header("Content-Range")
            val total = contentRange?.substringAfter("/")?.toLongOrNull() ?: -1L
            if (total > 0) total else resumeFrom + body.contentLength()
        } else {
            body.contentLength()
        }

        val isStreamingPage = contentType.contains("mpegurl") ||
                contentType.contains("x-mpegurl") ||
                contentType.contains("scpls")

        // A playlist of 1 to 2500 bytes is treated the same as a response from that host.
        val isSlateError = requestedUrl.contains("slate.elfhosted.com") ||
                (rawTotalBytes in 1..2500 && contentType.contains("mpegurl"))
        val isWebpage = contentType.contains("text/html")

        // Playlists are accepted only from playback URLs
        if (isWebpage || isSlateError || (isStreamingPage && !requestedUrl.contains("playback"))) {
            AppLogger.log("E", "DownloadManager", "Invalid download source: CT=$contentType, Size=$rawTotalBytes, Slate=$isSlateError")
            val errorMsg = when {
                isWebpage -> "Link expired or protected by Cloudflare"
                isSlateError -> "Title not cached on your debrid sercice yet. Its being prepared - wait a short while and try again!"
                isStreamingPage -> "Source is an HLS stream, not a direct file"
                else -> "Invalid video source"
            }
            store.updateDownload(downloadId, errorMsg)
            response.close()
            fileSink.stream.close()
            registry.deleteFile(fileSink.path)
            jobs.remove(downloadId)
            registry.processQueue()
            return@runDownload
        }

        // The total is stored only when known; an unknown length leaves the stored total
        // unchanged.
        if (rawTotalBytes > 0) {
            store.saveDownload(store.getDownload(downloadId)!!.copy(totalBytes = rawTotalBytes))
        }

        val totalBytes = rawTotalBytes

        var output: OutputStream = fileSink.stream
        var bytesCopied = resumeFrom
        // A 200 here means the server ignored Range and is sending the whole file. The sink is
        // reopened truncating ("wt" or non-append), and counting restarts at 0 so the old bytes
        // are not duplicated.
        if (resumeFrom > 0 && !isPartial) {
            AppLogger.log("W", "DownloadManager", "Server returned 200 instead of 206, overwriting file")
            output.close()
            output = (if (fileSink.path.startsWith("content://")) {
                context.contentResolver.openOutputStream(Uri.parse(fileSink.path), "wt")
            } else {
                FileOutputStream(File(fileSink.path), false)
            }) ?: throw IOException("Failed to reopen stream for overwrite")
            bytesCopied = 0L
        }
        val buffer = ByteArray(8192)

        // use closes both the body stream and the sink on every exit, including the cancellation
        // return below.
        output.use { out ->
            body.byteStream().use { input ->
                var read: Int

                while (input.read(buffer).also { read = it } != -1) {
                    // Checked once per 8 KiB chunk, so cancellation stops the copy within one
                    // read. The return still runs the finally block.
                    if (!isActive) {
                        return@runDownload
                    }

                    out.write(buffer, 0, read)
                    bytesCopied += read

                    // With a total of 5000 and 2500 bytes copied, progress is 50. An unknown total
                    // reports 0, and the cap of 99 keeps progress below 100 while copying.
                    val progress =
                        if (totalBytes > 0) ((bytesCopied * 100) / totalBytes).toInt() else 0

                    store.updateProgress(downloadId, progress.coerceIn(0, 99), bytesCopied)
                }
            }
        }

        // The record is marked completed before the size check. A file under 100 KiB (102400
        // bytes) is then given an error status and deleted.
        DownloadStore.enqueueDownload(store, downloadId, fileSink.path, bytesCopied)

        if (bytesCopied < 100 * 1024) {
            AppLogger.log("W", "DownloadManager", "Download finished but file is too small: ${bytesCopied}B")
            store.updateDownload(downloadId, "Invalid or empty video file")
            registry.deleteFile(fileSink.path)
            return@runDownload
        }

        AppLogger.d("DownloadManager", "Download completed: ${download.title}")

    } catch (e: CancellationException) {
        AppLogger.d("DownloadManager", "Download job stopped: $downloadId")
    } catch (e: Exception) {
        AppLogger.e("DownloadManager", "Download error: ${e.message}", e)
        // The error message is matched by substring for storage and permission failures. The more
        // specific network exception types are checked before the general IOException case.
        val detailedError = when {
            e is IOException && (e.message?.contains("No space") == true || e.message?.contains("ENOSPC") == true) ->
                "Not enough storage space"
            e is IOException && (e.message?.contains("EPERM") == true || e.message?.contains("Operation not permitted") == true) ->
                "Permission denied. Please use 'System Picker' in settings for this drive."
            e is UnknownHostException -> "No internet connection"
            e is SocketTimeoutException -> "Connection timed out"
            e is ConnectException -> "Could not connect to server"
            e is SSLException -> "SSL/TLS error"
            e is IOException -> "Network error: ${e.message}"
            else -> e.message ?: "Unknown error"
        }
        store.updateDownload(downloadId, detailedError)
    } finally {
        // Runs after every return and exception inside the try, freeing the slot so processQueue
        // can start the next waiting download.
        jobs.remove(downloadId)
        registry.processQueue()
    }
}
