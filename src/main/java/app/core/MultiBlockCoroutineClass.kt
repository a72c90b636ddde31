/*
 * The suspend block that MainActivityCallback runs: one class over the steps of
 * MultiBlockCoroutine.kt, chosen by kind. Kind 4 stores the layout ("tv" or "mobile") that the
 * root's first-start prompt returns, through observeStringPreference (moved here from
 * MultiBlockCoroutine.kt, which does not compile yet). Kind 12 is the parent's half of a
 * bring-into-view request (extractor.NtvStreamSource), handed on to the host view
 * as Compose's default bring-into-view parent does. fetchSubtitleContent (moved here from
 * MultiBlockCoroutine.kt as well) is the player's subtitle download (PlayerViewModel.downloadSubtitleText),
 * and evaluateTVMode (moved here too) keeps MainActivity's layout to the stored one, which MainActivity starts.
 */
package app.core

import android.support.v4.media.session.b_2
import android.net.Uri
import java.io.ByteArrayInputStream
import java.io.File
import java.io.FileOutputStream
import java.util.Locale
import java.util.zip.ZipInputStream
import kotlin.coroutines.cancellation.CancellationException
import logging.AppLog
import player.PlayerSession
import player.SubtitleFetcher
import player.SubtitleTrack
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.toAndroidRect
import androidx.compose.ui.layout.positionInRoot
import androidx.compose.ui.node.requireLayoutCoordinates
import androidx.compose.ui.node.requireView
import app.geometry.Bounds
import app.flow.PrefWriter
import app.flow.dataStore
import com.app.mlounge.MainActivity
import device.DeviceInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import main.FlowValueCollector
import main.UiModeCollector
import main.UiModeFlow

@Suppress("UNCHECKED_CAST")
class MultiBlockCoroutine(val first: Any?, val second: Any?, val kind: Int) : suspend (CoroutineScope) -> Unit {
    constructor(first: Any?, second: Any?, @Suppress("UNUSED_PARAMETER") continuation: Any?, kind: Int) : this(first, second, kind)

    suspend operator fun invoke() {
        when (kind) {
            4 -> observeStringPreference(first as MainActivity, second as String)
        }
    }

    override suspend fun invoke(p1: CoroutineScope) {
        when (kind) {
            // The node's rect (the responder's part already applied, app.core.DispatchTask kind 10)
            // is brought into view by the parent: here the host view, as Compose's default parent.
            12 -> {
                val node = first as Modifier.Node
                val rect = ((second as () -> Any?)() as Bounds?)?.real ?: return
                val inRoot = rect.translate(node.requireLayoutCoordinates().positionInRoot())
                node.requireView().requestRectangleOnScreen(inRoot.toAndroidRect(), false)
            }
        }
    }
}

suspend fun observeStringPreference(activity: MainActivity, value: String) {
    val appPrefs = activity.configKeys
    // Writes the value through the app preferences' store rather than the activity's own store
    // reference.
    b_2.z(appPrefs.context.dataStore, PrefWriter(28, value, null))
}

suspend fun evaluateTVMode(activity: MainActivity) {
    // Only the first stored mode is read here, to work out the starting layout before live
    // collection begins.
    val initialMode = UiModeFlow(activity.dataStore.data, 0).first()
    // A stored "tv" gives false, "mobile" gives true, and any other value defers to device
    // detection, so a TV device with no saved choice gets the non-mobile layout.
    val isMobileLayout = !(when (initialMode) {
        "tv" -> true
        "mobile" -> false
        else -> DeviceInfo.isTv(activity)
    })
    // From here the function suspends on the store's data flow, and the collector is seeded with
    // the layout chosen above.
    activity.dataStore.data.collect(UiModeCollector(FlowValueCollector(activity, 0), isMobileLayout))
}

