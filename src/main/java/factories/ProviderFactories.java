/*
 * The application component's switching provider, as Hilt generates it: create(component, id)
 * gives the provider of singleton number id, which builds its object once, on first get(), from
 * the component's other providers, and hands out that same object afterwards. The numbers are the
 * ones AppComponent passes; each case builds the type that the users of that provider cast it to.
 */
package factories;

import android.content.Context;

import app.anime.provider.AnimeRepository;
import app.anime.provider.AdultApi;
import app.anime.provider.AnimeScraper;
import app.anime.provider.FavoriteStore;
import app.anime.provider.ProviderRegistry;
import app.anime.provider.SettingsRepository;
import app.anime.provider.TraktSyncRepository;
import app.data.stream.DeezerMusic;
import app.data.stream.StreamResolver;
import app.db.query.HistoryStore;
import app.flow.SubtitleCache;
import app.ixrivo.sync.IxrivoSyncManager;
import app.profile.ProfileRepository;
import app.anime.provider.GamesApi;
import app.anime.provider.TmdbRepository;
import app.config.AppComponent;
import app.download.DownloadJobRegistry;
import app.extractor.StreamExtractor;
import app.flow.ConfigKeys;
import app.profile.AuthApi;
import app.profile.ProfileManager;

import com.app.alnezo.data.iptv.PlaylistManager;
import com.app.alnezo.data.remote.trakt.TraktApi;
import com.app.alnezo.data.remote.trakt.TraktManager;
import com.app.alnezo.data.remote.trakt.TraktSyncManager;
import com.app.mlounge.data.iptv.AppPreferences;
import com.app.alnezo.data.iptv.ChannelLogoManager;
import com.app.alnezo.data.remote.api.LogoManifestApi;
import com.app.alnezo.data.iptv.TvGenProvider;
import com.app.mlounge.data.remote.api.ChqNtvApi;
import com.app.mlounge.data.remote.api.NtvApi;
import com.app.alnezo.data.updates.NewEpisodesChecker;
import com.app.alnezo.data.updates.UpdateStatsStore;
import com.app.mlounge.data.local.AppDatabase;
import com.app.mlounge.data.providers.TmdbClient;
import com.app.mlounge.data.remote.api.TmdbApi;
import com.app.mlounge.data.remote.debrid.AllDebridApi;
import com.app.mlounge.data.remote.debrid.AllDebridManager;
import com.app.mlounge.data.remote.debrid.OffCloudApi;
import com.app.mlounge.data.remote.debrid.OffCloudManager;
import com.app.mlounge.data.remote.debrid.PremiumizeApi;
import com.app.mlounge.data.remote.debrid.RealDebridApi;
import com.app.mlounge.data.remote.debrid.RealDebridManager;
import com.app.mlounge.data.remote.debrid.PremiumizeManager;
import com.app.mlounge.data.remote.debrid.TorBoxApi;
import com.app.mlounge.data.remote.debrid.TorBoxManager;
import com.app.mlounge.data.updates.NewEpisodesNotifier;

