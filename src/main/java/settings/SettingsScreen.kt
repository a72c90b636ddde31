/*
 * The settings screen that the settings route shows (SwitchFunction4 1 calls Content with its
 * arguments left null: the view models come from the destination's factory). Its sections: the
 * account (the active profile's online account and its sync), the new-episode alerts and the SubDL key of the subtitles
 * (the first commit's SettingsItemContent 0 and 1), the downloads (DetailSectionContent 0), the interface (SettingsScreenContent2) with the skins that the manifest
 * names, the HTTP sources, the live TV sources, the emulator and gamepad, the storage's cache row and the sharing. Each row writes through the settings' own tasks and
 * shows what the settings store holds; the sources, cache and sharing rows are the first commit's own section contents (ScreenContentLambda 6
 * and 5, ContentLambda 4), as SettingsScreenContent3 lays them out. The first commit's full layout of the
 * sections (SettingsScreenContent3) stays out of the build until the bundles that fill its
 * sections come in.
 */
package settings

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.TextButton
import androidx.compose.ui.text.input.PasswordVisualTransformation
import app.coroutine2.ProfileViewModel2
import data.NtvFetchRepo
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.Download
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.compose.viewModel
import app.coroutine.ComposerKt
import app.coroutine2.SettingsViewModel
import app.detail.ComposeSectionLambda
import app.flow.dataStore
import kotlinx.coroutines.flow.map
import app.detail.ContentLambda
import app.coroutine.k3_2
import app.detail.ScreenContentLambda
import com.app.mlounge.data.providers.ProviderRegistry
import kotlinx.coroutines.flow.combine
import runtime.ComposerHandle
import app.settings.ServerLabels
import app.settings.SettingsItemContent
import app.settings.SettingsScreenContent2
import app.theme.EmulatorSettings
import app.theme.Language
import app.settings.SettingsSection
import app.theme.AppTheme
import com.app.mlounge.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.filled.Folder
import androidx.compose.material.icons.filled.PlayArrow
import android.support.v4.media.session.z
import app.ui.compose.ComposeLambdaHost
import androidx.datastore.preferences.core.edit
import app.flow.ConfigKeys
import app.settings.CacheConstants
import app.settings.DetailLoader
import app.settings.StorageFolderCallback
import app.detail.ScreenSectionLambda
import app.ui.ContentState
import app.coroutine2.SettingsViewModel2
import app.core.DisposableAction
import app.settings.GamepadMotionListener
import app.settings.InfoRow
import app.settings.SettingsScreenContentBody
import app.settings.SwitchRow
import app.settings.UriPermissionCallback
import app.ui.ReceiverDispatchReference
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.icons.filled.Tv
import androidx.compose.runtime.DisposableEffect
import androidx.compose.ui.platform.LocalView
import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.Dispatchers

object SettingsScreen {
    @JvmStatic
    fun Content(viewModel: SettingsViewModel?, onBack: Function0<*>?, modifier: Modifier?, composer: Composer, changed: Int) {
        ComposerKt.call(composer) { SettingsContent(viewModel ?: viewModel(), modifier ?: Modifier) }
    }
}

