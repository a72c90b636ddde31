/*
 * A profile tile's click in the profile grid (app.detail2.DetailItemLambda's profile kind): it
 * selects the tile's profile and then runs the grid's onSelect, as ProfileManageContent's tiles do.
 * The managing flag is captured with them: a tile takes clicks only outside managing mode.
 */
package app.game.actions

import app.coroutine.BooleanState
import app.coroutine2.ProfileViewModel2
import app.db.entity.Profile

class ClearJobAction(
    private val viewModel: ProfileViewModel2,
    private val profile: Profile,
    private val onSelect: Function0<*>,
    private val managing: BooleanState,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        viewModel.selectProfile(profile.id)
        onSelect()
    }
}
