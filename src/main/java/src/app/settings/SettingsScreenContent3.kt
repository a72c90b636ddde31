/*
 * Lays out the whole settings screen as a run of titled sections, each filled by a content lambda
 * built from the values this class holds. Content reads a few states directly, so changes to them
 * recompose it. contentFlag3 decides whether EasyNews is listed among HTTP sources, torrentEnabled
 * adds or drops the torrent section, and two local flags open the About and Licenses dialogs.
 * Apart from those dialog flags, which Content creates with remember, all state comes from the
 * caller.
 */
package app.settings

import android.content.Context
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.theme.EmulatorSettings
import app.theme.Language
import app.dialogs.AboutDialog
import app.dialogs.LicensesDialog
import app.detail.ComposeSectionLambda
import app.ui.ContextSectionContent
import app.detail.ScreenContentLambda
import app.ui.SectionContentLambda
import app.viewmodel.NtvFetchRepo
import app.coroutine2.SettingsViewModel2
import app.viewmodel.SyncHost
import com.app.mlounge.R
import kotlinx.coroutines.CoroutineScope

/**
 * Content reads only contentFlag3, sourceList, torrentEnabled and settings.sharingEnabled itself.
 * Every other property is passed unchanged into one section's content lambda.
 */
class SettingsScreenContent3(
    val viewModel: SettingsViewModel2,
    val settings: SyncHost,
    val account: NtvFetchRepo,
    val accountName: State<*>,
    val accountStatus: State<*>,
    val accountPremium: MutableState<*>,
    val playerKey: String,
    val playerUrl: State<*>,
    val playerTitle: State<*>,
    val playerFlag: MutableState<*>,
    val downloadPath: String,
    val downloadWifiOnly: MutableState<*>,
    val downloadLimit: MutableState<*>,
    val downloadNotify: State<*>,
    val downloadAuto: MutableState<*>,
    val downloadQuality: State<*>,
    val orientationLock: State<*>,
    val context: Context,
    val uiLanguage: String,
    val uiTheme: String,
    val scope: CoroutineScope,
    val sourceRepo: Language,
    val sourceMap: Map<*, *>,
    val emulatorSettings: EmulatorSettings,
    val emulatorMap: Map<*, *>,
    val sharingFlag1: MutableState<*>,
    val sharingFlag2: MutableState<*>,
    val sharingFlag3: MutableState<*>,
    val sharingFlag4: MutableState<*>,
    val contentFlag1: State<*>,
    val contentFlag2: State<*>,
    val contentFlag3: State<Boolean>,
    val sourceList: State<List<String>>,
    val httpEnabled: State<*>,
    val torrentEnabled: State<Boolean>,
    val torrentFlag: State<*>,
    val animeFlag: State<*>,
    val contentState: State<*>,
    val contentFlag4: State<*>,
    val contentFlag5: MutableState<*>,
    val contentFlag6: MutableState<*>,
    val contentFlag7: State<*>,
    val contentFlag8: State<*>,
    val contentFlag9: State<*>,
    val navState: State<*>,
    val navFlag: State<*>,
    val emulatorFlag1: State<*>,
    val emulatorFlag2: MutableState<*>,
    val emulatorFlag3: State<*>,
    val emulatorFlag4: State<*>,
    val emulatorFlag5: MutableState<*>,
    val emulatorFlag6: State<*>,
    val emulatorFlag7: State<*>,
    val emulatorFlag8: MutableState<*>,
    val emulatorMap2: Map<*, *>,
    val emulatorFlag9: MutableState<*>,
) {
    // Emits the sections in this fixed order and must be called from a composable context.
    @Composable
    fun Content() {
        // For example, a sourceList of ["A", "EasyNews"] with contentFlag3 false yields ["A"], and
        // with it true the list passes through unchanged. Both values are read here, so a change
        // to either recomposes Content.
        val visibleSources =
            if (contentFlag3.value) {
                sourceList.value
            } else {
                sourceList.value.filter { it != "EasyNews" }
            }
        // Every section except About passes true as the second argument, and About relies on
        // SettingsSection's default.
        SettingsSection(stringResource(R.string.set_section_account), true) {
            ComposeSectionLambda(account, accountName, accountStatus, accountPremium).invoke()
        }
        // SyncStatusRow sits between the account and player sections and is not wrapped in a
        // section of its own.
        SyncStatusRow(viewModel)
        SettingsSection(stringResource(R.string.set_section_player), true) {
            PlayerSectionLambda(settings, playerKey, playerUrl, playerTitle, playerFlag).invoke()
        }
        SettingsSection(stringResource(R.string.set_section_notifications), true) {
            // The notifications and subtitles sections share SettingsItemContent and are told
            // apart only by the trailing number, 0 here and 1 below.
            SettingsItemContent(settings, 0).invoke()
        }
        SettingsSection(stringResource(R.string.player_subtitles), true) {
            SettingsItemContent(settings, 1).invoke()
        }
        SettingsSection(stringResource(R.string.set_section_downloads), true) {
            DownloadSectionContent(downloadPath, settings, downloadWifiOnly, downloadLimit, downloadNotify, downloadAuto, downloadQuality).invoke()
        }
        SettingsSection(stringResource(R.string.set_section_orientation), true) {
            // SectionContentLambda also serves the About section with code 6. Here it gets code 7
            // together with settings and orientationLock.
            SectionContentLambda(settings, orientationLock, 7).invoke()
        }
        SettingsSection(stringResource(R.string.set_section_ui), true) {
            SettingsScreenContent2(context, uiLanguage, uiTheme, settings, scope, sourceRepo, sourceMap, emulatorSettings, emulatorMap, sharingFlag1, sharingFlag2, sharingFlag3, sharingFlag4, contentFlag1, contentFlag2).invoke()
        }
        SettingsSection(stringResource(R.string.set_section_sources_http), true) {
            // Receives the filtered list rather than sourceList, so the EasyNews rule above
            // applies here.
            ScreenContentLambda(6, visibleSources, settings, httpEnabled).invoke()
        }
        // While torrentEnabled is false, the torrent section is left out entirely rather than
        // shown empty.
        if (torrentEnabled.value) {
            SettingsSection(stringResource(R.string.set_section_sources_torrent), true) {
                // SourceItemContent is reused with code 1 for torrent and code 2 for anime, and
                // both get httpEnabled as well.
                SourceItemContent(settings, torrentFlag, httpEnabled, 1).invoke()
            }
        }
        SettingsSection(stringResource(R.string.set_section_sources_anime), true) {
            SourceItemContent(settings, animeFlag, httpEnabled, 2).invoke()
        }
        SettingsSection(stringResource(R.string.set_section_content), true) {
            DetailSectionContent(contentState, settings, contentFlag4, contentFlag5, contentFlag6, contentFlag7, contentFlag8, contentFlag9, 1).invoke()
        }
        SettingsSection(stringResource(R.string.set_section_navigation), true) {
            // Navigation uses another SourceItemContent constructor, one with no httpEnabled and
            // no code.
            SourceItemContent(navState, settings, navFlag).invoke()
        }
        SettingsSection(stringResource(R.string.set_section_emulator), true) {
            SettingsScreenContent3Emulator(settings, emulatorFlag1, emulatorFlag2, emulatorFlag3, emulatorFlag4, emulatorFlag5, emulatorFlag6, emulatorFlag7, emulatorFlag8, emulatorMap2, emulatorFlag9).invoke()
        }
        SettingsSection(stringResource(R.string.set_section_storage), true) {
            ContextSectionContent(context, 4).invoke()
        }
        // collectAsState starts at true, so the sharing section treats sharing as enabled until
        // the flow emits its first value. The value is collected here in Content, outside the
        // section lambda.
        val cacheSxUri3 = settings.sharingEnabled.collectAsState(true)
        SettingsSection(stringResource(R.string.set_section_sharing), true) {
            ScreenContentLambda(5, settings, context, cacheSxUri3).invoke()
        }
        // remember keeps these flags across recompositions, but they reset to false when Content
        // leaves the composition.
        val showAboutDialog = remember { mutableStateOf(false) }
        val showLicensesDialog = remember { mutableStateOf(false) }
        SettingsSection(stringResource(R.string.set_section_about)) {
            SectionContentLambda(showAboutDialog, showLicensesDialog, 6).invoke()
        }
        // Each dialog's dismiss callback clears only its own flag, which recomposes Content and
        // removes that dialog.
        if (showAboutDialog.value) AboutDialog(true) { showAboutDialog.value = false }
        if (showLicensesDialog.value) LicensesDialog { showLicensesDialog.value = false }
        // Adds 32 dp of empty space after the last section.
        Spacer(modifier = Modifier.height(32.dp))
        }
    }
