/*
 * Exposes profile lists, the active profile, a loading flag and the stored default profile id as
 * flows for the profile screen, and tries to select the default profile as soon as it is created.
 * The two settings flows are shared eagerly in viewModelScope, so they hold a value from
 * construction onward. Switching profiles runs ProfileSessionTask in viewModelScope with the given
 * credentials and success callback. The profile picker's actions (select, add, move, default,
 * delete, online sign-in and sign-up) go to ProfileManager; sign-in errors land in state.
 */
package app.coroutine2

import android.content.Context
import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.account.ProfileSessionTask
import app.flow.ConfigKeys
import app.flow.PrefWriter
import app.flow.dataStore
import app.db.entity.Profile
import app.logging.AppLogger
import app.profile.ProfileManager
import app.profile.ProfileRepository
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class ProfileViewModel2(
    val profileManager: ProfileManager,
    private val profileRepository: ProfileRepository,
    val appState: ConfigKeys,
    private val appContext: Context
) : ViewModel() {

    val profiles = profileManager.profileList
    val currentProfile = profileManager.activeProfile
    val profileList = profileRepository.profileListFlow
    val loading = profileManager.currentUserFlow
    /**
     * Starts at false and then follows loadingFlow for as long as the view model lives.
     */
    val isLoading: StateFlow<Boolean> = appState.loadingFlow.stateIn(scope = viewModelScope, started = SharingStarted.Eagerly, initialValue = false)
    val selectedProfile: StateFlow<Any?> = appState.defaultProfileIdFlow.stateIn(scope = viewModelScope, started = SharingStarted.Eagerly, initialValue = null)

    internal val _state = MutableStateFlow(ProfileUiState())
    val state = _state.asStateFlow()

    private val _showSetupPrompt = MutableStateFlow(false)
    val showSetupPrompt: StateFlow<Boolean> = _showSetupPrompt.asStateFlow()

    init {
        viewModelScope.launch {
            autoSelectProfile()
        }
    }

    /** Suspends autoSelectProfile on the given continuation, as its compiled continuation does. */
    internal fun autoSelectProfile(continuation: NtvRepoContinuation): Any? =
        (suspend { autoSelectProfile() } as suspend () -> Any?).startCoroutineUninterceptedOrReturn(continuation)

    /**
     * Reads only the first stored default id and returns true only when a loaded profile has that
     * id and is selected. A null id returns false without loading profiles. An id with no matching
     * profile triggers a settings edit and returns false, so the picker is shown.
     */
    suspend fun autoSelectProfile(): Boolean {
        val defaultId = appState.defaultProfileIdFlow.first() as String?
        if (defaultId == null) {
            return false
        }
        val profileList = profileManager.loadProfiles()
        val profile = profileList.firstOrNull { it.id == defaultId }
        if (profile != null) {
            profileManager.selectProfile(profile)
            Log.i("Profile", "auto-selected default profile '${profile.name}'")
            AppLogger.write("I", "Profile", "auto-selected default profile '${profile.name}'")
            return true
        } else {
            android.support.v4.media.session.b_2.z(appState.context.dataStore, PrefWriter(12, null, null))
            Log.i("Profile", "default profile $defaultId no longer exists \u2014 showing picker")
            AppLogger.write("I", "Profile", "default profile $defaultId no longer exists \u2014 showing picker")
            return false
        }
    }

    /**
     * Returns at once, and the session task runs later in viewModelScope and is cancelled along
     * with it. onSuccess is passed through to the task unchanged.
     */
    fun switchProfile(profileId: String, password: String, pinHash: String, pinSalt: String?, onSuccess: () -> Unit) {
        viewModelScope.launch {
            ProfileSessionTask(this@ProfileViewModel2, profileId, password, pinHash, pinSalt, onSuccess).invokeSuspend()
        }
    }

    fun loadProfiles() {
        viewModelScope.launch { profileManager.loadProfiles() }
    }

    /** Makes the listed profile with this id the active one at once. */
    fun selectProfile(id: String) {
        profiles.value.firstOrNull { it.id == id }?.let { profileManager.selectProfile(it) }
    }

    fun addProfile(name: String) {
        viewModelScope.launch { profileManager.createProfile(name, "avatar_1") }
    }

    /** A negative delta moves the profile one place earlier, a positive one one place later. */
    fun moveProfile(id: String, delta: Int) {
        val profile = profiles.value.firstOrNull { it.id == id } ?: return
        viewModelScope.launch {
            if (delta < 0) profileManager.moveProfileUp(profile) else if (delta > 0) profileManager.moveProfileDown(profile)
        }
    }

    /** Stores the profile as the default one; choosing the current default again clears it. */
    fun setDefaultProfile(id: String) {
        val profile = profiles.value.firstOrNull { it.id == id } ?: return
        viewModelScope.launch { androidx.lifecycle.j0_2(this@ProfileViewModel2, profile, 18).invoke(this) }
    }

    fun deleteProfile(id: String) {
        val profile = profiles.value.firstOrNull { it.id == id } ?: return
        viewModelScope.launch { profileManager.deleteProfile(profile) }
    }

    /** Signs in online; the account's profile (targetId's, when given) becomes active before onSuccess. */
    fun signIn(email: String, password: String, targetId: String?, onSuccess: () -> Unit) {
        online(onSuccess) { profileManager.loginOnline(email, password, android.os.Build.MODEL, targetId) }
    }

    fun signUp(name: String, email: String, password: String, targetId: String?, onSuccess: () -> Unit) {
        online(onSuccess) { profileManager.registerOnline(name, email, password, android.os.Build.MODEL, targetId) }
    }

    private fun online(onSuccess: () -> Unit, call: suspend () -> Pair<Profile?, String?>) {
        _state.value = _state.value.copy(isLoading = true, errorMessage = null)
        viewModelScope.launch {
            val (profile, error) = call()
            _state.value = _state.value.copy(isLoading = false, errorMessage = error)
            if (profile != null) {
                profileManager.selectProfile(profile)
                onSuccess()
            }
        }
    }

    fun dismissSetupPrompt() {
        _showSetupPrompt.value = false
    }
}
