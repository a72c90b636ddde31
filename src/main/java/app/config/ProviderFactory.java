/*
 * Builds one of eighteen view models on demand. get() switches on the fixed index given at
 * construction and calls the matching constructor. Each dependency is pulled from the shared
 * AppComponent's providers or DAO getters and cast to the parameter type. ScopedComponent creates
 * one ProviderFactory for each index from 0 to 17, all sharing that scope, and only index 15 reads
 * from the scope itself. Every branch uses new, so each call to get() returns a fresh view model.
 */
package app.config;

import app.anime.provider.AnimeRepository;
import app.anime.provider.FavoriteStore;
import app.anime.provider.ProviderRegistry;
import app.anime.provider.SettingsRepository;
import app.anime.provider.TmdbRepository;
import app.anime.provider.TraktSyncRepository;
import app.coroutine2.AccountViewModel;
import app.coroutine2.AdultViewModel;
import app.coroutine2.AlbumDownloadViewModel;
import app.coroutine2.ChannelFilter;
import app.coroutine2.EpisodeListViewModel;
import app.coroutine2.FilterViewModel;
import app.coroutine2.LibraryViewModel;
import app.coroutine2.LiveTvViewModel;
import app.coroutine2.MediaViewModel;
import app.coroutine2.ProfileViewModel;
import app.coroutine2.ProfileViewModel2;
import app.coroutine2.SearchViewModel;
import app.coroutine2.SettingsViewModel;
import app.coroutine2.SettingsViewModel2;
import app.coroutine2.StreamingServicesViewModel;
import app.coroutine2.TraktViewModel;
import app.coroutine2.TvDetailViewModel;
import app.download.DownloadJobRegistry;
import app.data.stream.StreamResolver;
import app.extractor.StreamExtractor;
import app.flow.ConfigKeys;
import app.flow.SubtitleCache;
import app.player.PlayerViewModel;
import app.profile.ProfileManager;
import app.profile.ProfileRepository;
import app.ixrivo.sync.AuthApi;
import app.ixrivo.sync.IxrivoSyncManager;

import com.app.alnezo.data.iptv.PlaylistManager;
import com.app.mlounge.data.iptv.AppPreferences;
import com.app.alnezo.data.iptv.ChannelLogoManager;
import com.app.alnezo.data.iptv.TvGenProvider;
import com.app.mlounge.data.providers.TmdbClient;
import com.app.mlounge.data.remote.api.ChqNtvApi;
import com.app.mlounge.data.remote.api.NtvApi;
import com.app.mlounge.data.remote.debrid.AllDebridManager;
import com.app.mlounge.data.remote.debrid.OffCloudManager;
import com.app.mlounge.data.remote.debrid.PremiumizeManager;
import com.app.mlounge.data.remote.debrid.RealDebridManager;
import com.app.mlounge.data.remote.debrid.TorBoxManager;
import com.app.alnezo.data.remote.trakt.TraktManager;
import com.app.alnezo.data.remote.trakt.TraktSyncManager;
import com.app.alnezo.data.updates.UpdateStatsStore;

import di.Provider2;

import extensions.BundleKt;

import okhttp3.OkHttpClient;

/**
 * Implements Provider2 so it can be handed out wherever a provider is expected. It keeps no cached
 * instance of its own.
 */
public final class ProviderFactory implements Provider2 {
    /**
     * Source of all application-wide dependencies; it is read on every get() call and never
     * reassigned.
     */
    public final AppComponent component;

    /**
     * Consulted only by index 15, which takes its SavedStateHandle.
     */
    public final ScopedComponent scope;

    /**
     * Selects the switch case in get(). Valid values are 0 to 17; any other value makes get()
     * throw AssertionError.
     */
    public final int index;

    public ProviderFactory(AppComponent component, ScopedComponent scope, int index) {
        this.component = component;
        this.scope = scope;
        this.index = index;
    }

