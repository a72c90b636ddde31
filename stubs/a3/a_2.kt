/*
 * Stand-in for a class into which R8 merged small lambdas of the libraries and the app, under the
 * obfuscated name a3.a_2, chosen by kind with the value it captured. Kind 13 is the content of the
 * player's bordered icon button: the icon (a d2.f_2) through material3's Icon (z0.k1_2.b). Kind 4
 * is a portal account's menu item text (its user name on its host), kind 21 a debrid provider
 * row's name, kind 5 a sports match card's content (its title and category), kind 7 a filled text field's container (material3's TextFieldDefaults.Container) over
 * the interaction source.
 */
package a3

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.coroutine.ComposerKt
import app.debrid.DebridProvider
import com.app.alnezo.data.iptv.TvGenPortal

@OptIn(ExperimentalMaterial3Api::class)
class a_2(@JvmField val value: Any?, @JvmField val kind: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, flags: Any?): Any? {
        val c = composer as c1.u_2
        val dirty = flags as Int
        if (c.S(dirty and 1, (dirty and 3) != 2)) {
            when (kind) {
                13 -> z0.k1_2.b(value as d2.f_2, null, null, 0L, c, 0, 12)
                4 -> (value as TvGenPortal).let { ComposerKt.call(c) { Text(it.username + " @ " + it.host) } }
                21 -> ComposerKt.call(c) { Text((value as DebridProvider).displayName, Modifier.padding(16.dp)) }
                5 -> (value as com.app.mlounge.data.remote.model.NtvMatch).let { match ->
                    ComposerKt.call(c) {
                        Column(Modifier.padding(12.dp)) {
                            Text(match.title.orEmpty())
                            match.category?.let { Text(it, style = MaterialTheme.typography.labelSmall) }
                        }
                    }
                }
                7 -> ComposerKt.call(c) {
                    TextFieldDefaults.Container(enabled = true, isError = false, interactionSource = value as InteractionSource)
                }
            }
        } else {
            c.V()
        }
        return Unit
    }
}
