/*
 * The app's only activity. Its Hilt part injects the settings store and the HTTP client from the
 * application component once a context is available (MainActivityInitializer), and getComponent()
 * gives the activity component over the application component. Its content is the Compose root,
 * which shows the splash until startup hides it.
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
import app.config.AppComponent
import app.config.ComponentGraph
import app.config.FeatureFlagRegistry
import app.config.MainActivityInitializer
import app.flow.ConfigKeys
import componentapi.ComponentProvider
import okhttp3.OkHttpClient

class MainActivity : ComponentActivity(), ComponentProvider {
    @JvmField
    var injected = false
    lateinit var configKeys: ConfigKeys
    lateinit var okHttpClient: OkHttpClient

    private var activityComponent: FeatureFlagRegistry? = null
    private val splashVisible = mutableStateOf(true)

    init {
        addOnContextAvailableListener(MainActivityInitializer(this))
    }

    override fun getComponent(): Any = activityComponent ?: run {
        val appComponent = (application as CinemaHQApp).getComponent() as AppComponent
        FeatureFlagRegistry(appComponent, ComponentGraph(appComponent)).also { activityComponent = it }
    }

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
