/*
 * Runs one of two deferred playlist jobs, chosen by the constructor that built it. The application
 * form waits, regenerates the playlist if stale and logs the outcome. The container form hands
 * delayMillis to the container's scheduler.
 */
package app.config

import app.di.ServiceContainer
import app.logging.AppLogger
import app.logging.StreamQualityLabeler
import com.app.mlounge.CinemaHQApp
import kotlinx.coroutines.delay

class PlaylistRefreshTask {

    /**
     * Set only by the constructors, 1 for the container form and 0 for the application form, and
     * it picks the branch in invoke.
     */
    val mode: Int

    /**
     * Typed Any so both receivers fit, and invoke casts it back according to mode.
     */
    val receiver: Any

    val forceFull: Boolean

    val delayMillis: Long

    constructor(
        forceFull: Boolean,
        receiver: ServiceContainer,
        delayMillis: Long
    ) {
        this.mode = 1
        this.forceFull = forceFull
        this.receiver = receiver
        this.delayMillis = delayMillis
    }

    constructor(receiver: CinemaHQApp) {
        this.mode = 0
        this.receiver = receiver
        this.forceFull = false
        this.delayMillis = 0
    }

    suspend operator fun invoke() {
        when (mode) {
            0 -> {
                val app = receiver as CinemaHQApp
                try {
                    val isLowRam = StreamQualityLabeler.isLowRamDevice2(app)
                    val pm = app.playlistManager
                    // The wait is 3 s when no playlist file exists yet, 120 s on low-RAM devices
                    // and 20 s otherwise.
                    val waitMs = when {
                        !pm.playlistFile().exists() -> 3000L
                        isLowRam -> 120000L
                        else -> 20000L
                    }
                    if (waitMs > 0) delay(waitMs)
                    AppLogger.log("D", "CinemaHQApp", "Checking IPTV playlists...")
                    // 21600000 ms is six hours, passed on as the staleness threshold.
                    val regenerated = app.playlistManager.regenerateIfStale(21600000L)
                    val now = if (regenerated) "IPTV playlist regeneration complete" else "IPTV playlists up to date"
                    AppLogger.log("D", "CinemaHQApp", now)
                } catch (e: Exception) {
                    // Failures in the wait, check or regeneration are logged here instead of
                    // propagating to the caller.
                    AppLogger.logError("CinemaHQApp", "IPTV playlist regeneration failed", e)
                }
            }
            else -> {
                val container = receiver as ServiceContainer
                // Without forceFull the delay goes in the second argument, and with it in the
                // first, the other argument being zero.
                if (!forceFull) {
                    container.scheduler.schedule(0L, delayMillis)
                } else {
                    container.scheduler.schedule(delayMillis, 0L)
                }
            }
        }
    }
}
