/*
 * Copies a response body into a temporary file in 8 KB chunks, reporting fractional progress to
 * the listener and whole-percent progress to its repository, then moves the file into the ROM
 * path. The shared lastPercent ref remembers the last reported percent between chunks. It returns
 * Unit on success and null when the final rename fails.
 */
package app.coroutine2

import com.imsdk.core.internal.errors.Logger
import java.io.File
import java.io.FileOutputStream
import kotlin.jvm.internal.Ref
import okhttp3.ResponseBody

class RomDownloadTask(
    private val body: ResponseBody,
    private val romFile: File,
    private val tempFile: File,
    private val listener: LibraryViewModel,
    private val reportKey: Long,
    private val lastPercent: Ref.IntRef
) {
    suspend fun download(): Unit? {
        val total = body.contentLength()
        var downloaded = 0L

        body.byteStream().use { inp ->
            FileOutputStream(tempFile).use { out ->
                val buf = ByteArray(8192)
                while (true) {
                    val n = inp.read(buf)
                    if (n == -1) break
                    out.write(buf, 0, n)
                    downloaded += n
                    // contentLength is -1 when the size is unknown, so no progress is reported
                    // then.
                    if (total > 0) {
                        val p = (downloaded.toFloat() / total)

                        // 1. Update your ViewModel/UI with the raw float
                        listener.mutableProgress.value = p

                        // 2. Check if the whole number percentage has actually changed
                        val currentWholeNumber = (p * 100).toInt()
                        if (reportKey > 0) {
                            // Repository updates happen once per whole percent: fractions 0.503
                            // and 0.509 both give 50, so only the first reports.
                            if (currentWholeNumber != lastPercent.element) {
                                lastPercent.element = currentWholeNumber

                                listener.downloadRepository.updateProgress(reportKey, currentWholeNumber, downloaded)
                            }
                        }
                    }
                }
            }
        }

        if (romFile.exists()) {
            romFile.delete()
        }
        // On failure the download stays in the temp file.
        if (!tempFile.renameTo(romFile)) {
            Logger.fail("Could not finalise ROM file")
            return null
        }

        return Unit
    }
}