@Composable
private fun SettingsContent(viewModel: SettingsViewModel, modifier: Modifier) {
    val launch = { task: suspend (CoroutineScope) -> Unit -> viewModel.viewModelScope.launch { task(this) }; Unit }
    Column(modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp)) {
        Text(stringResource(R.string.nav_settings), color = AppTheme.colors.textPrimary, style = MaterialTheme.typography.headlineSmall)
        SettingsSection(stringResource(R.string.set_section_account), true) {
            val scope = rememberCoroutineScope()
            val profiles = viewModel<ProfileViewModel2>().profileManager
            AccountBlock(remember(profiles) { NtvFetchRepo(profiles, scope) })
        }
        // The new-episode alerts and the SubDL key: the first commit's rows (SettingsItemContent 0 and 1).
        SettingsSection(stringResource(R.string.set_section_notifications), true) {
            Column { SettingsItemContent(viewModel, 0).invoke(b0.v_2.of(this), ComposerHandle.of(currentComposer), 0) }
        }
        // The player that a chosen stream opens in (SourcesViewModel reads it): the built-in one, "ask each time" or a player app.
        SettingsSection(stringResource(R.string.set_section_player), true) {
            val context = LocalContext.current
            val ask = stringResource(R.string.set_ask_player)
            val player by remember(context) { context.dataStore.data.map { if (it[ConfigKeys.PAIR_KEY_3] == "__ask__") ask else it[ConfigKeys.PAIR_KEY_4] } }.collectAsState(null)
            val playerDialog = remember { c1.f1_2.of(mutableStateOf<Any?>(false)) }
            ServerLabels.SettingsClickItem(stringResource(R.string.set_default_player), player ?: stringResource(R.string.set_builtin_player), Icons.Filled.PlayArrow, null, { playerDialog.value = true }, currentComposer, 0, 0)
            if (playerDialog.value == true) AppPicker(viewModel.viewModelScope, R.string.set_select_player, R.string.set_builtin_player, playerDialog, 2, listOf("__ask__" to ask))
        }
        SettingsSection(stringResource(R.string.player_subtitles), true) {
            Column { SettingsItemContent(viewModel, 1).invoke(b0.v_2.of(this), ComposerHandle.of(currentComposer), 0) }
        }
        // The downloads section: the first commit's rows (DetailSectionContent kind 0, SettingsScreenContent3's
        // DownloadSectionContent): the download location, the download manager and the simultaneous downloads.
        SettingsSection(stringResource(R.string.set_section_downloads), true) {
            val context = LocalContext.current
            val composer = ComposerHandle.of(currentComposer)
            val location by viewModel.settingKeys.downloadLocationFlow.collectAsState(null)
            val appFolder = remember(context) { java.io.File(context.getExternalFilesDir(android.os.Environment.DIRECTORY_DOWNLOADS), "CinemaHQ").absolutePath }
            // The folder picker's flag and its folder name field, which the location row (DownloadFolderAction 2) sets.
            val folderPicker = remember { c1.f1_2.of(mutableStateOf<Any?>(false)) }
            val folderName = remember { c1.f1_2.of(mutableStateOf<Any?>("")) }
            if (folderPicker.value == true) FolderPicker(folderPicker, folderName, java.io.File(location?.takeUnless { it.startsWith("content://") } ?: appFolder))
            // The saved download manager's label (PairSendLambda 1's second key), null for the built-in downloader.
            val manager = c1.k.e(remember(context) { context.dataStore.data.map { it[app.flow.ConfigKeys.PAIR_KEY_2] } }, null, null, composer, 48, 2)
            val managerDialog = remember { c1.f1_2.of(mutableStateOf<Any?>(false)) }
            if (managerDialog.value == true) AppPicker(viewModel.viewModelScope, R.string.set_select_download_manager, R.string.set_builtin_downloader, managerDialog, 1)
            val simultaneous = c1.k.e(remember(viewModel) { viewModel.settingKeys.maxConcurrent() }, 2, null, composer, 48, 2)
            Column {
                app.settings.DetailSectionContent(
                    location ?: appFolder, viewModel, folderPicker, folderName, manager as app.coroutine.k3_2<*>, managerDialog, simultaneous as app.coroutine.k3_2<*>,
                ).invoke(b0.v_2.of(this), ComposerHandle.of(currentComposer), 0)
            }
        }
        SettingsSection(stringResource(R.string.set_section_ui), true) {
            // The first commit's rows of the interface (SettingsScreenContent2): language, skin, the skin manifest's address
            // and refresh, its check at start, card size, text size and layout, each saved through ActionHandler.
            val context = LocalContext.current
            val scope = rememberCoroutineScope()
            val composer = ComposerHandle.of(currentComposer)
            val manifestUrl by viewModel.skinManifestUrl.collectAsState(null)
            val cardSize by viewModel.cardSize.collectAsState(Language.MEDIUM)
            val textSize by viewModel.textSize.collectAsState(EmulatorSettings.MEDIUM)
            val dialogs = remember { List(2) { c1.f1_2.of(mutableStateOf(false)) } }
            val manifestField = remember { c1.f1_2.of(mutableStateOf<String?>(null)) }
            val status = remember { c1.f1_2.of(mutableStateOf<String?>(null)) }
            @Suppress("UNCHECKED_CAST")
            val updateOnStart = c1.k.e(viewModel.updateOnStart, true, null, composer, 48, 2) as app.coroutine.k3_2<Boolean>
            @Suppress("UNCHECKED_CAST")
            val layout = c1.k.e(viewModel.layoutMode, null, null, composer, 48, 2) as app.coroutine.k3_2<String?>
            Column {
                SettingsScreenContent2(
                    context, null, manifestUrl, viewModel, scope, cardSize, emptyMap(), textSize, emptyMap(), dialogs[0], dialogs[1],
                    manifestField, status, updateOnStart, layout,
                ).invoke(b0.v_2.of(this), ComposerHandle.of(currentComposer), 0)
            }
            // Each skin that the manifest names, which a click installs or, once installed, deletes.
            val skins by viewModel.skinManifest.collectAsState()
            val installed by viewModel.installedSkins.collectAsState()
            for (skin in skins) {
                val file = installed.firstOrNull { it.nameWithoutExtension == skin.id }
                if (file == null) {
                    ServerLabels.actionItem(
                        skin.name, stringResource(R.string.skin_install, skin.version), Icons.Filled.Download, null,
                        { launch { viewModel.installSkin(skin) } }, currentComposer, 0, 0,
                    )
                } else {
                    ServerLabels.actionItem(skin.name, stringResource(R.string.skin_delete), Icons.Filled.Delete, null, { viewModel.deleteSkin(file) }, currentComposer, 0, 0)
                }
            }
        }
        // The HTTP sources: the first commit's sources section (ScreenContentLambda 6), over the stream providers
        // the app loaded; EasyNews is listed once its user and password are set, as SettingsScreenContent3 lists it.
        SettingsSection(stringResource(R.string.set_section_sources_http), true) {
            val keys = viewModel.settingKeys
            val easyNews by remember(keys) {
                combine(keys.easyNewsUsername, keys.easyNewsPassword) { user, password -> !user.isNullOrBlank() && !password.isNullOrBlank() }
            }.collectAsState(false)
            val sources = ProviderRegistry.getProviders().keys.filter { easyNews || it != "EasyNews" }
            val composer = ComposerHandle.of(currentComposer)
            val disabled = c1.k.e(viewModel.disabledHttpSources, emptySet<String>(), null, composer, 48, 2)
            ScreenContentLambda(6, sources, viewModel, disabled).invoke(null, composer, 0)
        }
        // The live TV sources (SettingsViewModel2): the M3U playlist by URL or by file, the programme guide by URL or by
        // file, the guide switch and the Xtream portal's fields, each written through ReceiverDispatchReference 19-25,
        // and a picked file through UriPermissionCallback (0 the playlist, 1 the guide).
        SettingsSection(stringResource(R.string.set_section_live_tv), true) {
            val sources = viewModel<SettingsViewModel2>()
            val context = LocalContext.current
            val fields = listOf(20 to sources.mutableM3uUrl, 21 to sources.mutableEpgUrl, 22 to sources.mutableXtreamHost,
                24 to sources.mutableXtreamPort, 23 to sources.mutableXtreamUsername, 25 to sources.mutableXtreamPassword)
            val labels = listOf(R.string.set_livetv_m3u, R.string.set_livetv_epg_url, R.string.set_livetv_xtream_host,
                R.string.set_livetv_xtream_port, R.string.set_livetv_xtream_user, R.string.set_livetv_xtream_password)
            fields.forEachIndexed { i, (kind, field) ->
                val value by field.collectAsState()
                OutlinedTextField(
                    value, { ReceiverDispatchReference(sources, kind).invoke(it) }, Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 4.dp),
                    label = { Text(stringResource(labels[i])) }, singleLine = true,
                    visualTransformation = if (kind == 25) PasswordVisualTransformation() else androidx.compose.ui.text.input.VisualTransformation.None,
                )
                if (kind == 20 || kind == 21) {
                    val picker = rememberLauncherForActivityResult(ActivityResultContracts.OpenDocument()) { UriPermissionCallback(context, sources, kind - 20).invoke(it) }
                    InfoRow(stringResource(if (kind == 20) R.string.set_livetv_m3u_file else R.string.set_livetv_epg_file), "", Icons.Filled.Folder) { picker.launch(arrayOf("*/*")) }
                }
            }
            val guide = remember { mutableStateOf(sources.appPreferences.isEpgEnabled()) }
            SwitchRow(stringResource(R.string.set_livetv_epg), stringResource(R.string.set_livetv_epg_desc), Icons.Filled.Tv, guide.value) {
                guide.value = it
                ReceiverDispatchReference(sources, 19).invoke(it)
            }
        }
        // The emulator and gamepad rows, the first commit's SettingsScreenContentBody (SettingsScreenContent3's emulator
        // section): its switches save through the view model and show what the settings store holds; while a button's row
        // waits for a binding, a stick pushed on this view binds it (GamepadMotionListener, taken off by DisposableAction 8).
        SettingsSection(stringResource(R.string.set_section_emulator), true) {
            val prefs by LocalContext.current.dataStore.data.collectAsState(null)
            val stored = { key: Preferences.Key<Boolean> -> mutableStateOf(prefs?.get(key) == true) }
            val pressedKey = remember { c1.f1_2.of(mutableStateOf<String?>(null)) }
            val view = LocalView.current
            DisposableEffect(view) {
                view.setOnGenericMotionListener(GamepadMotionListener(emptyMap(), viewModel, pressedKey))
                onDispose { DisposableAction(view, 8).dispose() }
            }
            val flags = remember { List(3) { mutableStateOf(false) } }
            Column {
                SettingsScreenContentBody(
                    viewModel, remember { mutableStateOf("fit") }, flags[0], stored(SettingsViewModel.TOUCH_CONTROLS), remember { mutableStateOf(0.5f) },
                    flags[1], stored(SettingsViewModel.AUTO_SAVE), stored(SettingsViewModel.AUTO_LOAD), flags[2], emptyMap(), pressedKey,
                )
            }
        }
        // The storage's cache row (ContentLambda 4) and the sharing switch (ScreenContentLambda 5), the first commit's own.
        SettingsSection(stringResource(R.string.set_section_storage), true) {
            ContentLambda(LocalContext.current, 4).invoke(null, ComposerHandle.of(currentComposer), 0)
        }
        SettingsSection(stringResource(R.string.set_section_sharing), true) {
            val composer = ComposerHandle.of(currentComposer)
            val sharing = c1.k.e(viewModel.sharingEnabled, true, null, composer, 48, 2)
            ScreenContentLambda(5, viewModel, LocalContext.current, sharing).invoke(null, composer, 0)
        }
    }
}

