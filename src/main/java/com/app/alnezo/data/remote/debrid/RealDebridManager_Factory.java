/*
 * Builds a new RealDebridManager on every get call, passing the api provider's value first, then
 * the prefs provider's.
 */
package com.app.mlounge.data.remote.debrid;

import app.flow.ConfigKeys;

import rh.d_2;

public final class RealDebridManager_Factory implements d_2 {
  private d_2 apiProvider;

  private d_2 prefsProvider;

  public RealDebridManager_Factory(d_2 apiProvider, d_2 prefsProvider) {
    this.apiProvider = apiProvider;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public final Object get() {
    return new RealDebridManager((RealDebridApi) apiProvider.get(), (ConfigKeys) prefsProvider.get());
  }
}
