/*
 * A managed profile tile's buttons in the profile grid (app.detail2.DetailItemLambda's profile
 * kind), by kind: 0 moves the profile one place left, 1 one place right, 2 makes it the default
 * profile, as ProfileManageContent's tiles do.
 */
package app.game.actions

import app.coroutine2.ProfileViewModel2
import app.db.entity.Profile

class LaunchGameAction(private val viewModel: ProfileViewModel2, private val profile: Profile, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> viewModel.moveProfile(profile.id, -1)
            1 -> viewModel.moveProfile(profile.id, 1)
            else -> viewModel.setDefaultProfile(profile.id)
        }
    }
}
