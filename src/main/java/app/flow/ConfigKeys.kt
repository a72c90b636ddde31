/*
 * The app's settings store over the preferences DataStore "cinemahq_prefs". It is also imported
 * as SettingKeys. The companion holds every key that the app's readers and writers name, each
 * stored under its own name; the instance turns the store into the flows that the view models
 * read, mostly through the app's own mapping flows (MappedFlow and its ConfigFlowCollector), and
 * writes the settings that they change.
 */
package app.flow

import android.content.Context
import android.support.v4.media.session.b_2
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.floatPreferencesKey
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.core.stringSetPreferencesKey
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

@Suppress("UNCHECKED_CAST")
class ConfigKeys(val context: Context) {
    /** Every stored state, as the renamed MutablePreferences that the mapping collectors read. */
    private val snapshots: Flow<Preferences> get() = context.dataStore.data

    private fun <T> read(key: Preferences.Key<T>, default: T): Flow<T> = context.dataStore.data.map { it[key] ?: default }

    private fun <T> read(key: Preferences.Key<T>): Flow<T?> = context.dataStore.data.map { it[key] }

    // Flows through the first commit's collectors: MappedFlow kind k reads ConfigFlowCollector
    // mode k + 1, and kind 28 its last mode (searchQuery).
    val defaultProfileIdFlow: Flow<Any?> = MappedFlow(snapshots, 23) as Flow<Any?>
    val channelsFlow: Flow<Set<String>> = MappedFlow(snapshots, 10) as Flow<Set<String>>
    val newEpisodeNotificationsEnabled: Flow<Boolean> = MappedFlow(snapshots, 25) as Flow<Boolean>
    val sourceType: Flow<String> = MappedFlow(snapshots, 26) as Flow<String>
    val queryFlow: Flow<String> = MappedFlow(snapshots, 28) as Flow<String>
    val userSortFlow: Flow<Any?> = MappedFlow(snapshots, 11) as Flow<Any?>

    // The playlist source fields that ConfigFlowCollector's "source configured" mode checks.
    val playlistUrl: Flow<String> = read(sourceUrl, "")
    val localPlaylistPath: Flow<String> = read(sourceFilePath, "")
    val xtreamHost: Flow<String> = read(serverAddress, "")
    val xtreamUsername: Flow<String> = read(XTREAM_USERNAME, "")

    val easyNewsUsername: Flow<String?> = read(EASYNEWS_USERNAME)
    val easyNewsPassword: Flow<String?> = read(EASYNEWS_PASSWORD)
    val changes: Flow<String?> = read(UPDATE_STATS_JSON)
    val hideSpecialsFlow: Flow<Boolean> = read(HIDE_SPECIALS, false)
    val hideWatchedFlow: Flow<Boolean> = read(HIDE_WATCHED, false)
    val syncFlow: Flow<Boolean> = read(SYNC_ENABLED, false)
    val networkFlow: Flow<Boolean> = read(NETWORK_ENABLED, false)
    val loadingFlow: Flow<Boolean> = read(LOADING, false)
    val bannerFlow: Flow<String?> = read(BANNER)
    val defaultSortFlow: Flow<String?> = read(DEFAULT_SORT)

    fun refreshOnSearch(): Flow<Boolean> = read(REFRESH_ON_SEARCH, false)

    /** The HTTP sources that the settings' sources section turned off (an anime episode's "Anikoto" search among them). */
    val disabledSources: Flow<Set<String>> = read(app.settings.DISABLED_HTTP_SOURCES, emptySet())

    /** The stream providers that the sources section's switches turned off, comma-separated; blank while every one is on. */
    val searchFlow: Flow<String?> = disabledSources.map { it.joinToString(",") }

    /** How many downloads run at once. */
    fun maxConcurrent(): Flow<Int> = read(MAX_CONCURRENT_DOWNLOADS, 2)

    /** The saved order of the navigation bar's sections (their NavItem ids); empty for the default order. */
    val navOrder: Flow<List<String>> = read(NAV_ORDER, "").map { saved -> saved.split(',').filter { it.isNotEmpty() } }

    /** The folder that downloads go to; null for the app's own download folder. */
    val downloadLocationFlow: Flow<String?> = read(DOWNLOAD_LOCATION)

