/*
 * Runs one of four actions by kind: kind 0 calls a() on an n6_2 only when the argument is false,
 * kind 1 resolves a URL into a MusicStreamResult, kind 2 applies the flag as consent on an SDK
 * object, and other kinds pass a Context, RescheduleReceiver and the Boolean argument to k.a. Kind
 * 1 may return null; the rest return Unit.
 */
package app.core

import android.content.Context
import androidx.work.impl.background.systemalarm.RescheduleReceiver
import app.data.stream.StreamComparator
import app.logging.AppLogger
import app.logging.ConsentPrefs
import app.tasks.k
import com.app.mlounge.data.remote.model.MusicStreamResult
import io.saltosdk.Salto
import ji.m_2
import jj.g_2
import z0.n6_2

class StreamResolveLambda(
    val subject: Any?,
    val flag: Boolean,
    val kind: Int
) {

    // Kinds 0 and 3 take their flag from the value they are invoked with
    constructor(subject: Any?, kind: Int) : this(subject, false, kind)

    suspend fun invokeSuspend(arg: Any?): Any? {
        when (kind) {
            0 -> {
                if (!(arg as Boolean)) (subject as n6_2).a()
                return Unit
            }
            1 -> {
                val youtubeMusicUrl = subject as String
                try {
                    val info = g_2.e(m_2.a, youtubeMusicUrl)
                    // bestAudio is the first F entry after sorting with StreamComparator(0), or
                    // null when F is empty; the final fallback reuses it.
                    val bestAudio = info.F.sortedWith(StreamComparator(0)).firstOrNull()

                    // When the flag is set, prefer the best audio stream
                    if (flag && bestAudio != null && bestAudio.c.isNotBlank()) {
                        val mime = bestAudio.a?.let { it.c.uppercase() } ?: ""
                        // An empty or unmatched mime gives webm; e.g. a c of m4a uppercases to M4A
                        // and gives aac.
                        val format = if (mime.contains("M4A") || mime.contains("AAC")) "aac" else "webm"
                        AppLogger.log("D", "YouTubeMusic", "resolveTrack $youtubeMusicUrl -> audio $mime (${bestAudio.w}bps)")
                        return MusicStreamResult(bestAudio.c, format)
                    }

                    // DASH manifest
                    if (!info.H.isNullOrBlank()) {
                        AppLogger.log("D", "YouTubeMusic", "resolveTrack $youtubeMusicUrl -> dash")
                        return MusicStreamResult(info.H, "dash")
                    }

                    // Fall back to the best video stream
                    val bestVideo = info.E.filter { !it.w }.sortedWith(StreamComparator(1)).firstOrNull()
                    // Entries with w set were dropped before sorting, so bestVideo is null when
                    // every video has w true.
                    if (bestVideo != null && bestVideo.c.isNotBlank()) {
                        AppLogger.log("D", "YouTubeMusic", "resolveTrack $youtubeMusicUrl -> mp4 ${bestVideo.v} (${bestVideo.x}bps)")
                        return MusicStreamResult(bestVideo.c, "mp4")
                    }

                    // HLS manifest
                    if (!info.I.isNullOrBlank()) {
                        AppLogger.log("D", "YouTubeMusic", "resolveTrack $youtubeMusicUrl -> hls (no progressive stream)")
                        return MusicStreamResult(info.I, "hls")
                    }

                    // Fall back to the best audio stream
                    if (bestAudio != null && bestAudio.c.isNotBlank()) {
                        val mime = bestAudio.a?.let { it.c.uppercase() } ?: ""
                        val format = if (mime.contains("M4A") || mime.contains("AAC")) "aac" else "webm"
                        AppLogger.log("D", "YouTubeMusic", "resolveTrack $youtubeMusicUrl -> audio $mime")
                        return MusicStreamResult(bestAudio.c, format)
                    }

                    // Reached only when every source is missing or blank; the method then returns
                    // null.
                    AppLogger.log("W", "YouTubeMusic", "resolveTrack $youtubeMusicUrl -> nothing (videos=${info.E.size}, audios=${info.F.size}, hls=${info.I != null})")
                } catch (e: Exception) {
                    // Any exception from the lookup or sorting is logged and also yields null, so
                    // callers cannot tell a failure from no stream.
                    AppLogger.error("YouTubeMusic", "resolveTrack failed for $youtubeMusicUrl", e)
                }
                return null
            }
            2 -> {
                try {
                    (subject as Salto).setConsent(flag)
                    // The preference is only ever set to true, and only after setConsent succeeds;
                    // a false flag never clears it.
                    if (flag) ConsentPrefs.consentGranted = true
                } catch (e: Exception) {
                    // Failures while opting out are swallowed without logging.
                    if (flag) AppLogger.error("SdkHelper", "Failed to opt in to Salto", e)
                }
                return Unit
            }
            else -> {
                k.a(subject as Context, RescheduleReceiver::class.java, arg as Boolean)
                return Unit
            }
        }
    }
}
