/*
 * Stand-ins for Firebase Sessions' remote settings (not served by the registry here) under the
 * renamed names fh.c_2 (RemoteSettings: a the time provider, e the settings cache, g the default
 * cache duration) and fh.h_2 (SessionConfigs), as MultiBlockCoroutine's applyRemoteSettings takes
 * them.
 */
package fh

/** The settings cache: c(configs) stores the new configs. */
class SettingsCache {
    @JvmField var configs: h_2? = null
    fun c(newConfigs: h_2) { configs = newConfigs }
}

class c_2(@JvmField val a: Any, @JvmField val e: SettingsCache) {
    companion object {
        /** The default cache duration, 24 hours in seconds. */
        @JvmField val g: Int = 86400
    }
}

class h_2(
    @JvmField val sessionsEnabled: Boolean?,
    @JvmField val samplingRate: Double?,
    @JvmField val sessionTimeoutSeconds: Int?,
    @JvmField val cacheDurationSeconds: Int?,
    @JvmField val cacheUpdatedTime: Long?,
)
