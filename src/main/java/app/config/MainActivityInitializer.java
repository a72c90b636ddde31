/*
 * Injects MainActivity's ConfigKeys and OkHttpClient from the AppComponent once a context is
 * available. The activity's injected flag makes repeated callbacks do nothing.
 */
package app.config;

import activityhost.ComponentHost;

import app.flow.ConfigKeys;

import com.app.mlounge.MainActivity;

import contextaware.ContextAvailableListener;

import okhttp3.OkHttpClient;

public final class MainActivityInitializer implements ContextAvailableListener {
    public final MainActivity activity;

    public MainActivityInitializer(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAvailable(ComponentHost host) {
        if (!this.activity.injected) {
            this.activity.injected = true;
            // Reaches the AppComponent through the activity's component.
            AppComponent component = ((FeatureFlagRegistry) this.activity.getComponent()).parent;
            this.activity.configKeys = (ConfigKeys) component.settingsStore.get();
            this.activity.okHttpClient = (OkHttpClient) component.okHttpClient.get();
        }
    }
}
