/*
 * Turns each incoming settings snapshot into one setting value and forwards it to the wrapped
 * collector. The setting is picked by a mode fixed at construction, so one instance always
 * forwards the same setting. Each emit casts the snapshot to ArgsMap, looks up the key for the
 * mode, and emits exactly one value downstream.
 */
package app.flow

import a5.ArgsMap
import kotlinx.coroutines.flow.FlowCollector

// Maps each settings snapshot to the single value selected by [mode], using its default when unset.
class ConfigFlowCollector(
    val downstream: FlowCollector<Any?>,
    val mode: Int
) : FlowCollector<Any?> {
    /**
     * Any mode outside 0 to 28, including negative ones, falls through to the searchQuery lookup
     * with an empty-string default.
     */
    override suspend fun emit(value: Any?) {
        // Anything that is not an ArgsMap, null included, throws ClassCastException here before
        // anything is emitted.
        val settings = value as ArgsMap
        when (mode) {
            0 -> downstream.emit(settings.get<Float>(ConfigKeys.volumeLevel) ?: 0.5f)
            1 -> downstream.emit(settings.get<Boolean>(ConfigKeys.autoPlay) ?: false)
            2 -> downstream.emit(settings.get<Boolean>(ConfigKeys.rememberPosition) ?: true)
            3 -> downstream.emit(settings.get<Boolean>(ConfigKeys.hardwareAcceleration) ?: false)
            4 -> downstream.emit(settings.get<String>(ConfigKeys.userAgent) ?: "")
            // Modes 5, 7, 9, 12, 14, 24 and 25 have no default, so an unset key emits null
            // downstream.
            5 -> downstream.emit(settings.get(ConfigKeys.lastChannel) as Any?)
            6 -> downstream.emit(settings.get<Int>(ConfigKeys.retryCount) ?: 3)
            7 -> downstream.emit(settings.get(ConfigKeys.lastPlaylist) as Any?)
            8 -> downstream.emit(settings.get<Boolean>(ConfigKeys.parentalLock) ?: false)
            9 -> downstream.emit(settings.get(ConfigKeys.lastCategory) as Any?)
            10 -> downstream.emit(settings.get<Boolean>(ConfigKeys.showEpg) ?: true)
            11 -> downstream.emit((settings.get(ConfigKeys.favoriteChannels) ?: emptySet<Any?>()) as Set<*>)
            12 -> downstream.emit(settings.get(ConfigKeys.sortOrder) as Any?)
            13 -> downstream.emit(settings.get<Boolean>(ConfigKeys.autoUpdate) ?: true)
            14 -> downstream.emit(settings.get(ConfigKeys.updateInterval) as Any?)
            // Example: "news,kids" emits ["news", "kids"]. Pieces are not trimmed, and "a,,b"
            // keeps an empty middle entry. Null or empty emits an empty list.
            15 -> downstream.emit(settings.get<String>(ConfigKeys.hiddenGroups).let { s ->
                if (s.isNullOrEmpty()) emptyList<String>() else s.split(",")
            })
            16 -> downstream.emit(settings.get<Boolean>(ConfigKeys.debugLogging) ?: false)
            17 -> downstream.emit(settings.get<Boolean>(ConfigKeys.pipEnabled) ?: false)
            // A value made only of whitespace counts as unset here and emits null, unlike the
            // other string modes, which emit it unchanged.
            18 -> downstream.emit(settings.get<String>(ConfigKeys.preferredLanguage).let { s ->
                if (s.isNullOrBlank()) null else s
            })
            19 -> downstream.emit(settings.get<Boolean>(ConfigKeys.darkTheme) ?: false)
            20 -> downstream.emit(settings.get<String>(ConfigKeys.aspectMode) ?: "auto")
            21 -> downstream.emit(settings.get<String>(ConfigKeys.videoQuality) ?: "MEDIUM")
            22 -> downstream.emit(settings.get<String>(ConfigKeys.audioQuality) ?: "MEDIUM")
            // Emits true when at least one of the five source fields is non-empty. The check stops
            // at the first one found. A value of " " counts as set.
            23 -> downstream.emit(!settings.get(ConfigKeys.sourceUrl).isNullOrEmpty() || !settings.get(ConfigKeys.sourceFilePath).isNullOrEmpty() || !settings.get(ConfigKeys.serverAddress).isNullOrEmpty() || !settings.get(ConfigKeys.portalAddress).isNullOrEmpty() || !settings.get(ConfigKeys.backupSource).isNullOrEmpty())
            24 -> downstream.emit(settings.get(ConfigKeys.selectedProfile) as Any?)
            25 -> emitRawValue(value)
            26 -> emitBooleanFlag(value)
            27 -> emitFormat(value)
            28 -> emitText(value)
            else -> downstream.emit(settings.get<String>(ConfigKeys.searchQuery) ?: "")
        }
    }

    /**
     * Modes 25 to 28 repeat the ArgsMap cast on the raw value instead of reusing the cast already
     * done in emit.
     */
    private suspend fun emitRawValue(value: Any?) {
        downstream.emit((value as ArgsMap).get(ConfigKeys.currentSource) as Any?)
    }

    private suspend fun emitBooleanFlag(value: Any?) {
        downstream.emit((value as ArgsMap).get<Boolean>(ConfigKeys.notificationsEnabled) ?: true)
    }

    private suspend fun emitFormat(value: Any?) {
        downstream.emit((value as ArgsMap).get<String>(ConfigKeys.playlistFormat) ?: "m3u")
    }

    private suspend fun emitText(value: Any?) {
        downstream.emit((value as ArgsMap).get<String>(ConfigKeys.displayName) ?: "")
    }
}
