/*
 * A navigation label as plain text: the not-selected look of the movies and TV shows labels
 * (NavLabelContent kinds 0 and 3), drawn in the skin's secondary text colour.
 */
@file:JvmName("LabelTextKt")

package app.labels

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.coroutine.ComposerKt
import app.theme.AppTheme
import q1.r_2

fun LabelText(text: String, modifier: Modifier?, composer: Composer, changed: Int, defaults: Int) {
    ComposerKt.call(composer) {
        Text(text, modifier?.let { r_2.real(it) } ?: Modifier,
            color = Color(AppTheme.activeScheme.unselectedColor.toULong()), style = MaterialTheme.typography.titleMedium)
    }
}
