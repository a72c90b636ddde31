/*
 * The games section as the graph shows it (ListItemRenderer mode 0): a bar with the back button and
 * the section's title over the game library (gamesScreen). A game's card hands the game to onOpen
 * as a request of type "game": its id, its platform, no headers, then null, three zeros and the
 * game's id as the label.
 */
@file:JvmName("ListLayout")

package gamelist

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.viewmodel.compose.viewModel
import app.coroutine2.LibraryViewModel
import app.gamedetail.gamesScreen
import app.theme.AppTheme
import com.app.mlounge.R

@Composable
fun Content(onBack: () -> Unit, onOpen: Function9<Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?>, modifier: Modifier?) {
    val library: LibraryViewModel = viewModel()
    Column((modifier?.let { q1.r_2.real(it) } ?: Modifier).fillMaxSize().background(AppTheme.colors.background)) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            IconButton(onBack) {
                Icon(Icons.AutoMirrored.Filled.ArrowBack, stringResource(R.string.action_back), tint = AppTheme.colors.textPrimary)
            }
            Text(stringResource(R.string.nav_games), color = AppTheme.colors.textPrimary, style = MaterialTheme.typography.titleLarge)
        }
        gamesScreen({ platform, id -> onOpen.invoke(id, platform, emptyMap<String, String>(), "game", null, 0, 0, 0, id) }, library)
    }
}
