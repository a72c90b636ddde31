/*
 * Builds a new TraktManager on every get call, passing the api provider's value first, then the
 * prefs provider's.
 */
package com.app.mlounge.data.remote.trakt;

import app.flow.ConfigKeys;
import com.app.alnezo.data.remote.trakt.TraktApi;
import com.app.alnezo.data.remote.trakt.TraktManager;

import rh.d_2;

public final class TraktManager_Factory implements d_2 {
  private d_2 apiProvider;

  private d_2 prefsProvider;

  public TraktManager_Factory(d_2 apiProvider, d_2 prefsProvider) {
    this.apiProvider = apiProvider;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public final Object get() {
    return new TraktManager((TraktApi) apiProvider.get(), (ConfigKeys) prefsProvider.get());
  }
}