/**
 * The picker of the player (PairSendLambda 2) or of the download manager (PairSendLambda 1) that their rows open: the
 * choices by their labels, then the apps that open a video, as ComposeLambdaHost 23's rows (a package and its label), each stored
 * through PairSendLambda (in the settings' scope, which outlives the dialog); the built-in button clears the choice.
 */
@Composable
private fun AppPicker(scope: CoroutineScope, title: Int, builtIn: Int, shown: c1.f1_2<Any?>, mode: Int, choices: List<Pair<String, String>> = emptyList()) {
    val context = LocalContext.current
    val store = { primary: String?, secondary: String? ->
        scope.launch { context.dataStore.z { map: app.prefs.ArgsMap -> app.flow.PairSendLambda(primary, secondary, mode).invoke(map) } }
        shown.value = false
    }
    val apps = remember(context) {
        val query = android.content.Intent(android.content.Intent.ACTION_VIEW).setDataAndType(android.net.Uri.parse("https://host/video.mp4"), "video/*")
        context.packageManager.queryIntentActivities(query, 0).map { it.activityInfo.packageName to it.loadLabel(context.packageManager).toString() }
    }
    AlertDialog(
        onDismissRequest = { shown.value = false },
        title = { Text(stringResource(title)) },
        text = {
            Column {
                // A choice's stored value is a marker, not a package to show under its label.
                for ((value, label) in choices) TextButton({ store(value, label) }) { Text(label) }
                ComposeLambdaHost(23, apps, { value: Any?, label: Any? -> store(value as String, label as String) }).invoke(ComposerHandle.of(currentComposer), 0)
            }
        },
        confirmButton = { TextButton({ store(null, null) }) { Text(stringResource(builtIn)) } },
        dismissButton = { TextButton({ shown.value = false }) { Text(stringResource(R.string.action_cancel)) } },
    )
}

