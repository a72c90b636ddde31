/*
 * Keeps the app's profiles in a database table and publishes them through two state flows: the
 * ordered profile list and the currently active profile. Every change writes to the profile store
 * first and then calls loadProfiles, which re-reads the table and republishes the list. Online
 * sign-in and registration call the auth API and either create a new online profile or convert an
 * existing local one. Refreshing an online profile that the server rejects with 401 goes through
 * validateProfileSession. That method runs under a mutex, wipes the profile's data from six local
 * sources and deletes the profile. All background work runs on an IO scope with a SupervisorJob,
 * so one failed launch does not cancel the others.
 */
package app.profile

import app.db.query.AvatarLocalDataSource
import app.db.query.CacheSource
import app.db.query.HistoryRepository
import app.db.query.ProfileDao
import app.db.query.RetryLocalDataSource
import app.db.query.SessionLocalDataSource
import app.db.query.SyncEvents
import app.logging.AppLogger
import app.db.entity.Profile
import app.network.ApiResponse
import com.google.gson.Gson
import java.net.UnknownHostException
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.sync.withLock

/**
 * Manages local profile storage and switching (offline + online accounts).
 */
class ProfileManager(
    private val profileStore: ProfileDao,
    private val authApi: AuthApi,
    private val sessionSource: SessionLocalDataSource,
    private val cacheStore: CacheSource,
    private val historyRepo: HistoryRepository,
    private val avatarSource: AvatarLocalDataSource,
    private val syncManager: SyncEvents,
    private val retrySource: RetryLocalDataSource,
) {
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    /**
     * Set by selectProfile and convertToOnlineProfile. It is cleared when the active profile is
     * deleted or invalidated, and replaced with the updated copy after saves and refreshes of the
     * same id.
     */
    private val _activeProfile = MutableStateFlow<Profile?>(null)
    val activeProfile: StateFlow<Profile?> = _activeProfile.asStateFlow()
    /**
     * Always holds the last result of loadProfiles, so it reflects the store only after a mutation
     * has called loadProfiles.
     */
    private val _profileList = MutableStateFlow<List<Profile>>(emptyList())
    val profileList: StateFlow<List<Profile>> = _profileList.asStateFlow()

    /** The last profile whose session was invalidated and removed. */
    private val _currentUser = MutableStateFlow<ItemClickHandler?>(null)

    companion object {
        /** Derive avatar URL from channel API data. Priority: primary avatar URL > secondary avatar URL > fallback. */
        private fun resolveAvatarUrl(channel: ChannelState, fallback: String? = null): String? {
            // Blank or whitespace-only values fall through to the next source. A value already
            // starting with "http" is kept as is. Any other value is treated as a path on the
            // service base URL, for example "avatars/a.png" gets "/" inserted before it and
            // "/avatars/a.png" is appended unchanged.
            val primary = channel.avatarUrl?.trim()
            if (!primary.isNullOrBlank()) {
                return if (primary.startsWith("http")) primary
                else "https://service.example" + (if (primary.startsWith("/")) "" else "/") + primary
            }
            val legacy = channel.avatarFallback?.trim()
            if (!legacy.isNullOrBlank()) {
                return if (legacy.startsWith("http")) legacy
                else "https://service.example" + (if (legacy.startsWith("/")) "" else "/") + legacy
            }
            // Used when neither channel field is usable. A blank fallback also yields null, so the
            // caller's stored avatar URL survives only when it has content.
            return fallback?.trim()?.takeIf { it.isNotBlank() }
        }

        /** Maps internal/network exceptions to a short message safe to show in the UI. */
        fun toErrorMessage(e: Exception): String {
            val msg = e.message ?: ""
            // These checks run before the unknown-host check, so a resolver failure whose message
            // shows a blocked address gets the network-blocking text rather than the generic
            // offline text.
            if (msg.contains("/127.0.0.1") || msg.contains("blocked by this network") || msg.contains("0.0.0.0")) {
                return "This network is blocking service.example. Turn off DNS filtering on your router, or use a different network / DNS (e.g. 1.1.1.1), then try again."
            }
            if (e is UnknownHostException || msg.contains("Unable to resolve host")) {
                return "Can't reach service.example. Check this device's internet connection and try again."
            }
            // Any other exception shows its own message, or "Connection failed" when the message
            // is null or blank.
            return msg.ifBlank { "Connection failed" }
        }
    }
    /**
     * Only validateProfileSession takes this lock, so concurrent invalidations of profiles are
     * serialized, but other mutations are not.
     */
    private val mutex = kotlinx.coroutines.sync.Mutex()
    val currentUserFlow: StateFlow<ItemClickHandler?> = _currentUser.asStateFlow()

    init {
        // Runs asynchronously, so profileList may still be empty for a moment right after
        // construction.
        scope.launch {
            loadProfiles()
        }
    }

    /** Load profiles from Room, creating the default profile when there are none. */
    suspend fun loadProfiles(): List<Profile> {
        var profiles = profileStore.getProfiles()
        // An empty table is never published. A profile with the fixed id "default_profile" is
        // inserted, and that same id is returned by getActiveProfileId when no profile is active.
        // This also happens after the last profile is deleted.
        if (profiles.isEmpty()) {
            val defaultProfile = Profile(
                id = "default_profile",
                name = "Main Profile",
                avatarIcon = "avatar_1",
                isOnlineAccount = false,
            )
            profileStore.insertProfile(defaultProfile)
            profiles = listOf(defaultProfile)
        }
        _profileList.value = profiles
        return profiles
    }

    /** Create a new profile and add to store. Returns the created profile. */
    suspend fun createProfile(name: String, avatarKey: String): Profile {
        val profiles = profileStore.getProfiles()
        // New profiles are appended at the end, for example three stored profiles give the new one
        // sortOrder 3.
        val newProfile = Profile(
            id = UUID.randomUUID().toString(),
            name = name,
            avatarIcon = avatarKey,
            isOnlineAccount = false,
            displayOrder = profiles.size,
        )
        profileStore.insertProfile(newProfile)
        loadProfiles()
        return newProfile
    }

    /**
     * Delete a profile: clears its local data and removes it completely from the app.
     */
    suspend fun deleteProfile(profile: Profile) {
        // Local data is wiped before the profile row is removed. Wipe errors are only logged, so
        // the row is deleted even when a wipe step fails.
        wipeProfileData(profile.id)
        profileStore.deleteProfileSuspending(profile.id)
        if (_activeProfile.value?.id == profile.id) {
            _activeProfile.value = null
        }
        loadProfiles()
    }

    /** Returns the currently active profile's id, or "default_profile" if no profile is selected. */
    fun getActiveProfileId(): String {
        return _activeProfile.value?.id ?: "default_profile"
    }

    /** The active profile's id, as the bundles read it. */
    fun profileId(): String = getActiveProfileId()

    /** Flow of the currently active profile. */
    fun getActiveProfileFlow(): StateFlow<Profile?> = activeProfile

    /**
     * Removes an online profile whose session was rejected by the server, together with its local data.
     * Does nothing if this profile was the last one invalidated or is no longer stored.
     */
    suspend fun validateProfileSession(profile: Profile) {
        mutex.withLock {
            // Skips a profile that was already invalidated, so repeated 401 responses for the same
            // profile, for example from refreshOnlineProfiles and selectProfile, do the cleanup
            // only once. A profile stored again under that id with the same token is not skipped.
            val stored = profileStore.getProfileSuspending(profile.id)
            if (_currentUser.value?.id == profile.id && stored?.accountToken != profile.accountToken) return
            
            val channelId = profile.id
            // Stops if the profile was already deleted elsewhere, leaving _currentUser unchanged.
            if (stored == null) return
            val msg = "Session invalid for profile '${profile.name}' (id=$channelId) — removing local profile and data"
            android.util.Log.i("ProfileManager", msg)
            AppLogger.log("I", "ProfileManager", msg)

            wipeProfileData(channelId)
            profileStore.deleteProfileSuspending(profile.id)

            if (_activeProfile.value?.id == profile.id) {
                _activeProfile.value = null
            }
            loadProfiles()
            // Recorded last, only after the cleanup and the reload have finished. Collectors of
            // currentUserFlow therefore see it after the profile has left profileList.
            _currentUser.value = ItemClickHandler(id = profile.id, displayName = profile.name)
        }
    }

    /**
     * Turns the local profile with id [existingProfileId] into an online profile for [channel]
     * signed in with [token]. Creates the profile under that id if it isn't stored.
     */
    suspend fun convertToOnlineProfile(existingProfileId: String, token: String, channel: ChannelState): Profile {
        val existing = profileStore.getProfileSuspending(existingProfileId)
        // The avatar URL is resolved before the base profile is chosen, so the stored avatar URL
        // of an existing profile acts as the fallback.
        val avatarUrl = resolveAvatarUrl(channel, existing?.avatarUrl)
        // When no profile has this id, one is created under the given id instead of failing. Its
        // name defaults to the channel name or "Main Profile".
        val base = existing ?: Profile(
            id = existingProfileId,
            name = channel.name ?: "Main Profile",
        )
        // Name priority is channel name, then the existing name, then "Main Profile". onlineId
        // uses channel.avatarPath and otherwise keeps the existing onlineId.
        val updated = base.copy(
            name = channel.name ?: existing?.name ?: "Main Profile",
            avatarIcon = "avatar_online",
            avatarUrl = avatarUrl,
            isOnlineAccount = true,
            accountEmail = channel.avatarPath ?: existing?.accountEmail,
            accountToken = token,
        )
        profileStore.insertProfile(updated)
        // The converted profile becomes active only when it already was active or nothing was
        // active, so converting a background profile does not switch the user.
        if (_activeProfile.value?.id == updated.id || _activeProfile.value == null) {
            _activeProfile.value = updated
        }
        loadProfiles()
        return updated
    }

    /**
     * Performs an online login through the auth API, and on success either
     * converts the local profile whose id equals [existingProfileId] into an
     * online profile (if provided) or creates a brand new online profile.
     * Returns a pair of `(profile, errorMessage)`.
     */
    suspend fun loginOnline(
        login: String,
        password: String,
        deviceName: String,
        existingProfileId: String?,
    ): Pair<Profile?, String?> {
        try {
            val body: Map<String, Any> = mapOf(
                "login" to login,
                "password" to password,
                "device_name" to deviceName,
            )
            val response = authApi.login(body)
            val result = response.data
            // A non-success HTTP status or an empty body takes the error-body message. If that is
            // missing, it falls back to "Server error (code)", for example "Server error (500)".
            if (!response.response.isSuccessful || result == null) {
                val msg = extractErrorMessage(response) ?: "Server error (${response.response.code()})"
                return null to msg
            }
            val token = result.token
            val channel = result.channel
            // A successful response without a token or channel counts as failed credentials and
            // uses the server's errorMessage when present.
            if (token.isNullOrEmpty() || channel == null) {
                return null to (result.errorMessage ?: "Invalid credentials")
            }

            // A null or empty id means a new profile is created instead of converting one.
            if (!existingProfileId.isNullOrEmpty()) {
                return convertToOnlineProfile(existingProfileId, token, channel) to null
            }

            // A newly created online profile is stored but not made active. The caller has to call
            // selectProfile.
            val newProfile = Profile(
                id = UUID.randomUUID().toString(),
                name = channel.name ?: login,
                avatarIcon = "avatar_online",
                avatarUrl = resolveAvatarUrl(channel),
                isOnlineAccount = true,
                accountEmail = channel.avatarPath ?: login,
                accountToken = token,
            )
            profileStore.insertProfile(newProfile)
            loadProfiles()
            return newProfile to null
        } catch (e: Exception) {
            if (e is kotlinx.coroutines.CancellationException) throw e
            AppLogger.logError("ProfileManager", "loginOnlineProfile failed", e)
            return null to toErrorMessage(e)
        }
    }

    /**
     * Performs an online registration through the auth API, and on success
     * either converts the local profile whose id equals [existingProfileId] into
     * an online profile (if provided) or creates a brand new online profile.
     * Returns a pair of `(profile, errorMessage)`.
     */
    suspend fun registerOnline(
        username: String,
        email: String,
        password: String,
        deviceName: String,
        existingProfileId: String?,
    ): Pair<Profile?, String?> {
        try {
            val body: Map<String, Any> = mapOf(
                "username" to username,
                "email" to email,
                "password" to password,
                "device_name" to deviceName,
            )
            val response = authApi.register(body)

            val network = response.data
            if (!response.response.isSuccessful || network == null) {
                val msg = extractErrorMessage(response) ?: "Server error (${response.response.code()})"
                return null to msg
            }

            val token = network.token
            val channel = network.channel
            // Mirrors loginOnline, but the fallback message is "Registration failed", and onlineId
            // falls back to the email instead of the login.
            if (token.isNullOrEmpty() || channel == null) {
                return null to (network.errorMessage ?: "Registration failed")
            }

            // Convert the given local profile in place, as loginOnline does
            if (!existingProfileId.isNullOrEmpty()) {
                return convertToOnlineProfile(existingProfileId, token, channel) to null
            }

            val newProfile = Profile(
                id = UUID.randomUUID().toString(),
                name = channel.name ?: username,
                avatarIcon = "avatar_online",
                avatarUrl = resolveAvatarUrl(channel),
                isOnlineAccount = true,
                accountEmail = channel.avatarPath ?: email,
                accountToken = token,
            )
            profileStore.insertProfile(newProfile)
            loadProfiles()
            return newProfile to null
        } catch (e: Exception) {
            if (e is kotlinx.coroutines.CancellationException) throw e
            AppLogger.logError("ProfileManager", "registerOnlineProfile failed", e)
            return null to toErrorMessage(e)
        }
    }

    /** Select an existing profile as the active profile. */
    fun selectProfile(profile: Profile) {
        AppLogger.log("D", "ProfileManager", "Selected profile: ${profile.name} (id=${profile.id}, online=${profile.isOnlineAccount})")
        // The switch is immediate. The server refresh happens afterwards and, if the profile is
        // still active, replaces it with the refreshed copy.
        _activeProfile.value = profile
        
        // Fetch latest user details (like avatar) if online
        if (profile.isOnlineAccount && !profile.accountToken.isNullOrEmpty()) {
            scope.launch {
                refreshProfileUser(profile)
            }
        }
    }

    /**
     * Fetches the latest user info from the server and updates the local profile avatar/details.
     * On 401, invalidates the session and wipes profile data.
     *
     * @return The updated profile, or the original if refresh failed.
     */
    suspend fun refreshProfileUser(profile: Profile): Profile {
        // Offline profiles and profiles without a token are returned unchanged without a network
        // call.
        val token = profile.accountToken ?: return profile
        if (!profile.isOnlineAccount) return profile

        return try {
            val response = authApi.me("Bearer $token")
            // A success without channel data leaves the stored profile untouched.
            if (response.response.isSuccessful) {
                val channelInfo = response.data?.channel
                if (channelInfo != null) {
                    val updated = profile.copy(
                        name = channelInfo.name ?: profile.name,
                        avatarUrl = resolveAvatarUrl(channelInfo, profile.avatarUrl),
                        accountEmail = channelInfo.avatarPath ?: profile.accountEmail,
                    )
                    // Overwrites the stored row with the refreshed copy. The row is found by id,
                    // which insertProfile is also used for in saveProfile.
                    profileStore.insertProfile(updated)
                    if (_activeProfile.value?.id == updated.id) {
                        _activeProfile.value = updated
                    }
                    loadProfiles()
                    updated
                } else {
                    profile
                }
            } else if (response.response.code() == 401) {
                val msg = "me.php 401 for profile '${profile.name}' — invalidating session"
                android.util.Log.i("ProfileManager", msg)
                AppLogger.log("I", "ProfileManager", msg)
                // After invalidation the original profile object is still returned, even though it
                // has been deleted from the store.
                validateProfileSession(profile)
                profile
            } else {
                profile
            }
        } catch (e: Exception) {
            AppLogger.logError("ProfileManager", "refreshProfileUser failed", e)
            profile
        }
    }

    /** Refresh all online profiles by fetching the latest user info for each and updating their local data. */
    suspend fun refreshOnlineProfiles() {
        // Profiles are read fresh from the store and refreshed one after another. A 401 on one
        // only removes that profile and the loop continues.
        val onlineProfiles = profileStore.getProfiles().filter { it.isOnlineAccount && !it.accountToken.isNullOrEmpty() }
        for (profile in onlineProfiles) {
            try {
                refreshProfileUser(profile)
            } catch (e: Exception) {
                AppLogger.logError("ProfileManager", "Failed to refresh profile ${profile.name}", e)
            }
        }
    }

    /** Persist changes to a profile. */
    suspend fun saveProfile(profile: Profile) {
        // Save the changed profile; if it's the active one, update state
        profileStore.insertProfile(profile)
        if (_activeProfile.value?.id == profile.id) {
            _activeProfile.value = profile
        }
        // Reloading republishes the list so a changed name or sort order shows up in profileList.
        loadProfiles()
    }

    /** Move profile up in sort order. */
    suspend fun moveProfileUp(profile: Profile) {
        val profiles = profileStore.getProfiles()
        // Sort order is rewritten from list positions, not from stored sortOrder values. For
        // example, moving the profile at index 2 gives it sortOrder 1 and gives the profile at
        // index 1 sortOrder 2.
        val index = profiles.indexOfFirst { it.id == profile.id }
        // Returns for the first profile (index 0) and for a profile not in the store (-1).
        if (index <= 0) return

        val prev = profiles[index - 1]
        // Swap sortOrder
        val updatedProfile = profile.copy(displayOrder = index - 1)
        val updatedPrev = prev.copy(displayOrder = index)
        profileStore.insertProfile(updatedProfile)
        profileStore.insertProfile(updatedPrev)
        loadProfiles()
    }

    /** Move profile down in sort order. */
    suspend fun moveProfileDown(profile: Profile) {
        val profiles = profileStore.getProfiles()
        val index = profiles.indexOfFirst { it.id == profile.id }
        // Returns when the profile is missing or already last, for example index 2 of three
        // profiles, since lastIndex is 2.
        if (index < 0 || index >= profiles.lastIndex) return

        val next = profiles[index + 1]
        // Swap sortOrder
        val updatedProfile = profile.copy(displayOrder = index + 1)
        val updatedNext = next.copy(displayOrder = index)
        profileStore.insertProfile(updatedProfile)
        profileStore.insertProfile(updatedNext)
        loadProfiles()
    }

    /**
     * Reads the error body as JSON in the LoginResponse shape and uses its errorMessage. An empty
     * body, invalid JSON or a blank message yields null, so callers fall back to the status-code
     * message.
     */
    private fun extractErrorMessage(response: ApiResponse<LoginResponse>): String? {
        return try {
            val raw = response.errorBody?.string()
            if (!raw.isNullOrBlank()) {
                val parsed = Gson().fromJson(raw, LoginResponse::class.java)
                parsed?.errorMessage?.takeIf { it.isNotBlank() }
            } else null
        } catch (_: Exception) {
            null
        }
    }

    /**
     * Clears playback progress, cached entries, history, favourites, sync events and failed retry
     * items for the profile id. All six steps share one try, so a failure stops the remaining
     * steps, and the error is logged rather than rethrown.
     */
    private suspend fun wipeProfileData(channelId: String) {
        try {
            sessionSource.wipePlaybackProgressSuspending(channelId)
            cacheStore.wipeHeroCacheEntriesSuspending(channelId)
            historyRepo.deleteHistoryForChannelSuspending(channelId)
            avatarSource.deleteFavouritesForProfileSuspending(channelId)
            syncManager.deleteEventsForProfileSuspending(channelId)
            retrySource.clearFailedItemsForProfileSuspending(channelId)
        } catch (e: Exception) {
            AppLogger.logError("ProfileManager", "wipeProfileData failed for $channelId", e)
        }
    }
}
