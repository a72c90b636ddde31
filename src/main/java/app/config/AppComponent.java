/*
 * Builds and holds the application-wide object graph. Each public Provider2 field comes from
 * ProviderFactories.create, called with this component and a distinct number from 0 to 62. Number
 * 41 is the exception: it is placed inside the lazyHolder DelegateProvider instead of a field.
 * Other classes get dependencies by calling get() on these fields and casting the result, as
 * ProviderFactory and BaseApplication do. The six getters each resolve the AppDatabase held by
 * episodeSyncService and return one of its DAOs. Providers receive this component while the
 * constructor is still assigning fields, so none should be resolved until construction ends.
 */
package app.config;

import app.db.query.CacheSource;
import app.db.query.DownloadStore;
import app.db.query.FavouriteStore;
import app.db.query.HistoryRepository;
import app.db.query.SettingsDao;
import app.db.query.SyncEvents;
import app.playback.ProviderFetchScope;
import app.playback.ResolveNtvContinuation;

import appmodule.AppContextModule;

import com.app.mlounge.data.local.AppDatabase;
import com.app.alnezo.data.updates.NewEpisodesMarker;

import componentapi.ComponentMarker;
import componentmanager.EntryPointMarker;

import di.DelegateProvider;
import di.Provider2;

import factories.ProviderFactories;

import network.BundleExtensions;

/**
 * Besides the marker interfaces it implements ProviderFactoryArgs. BaseApplication casts the
 * holder's component to that type before casting it to AppComponent, so dropping the interface
 * would make that cast throw ClassCastException.
 */
public final class AppComponent implements ProviderFactoryArgs, NewEpisodesMarker, ProviderFetchScope, ResolveNtvContinuation, EntryPointMarker, ComponentMarker {
    /**
     * Always the same object as this. It is assigned first in the constructor, so it is set before
     * any provider is handed this component.
     */
    public final AppComponent selfRef;

    /**
     * Supplies the Android context that ProviderFactory passes to several view models and to
     * BundleKt.fromContext.
     */
    public final AppContextModule appModule;

    public final Provider2 okHttpClient;

    public final Provider2 premiumizeManager;

    public final Provider2 torBoxManager;

    public final Provider2 iptvSource;

    public final Provider2 streamingHttpClient;

    public final Provider2 providerRegistry;

    public final Provider2 settingsStore;

    public final Provider2 sessionStore;

    public final Provider2 releaseService;

    public final Provider2 channelSyncService;

    public final Provider2 catalogSyncService;

    public final Provider2 localDataStore;

    /**
     * Supplies the AppDatabase. Every DAO getter below casts its result to AppDatabase, so it must
     * keep returning that type.
     */
    public final Provider2 episodeSyncService;

    public final Provider2 iptvRepository;

    public final Provider2 streamResolver;

    public final Provider2 debridRepository;

    public final Provider2 chqNtvApi;

    public final Provider2 ntvApi;

    public final Provider2 backupRepository;

    public final Provider2 syncScheduler;

    public final Provider2 traktSyncManager;

    public final Provider2 traktManager;

    public final Provider2 lookupRepository;

    public final Provider2 logger;

    public final Provider2 dnsResolver;

    public final Provider2 networkMonitor;

    public final Provider2 searchRepository;

    public final Provider2 metadataRepository;

    public final Provider2 mediaSettings;

    public final Provider2 syncStore;

    public final Provider2 backupManager;

    public final Provider2 subtitleRepository;

    public final Provider2 profileRepository;

    public final Provider2 vodRepository;

    public final Provider2 traktSettings;

    public final Provider2 userSettings;

    public final Provider2 authProvider;

    public final Provider2 tvSettings;

    public final Provider2 updateRepository;

    public final Provider2 cacheRepository;

    public final Provider2 subtitleCache;

    public final Provider2 ratingRepository;

    public final Provider2 appUpdater;

    public final Provider2 updateSettings;

    public final Provider2 epgRepository;

    public final Provider2 downloadRepository;

    public final Provider2 allDebridManager;

    public final Provider2 streamFilter;

    public final Provider2 guideRepository;

    public final Provider2 playlistSource;

    public final Provider2 streamSettings;

    public final Provider2 notifyRepository;

