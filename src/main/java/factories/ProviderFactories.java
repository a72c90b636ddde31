/*
 * The application component's switching provider, as Hilt generates it: create(component, id)
 * gives the provider of singleton number id, which builds its object once, on first get(), from
 * the component's other providers, and hands out that same object afterwards. The numbers are the
 * ones AppComponent passes; each case builds the type that the users of that provider cast it to.
 */
package factories;

import android.content.Context;

import app.anime.provider.AnimeRepository;
import app.anime.provider.AnimeScraper;
import app.anime.provider.GamesApi;
import app.anime.provider.TmdbRepository;
import app.config.AppComponent;
import app.download.DownloadJobRegistry;
import app.extractor.StreamExtractor;
import app.flow.ConfigKeys;
import app.profile.AuthApi;
import app.profile.ProfileManager;

import com.app.alnezo.data.iptv.PlaylistManager;
import com.app.alnezo.data.updates.NewEpisodesChecker;
import com.app.alnezo.data.updates.UpdateStatsStore;
import com.app.mlounge.data.local.AppDatabase;
import com.app.mlounge.data.providers.TmdbClient;
import com.app.mlounge.data.remote.api.TmdbApi;
import com.app.mlounge.data.remote.debrid.PremiumizeApi;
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
                        (TmdbRepository) component.userSettings.get(), api("https://rom-host.example/api/", GamesApi.class));
            case 39:
                return new UpdateStatsStore(settings(), profiles());
            default:
                throw new AssertionError(id);
        }
    }
}