/**
 * The download folder picker that the location row opens: the folder's sub-folders (".." is ScreenSectionLambda 3), a
 * folder name field, and one button, DetailLoader 0: with a name typed it asks for the storage permission and
 * StorageFolderCallback 0 makes that sub-folder; with none it opens the system's document tree picker, whose answer
 * StorageFolderCallback 1 hands to CacheConstants.handleFolderResult. "Use this folder" keeps the folder shown. The
 * first commit's labels of this dialog are cases of the left-out bundles app.core.ActionContentLambda (23, 26) and
 * app.ui.debrid.ComposeLambdaDispatcher (11, 12, 14).
 */
@Composable
private fun FolderPicker(shown: c1.f1_2<Any?>, name: c1.f1_2<Any?>, start: java.io.File) {
    val context = LocalContext.current
    val folder = remember { c1.f1_2.of(mutableStateOf<Any?>(start)) }
    val count = remember { app.coroutine.m1_2(0) }
    val permission = rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission()) {
        StorageFolderCallback(context, name, folder, count, 0).invoke(it)
    }
    val tree = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        StorageFolderCallback(context, name, folder, count, 1).invoke(h.a_2(it))
        shown.value = false
    }
    val none = remember { c1.f1_2.of(mutableStateOf<Any?>(null)) }
    @Suppress("UNCHECKED_CAST")
    val onClick = DetailLoader(context, name, folder, none, none, count, ContentState(permission as ActivityResultLauncher<Any?>), ContentState(tree as ActivityResultLauncher<Any?>))
    val current = folder.value as java.io.File
    val folders = remember(current, count.intValue) { current.listFiles { f -> f.isDirectory }.orEmpty().sortedBy { it.name } }
    AlertDialog(
        onDismissRequest = { shown.value = false },
        title = { Text(current.absolutePath) },
        text = {
            LazyColumn(Modifier.heightIn(max = 360.dp)) {
                item { ScreenSectionLambda(folder, 3).invoke(d0.c_2(this), ComposerHandle.of(currentComposer), 0) }
                items(folders) { CacheConstants.FileEntry(it.name, d2.f_2(Icons.Filled.Folder), { folder.value = it }, currentComposer, 0) }
                if (folders.isEmpty()) item { Text(stringResource(R.string.set_empty_folder), color = AppTheme.colors.textSecondary) }
                item {
                    OutlinedTextField(name.value as String, { name.value = it }, label = { Text(stringResource(R.string.set_folder_name)) }, singleLine = true)
                }
            }
        },
        confirmButton = {
            TextButton({ onClick() }) { Text(stringResource(if ((name.value as String).isEmpty()) R.string.set_sysfm_title else R.string.set_new_folder)) }
            TextButton({
                CoroutineScope(Dispatchers.IO).launch { context.dataStore.edit { it[ConfigKeys.DOWNLOAD_LOCATION] = current.absolutePath } }
                shown.value = false
            }) { Text(stringResource(R.string.set_select_this_folder)) }
        },
        dismissButton = { TextButton({ shown.value = false }) { Text(stringResource(R.string.action_cancel)) } },
    )
}

