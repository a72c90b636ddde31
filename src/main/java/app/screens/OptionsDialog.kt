/*
 * The root's resource-sharing prompt (ComposeLambdaHost case 7 shows it until it has been
 * answered once): Yes or No, given to onAnswer. It stays until one is chosen.
 */
package app.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import app.game.actions.ProfileMenuCard
import app.theme.AppTheme
import com.app.mlounge.R

@Composable
fun OptionsDialog(onAnswer: (Boolean) -> Unit) {
    Dialog(onDismissRequest = {}) {
        Surface(shape = RoundedCornerShape(16.dp), color = AppTheme.colors.surface) {
            Column(Modifier.padding(24.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
                Text(
                    stringResource(R.string.set_share_resources), color = AppTheme.colors.textPrimary,
                    fontWeight = FontWeight.Bold, style = MaterialTheme.typography.headlineMedium,
                )
                ProfileMenuCard(stringResource(R.string.label_yes), Icons.Filled.Check) { onAnswer(true) }
                ProfileMenuCard(stringResource(R.string.label_no), Icons.Filled.Close) { onAnswer(false) }
            }
        }
    }
}
