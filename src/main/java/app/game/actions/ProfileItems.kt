/*
 * ProfileScreenKt's profile tile under the name that the profile grid's items
 * (app.detail2.DetailItemLambda) call, with the composer they pass.
 */
package app.game.actions

import app.coroutine.ComposerKt
import app.db.entity.Profile
import androidx.compose.runtime.Composer

object ProfileItems {
    @JvmStatic
    fun ProfileItem(
        profile: Profile, isManaging: Boolean, isDefault: Boolean, modifier: app.ui.modifier.Modifier2,
        onClick: Function0<*>, onDelete: Function0<*>, onMoveLeft: Function0<*>, onMoveRight: Function0<*>, onSetDefault: Function0<*>,
        composer: Composer, changed: Int,
    ) {
        ComposerKt.call(composer) {
            ProfileItem(
                profile, isManaging, isDefault, q1.r_2.real(modifier), { onClick() }, { onDelete() },
                { onMoveLeft() }, { onMoveRight() }, { onSetDefault() },
            )
        }
    }
}