    @Override
    public final Object get() {
        // Example: ScopedComponent.provider4 has index 4, so get() lands on case 4. It builds
        // LibraryViewModel from metadataRepository, the DownloadStore from getFavoritesDao(), the
        // FavouriteStore from getHistoryDao(), playbackRepository and the app context.
        switch (this.index) {
            case 0:
                // Each cast must match what the provider actually returns. A mismatch surfaces
                // only when this case runs, as ClassCastException. The TraktSyncRepository comes
                // from lazyHolder, not from a plain field.
                return new AdultViewModel(this.component.appModule.context, (AnimeRepository) this.component.metadataRepository.get(), (TraktSyncRepository) this.component.lazyHolder.get(), (ConfigKeys) this.component.settingsStore.get(), (SubtitleCache) this.component.subtitleCache.get());
            case 1:
                return new EpisodeListViewModel((AnimeRepository) this.component.metadataRepository.get(), (TraktSyncRepository) this.component.lazyHolder.get(), (SettingsRepository) this.component.updateSettings.get(), (TmdbRepository) this.component.userSettings.get(), (UpdateStatsStore) this.component.updateRepository.get(), (FavoriteStore) this.component.torrentRepository.get());
            case 2:
                return new SettingsViewModel2((ConfigKeys) this.component.settingsStore.get(), (AppPreferences) this.component.streamSettings.get());
            case 3:
                return new FilterViewModel((DownloadJobRegistry) this.component.localDataStore.get(), (ConfigKeys) this.component.settingsStore.get());
            case 4:
                return new LibraryViewModel((AnimeRepository) this.component.metadataRepository.get(), this.component.getFavoritesDao(), this.component.getHistoryDao(), (ProfileManager) this.component.playbackRepository.get(), this.component.appModule.context);
            case 5:
                return new AccountViewModel((TraktSyncRepository) this.component.lazyHolder.get(), (SettingsRepository) this.component.updateSettings.get(), (FavoriteStore) this.component.torrentRepository.get());
            case 6:
                return new LiveTvViewModel(this.component.appModule.context, (TraktSyncRepository) this.component.lazyHolder.get(), (ChqNtvApi) this.component.chqNtvApi.get(), (StreamExtractor) this.component.sessionStore.get(), (PlaylistManager) this.component.iptvSource.get(), (AppPreferences) this.component.streamSettings.get(), (TvGenProvider) this.component.tvSettings.get(), this.component.getChannelDao(), (ChannelLogoManager) this.component.playlistSource.get(), (ProfileManager) this.component.playbackRepository.get(), (ConfigKeys) this.component.settingsStore.get());
            case 7:
                return new MediaViewModel((TmdbRepository) this.component.userSettings.get(), (AnimeRepository) this.component.metadataRepository.get(), (TraktSyncRepository) this.component.lazyHolder.get(), (ConfigKeys) this.component.settingsStore.get(), (StreamResolver) this.component.streamFilter.get(), (SettingsRepository) this.component.updateSettings.get(), (FavoriteStore) this.component.torrentRepository.get(), this.component.appModule.context);
            case 8:
                return new AlbumDownloadViewModel(this.component.appModule.context, (ProviderRegistry) this.component.mediaSettings.get(), (DownloadJobRegistry) this.component.localDataStore.get(), (ConfigKeys) this.component.settingsStore.get());
            case 9:
                return new ProfileViewModel((TmdbRepository) this.component.userSettings.get());
            case 10:
                // The last argument is not taken from a provider. It is derived from the app
                // context by BundleKt.fromContext on every call.
                return new PlayerViewModel(this.component.getSourceDao(), (ProfileManager) this.component.playbackRepository.get(), (AnimeRepository) this.component.metadataRepository.get(), (ConfigKeys) this.component.settingsStore.get(), (StreamExtractor) this.component.sessionStore.get(), (OkHttpClient) this.component.okHttpClient.get(), (TmdbClient) this.component.providerRegistry.get(), BundleKt.fromContext(this.component.appModule.context));
            case 11:
                return new ProfileViewModel2((ProfileManager) this.component.playbackRepository.get(), (ProfileRepository) this.component.authProvider.get(), (ConfigKeys) this.component.settingsStore.get(), this.component.appModule.context);
            case 12:
                return new SearchViewModel((TmdbRepository) this.component.userSettings.get(), (AnimeRepository) this.component.metadataRepository.get(), (ProviderRegistry) this.component.mediaSettings.get(), this.component.getChannelDao(), (ProfileManager) this.component.playbackRepository.get(), (NtvApi) this.component.ntvApi.get(), (ChqNtvApi) this.component.chqNtvApi.get(), (ChannelLogoManager) this.component.playlistSource.get(), (ConfigKeys) this.component.settingsStore.get());
            case 13:
                // Collects the account-related managers. The AuthApi comes from debridSettings and
                // the IxrivoSyncManager from traktSettings, so each cast, not the field name, fixes
                // the type.
                return new StreamingServicesViewModel((ConfigKeys) this.component.settingsStore.get(), (PremiumizeManager) this.component.premiumizeManager.get(), (TorBoxManager) this.component.torBoxManager.get(), (AllDebridManager) this.component.allDebridManager.get(), (RealDebridManager) this.component.realDebridManager.get(), (OffCloudManager) this.component.offCloudManager.get(), (TraktManager) this.component.traktManager.get(), (TraktSyncManager) this.component.traktSyncManager.get(), (AuthApi) this.component.debridSettings.get(), (IxrivoSyncManager) this.component.traktSettings.get());
            case 14:
                return new SettingsViewModel((ConfigKeys) this.component.settingsStore.get(), (AnimeRepository) this.component.metadataRepository.get(), (OkHttpClient) this.component.okHttpClient.get());
            case 15:
                // The only case that uses the scope: the SavedStateHandle held by ScopedComponent
                // is passed as the last argument, tying this ChannelFilter to that scope's saved
                // state.
                return new ChannelFilter(this.component.appModule.context, (AnimeRepository) this.component.metadataRepository.get(), (ConfigKeys) this.component.settingsStore.get(), (DownloadJobRegistry) this.component.localDataStore.get(), (OkHttpClient) this.component.okHttpClient.get(), this.scope.lifecycleOwner);
            case 16:
                return new TvDetailViewModel((TmdbRepository) this.component.userSettings.get(), (AnimeRepository) this.component.metadataRepository.get(), (TraktSyncRepository) this.component.lazyHolder.get(), (ConfigKeys) this.component.settingsStore.get(), (SettingsRepository) this.component.updateSettings.get(), (UpdateStatsStore) this.component.updateRepository.get(), (FavoriteStore) this.component.torrentRepository.get());
            case 17:
                // Calls three separate DAO getters, and each one resolves the AppDatabase again
                // before returning its DAO.
                return new TraktViewModel((TraktSyncRepository) this.component.lazyHolder.get(), this.component.getSettingsDao(), this.component.getHistoryDao(), this.component.getChannelDao(), (ProfileManager) this.component.playbackRepository.get(), (SettingsRepository) this.component.updateSettings.get(), (TmdbRepository) this.component.userSettings.get(), (FavoriteStore) this.component.torrentRepository.get(), (TraktManager) this.component.traktManager.get(), (AuthApi) this.component.debridSettings.get(), (TraktSyncManager) this.component.traktSyncManager.get(), (IxrivoSyncManager) this.component.traktSettings.get());
            default:
                // Reached only when the index lies outside 0 to 17. The AssertionError carries
                // that index as its message.
                throw new AssertionError(this.index);
        }
    }
}
