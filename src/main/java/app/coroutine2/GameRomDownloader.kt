/*
 * Downloads one ROM into the library's ROM directory and reports progress through the view model's
 * refreshing and progress state. download first records a row marked downloading and fetches the
 * body. RomDownloadTask then writes it on the IO dispatcher, using a .part file beside the target.
 * On success the finished file is enqueued and the callback gets true. On failure the partial file
 * is deleted, the error is stored on the row and in mutableDetail, and the callback gets false.
 */
package app.coroutine2

import app.db.query.DownloadStore
import app.detail.UiActionHandler
import com.app.mlounge.data.remote.model.GameDetailResponse
import com.app.mlounge.data.remote.model.GamePlatform
import app.db.entity.DownloadEntity
import java.io.File
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.storage.FileNameSanitizer

class GameRomDownloader(
    private val viewModel: LibraryViewModel,
    private val romName: String,
    private val platform: GamePlatform,
    private val gameDetail: GameDetailResponse?,
    private val gameTitle: String,
    private val callback: UiActionHandler
) {
    suspend fun download() {
        val mutableRefreshing = viewModel.mutableRefreshing
        val mutableProgress = viewModel.mutableProgress
        val downloads = viewModel.downloadRepository
        mutableRefreshing.value = true
        mutableProgress.value = 0f
        
        val directory = viewModel.romDirectory()
        val file = File(directory, FileNameSanitizer.sanitize(romName, platform.romExtension()))
        // The partial file's name is derived from the final file's name and .part, so both sit in
        // the same directory.
        val partFile = File(viewModel.romDirectory(), FileNameSanitizer.sanitize(file.getName(), ".part"))
        
        // -1 when the download row could not be recorded
        val downloadId = try {
            val downloadEntity = DownloadEntity(
                profileId = viewModel.settingsStore.getActiveProfileId(),
                contentId = platform.id + "|" + romName,
                url = "https://rom-mirror.example/api/games/" + platform.id + "/rom/" + romName,
                contentType = "game",
                fileName = file.getName(),
                filePath = file.getAbsolutePath(),
                status = "downloading",
                title = gameTitle,
                posterPath = gameDetail?.imageUrl
            )
            
            // The inserted row's result becomes downloadId; because the later enqueue and error
            // update both require an id above zero, a failed insert skips them without stopping
            // the download.
            downloads.insertDownload(downloadEntity)
        } catch (e: Exception) {
            -1L
        }
        
        try {
            val body = viewModel.repository.fetchRom(platform.id, romName)
            // Starts at -1, below any percentage, and is handed to the task as a shared mutable
            // holder.
            val lastPercent = Ref.IntRef()
            lastPercent.element = -1
            
            withContext(Dispatchers.IO) {
                val task = RomDownloadTask(body, file, partFile, viewModel, downloadId, lastPercent)
                task.download()
            }
            
            mutableProgress.value = 1f
            if (downloadId > 0) {
                DownloadStore.enqueueDownload(downloads, downloadId, file.getAbsolutePath(), file.length())
            }
            callback.invoke(true)
            mutableRefreshing.value = false
        } catch (e: kotlinx.coroutines.CancellationException) {
            partFile.delete()
            mutableRefreshing.value = false
            // Rethrowing lets cancellation reach the caller's coroutine, and the download row is
            // left as it was.
            throw e
        } catch (e: Exception) {
            partFile.delete()
            if (downloadId > 0) {
                val errorMsg = e.message ?: "Download failed"
                downloads.updateDownload(downloadId, errorMsg)
            }
            viewModel.mutableDetail.value = "Download failed: " + e.message
            callback.invoke(false)
            mutableRefreshing.value = false
        } finally {
            // Runs on every path, so refreshing is cleared even when a cancellation is rethrown.
            mutableRefreshing.value = false
        }
    }
}
