/*
 * The labels of the two buttons of the device-code sign-in panel (app.detail.DetailContentLambda
 * case 1): the first opens the page where the code is entered, the second cancels the sign-in.
 */
package app.ui.debrid

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import app.coroutine.ComposerKt
import com.app.mlounge.R

object DebridIcons {
    private fun label(text: Int) = { _: Any?, composer: Any?, _: Any? ->
        ComposerKt.call(composer as Composer) { Text(stringResource(text)) }
    }

    @JvmField val primary = k1.o_2(false, 1456310214, label(R.string.svc_open_auth_page))

    @JvmField val secondary = k1.o_2(false, -297405581, label(R.string.svc_cancel_upper))
}
