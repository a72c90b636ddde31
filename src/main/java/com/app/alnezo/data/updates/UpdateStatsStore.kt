/*
 * Keeps new-episode baselines as one JSON document in preferences, mapping profile id to show id
 * to NewEpisodeBaseline. Each write reads the whole document, changes one profile's map and writes
 * everything back. The mutex serializes these read-modify-write cycles so that concurrent saves
 * and merges don't drop each other's changes.
 */
package com.app.alnezo.data.updates

import androidx.datastore.preferences.core.edit
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import app.flow.ConfigKeys
import app.flow.getDataStore2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import app.profile.ProfileManager

/**
 * Per-profile store of library new-episode baselines.
 * acknowledged is the episode count the user has seen or acknowledged.
 * observed is the highest count recorded for the show.
 */
class UpdateStatsStore(
    private val prefs: ConfigKeys,
    private val profileManager: ProfileManager
) {

    private val gson = Gson()
    /**
     * The TypeToken keeps the nested generic type so Gson builds maps of NewEpisodeBaseline
     * instead of untyped maps.
     */
    private val type = object : TypeToken<Map<String, Map<String, NewEpisodeBaseline>>>() {}.type
    /**
     * Kotlin's Mutex is not reentrant, so none of the locked methods may call another while
     * holding it.
     */
    private val mutex = Mutex()

    private fun currentProfileKey(): String = profileManager.getActiveProfileId()

    val activeProfileId: String get() = currentProfileKey()

    fun decode(json: String?) = parseStore(json)

    /** Parses the stored JSON; blank or unreadable input yields an empty map. */
    fun parseStore(json: String?): Map<String, Map<String, NewEpisodeBaseline>> {
        if (json.isNullOrBlank()) return emptyMap()
        return try {
            gson.fromJson(json, type) ?: emptyMap()
        } catch (_: Exception) {
            emptyMap()
        }
    }

    /** Observe active-profile counts. */
    fun observeChanges(): Flow<Map<String, NewEpisodeBaseline>> =
        prefs.changes.map {
            // The active profile is read on each emission, so after a profile switch the next
            // change yields the new profile's map.
            parseStore(it)[currentProfileKey()] ?: emptyMap()
        }

    /** The slugs of the active profile's anime that have episodes beyond the acknowledged count. */
    fun observeUpdates(): Flow<List<String>> = observeChanges().map { entries ->
        entries.filter { (key, b) -> key.startsWith("anime:") && b.observed > b.acknowledged }.keys.map { it.removePrefix("anime:") }
    }

    /**
     * Persist one check result.
     * acknowledged and observed never go below their stored values.
     * seasons and status update only when provided.
     */
    suspend fun saveRecord(
        showId: String,
        count: Int,
        seasons: Int? = null,
        status: String? = null,
        profileId: String = currentProfileKey()
    ): Unit = mutex.withLock {
        // Zero or negative counts leave the store untouched.
        if (count <= 0) return@withLock

        val all = parseStore(prefs.readStatsJson()).toMutableMap()
        val perProfile = all[profileId]?.toMutableMap() ?: mutableMapOf()
        val existing = perProfile[showId]
        // Example: stored acknowledged 5 and observed 8, then count 7, gives acknowledged 7 and
        // observed 8. checkedAt is always carried over, or is 0 for a new show.
        perProfile[showId] = NewEpisodeBaseline(

            acknowledged = maxOf(count, existing?.acknowledged ?: 0),
            observed = maxOf(count, existing?.observed ?: 0),
            seasons = seasons ?: (existing?.seasons ?: 0),
            checkedAt = existing?.checkedAt ?: 0L,
            status = status ?: existing?.status
        )
        all[profileId] = perProfile
        val json = gson.toJson(all, type)
        // The whole document is replaced, so other profiles survive only because they were parsed
        // into all first.
        getDataStore2(prefs.context).edit { it[ConfigKeys.UPDATE_STATS_JSON] = json }
    }

    /** Records count as the show's seen episode count, as adding an anime to the library does for "anime:<id>". */
    suspend fun track(showId: String, count: Int) = saveRecord(showId, count)

    /**
     * Merge baselines into a profile.
     * Keep higher acknowledged counts.
     * All other fields come from the incoming entry.
     */
    suspend fun mergeEntries(profileId: String, entries: Map<String, NewEpisodeBaseline>): Unit = mutex.withLock {
        val all = parseStore(prefs.readStatsJson()).toMutableMap()
        val perProfile = all[profileId]?.toMutableMap() ?: mutableMapOf()
        entries.forEach { (showId, incoming) ->
            val existing = perProfile[showId]
            // Example: stored acknowledged 10 and incoming 6 with observed 12 give acknowledged 10
            // and observed 12.
            val merged = if (existing == null) incoming else incoming.copy(
                acknowledged = maxOf(existing.acknowledged, incoming.acknowledged)
            )
            perProfile[showId] = merged
        }
        all[profileId] = perProfile
        val json = gson.toJson(all, type)
        getDataStore2(prefs.context).edit { it[ConfigKeys.UPDATE_STATS_JSON] = json }
    }

    /** Entries stored for one profile. */
    suspend fun loadEntries(profileId: String): Map<String, NewEpisodeBaseline> = mutex.withLock {
        // Holding the lock makes the read wait for any save or merge in progress.
        parseStore(prefs.readStatsJson())[profileId] ?: emptyMap()
    }
}
