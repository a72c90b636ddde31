/*
 * Brings stored download records and files on disk back into agreement, and turns one provider's
 * source response into a result sent to a producer channel. reconcile first drops records whose
 * file is gone. Then, only when no custom download location is set, it deletes files in the
 * default folder that no record names. Finally it passes the recorded paths to reconcileEntries.
 * fetchSources runs the provider call on the IO dispatcher and sends a result, or a failed result
 * with no streams when anything throws.
 */
package app.download

import app.compat.AppHelpers
import android.net.Uri
import android.os.Environment
import app.sqlite.query.AnimeIdSource
import app.db.entity.DownloadEntity
import com.app.mlounge.data.remote.model.ChqStream
import com.app.alnezo.data.remote.model.EpisodeSources
import com.app.alnezo.data.remote.model.HiAnimeResponse
import app.player.FetchSourcesLambda
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext
import q8.ErrorLogger
import app.logging.AppLogger
import w0.KeyBuilder
import wd.TypefaceStyles

suspend fun DownloadJobRegistry.reconcile() {
    try {
        val allDownloads = downloadStore.observeDownloads().first().filterIsInstance<DownloadEntity>()
        // Paths are collected before any record is deleted, so records removed in the loop below
        // still count as known paths for the orphan sweep and for reconcileEntries.
        val dbFilePaths = allDownloads.mapNotNull { it.filePath }.toSet()

        for (download in allDownloads) {
            val path = download.filePath ?: continue
            val fileExists = if (path.startsWith("content://")) {
                try { TypefaceStyles.exists(context, Uri.parse(path)) } catch (e: Exception) { false }
            } else {
                File(path).exists()
            }

            if (!fileExists) {
                AppLogger.log("D", "DownloadManager", "Reconcile: Removing DB entry for missing file: ${download.title}")
                // Delete the entry by id inside a write transaction
                AppHelpers.performSuspending<Unit>(downloadStore.database, false, true, AnimeIdSource(download.id, 7))
            }
        }

        val customDir = settings.downloadLocationFlow.first()
        // Only the default app-specific folder is swept; with a custom location set, no local
        // files are deleted.
        if (customDir != null) {
            AppLogger.log("D", "DownloadManager", "Reconcile: custom download location — skipping orphan file deletion")
        } else {
            val downloadDir = File(context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "CinemaHQ")
            if (downloadDir.exists() && downloadDir.isDirectory) {
                val localFiles = downloadDir.listFiles() ?: emptyArray()
                for (file in localFiles) {
                    // Matching uses the exact absolute path string, and only plain files are
                    // checked, so subdirectories are never deleted.
                    if (file.isFile && file.absolutePath !in dbFilePaths) {
                        AppLogger.log("D", "DownloadManager", "Reconcile: Deleting orphaned local file: ${file.name}")
                        file.delete()
                    }
                }
            }
        }

        reconcileEntries(dbFilePaths)

    } catch (e: Exception) {
        // Any exception skips the remaining steps, including reconcileEntries, and is only logged.
        ErrorLogger.logWithPrefix("Storage reconcile failed: ", e.message, "E", "DownloadManager")
    }
}

suspend fun fetchSources(
    provider: app.anime.provider.AnimeRepository,
    animeId: String,
    holder: String,
    source: String,
    scope: ProducerScope<app.anime.provider.ProviderResult>,
    index: Int
) {
    try {
        // The IO block is a compiled suspend lambda capturing the request arguments
        val resp = withContext(
            Dispatchers.IO,
            FetchSourcesLambda(provider, animeId, holder, source, null, 6) as suspend CoroutineScope.() -> HiAnimeResponse<EpisodeSources>
        )

        val subTracks = resp.data?.tracks
        // A missing data or sources list yields an empty stream list, and every stream shares the
        // response's subtitle tracks and intro. For example, index 0 with source "sub" gives the
        // server "Anikoto Server 1 (SUB)".
        val streams = resp.data?.sources?.map { src ->
            ChqStream(
                name = "Anikoto Server ${index + 1} (${source.uppercase()})",
                url = src.url,
                quality = src.quality ?: "HLS",
                type = "hls",
                format = "hls",
                subtitles = subTracks,
                intro = resp.data?.intro
            )
        } ?: emptyList()

        scope.send(app.anime.provider.ProviderResult("Anikoto $holder", streams, subTracks, true))
    } catch (e: Exception) {
        // The failure result uses the same label as the success path, with no streams, no intro
        // and false.
        scope.send(app.anime.provider.ProviderResult(KeyBuilder.concat("Anikoto ", holder), emptyList(), null, false))
    }
}
