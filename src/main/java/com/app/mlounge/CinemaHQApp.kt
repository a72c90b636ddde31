/*
 * The application. Its Hilt base (BaseApplication) builds the application component and, on
 * create, fills these fields with the component's singletons. The application starts the app's
 * logger, puts CrashWipeHandler in front of the process's uncaught-exception handler and, once the
 * fields are set, builds the stream provider registry and starts the playlist refresh
 * (PlaylistRefreshTask) off the main thread, and queues the periodic new-episode check
 * (UpdateWorkConfig) in WorkManager, which it configures itself. Coil's images load through the
 * component's image loader.
 */
package com.app.mlounge

import app.config.BaseApplication
import app.config.CrashWipeHandler
import app.config.PlaylistRefreshTask
import app.extractor.StreamExtractor
import app.flow.ConfigKeys
import app.logging.AppLogger
import com.app.alnezo.data.iptv.PlaylistManager
import com.app.alnezo.data.updates.NewEpisodesChecker
import com.app.mlounge.data.providers.ProviderRegistry
import com.app.mlounge.data.providers.TmdbClient
import com.app.mlounge.data.updates.UpdateWorkConfig
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import okhttp3.OkHttpClient

class CinemaHQApp : BaseApplication(), coil3.SingletonImageLoader.Factory, androidx.work.Configuration.Provider {
    lateinit var playlistManager: PlaylistManager
    lateinit var okHttpClient: OkHttpClient
    lateinit var streamingHttpClient: OkHttpClient
    internal lateinit var tmdbClient: TmdbClient
    lateinit var configKeys: ConfigKeys
    lateinit var streamExtractor: StreamExtractor
    lateinit var newEpisodesChecker: NewEpisodesChecker
    /** The settings store, as DispatchingLambda's start-up flag (case 0) reads it. */
    val appPrefs: ConfigKeys get() = configKeys
    /** The resource-sharing SDK's object, which the sharing switch hands its consent (StreamResolveLambda kind 2). */
    val salto = io.saltosdk.Salto()

    override fun onCreate() {
        AppLogger.init(this)
        Thread.setDefaultUncaughtExceptionHandler(CrashWipeHandler(this, Thread.getDefaultUncaughtExceptionHandler()))
        super.onCreate()
        ProviderRegistry.loadProviders(okHttpClient, tmdbClient, configKeys, this, streamExtractor)
        CoroutineScope(SupervisorJob() + Dispatchers.IO).launch { PlaylistRefreshTask(this@CinemaHQApp)() }
        UpdateWorkConfig.INSTANCE.schedule(this)
    }

    override val workManagerConfiguration get() = androidx.work.Configuration.Builder().build()

    override fun newImageLoader(context: coil3.PlatformContext): coil3.ImageLoader =
        (getComponent() as app.config.AppComponent).imageLoader.get() as coil3.ImageLoader
}