import inject.Provider;
import inject.Provider2;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public final class ProviderFactories implements Provider2 {
    public final AppComponent component;
    public final int id;

    public ProviderFactories(AppComponent component, int id) {
        this.component = component;
        this.id = id;
    }

    public static Provider2 create(AppComponent component, int id) {
        return Provider.of(new ProviderFactories(component, id));
    }

    private Context context() {
        return component.appModule.context;
    }

    private OkHttpClient client() {
        return (OkHttpClient) component.okHttpClient.get();
    }

    private ConfigKeys settings() {
        return (ConfigKeys) component.settingsStore.get();
    }

    private AppDatabase database() {
        return (AppDatabase) component.episodeSyncService.get();
    }

    private ProfileManager profiles() {
        return (ProfileManager) component.playbackRepository.get();
    }

    private <T> T api(String baseUrl, Class<T> type) {
        return new Retrofit.Builder().baseUrl(baseUrl).client(client())
                .addConverterFactory(GsonConverterFactory.create()).build().create(type);
    }

    @Override
    public Object get() {
        switch (id) {
            case 0:
                return new PremiumizeManager(api("https://www.premiumize.me/api/", PremiumizeApi.class), settings());
            case 3:
                return new OkHttpClient();
            case 4:
                return new ConfigKeys(context());
            case 5:
                return new TorBoxManager(api("https://api.torbox.app/", TorBoxApi.class), settings());
            case 8:
                return new DownloadJobRegistry(context(), component.getFavoritesDao(), settings(), client());
            case 9:
                return AppDatabase.create(context());
            case 10:
                return new PlaylistManager(context(), client(), component.getChannelDao());
            case 11:
                return client().newBuilder().build();
            case 12:
                return new TmdbClient(client());
            case 14:
                return new StreamExtractor(context(), client());
            case 15:
                return api("https://ntv.cx/api/", ChqNtvApi.class);
            case 17:
                return new NewEpisodesChecker(settings(), profiles(), component.getSourceDao(), component.getWatchlistDao(),
                        (TmdbRepository) component.userSettings.get(), (AnimeRepository) component.metadataRepository.get(),
                        (UpdateStatsStore) component.updateRepository.get(), new NewEpisodesNotifier(context()));
            case 18: {
                AppDatabase db = database();
                return new ProfileManager(db.profileDao(), AuthApi.create(client()), db.settingsDao(), db.cacheSource(),
                        db.historyRepository(), db.favouriteStore(), db.syncEvents(), db.downloadStore());
            }
            case 21:
                return new TmdbRepository(api("https://api.themoviedb.org/3/", TmdbApi.class));
            case 24:
                return new AnimeRepository(api("https://service.example/api/", AnimeScraper.class),
                        (TmdbRepository) component.userSettings.get(), api(GamesApi.BASE_URL, GamesApi.class),
                        api("https://www.eporner.com/api/v2/", AdultApi.class), settings(), client());
            case 39:
                return new UpdateStatsStore(settings(), profiles());
            case 29:
                return new AllDebridManager(api("https://api.alldebrid.com/", AllDebridApi.class), settings());
            case 32:
                return new RealDebridManager(api("https://api.real-debrid.com/", RealDebridApi.class), settings());
            case 34:
                // The app's Coil image loader: image failures go to the start-up failure logger.
                return new coil3.ImageLoader.Builder(context()).eventListener(new app.config.ImageLoadFailureLogger()).build();
            case 35:
                return new OffCloudManager(api("https://offcloud.com/api/", OffCloudApi.class), settings());
            case 41: {
                // The sync repository and its two sync managers hold each other: it reaches them
                // through lazy handles, asked only when a change is pushed.
                AppDatabase db = database();
                rh.b_2<TraktSyncManager> trakt = () -> (TraktSyncManager) component.traktSyncManager.get();
                rh.b_2<IxrivoSyncManager> ixrivo = () -> (IxrivoSyncManager) component.traktSettings.get();
                return new TraktSyncRepository(db.settingsDao(), (HistoryStore) db.cacheSource(), profiles(), trakt, ixrivo);
            }
            case 42:
                return new TraktSyncManager((TraktManager) component.traktManager.get(), (TraktSyncRepository) component.lazyHolder.get(),
                        (TmdbRepository) component.userSettings.get());
            case 43:
                return new TraktManager(api("https://api.trakt.tv/", TraktApi.class), settings());
            case 46:
                return new IxrivoSyncManager((app.ixrivo.sync.AuthApi) component.debridSettings.get(), (TraktSyncRepository) component.lazyHolder.get(),
                        (TmdbRepository) component.userSettings.get());
            case 47:
                return new app.ixrivo.sync.AuthApi(api(app.ixrivo.sync.AuthApi.BASE_URL, app.ixrivo.sync.AuthApi.Service.class), settings());
            case 50:
                return new SubtitleCache(context());
            case 51:
                return new SettingsRepository(component.getSourceDao(), profiles(), api("https://api.themoviedb.org/3/", TmdbApi.class), settings());
            case 52: {
                AppDatabase db = database();
                return new FavoriteStore(db.settingsDao(), (HistoryStore) db.cacheSource(), profiles());
            }
            case 53:
                return new AppPreferences(context());
            case 54:
                return new TvGenProvider(client());
            case 55:
                return new ChannelLogoManager((StreamExtractor) component.sessionStore.get(), api("https://service.example/api/", LogoManifestApi.class));
            case 56:
                return new StreamResolver(client());
            case 57:
                return new ProviderRegistry(client(), new DeezerMusic(client(), (StreamResolver) component.streamFilter.get()));
            case 60:
                return new ProfileRepository(database().profileDao());
            case 61:
                return api("https://ntv.cx/api/", NtvApi.class);
            default:
                throw new AssertionError(id);
        }
    }
}
