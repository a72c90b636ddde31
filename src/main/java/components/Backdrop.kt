/*
 * A skin's full-screen backdrop picture behind a screen (the live TV screen's under ARCTIC_ZEPHYR),
 * as AppHelpers.drawBackdrop draws it.
 */
package components

import androidx.compose.runtime.Composer
import app.compat.AppHelpers
import app.coroutine.ComposerKt

object Backdrop {
    @JvmStatic
    fun BackdropImage(resId: Int, @Suppress("UNUSED_PARAMETER") changed: Int, composer: c1.u_2, @Suppress("UNUSED_PARAMETER") modifier: Any?) {
        ComposerKt.call(composer as Composer) { AppHelpers.drawBackdrop(resId) }
    }
}