    fun refreshMovies(): Flow<Boolean> = read(REFRESH_MOVIES, false)

    suspend fun readStatsJson(): String? = changes.first()

    /** The string stored under the key named key (KeyLoadContinuation resumes this). */
    suspend fun loadKeys(key: String?): String? = key?.let { snapshots.first()[stringPreferencesKey(it)] }

    suspend fun setThirdPreference(value: Boolean) {
        context.dataStore.edit(FlagLambda(value, 3))
    }

    suspend fun setFourthPreference(value: Boolean) {
        context.dataStore.edit(FlagLambda(value, 4))
    }

    suspend fun setFifthPreference(value: Boolean) {
        context.dataStore.edit(FlagLambda(value, 5))
    }

    /** Adds tag to the stored tag set. */
    suspend fun saveTag(tag: String) {
        context.dataStore.edit { it[tagSet] = (it[tagSet] ?: emptySet()) + tag }
    }

    /** Keeps the search screen's adult search mode. */
    suspend fun saveSearchMode(mode: String) {
        context.dataStore.edit { it[stringPreferencesKey("searchMode")] = mode }
    }

    /** Removes tag from the stored tag set. */
    suspend fun removeTag(tag: String) {
        context.dataStore.edit { it[tagSet] = (it[tagSet] ?: emptySet()) - tag }
    }

    suspend fun saveFloat(value: Float) {
        b_2.z(context.dataStore, SetFloatPrefAction(value)::invoke)
    }

