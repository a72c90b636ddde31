/*
 * The settings' account block (ComposeSectionLambda 4 and 5): the active profile's state, the state
 * of its sync, moving a local profile to a new online account (submit: the account's username,
 * email and password, through ProfileManager.registerOnline, which links the profile in place), and
 * syncing a linked profile with its account by hand (syncNow: the account's user read again).
 */
package data

import android.os.Build
import app.db.entity.Profile
import app.profile.ProfileManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import profile.ProfileState
import sync.AutoSyncOn
import sync.SyncFailedState
import sync.SyncState
import sync.SyncedState
import sync.SyncingState

class NtvFetchRepo(private val profiles: ProfileManager, private val scope: CoroutineScope) {
    val profile: StateFlow<ProfileState?> =
        profiles.activeProfile.map { it?.let(::ProfileState) }.stateIn(scope, SharingStarted.Eagerly, profiles.activeProfile.value?.let(::ProfileState))

    val syncState = MutableStateFlow<SyncState>(AutoSyncOn)

    /** Registers the account and links the profile with id profileId to it; onResult gets the linked profile or the error. */
    fun submit(username: String, email: String, password: String, profileId: String?, onResult: (Profile?, String?) -> Unit) {
        scope.launch {
            val (linked, error) = profiles.registerOnline(username.trim(), email.trim(), password, Build.MODEL ?: "Android", profileId)
            withContext(Dispatchers.Main) { onResult(linked, error) }
        }
    }

    fun syncNow() {
        val active = profiles.activeProfile.value ?: return
        scope.launch {
            syncState.value = SyncingState
            profiles.refreshProfileUser(active)
            // The account refuses an expired session, and the profile is then no longer stored.
            val linked = profiles.profileList.value.any { it.id == active.id && it.isOnlineAccount }
            syncState.value = if (linked) SyncedState else SyncFailedState("session expired")
        }
    }
}