suspend fun fetchSubtitleContent(subtitle: SubtitleTrack, session: PlayerSession): String? {
    val subtitleUrl = subtitle.url
    val subtitleLang = subtitle.language
    val context = session.context
    val tempDirs = session.tempDirs
    return try {
        AppLog.log("D", "CinemaHQ-Player", "fetchSubtitleContent: url=$subtitleUrl, lang=$subtitleLang")
        val client = SubtitleFetcher.client
        // Picks the reading method by URL form: content URIs through the resolver, absolute paths
        // and file URLs from disk, and anything else over HTTP.
        val rawBytes: ByteArray? = when {
            subtitleUrl.startsWith("content://") -> {
                // A resolver that returns no stream gives null, which takes the failure branch
                // below.
                context.contentResolver.openInputStream(Uri.parse(subtitleUrl))
                    ?.use { it.readBytes() }
            }
            subtitleUrl.startsWith("/") || subtitleUrl.startsWith("file://") -> {
                File(subtitleUrl.removePrefix("file://")).readBytes()
            }
            else -> {
                // The referer is built from the subtitle URL's own scheme-less host; a URL with no
                // host falls back to a fixed referer.
                val host = Uri.parse(subtitleUrl).host ?: ""
                val refererHost = if (host.isNotEmpty()) {
                    "https://$host/" // mimic host itself as referer
                } else "https://google.com/"
                val isMirrorHost = host.endsWith("mysubsplay.com") || host.endsWith("emeralddrift.world")
                val bytes = SubtitleFetcher.download(client, subtitleUrl, refererHost)
                // The retry with a fixed referer happens only for the two listed mirror host
                // suffixes, and only when the first download returned null.
                if (bytes == null && isMirrorHost) {
                    SubtitleFetcher.download(client, subtitleUrl, "https://megaplay.buzz/")
                } else bytes
            }
        }
        if (rawBytes == null) {
            AppLog.log("E", "CinemaHQ-Player", "Failed to retrieve subtitle bytes from $subtitleUrl")
            null
        } else {
            // ZIP archives start with the local file header "PK\u0003\u0004"
            val isZip = rawBytes.size >= 4 && rawBytes[0] == 0x50.toByte() && rawBytes[1] == 0x4B.toByte() && rawBytes[2] == 0x03.toByte() && rawBytes[3] == 0x04.toByte()
            // A URL containing ".zip" is treated as an archive even when the bytes lack the ZIP
            // header.
            if (isZip || subtitleUrl.contains(".zip")) {
                AppLog.log("D", "CinemaHQ-Player", "Subtitle payload is a ZIP archive (${rawBytes.size} bytes). Extracting...")
                val tempDir = File(context.cacheDir, "subs_temp_${System.currentTimeMillis()}")
                tempDir.mkdirs()
                // The directory is recorded in the session's list when that list exists, which
                // lets the session find it later.
                tempDirs?.add(tempDir)

                // A failed write is ignored because extraction below reads from the in-memory
                // bytes, not from this file.
                try { File(tempDir, "subtitle.zip").writeBytes(rawBytes) } catch (e: Exception) {}

                var content: String? = null
                ZipInputStream(ByteArrayInputStream(rawBytes)).use { zis ->
                    var entry = zis.nextEntry
                    while (entry != null) {
                        val entryName = entry.name
                        val lowerName = entryName.lowercase(Locale.ROOT)
                        // Only non-directory entries with a known subtitle extension are
                        // extracted, matched case-insensitively.
                        if (!entry.isDirectory && listOf(".srt", ".vtt", ".ass", ".ssa", ".sub").any { lowerName.endsWith(it) }) {
                            // Only the entry's last path segment is kept, so nested archive paths
                            // land flat inside tempDir.
                            val outFile = File(tempDir, File(entryName).name)
                            outFile.parentFile?.mkdirs()
                            FileOutputStream(outFile).use { fos ->
                                zis.copyTo(fos)
                            }
                            val extractedBytes = outFile.readBytes()
                            val decoded = SubtitleFetcher.decode(subtitleLang, extractedBytes)
                            // Content is set even when the decoded text is blank, so a later
                            // matching entry can replace it.
                            content = decoded
                            AppLog.log("D", "CinemaHQ-Player", "Extracted subtitle file ${outFile.name} (${extractedBytes.size} bytes)")
                            if (!decoded.isBlank()) {
                                // Leaves the use block at the first non-blank decode, and the
                                // block closes the stream. A blank result instead moves on to the
                                // next entry.
                                return@use
                            }
                        }
                        zis.closeEntry()
                        entry = zis.nextEntry
                    }
                }
                // A blank or missing result is logged but still returned as is, so callers may get
                // a blank string rather than null.
                if (content.isNullOrBlank()) {
                    AppLog.log("E", "CinemaHQ-Player", "No valid subtitle text found inside ZIP archive")
                }
                content
            } else {
                SubtitleFetcher.decode(subtitleLang, rawBytes)
            }
        }
    } catch (e: Exception) {
        // Cancellation is rethrown so the calling coroutine still stops. Every other failure
        // becomes a logged null.
        if (e is CancellationException) throw e
        AppLog.error("CinemaHQ-Player", "fetchSubtitleContent error: ${e.message}", e)
        null
    }
}
