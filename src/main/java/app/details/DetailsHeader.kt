/*
 * The header of a title's details: its title over its average, likes and votes; a click on it
 * runs onClick. The Java detail pages call it with their composer (DetailButtonsLambda).
 */
@file:JvmName("DetailsHeaderKt")

package app.details

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.coroutine.ComposerKt
import app.theme.AppTheme

fun DetailsHeader(title: String, average: String?, likes: String?, votes: String?, onClick: Function0<*>, modifier: Modifier?, composer: Composer, changed: Int) {
    ComposerKt.call(composer) {
        Column((modifier?.let { q1.r_2.real(it) } ?: Modifier).clickable { onClick() }) {
            Text(title, color = AppTheme.colors.textPrimary, style = MaterialTheme.typography.titleLarge)
            Row(horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                for (stat in listOf(average, likes, votes)) {
                    if (!stat.isNullOrEmpty()) Text(stat, color = AppTheme.colors.textSecondary, style = MaterialTheme.typography.labelMedium)
                }
            }
        }
    }
}
