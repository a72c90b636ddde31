/*
 * The labels of the stream buttons (ComposeLambdaHost cases 22 and 25): the external-link button
 * reads Watch, the button that hands the stream to the launcher reads Play.
 */
package app.core

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import app.coroutine.ComposerKt
import com.app.mlounge.R

private fun buttonLabel(label: Int) = { _: Any?, composer: Any?, _: Any? ->
    ComposerKt.call(composer as Composer) { Text(stringResource(label)) }
}

val externalLinkButtonContent = k1.o_2(false, 1093318564, buttonLabel(R.string.action_watch))

val navigationButtonContent = k1.o_2(false, -1870244390, buttonLabel(R.string.action_play))
