/*
 * The sources screen, the destination of the sources route (routes.SearchRoute: a movie's or an
 * episode's play when it is not played directly): the streams the providers find, as they come,
 * each with Play (as the saved choice of player says; "ask each time" offers the built-in player
 * and the player apps) and Download, then each provider's progress.
 */
package viewmodel

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavBackStackEntry
import app.anime.provider.AnimeRepository
import app.config.AppComponent
import app.coroutine2.ProgressState
import app.download.DownloadJobRegistry
import app.playback.navigateToPlayer
import app.profile.ProfileManager
import com.app.mlounge.CinemaHQApp
import com.app.mlounge.data.remote.model.ChqStream
import navigation.NavStateHolder

/** The sources route's destination: its arguments make the screen's view model. */
@Composable
fun SourcesDestination(entry: NavBackStackEntry, navigator: NavStateHolder) {
    val args = entry.arguments
    val type = args?.getString("type").orEmpty()
    val id = args?.getString("id").orEmpty()
    val title = args?.getString("title").orEmpty()
    val season = args?.getString("season")?.toIntOrNull() ?: 0
    val episode = args?.getString("episode")?.toIntOrNull() ?: 0
    val app = LocalContext.current.applicationContext as CinemaHQApp
    val viewModel = viewModel {
        val component = app.getComponent() as AppComponent
        SourcesViewModel(
            app, component.metadataRepository.get() as AnimeRepository, component.localDataStore.get() as DownloadJobRegistry,
            (component.playbackRepository.get() as ProfileManager).getActiveProfileId(), type, id, title, season, episode,
        )
    }
    SourcesScreen(viewModel) { stream ->
        navigateToPlayer(navigator, stream.url.orEmpty(), title, stream.headers, type, stream.format, season, episode, 0L, stream.name, id.toIntOrNull() ?: 0)
    }
}

@Composable
fun SourcesScreen(viewModel: SourcesViewModel, playInApp: (ChqStream) -> Unit) {
    val streams by viewModel.streams.collectAsState()
    val statuses by viewModel.statuses.collectAsState()
    val askFor by viewModel.askFor.collectAsState()
    val error by viewModel.errorState.collectAsState()
    val message = remember { mutableStateOf<String?>(null) }
    LaunchedEffect(viewModel) { viewModel.messages.collect { message.value = it } }
    val heading = if (viewModel.type == "tv") "${viewModel.title} S${viewModel.season}E${viewModel.episode}" else viewModel.title
    Column(Modifier.fillMaxSize().padding(16.dp)) {
        Text(heading, style = MaterialTheme.typography.headlineSmall)
        val searching = statuses.count { it.state == ProgressState.SEARCHING }
        Text(if (searching > 0) "Searching $searching of ${statuses.size} providers…" else "${streams.size} sources from ${statuses.count { it.state == ProgressState.FOUND }} providers")
        (error?.message ?: message.value)?.let { Text(it, color = MaterialTheme.colorScheme.error) }
        LazyColumn(Modifier.fillMaxWidth().weight(1f), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            items(streams) { stream ->
                Row(Modifier.fillMaxWidth().semantics {}, verticalAlignment = Alignment.CenterVertically) {
                    Column(Modifier.weight(1f)) {
                        Text(stream.name ?: stream.source ?: "Source")
                        Text(stream.ChqBadge(), style = MaterialTheme.typography.bodySmall)
                    }
                    Button({ viewModel.choose(stream, playInApp) }) { Text("Play") }
                    OutlinedButton({ viewModel.download(stream) }, Modifier.padding(start = 8.dp)) { Text("Download") }
                }
            }
            items(statuses) { status ->
                val state = when (status.state) {
                    ProgressState.SEARCHING -> "Searching…"
                    ProgressState.FOUND -> "${status.streamCount} streams"
                    ProgressState.NONE -> "No streams"
                }
                Text("${status.name}: $state", style = MaterialTheme.typography.bodySmall)
            }
        }
    }
    val pending = askFor
    if (pending != null) {
        AlertDialog(
            onDismissRequest = { viewModel.askFor.value = null },
            confirmButton = {},
            dismissButton = { TextButton({ viewModel.askFor.value = null }) { Text("Cancel") } },
            title = { Text("Play with") },
            text = {
                Column {
                    Text("Built-in player", Modifier.fillMaxWidth().clickable { viewModel.askFor.value = null; playInApp(pending) }.padding(12.dp))
                    for ((packageName, label) in viewModel.playerApps()) {
                        Text(label, Modifier.fillMaxWidth().clickable { viewModel.openIn(pending, packageName) }.padding(12.dp))
                    }
                }
            },
        )
    }
}
