/*
 * Creates the application component through an ApplicationComponentHolder. On the first onCreate()
 * it resolves a set of singletons from that component and stores them on the CinemaHQApp fields,
 * before the framework's own onCreate runs. getComponent() exposes the same holder's component to
 * other code.
 */
package app.config;

import android.app.Application;

import app.download.DownloadJobRegistry;
import app.extractor.StreamExtractor;
import app.flow.ConfigKeys;

import com.app.mlounge.CinemaHQApp;
import com.app.alnezo.data.iptv.PlaylistManager;
import com.app.mlounge.data.providers.TmdbClient;
import com.app.mlounge.data.remote.debrid.PremiumizeManager;
import com.app.mlounge.data.remote.debrid.TorBoxManager;
import com.app.alnezo.data.updates.NewEpisodesChecker;

import componentapi.ComponentProvider;
import componentmanager.ApplicationComponentHolder;

import okhttp3.OkHttpClient;

import supplier.ComponentSupplier;

public abstract class BaseApplication extends Application implements ComponentProvider {
    /**
     * Guards the injection in onCreate so it runs at most once per instance, even if onCreate is
     * called again.
     */
    public boolean initialized = false;
    /**
     * Built during field initialisation, so the holder exists before onCreate; ComponentSupplier
     * receives this application.
     */
    public final ApplicationComponentHolder componentHolder = new ApplicationComponentHolder(new ComponentSupplier(this, 7));

    @Override
    public final Object getComponent() {
        return componentHolder.getComponent();
    }

    @Override
    public void onCreate() {
        if (!initialized) {
            initialized = true;
            // The holder returns an Object, cast first to ProviderFactoryArgs and then to
            // AppComponent; any other component type fails here with ClassCastException.
            AppComponent component = (AppComponent) ((ProviderFactoryArgs) componentHolder.getComponent());
            // Resolved here only so these singletons are created at startup.
            PremiumizeManager premiumizeManager = (PremiumizeManager) component.premiumizeManager.get();
            TorBoxManager torBoxManager = (TorBoxManager) component.torBoxManager.get();
            DownloadJobRegistry downloadJobRegistry = (DownloadJobRegistry) component.localDataStore.get();
            ((CinemaHQApp) this).playlistManager = (PlaylistManager) component.iptvSource.get();
            ((CinemaHQApp) this).okHttpClient = (OkHttpClient) component.okHttpClient.get();
            ((CinemaHQApp) this).streamingHttpClient = (OkHttpClient) component.streamingHttpClient.get();
            ((CinemaHQApp) this).tmdbClient = (TmdbClient) component.providerRegistry.get();
            ((CinemaHQApp) this).configKeys = (ConfigKeys) component.settingsStore.get();
            ((CinemaHQApp) this).streamExtractor = (StreamExtractor) component.sessionStore.get();
            ((CinemaHQApp) this).newEpisodesChecker = (NewEpisodesChecker) component.appUpdater.get();
        }
        // Injection finishes before super.onCreate(), so the fields are already set when the
        // framework's onCreate logic runs.
        super.onCreate();
    }
}