/**
 * The account block, the first commit's ComposeSectionLambda 5: no profile; a linked profile with its
 * account, the sync's state and "sync now"; or a local profile that can move to a new online account
 * (its row opens the dialog through settings.SettingsAction) or stay on this device. The move's dialog
 * is absent from the first commit (its labels are cases of the left-out bundles); its OK submits
 * through ComposeSectionLambda 4, and it closes once the profile is linked.
 */
@Composable
private fun AccountBlock(repo: NtvFetchRepo) {
    val profile = repo.profile.collectAsState()
    val syncState = repo.syncState.collectAsState()
    val dialog = remember { c1.f1_2.of(mutableStateOf<Any?>(false)) }
    @Suppress("UNCHECKED_CAST")
    Column {
        ComposeSectionLambda(repo, c1.f1_2.of(profile) as k3_2<Any?>, c1.f1_2.of(syncState) as k3_2<Any?>, dialog)
            .invoke(b0.v_2.of(this), ComposerHandle.of(currentComposer), 0)
    }
    val current = profile.value
    if (dialog.value == true && current != null) {
        // The move links the profile (ScreenNavigator clears the error): the dialog closes.
        androidx.compose.runtime.LaunchedEffect(current.isCloudLinked) { if (current.isCloudLinked) dialog.value = false }
        val context = LocalContext.current
        val error = remember { c1.f1_2.of(mutableStateOf<Any?>(null)) }
        val fields = remember { List(3) { mutableStateOf("") } }
        val labels = listOf(R.string.label_username, R.string.label_email, R.string.label_password)
        AlertDialog(
            onDismissRequest = { dialog.value = false },
            title = { Text(stringResource(R.string.set_migrate)) },
            text = {
                Column {
                    fields.forEachIndexed { i, field ->
                        OutlinedTextField(
                            field.value, { field.value = it }, label = { Text(stringResource(labels[i])) }, singleLine = true,
                            visualTransformation = if (i == 2) PasswordVisualTransformation() else androidx.compose.ui.text.input.VisualTransformation.None,
                        )
                    }
                    (error.value as String?)?.let { Text(it, color = MaterialTheme.colorScheme.error) }
                }
            },
            confirmButton = {
                TextButton({ ComposeSectionLambda(4, repo, error, current, context).invoke(fields[0].value, fields[1].value, fields[2].value) }) {
                    Text(stringResource(R.string.action_ok))
                }
            },
            dismissButton = { TextButton({ dialog.value = false }) { Text(stringResource(R.string.action_cancel)) } },
        )
    }
}
