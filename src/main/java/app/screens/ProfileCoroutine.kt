/*
 * The profile dialog's confirmation (app.core.DispatchTask kind 11): the profile the dialog holds
 * is deleted through the profile manager, in the view model's scope.
 */
package app.screens

import app.coroutine2.ProfileViewModel2
import app.db.entity.Profile
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class ProfileCoroutine(
    private val viewModel: ProfileViewModel2,
    private val profile: Profile,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
    @Suppress("unused") private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.profileManager.deleteProfile(profile)
    }
}
