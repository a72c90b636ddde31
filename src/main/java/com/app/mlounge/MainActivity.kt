/*
 * The app's only activity. Its Hilt part injects the settings store and the HTTP client from the
 * application component once a context is available (MainActivityInitializer), and getComponent()
 * gives the activity component over the application component and the retained component, which
 * a view model keeps. Screens get their view models through the Hilt view-model factory. Its
 * content is the Compose root, which shows the splash until startup hides it.
 */
package com.app.mlounge

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Text
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.ViewModelProvider
import app.config.AppComponent
import app.config.ComponentGraph
import app.config.FeatureFlagRegistry
import app.config.MainActivityInitializer
import app.coroutine2.ProfileViewModel2
import app.entry.ProvidedViewModel
import app.flow.ConfigKeys
import app.stream.ComponentHolder
import app.viewmodel.ViewModelFactory
import componentapi.ComponentProvider
import okhttp3.OkHttpClient

class MainActivity : ComponentActivity(), ComponentProvider {
    @JvmField
    var injected = false
    lateinit var configKeys: ConfigKeys
    lateinit var okHttpClient: OkHttpClient

    private var activityComponent: FeatureFlagRegistry? = null
    private val splashVisible = mutableStateOf(true)

    /** Raised by StartupTasks when no playlist is set up yet. */
    val playlistPromptVisible = mutableStateOf(false)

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
        setContent {
            if (splashVisible.value) {
                Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                    Text(stringResource(R.string.app_name))
                }
            }
        }
    }

    fun setSplashVisible(visible: Boolean) {
        splashVisible.value = visible
    }

    companion object {
        @JvmField
        var isDebug = false

        @JvmField
        var started = false
    }
}
