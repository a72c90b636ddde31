/*
 * Switches the app to a profile. A profile with a PIN (pinHash given) opens only when the entered
 * PIN, salted with pinSalt, hashes (SHA-256, hex) to pinHash; otherwise the view model's state
 * shows the error and the profile stays closed. On success the profile becomes the active one and
 * onSuccess runs.
 */
package app.account

import app.coroutine2.ProfileViewModel2
import java.security.MessageDigest

class ProfileSessionTask(
    private val owner: ProfileViewModel2,
    private val profileId: String,
    private val password: String,
    private val pinHash: String,
    private val pinSalt: String?,
    private val onSuccess: () -> Unit,
) {
    suspend fun invokeSuspend() {
        val state = owner._state
        if (pinHash.isNotBlank() && !hash(pinSalt.orEmpty() + password).equals(pinHash, ignoreCase = true)) {
            state.value = state.value.copy(isLoading = false, errorMessage = "Wrong PIN")
            return
        }
        state.value = state.value.copy(isLoading = true, errorMessage = null)
        val profile = owner.profileManager.loadProfiles().firstOrNull { it.id == profileId }
        if (profile == null) {
            state.value = state.value.copy(isLoading = false, errorMessage = "Profile not found")
            return
        }
        owner.profileManager.selectProfile(profile)
        state.value = state.value.copy(isLoading = false)
        onSuccess()
    }

    companion object {
        fun hash(text: String): String =
            MessageDigest.getInstance("SHA-256").digest(text.toByteArray()).joinToString("") { "%02x".format(it) }
    }
}