    /**
     * Read through get() wherever a TraktSyncRepository is needed, for example in ProviderFactory
     * cases 0, 1, 5, 6, 7, 16 and 17. Its delegate is the provider numbered 41, which is set once
     * near the end of the constructor.
     */
    public final DelegateProvider lazyHolder;

    public final Provider2 realDebridManager;

    public final Provider2 watchProgressRepository;

    public final Provider2 offCloudManager;

    public final Provider2 torrentRepository;

    public final Provider2 imageLoader;

    public final Provider2 favoritesRepository;

    public final Provider2 debridSettings;

    public final Provider2 historyRepository;

    public final Provider2 playbackRepository;

    public final Provider2 scraperRegistry;

    /**
     * Assigns every provider field exactly once. The numbers passed to ProviderFactories.create do
     * not follow field declaration order: premiumizeManager gets 0, catalogSyncService 1,
     * channelSyncService 2 and okHttpClient 3. The field-to-number mapping is fixed only by these
     * calls, and each number from 0 to 62 appears once.
     */
    public AppComponent(AppContextModule appModule) {
        this.selfRef = this;
        this.appModule = appModule;
        this.premiumizeManager = ProviderFactories.create(this, 0);
        this.okHttpClient = ProviderFactories.create(this, 3);
        this.channelSyncService = ProviderFactories.create(this, 2);
        this.catalogSyncService = ProviderFactories.create(this, 1);
        this.settingsStore = ProviderFactories.create(this, 4);
        this.torBoxManager = ProviderFactories.create(this, 5);
        this.iptvRepository = ProviderFactories.create(this, 6);
        this.streamResolver = ProviderFactories.create(this, 7);
        this.localDataStore = ProviderFactories.create(this, 8);
        this.episodeSyncService = ProviderFactories.create(this, 9);
        this.iptvSource = ProviderFactories.create(this, 10);
        this.streamingHttpClient = ProviderFactories.create(this, 11);
        this.providerRegistry = ProviderFactories.create(this, 12);
        this.debridRepository = ProviderFactories.create(this, 13);
        this.sessionStore = ProviderFactories.create(this, 14);
        this.chqNtvApi = ProviderFactories.create(this, 15);
        this.releaseService = ProviderFactories.create(this, 16);
        this.appUpdater = ProviderFactories.create(this, 17);
        this.playbackRepository = ProviderFactories.create(this, 18);
        this.historyRepository = ProviderFactories.create(this, 19);
        this.profileRepository = ProviderFactories.create(this, 20);
        this.userSettings = ProviderFactories.create(this, 21);
        this.favoritesRepository = ProviderFactories.create(this, 22);
        this.downloadRepository = ProviderFactories.create(this, 23);
        this.metadataRepository = ProviderFactories.create(this, 24);
        this.cacheRepository = ProviderFactories.create(this, 25);
        this.searchRepository = ProviderFactories.create(this, 26);
        this.subtitleRepository = ProviderFactories.create(this, 27);
        this.lookupRepository = ProviderFactories.create(this, 28);
        this.allDebridManager = ProviderFactories.create(this, 29);
        this.guideRepository = ProviderFactories.create(this, 30);
        this.epgRepository = ProviderFactories.create(this, 31);
        this.realDebridManager = ProviderFactories.create(this, 32);
        this.notifyRepository = ProviderFactories.create(this, 33);
        this.imageLoader = ProviderFactories.create(this, 34);
        this.offCloudManager = ProviderFactories.create(this, 35);
        this.vodRepository = ProviderFactories.create(this, 36);
        this.watchProgressRepository = ProviderFactories.create(this, 37);
        this.ratingRepository = ProviderFactories.create(this, 38);
        this.updateRepository = ProviderFactories.create(this, 39);
        this.backupManager = ProviderFactories.create(this, 40);
        // Number 41 is skipped here and bound later through lazyHolder.
        this.traktSyncManager = ProviderFactories.create(this, 42);
        // The holder is created empty, before its delegate exists. Providers 43 to 49, created
        // next, are already handed this component while lazyHolder.delegate is still null.
        this.lazyHolder = new DelegateProvider();
        this.traktManager = ProviderFactories.create(this, 43);
        this.scraperRegistry = ProviderFactories.create(this, 44);
        this.syncStore = ProviderFactories.create(this, 45);
        this.traktSettings = ProviderFactories.create(this, 46);
        this.debridSettings = ProviderFactories.create(this, 47);
        this.logger = ProviderFactories.create(this, 48);
        this.dnsResolver = ProviderFactories.create(this, 49);
        // The delegate may only be set once; a second assignment fails.
        DelegateProvider holder = this.lazyHolder;
        // The delegate is the provider numbered 41. It is created only after lazyHolder exists and
        // after numbers 42 to 49 have been assigned.
        Provider2 delegate = ProviderFactories.create(this, 41);
        if (holder.delegate != null) {
            org.mozilla.javascript.c_2.a();
            throw null;
        }
        holder.delegate = delegate;
        // Numbers 50 to 62 are assigned only after lazyHolder is filled, and their fields stay
        // null until these lines run.
        this.subtitleCache = ProviderFactories.create(this, 50);
        this.updateSettings = ProviderFactories.create(this, 51);
        this.torrentRepository = ProviderFactories.create(this, 52);
        this.streamSettings = ProviderFactories.create(this, 53);
        this.tvSettings = ProviderFactories.create(this, 54);
        this.playlistSource = ProviderFactories.create(this, 55);
        this.streamFilter = ProviderFactories.create(this, 56);
        this.mediaSettings = ProviderFactories.create(this, 57);
        this.backupRepository = ProviderFactories.create(this, 58);
        this.syncScheduler = ProviderFactories.create(this, 59);
        this.authProvider = ProviderFactories.create(this, 60);
        this.ntvApi = ProviderFactories.create(this, 61);
        this.networkMonitor = ProviderFactories.create(this, 62);
    }

