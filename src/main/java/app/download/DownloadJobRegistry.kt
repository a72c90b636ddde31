/*
 * Keeps the app's downloads: the download table, the running download jobs by id, the settings
 * that bound them and the HTTP client that fetches them. A download is queued as a row of the
 * table and run by runDownload (DownloadCoroutine) while a slot is free; when a job ends the next
 * queued row starts. At start the table is reconciled with the files on disk.
 */
package app.download

import android.content.Context
import android.net.Uri
import android.os.Environment
import android.provider.DocumentsContract
import app.db.entity.DownloadEntity
import app.db.query.DownloadStore
import app.flow.ConfigKeys
import app.logging.AppLogger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import okhttp3.OkHttpClient
import java.io.File
import java.io.FileOutputStream
import java.util.concurrent.ConcurrentHashMap

class DownloadJobRegistry(
    val context: Context,
    val downloadStore: DownloadStore,
    val settings: ConfigKeys,
    val client: OkHttpClient,
) {
    val jobs = ConcurrentHashMap<Long, Job>()

    val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /** How many runs of each download are launched and not yet ended (one that waits for a slot ends at once). */
    private val launches = ConcurrentHashMap<Long, Int>()

    /** Held while a row is queued and started, and while the queue picks rows, so that no row is started twice. */
    private val queueLock = Mutex()

    init {
        scope.launch { reconcile() }
    }

    /** Queues a download (its url, file name, title and headers) and starts it when a slot is free. */
    suspend fun enqueue(download: DownloadEntity): Long = queueLock.withLock {
        val id = downloadStore.insertDownload(download.copy(id = 0L, status = "queued"))
        if (id > 0) startDownload(id)
        id
    }

    /** Runs the download unless it is running already. */
    fun startDownload(downloadId: Long) {
        if (jobs.containsKey(downloadId)) return
        launches.merge(downloadId, 1, Int::plus)
        scope.launch {
            try {
                runDownload(this@DownloadJobRegistry, downloadId)
            } finally {
                launches.computeIfPresent(downloadId) { _, n -> (n - 1).takeIf { it > 0 } }
            }
        }
    }

    /** Starts queued downloads, oldest first, while slots are free. */
    fun processQueue() {
        scope.launch {
            queueLock.withLock {
                val free = settings.maxConcurrent().first() - jobs.size
                if (free <= 0) return@launch
                downloads().filter { it.status == "queued" && !jobs.containsKey(it.id) && !launches.containsKey(it.id) }
                    .sortedBy { it.addedAt }.take(free).forEach { startDownload(it.id) }
            }
        }
    }

    /** Stops a running download and keeps its partial file, to resume later. */
    suspend fun pause(downloadId: Long) {
        jobs[downloadId]?.let { it.cancel(); it.join() }
        downloadStore.updateStatus(downloadId, "paused")
    }

    /** Queues a paused or failed download again; it resumes from its partial file. */
    suspend fun resume(downloadId: Long) = queueLock.withLock {
        downloadStore.updateStatus(downloadId, "queued")
        startDownload(downloadId)
    }

    /** Stops a download and removes its record and its file. */
    suspend fun delete(downloadId: Long) {
        jobs[downloadId]?.let { it.cancel(); it.join() }
        downloadStore.getDownload(downloadId)?.filePath?.let { deleteFile(it) }
        app.compat.AppHelpers.performSuspending<Unit>(downloadStore.database, false, true, app.sqlite.query.AnimeIdSource(downloadId, 7))
    }

    /**
     * A new file for a download, in the chosen download location (a folder, or a folder the system
     * picker granted) or else in the app's own downloads folder.
     */
    suspend fun createSink(fileName: String): AuthApi {
        val location = settings.downloadLocationFlow.first()
        if (location != null && location.startsWith("content://")) {
            val tree = Uri.parse(location)
            val folder = DocumentsContract.buildDocumentUriUsingTree(tree, DocumentsContract.getTreeDocumentId(tree))
            val uri = DocumentsContract.createDocument(context.contentResolver, folder, "video/*", fileName)
                ?: throw java.io.IOException("Could not create $fileName")
            return AuthApi(context.contentResolver.openOutputStream(uri, "w")!!, uri.toString())
        }
        val dir = if (location != null) File(location) else File(context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "CinemaHQ")
        dir.mkdirs()
        val file = File(dir, fileName)
        return AuthApi(FileOutputStream(file), file.absolutePath)
    }

    /** Deletes a download's file, on disk or behind a content URI. */
    fun deleteFile(path: String) {
        try {
            if (path.startsWith("content://")) DocumentsContract.deleteDocument(context.contentResolver, Uri.parse(path))
            else File(path).delete()
        } catch (e: Exception) {
            AppLogger.log("W", "DownloadManager", "Could not delete $path: ${e.message}")
        }
    }

    /**
     * The last step of reconcile: a download that was running when the app stopped (left
     * "downloading" with no job) is paused, with the bytes its partial file holds.
     */
    suspend fun reconcileEntries(paths: Set<String>) {
        for (download in downloads()) {
            if (download.status != "downloading" || jobs.containsKey(download.id)) continue
            val path = download.filePath
            val bytes = if (path != null && path in paths && !path.startsWith("content://")) File(path).length() else download.downloadedBytes
            downloadStore.saveDownload(download.copy(status = "paused", downloadedBytes = bytes))
        }
    }

    private suspend fun downloads(): List<DownloadEntity> = downloadStore.observeDownloads().first().filterIsInstance<DownloadEntity>()
}