    companion object {
        /** The writers load the companion before each put; they read nothing from it. */
        val PREF_KEY: Companion get() = this

        // Access: lock, passcodes and PINs (ChannelEmitter).
        val APP_LOCK = booleanPreferencesKey("APP_LOCK")
        val APP_PASSCODE = stringPreferencesKey("APP_PASSCODE")
        val GUEST_PASSCODE = stringPreferencesKey("GUEST_PASSCODE")
        val KIDS_PASSCODE = stringPreferencesKey("KIDS_PASSCODE")
        val GENERATED_PASSCODE = stringPreferencesKey("GENERATED_PASSCODE")
        val ADULT_FILTER_SCHEMA = intPreferencesKey("ADULT_FILTER_SCHEMA")
        val LAST_CALENDAR_SCAN = longPreferencesKey("LAST_CALENDAR_SCAN")
        val POST_PIN_VERIFIED = booleanPreferencesKey("POST_PIN_VERIFIED")
        val LIST_PIN = stringPreferencesKey("LIST_PIN")
        val LIBRARY_ROOT = stringPreferencesKey("LIBRARY_ROOT")
        val ADULT_TV = booleanPreferencesKey("ADULT_TV")
        val SAVED_UNLOCK_REJECTED = booleanPreferencesKey("SAVED_UNLOCK_REJECTED")
        val RETRY_MAP = stringPreferencesKey("RETRY_MAP")
        val CHUNK_MAP = stringPreferencesKey("CHUNK_MAP")
        val RAW_PREFERENCE = stringPreferencesKey("RAW_PREFERENCE")
        val IMAGE_URI = stringPreferencesKey("IMAGE_URI")
        val UPDATE_STATS_JSON = stringPreferencesKey("UPDATE_STATS_JSON")

        // Player, live TV and app settings (ConfigFlowCollector).
        val volumeLevel = floatPreferencesKey("volumeLevel")
        val autoPlay = booleanPreferencesKey("autoPlay")
        val rememberPosition = booleanPreferencesKey("rememberPosition")
        val hardwareAcceleration = booleanPreferencesKey("hardwareAcceleration")
        val userAgent = stringPreferencesKey("userAgent")
        val lastChannel = stringPreferencesKey("lastChannel")
        val retryCount = intPreferencesKey("retryCount")
        val lastPlaylist = stringPreferencesKey("lastPlaylist")
        val parentalLock = booleanPreferencesKey("parentalLock")
        val lastCategory = stringPreferencesKey("lastCategory")
        val showEpg = booleanPreferencesKey("showEpg")
        val favoriteChannels = stringSetPreferencesKey("favoriteChannels")
        /** The saved channels that channelsFlow reads. */
        val CHANNELS = favoriteChannels
        val sortOrder = stringPreferencesKey("sortOrder")
        val autoUpdate = booleanPreferencesKey("autoUpdate")
        val updateInterval = longPreferencesKey("updateInterval")
        val hiddenGroups = stringPreferencesKey("hiddenGroups")
        /** The navigation order, its section ids comma-separated (writeNavOrder). */
        val NAV_ORDER = stringPreferencesKey("navOrder")
        val debugLogging = booleanPreferencesKey("debugLogging")
        val pipEnabled = booleanPreferencesKey("pipEnabled")
        val preferredLanguage = stringPreferencesKey("preferredLanguage")
        val darkTheme = booleanPreferencesKey("darkTheme")
        val aspectMode = stringPreferencesKey("aspectMode")
        val videoQuality = stringPreferencesKey("videoQuality")
        val audioQuality = stringPreferencesKey("audioQuality")
        val sourceUrl = stringPreferencesKey("sourceUrl")
        val sourceFilePath = stringPreferencesKey("sourceFilePath")
        /** The programme guide's URL or picked document. */
        val epgUrl = stringPreferencesKey("epgUrl")
        val serverAddress = stringPreferencesKey("serverAddress")
        val portalAddress = stringPreferencesKey("portalAddress")
        val backupSource = stringPreferencesKey("backupSource")
        /** The default profile id. */
        val selectedProfile = stringPreferencesKey("selectedProfile")
        val currentSource = stringPreferencesKey("currentSource")
        val notificationsEnabled = booleanPreferencesKey("notificationsEnabled")
        /** The live TV source type: "m3u", "xtream" or "local". */
        val playlistFormat = stringPreferencesKey("playlistFormat")
        val displayName = stringPreferencesKey("displayName")
        val searchQuery = stringPreferencesKey("searchQuery")

        // Settings that FilterFlow and FilteringCollector read.
        val primary = stringPreferencesKey("primary")
        val levelA = stringPreferencesKey("levelA")
        val levelB = stringPreferencesKey("levelB")
        val enabledA = booleanPreferencesKey("enabledA")
        val enabledB = booleanPreferencesKey("enabledB")
        val enabledC = booleanPreferencesKey("enabledC")
        val enabledD = booleanPreferencesKey("enabledD")
        val enabledE = booleanPreferencesKey("enabledE")
        val enabledF = booleanPreferencesKey("enabledF")
        val itemsA = stringPreferencesKey("itemsA")
        val itemsB = stringPreferencesKey("itemsB")
        val itemsC = stringPreferencesKey("itemsC")
        val itemsD = stringPreferencesKey("itemsD")
        val itemsE = stringPreferencesKey("itemsE")
        val itemsF = stringPreferencesKey("itemsF")
        val itemsG = stringPreferencesKey("itemsG")
        val itemsH = stringPreferencesKey("itemsH")
        val itemsI = stringPreferencesKey("itemsI")
        val itemsJ = stringPreferencesKey("itemsJ")
        val itemsK = stringPreferencesKey("itemsK")
        val itemsL = stringPreferencesKey("itemsL")
        val limitA = longPreferencesKey("limitA")
        val countA = longPreferencesKey("countA")
        /** The tag set that saveTag and removeTag change. */
        val tagSet = stringSetPreferencesKey("tagSet")
        val autoMode = stringPreferencesKey("autoMode")
        val timeoutA = longPreferencesKey("timeoutA")
        val timeoutB = longPreferencesKey("timeoutB")
        val fitMode = stringPreferencesKey("fitMode")
        val flagKey = booleanPreferencesKey("flagKey")

        // Keys of the set and clear writers (SetFloatPrefAction, SetStringPrefAction).
        val floatPrefKey = floatPreferencesKey("floatPrefKey")
        val stringPrefKey = stringPreferencesKey("stringPrefKey")
        val longPrefKey = longPreferencesKey("longPrefKey")
        val firstDependentKey = stringPreferencesKey("firstDependentKey")
        val secondDependentKey = stringPreferencesKey("secondDependentKey")
        val thirdDependentKey = stringPreferencesKey("thirdDependentKey")

        // Keys of the numbered writers (IntSendLambda, LongSendLambda, SetSendLambda, PairSendLambda).
        val INT_KEY_1 = intPreferencesKey("INT_KEY_1")
        /** How many downloads run at once: the downloads section's dropdown (ActionHandler 0) writes it through IntSendLambda 1. */
        val INT_KEY_2 = intPreferencesKey("MAX_CONCURRENT_DOWNLOADS")
        val LONG_KEY_1 = longPreferencesKey("LONG_KEY_1")
        val LONG_KEY_2 = longPreferencesKey("LONG_KEY_2")
        val LONG_KEY_3 = longPreferencesKey("LONG_KEY_3")
        val LONG_KEY_4 = longPreferencesKey("LONG_KEY_4")
        val SET_KEY_1 = stringSetPreferencesKey("SET_KEY_1")
        val SET_KEY_2 = stringSetPreferencesKey("SET_KEY_2")
        val STRING_KEY_1 = stringPreferencesKey("STRING_KEY_1")
        val STRING_KEY_2 = stringPreferencesKey("STRING_KEY_2")
        val STRING_KEY_3 = stringPreferencesKey("STRING_KEY_3")
        val STRING_KEY_4 = stringPreferencesKey("STRING_KEY_4")
        val PAIR_KEY_1 = stringPreferencesKey("PAIR_KEY_1")
        val PAIR_KEY_2 = stringPreferencesKey("PAIR_KEY_2")
        val PAIR_KEY_3 = stringPreferencesKey("PAIR_KEY_3")
        val PAIR_KEY_4 = stringPreferencesKey("PAIR_KEY_4")

        /** The flags that FlagLambda writes, by its index 0 to 14. */
        val FLAG_KEYS: List<Preferences.Key<Boolean>> = List(15) { booleanPreferencesKey("FLAG_KEY_$it") }

        /**
         * The string that PrefWriter writes for kind: 12 is the default profile id, 28 the layout
         * ("tv" or "mobile") that StartupTasks reads back (ChannelEmitter variant 4).
         */
        fun textKey(kind: Int): Preferences.Key<String> = when (kind) {
            12 -> selectedProfile
            28 -> GENERATED_PASSCODE
            else -> stringPreferencesKey("TEXT_KEY_$kind")
        }

        /**
         * The switch that ToggleSettingTask writes for kind: 9 the new-episode alerts (read by
         * newEpisodeNotificationsEnabled), 12 the update check at start-up, any other a flag.
         */
        fun toggleKey(kind: Int): Preferences.Key<Boolean> = when (kind) {
            9 -> notificationsEnabled
            12 -> autoUpdate
            else -> FLAG_KEYS[kind]
        }

        // Keys that only the flows above read.
        val XTREAM_USERNAME = stringPreferencesKey("XTREAM_USERNAME")
        val EASYNEWS_USERNAME = stringPreferencesKey("EASYNEWS_USERNAME")
        val EASYNEWS_PASSWORD = stringPreferencesKey("EASYNEWS_PASSWORD")
        val HIDE_SPECIALS = booleanPreferencesKey("HIDE_SPECIALS")
        val HIDE_WATCHED = booleanPreferencesKey("HIDE_WATCHED")
        val SYNC_ENABLED = booleanPreferencesKey("SYNC_ENABLED")
        val NETWORK_ENABLED = booleanPreferencesKey("NETWORK_ENABLED")
        val LOADING = booleanPreferencesKey("LOADING")
        val BANNER = stringPreferencesKey("BANNER")
        val DEFAULT_SORT = stringPreferencesKey("DEFAULT_SORT")
        val REFRESH_ON_SEARCH = booleanPreferencesKey("REFRESH_ON_SEARCH")
        val REFRESH_MOVIES = booleanPreferencesKey("REFRESH_MOVIES")
        val MAX_CONCURRENT_DOWNLOADS = INT_KEY_2
        val DOWNLOAD_LOCATION = stringPreferencesKey("DOWNLOAD_LOCATION")
    }
}

/** Stores the navigation order that ConfigKeys.navOrder reads back. */
fun writeNavOrder(prefs: androidx.datastore.preferences.core.MutablePreferences, order: List<String>) {
    prefs[ConfigKeys.NAV_ORDER] = order.joinToString(",")
}
