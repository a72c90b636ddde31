/*
 * The app's only activity. Its Hilt part injects the settings store and the HTTP client from the
 * application component once a context is available (MainActivityInitializer), and getComponent()
 * gives the activity component over the application component and the retained component, which
 * a view model keeps. Screens get their view models through the Hilt view-model factory. Its
 * content is the Compose root: the profile picker until a profile is in place (StartupTasks selects
 * the default one, or the user picks one), then home.
 */
package com.app.mlounge

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.config.AppComponent
import app.config.ComponentGraph
import app.config.FeatureFlagRegistry
import app.config.MainActivityInitializer
import app.config.StartupTasks
import app.coroutine2.ProfileViewModel2
import app.entry.ProvidedViewModel
import app.game.actions.ProfileManageContent
import app.home.ProfileListCard
import app.screens.ProfileListContainer
import app.flow.ConfigKeys
import app.stream.ComponentHolder
import app.viewmodel.ViewModelFactory
import componentapi.ComponentProvider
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
    val shouldShowFocusedProfile = mutableStateOf(false)
    val showEnabledDialog = mutableStateOf(false)
    val showOptionsDialog = mutableStateOf(false)

    /** Raised by StartupTasks when no playlist is set up yet: the root's EnabledDialog. */
    val playlistPromptVisible get() = showEnabledDialog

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
        // The root as ComposeLambdaHost case 7 draws it, which does not compile yet: its profile
        // layer, with the picker leaving through ActivityAction variant 0 (MainActivityAction kind
        // 0), then home (ProfileListCard, ProfileListContainer). The dialogs and overlays are not
        // in the build yet.
        setContent {
            Box(Modifier.fillMaxSize()) {
                if (!shouldShowFocusedProfile.value) {
                    if (showProfileManage.value) {
                        ProfileManageContent(profileViewModel(), { setSplashVisible(false) })
                    } else {
                        ProfileListCard(Modifier.fillMaxSize())
                        ProfileListContainer()
                    }
                }
            }
        }
    }

    /** The picker is the splash: it stays until a profile is in place. */
    fun setSplashVisible(visible: Boolean) {
        showProfileManage.value = visible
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
