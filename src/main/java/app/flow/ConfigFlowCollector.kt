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
            0 -> downstream.emit(settings.get<Float>(SettingKeys.volumeLevel) ?: 0.5f)
            1 -> downstream.emit(settings.get<Boolean>(SettingKeys.autoPlay) ?: false)
            2 -> downstream.emit(settings.get<Boolean>(SettingKeys.rememberPosition) ?: true)
            3 -> downstream.emit(settings.get<Boolean>(SettingKeys.hardwareAcceleration) ?: false)
            4 -> downstream.emit(settings.get<String>(SettingKeys.userAgent) ?: "")
            // Modes 5, 7, 9, 12, 14, 24 and 25 have no default, so an unset key emits null
            // downstream.
            5 -> downstream.emit(settings.get<Any?>(SettingKeys.lastChannel) as Any?)
            6 -> downstream.emit(settings.get<Int>(SettingKeys.retryCount) ?: 3)
            7 -> downstream.emit(settings.get<Any?>(SettingKeys.lastPlaylist) as Any?)
            8 -> downstream.emit(settings.get<Boolean>(SettingKeys.parentalLock) ?: false)
            9 -> downstream.emit(settings.get<Any?>(SettingKeys.lastCategory) as Any?)
            10 -> downstream.emit(settings.get<Boolean>(SettingKeys.showEpg) ?: true)
            11 -> downstream.emit((settings.get<Set<*>>(SettingKeys.favoriteChannels) ?: emptySet<Any?>()) as Set<*>)
            12 -> downstream.emit(settings.get<Any?>(SettingKeys.sortOrder) as Any?)
            13 -> downstream.emit(settings.get<Boolean>(SettingKeys.autoUpdate) ?: true)
            14 -> downstream.emit(settings.get<Any?>(SettingKeys.updateInterval) as Any?)
            // Example: "news,kids" emits ["news", "kids"]. Pieces are not trimmed, and "a,,b"
            // keeps an empty middle entry. Null or empty emits an empty list.
            15 -> downstream.emit(settings.get<String>(SettingKeys.hiddenGroups).let { s ->
                if (s.isNullOrEmpty()) emptyList<String>() else s.split(",")
            })
            16 -> downstream.emit(settings.get<Boolean>(SettingKeys.debugLogging) ?: false)
            17 -> downstream.emit(settings.get<Boolean>(SettingKeys.pipEnabled) ?: false)
            // A value made only of whitespace counts as unset here and emits null, unlike the
            // other string modes, which emit it unchanged.
            18 -> downstream.emit(settings.get<String>(SettingKeys.preferredLanguage).let { s ->
                if (s.isNullOrBlank()) null else s
            })
            19 -> downstream.emit(settings.get<Boolean>(SettingKeys.darkTheme) ?: false)
            20 -> downstream.emit(settings.get<String>(SettingKeys.aspectMode) ?: "auto")
            21 -> downstream.emit(settings.get<String>(SettingKeys.videoQuality) ?: "MEDIUM")
            22 -> downstream.emit(settings.get<String>(SettingKeys.audioQuality) ?: "MEDIUM")
            // Emits true when at least one of the five source fields is non-empty. The check stops
            // at the first one found. A value of " " counts as set.
            23 -> downstream.emit(!settings.get<CharSequence>(SettingKeys.sourceUrl).isNullOrEmpty() || !settings.get<CharSequence>(SettingKeys.sourceFilePath).isNullOrEmpty() || !settings.get<CharSequence>(SettingKeys.serverAddress).isNullOrEmpty() || !settings.get<CharSequence>(SettingKeys.portalAddress).isNullOrEmpty() || !settings.get<CharSequence>(SettingKeys.backupSource).isNullOrEmpty())
            24 -> downstream.emit(settings.get<Any?>(SettingKeys.selectedProfile) as Any?)
            25 -> emitRawValue(value)
            26 -> emitBooleanFlag(value)
            27 -> emitFormat(value)
            28 -> emitText(value)
            else -> downstream.emit(settings.get<String>(SettingKeys.searchQuery) ?: "")
        }
    }

    /**
     * Modes 25 to 28 repeat the ArgsMap cast on the raw value instead of reusing the cast already
     * done in emit.
     */
    private suspend fun emitRawValue(value: Any?) {
        downstream.emit((value as ArgsMap).get<Any?>(SettingKeys.currentSource) as Any?)
    }

    private suspend fun emitBooleanFlag(value: Any?) {
        downstream.emit((value as ArgsMap).get<Boolean>(SettingKeys.notificationsEnabled) ?: true)
    }

    private suspend fun emitFormat(value: Any?) {
        downstream.emit((value as ArgsMap).get<String>(SettingKeys.playlistFormat) ?: "m3u")
    }

    private suspend fun emitText(value: Any?) {
        downstream.emit((value as ArgsMap).get<String>(SettingKeys.displayName) ?: "")
    }
}