    /**
     * Returns the FavouriteStore DAO of the shared AppDatabase. ProviderFactory passes it to
     * LibraryViewModel and TraktViewModel.
     */
    public final FavouriteStore getHistoryDao() {
        AppDatabase appDatabase = (AppDatabase) this.episodeSyncService.get();
        // Calling getClass() on the cast result throws NullPointerException at once if the
        // provider returned null, before any DAO is requested.
        appDatabase.getClass();
        FavouriteStore dao = appDatabase.favouriteStore();
        BundleExtensions.requireNonNull(dao);
        return dao;
    }

    /**
     * Returns the CacheSource DAO from the same AppDatabase, with the same getClass() check before
     * the lookup.
     */
    public final CacheSource getWatchlistDao() {
        AppDatabase appDatabase = (AppDatabase) this.episodeSyncService.get();
        appDatabase.getClass();
        CacheSource dao = appDatabase.cacheSource();
        BundleExtensions.requireNonNull(dao);
        return dao;
    }

    /**
     * Returns the SyncEvents DAO. ProviderFactory hands it to LiveTvViewModel, SearchViewModel and
     * TraktViewModel, looking it up again on each call.
     */
    public final SyncEvents getChannelDao() {
        AppDatabase appDatabase = (AppDatabase) this.episodeSyncService.get();
        appDatabase.getClass();
        SyncEvents dao = appDatabase.syncEvents();
        BundleExtensions.requireNonNull(dao);
        return dao;
    }

    /**
     * Returns the HistoryRepository DAO, which PlayerViewModel receives as its first constructor
     * argument.
     */
    public final HistoryRepository getSourceDao() {
        AppDatabase appDatabase = (AppDatabase) this.episodeSyncService.get();
        appDatabase.getClass();
        HistoryRepository dao = appDatabase.historyRepository();
        BundleExtensions.requireNonNull(dao);
        return dao;
    }

    /**
     * Returns the SettingsDao; TraktViewModel is the view model that takes it.
     */
    public final SettingsDao getSettingsDao() {
        AppDatabase appDatabase = (AppDatabase) this.episodeSyncService.get();
        appDatabase.getClass();
        SettingsDao dao = appDatabase.settingsDao();
        BundleExtensions.requireNonNull(dao);
        return dao;
    }

    /**
     * Returns the DownloadStore DAO, which is passed to LibraryViewModel alongside the
     * FavouriteStore.
     */
    public final DownloadStore getFavoritesDao() {
        AppDatabase appDatabase = (AppDatabase) this.episodeSyncService.get();
        appDatabase.getClass();
        DownloadStore dao = appDatabase.downloadStore();
        BundleExtensions.requireNonNull(dao);
        return dao;
    }
}
