/*
 * The app's only activity. Its Hilt part injects the settings store and the HTTP client from the
 * application component once a context is available (MainActivityInitializer), and getComponent()
 * gives the activity component over the application component and the retained component, which
 * a view model keeps. Screens get their view models through the Hilt view-model factory. Its
 * content is the Compose root: the profile picker until a profile is in place (StartupTasks selects
 * the default one, or the user picks one), then home with the first-start layout and
 * resource-sharing prompts; the intro video and the focused-profile overlay above them. Its layout
 * (mobile or TV) follows the stored one (evaluateTVMode), and the installed skins are refreshed at
 * its start where the settings say so. It sits below
 * the theme root (TypefaceStyles.ProvideTheme) with the card size and text size that the settings keep.
 */
package com.app.mlounge

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.config.AppComponent
import app.config.ComponentGraph
import app.config.FeatureFlagRegistry
import app.config.MainActivityInitializer
import app.config.StartupTasks
import app.coroutine.FlagState
import app.coroutine2.ProfileViewModel2
import app.coroutine2.SettingsViewModel
import app.anime.provider.SkinPlugin
import app.anime.provider.refreshSkins
import app.core.evaluateTVMode
import app.style.TypefaceStyles
import app.theme.AppTheme
import app.theme.EmulatorSettings
import app.theme.Language
import app.entry.ProvidedViewModel
import app.flow.ConfigKeys
import app.stream.ComponentHolder
import app.ui.compose.ComposeLambdaHost
import app.viewmodel.ViewModelFactory
import componentapi.ComponentProvider
import device.DeviceInfo
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import okhttp3.OkHttpClient

class MainActivity : ComponentActivity(), ComponentProvider {
    @JvmField
    var injected = false
    lateinit var configKeys: ConfigKeys
    lateinit var okHttpClient: OkHttpClient

    private var activityComponent: FeatureFlagRegistry? = null

    /** The states the root reads (ComposeLambdaHost case 7). */
    val showProfileManage = mutableStateOf(true)
    /** The intro video's layer, which onPlaybackEnded closes. */
    val shouldShowFocusedProfile = mutableStateOf(false)
    val showEnabledDialog = mutableStateOf(false)
    val showOptionsDialog = mutableStateOf(false)

    /** Raised by StartupTasks when no layout is stored yet: the root's EnabledDialog. */
    val playlistPromptVisible get() = showEnabledDialog

    /** Raised at the start until the resource-sharing prompt (OptionsDialog) has been answered. */
    val consentPromptVisible get() = showOptionsDialog

    /** Whether the intro video plays; its completion and error listeners clear it. */
    @JvmField
    val playing: FlagState<Boolean> = c1.f1_2.of(mutableStateOf(false))

    /** Whether home and the TV shows grid take the mobile layout: the stored one, which evaluateTVMode follows, else the device's. */
    val isMobileLayout by lazy { mutableStateOf(!DeviceInfo.isTv(this)) }

    /** The root's own state: a pending action shows FocusedProfileOverlay until it is dismissed. */
    val viewModel = RootViewModel()

    init {
        addOnContextAvailableListener(MainActivityInitializer(this))
    }

    private val appComponent: AppComponent get() = (application as CinemaHQApp).getComponent() as AppComponent

    /**
     * The activity-retained component, kept in a view model so that it outlives configuration
     * changes, as Hilt keeps it.
     */
    private val componentGraph: ComponentGraph
        get() = ViewModelProvider(this, ViewModelFactory(this, 2))[ProvidedViewModel::class.java].component as ComponentGraph

    override fun getComponent(): Any = activityComponent ?: run {
        FeatureFlagRegistry(appComponent, componentGraph).also { activityComponent = it }
    }

    /** View models come from the view-model component over the retained one, as Hilt gives them. */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = ViewModelFactory(ComponentHolder(appComponent, componentGraph), 0)

    fun profileViewModel(): ProfileViewModel2 = ViewModelProvider(this)[ProfileViewModel2::class.java]

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lifecycleScope.launch { StartupTasks(this@MainActivity, 0)() }
        lifecycleScope.launch { StartupTasks(this@MainActivity, 1)() }
        lifecycleScope.launch { evaluateTVMode(this@MainActivity) }
        // The installed skins are fetched again from where they came while "update on start" is on.
        lifecycleScope.launch {
            val settings = ViewModelProvider(this@MainActivity)[SettingsViewModel::class.java]
            if (settings.updateOnStart.first()) SkinPlugin().refreshSkins(this@MainActivity, settings.client)
        }
        consentPromptVisible.value = !getSharedPreferences("resource_sharing_prefs", MODE_PRIVATE).getBoolean("consent_asked", false)
        // The root is ComposeLambdaHost case 7: the profile picker, then home with the first-start
        // prompts, the intro video's layer and the focused-profile overlay.
        val root = k1.o_2(true, 0x726f6f74, { composer: Any?, _: Any? ->
            ComposeLambdaHost(7, this@MainActivity, viewModel.state.pendingAction).invoke(composer, 0)
        })
        setContent {
            val settings = remember { ViewModelProvider(this)[SettingsViewModel::class.java] }
            val cardSize by remember(settings) { settings.cardSize }.collectAsState(Language.MEDIUM)
            val textSize by remember(settings) { settings.textSize }.collectAsState(EmulatorSettings.MEDIUM)
            TypefaceStyles.ProvideTheme(textSize, cardSize, AppTheme.style, AppTheme.customOverride, root)
        }
    }

    /** The picker is the splash: it stays until a profile is in place. */
    fun setSplashVisible(visible: Boolean) {
        showProfileManage.value = visible
    }

    /** The intro video has ended (or failed): its layer closes. */
    fun onPlaybackEnded() {
        shouldShowFocusedProfile.value = false
    }

    class RootViewModel {
        @JvmField
        val state = RootState()
    }

    class RootState {
        @JvmField
        val pendingAction: app.coroutine.f1_2<Any?> = c1.f1_2.of(mutableStateOf(null))
    }

    companion object {
        @JvmField
        var isDebug = false

        @JvmField
        var started = false

        @JvmField
        var startupFlag = false
    }
}
