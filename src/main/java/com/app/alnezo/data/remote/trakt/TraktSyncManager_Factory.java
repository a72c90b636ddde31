/*
 * Builds a new TraktSyncManager on every get call, fetching the TraktManager, the local
 * TraktSyncRepository and the TmdbRepository from the three held providers, in constructor order.
 */
package com.app.mlounge.data.remote.trakt;

import app.anime.provider.TmdbRepository;
import app.anime.provider.TraktSyncRepository;
import com.app.alnezo.data.remote.trakt.TraktManager;
import com.app.alnezo.data.remote.trakt.TraktSyncManager;

import rh.d_2;

public final class TraktSyncManager_Factory implements d_2 {
  private d_2 traktManagerProvider;

  private d_2 localRepoProvider;

  private d_2 tmdbRepoProvider;

  public TraktSyncManager_Factory(d_2 traktManagerProvider, d_2 localRepoProvider, d_2 tmdbRepoProvider) {
    this.traktManagerProvider = traktManagerProvider;
    this.localRepoProvider = localRepoProvider;
    this.tmdbRepoProvider = tmdbRepoProvider;
  }

  @Override
  public final Object get() {
    return new TraktSyncManager((TraktManager) traktManagerProvider.get(),
        (TraktSyncRepository) localRepoProvider.get(), (TmdbRepository) tmdbRepoProvider.get());
  }
}
