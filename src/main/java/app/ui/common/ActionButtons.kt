/*
 * A detail page's action button: an outlined button with an icon and a label, taking the weight
 * modifier its row gives it (the TV show page's favourite button).
 */
package app.ui.common

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.coroutine.ComposerKt

object ActionButtons {
    @JvmStatic
    fun actionButton(
        label: String, icon: d2.f_2, onClick: Function0<*>, modifier: Modifier?, compact: Boolean,
        composer: Composer, changed: Int, defaults: Int,
    ) {
        ComposerKt.call(composer) {
            OutlinedButton({ onClick.invoke() }, q1.r_2.real(modifier ?: Modifier)) {
                Icon(icon.real, null, Modifier.size(18.dp))
                Spacer(Modifier.width(8.dp))
                Text(label)
            }
        }
    }
}
