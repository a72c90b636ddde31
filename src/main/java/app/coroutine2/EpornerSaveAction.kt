/*
 * Builds one download record for an Eporner video and passes it to the repository's traktSync. The
 * item type depends on variant. save reads the fields from videoDetail once and derives a prefixed
 * id with KeyBuilder.
 */
package app.coroutine2

import com.app.mlounge.data.remote.model.EpornerVideoDetail
import app.db.entity.AdultDownloadItem
import app.db.entity.GameDownloadItem
import app.text.KeyBuilder

class EpornerSaveAction(
    private val repository: AdultResolveTask,
    private val videoDetail: EpornerVideoDetail,
    private val variant: Int
) {
    suspend fun save() {
        val traktSync = repository.traktSync
        val videoId = videoDetail.c()
        val prefixedId = KeyBuilder.build("adult_", videoId)
        // A null title becomes the empty string, while a missing thumbnail stays null.
        val title = videoDetail.h() ?: ""
        val thumbnail = videoDetail.b()?.a()
        
        // Only variant 0 goes to syncEpisode as an AdultDownloadItem; any other value, such as 1
        // or -1, goes to syncShow as a GameDownloadItem.
        if (variant == 0) {
            traktSync.syncEpisode(
                AdultDownloadItem(
                    id = prefixedId,
                    source = "adult",
                    title = title,
                    thumbnail = thumbnail,
                    videoId = videoId
                )
            )
        } else {
            traktSync.syncShow(
                GameDownloadItem(
                    id = prefixedId,
                    source = "adult",
                    title = title,
                    thumbnail = thumbnail,
                    videoId = videoId
                )
            )
        }
    }
}
