/*
 * Holds the process-wide name-to-StreamProvider map that playback code looks providers up in.
 * loadProviders fills it once. It first wraps each entry from DynamicProvidersFactory in
 * DynProviderAdapter, then adds three built-in providers when a PlayerExtractor is available. The
 * finished map is then published and its sorted names are logged. Until loadProviders runs,
 * getProviders returns an empty map, so callers must load before they look anything up.
 */
package com.app.mlounge.data.providers;

import android.content.Context;
import android.util.Log;

import com.app.mlounge.CinemaHQApp;
import com.app.mlounge.providers.dynamic.DynamicProvidersFactory;

import app.extractor.StreamExtractor;
import app.logging.AppLogger;
import app.flow.ConfigKeys;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

import okhttp3.OkHttpClient;

public final class ProviderRegistry {
    public static final ProviderRegistry INSTANCE = new ProviderRegistry();

    /**
     * Volatile and replaced as a whole, so readers see either the empty map or the finished
     * registry, never a partly filled one.
     */
    private static volatile Map<String, ? extends StreamProvider> providers = MapsKt.emptyMap();

    public static final int $stable = 8;

    public static Map<String, ? extends StreamProvider> getProviders() {
        return providers;
    }

    /** Builds the provider map once; later calls keep the existing map. */
    public static void loadProviders(OkHttpClient client, TmdbClient encExtractor, ConfigKeys settings,
            CinemaHQApp app, StreamExtractor playerExtractor) {
        // The guard tests emptiness, so if a previous call produced no providers at all, the next
        // call builds the map again.
        if (!providers.isEmpty()) return;

        // LinkedHashMap keeps insertion order: dynamic providers first, then the built-ins.
        var registry = new LinkedHashMap<String, StreamProvider>();

        // Providers from the dynamic factory, each wrapped as a StreamProvider.
        var dyn = new DynamicProvidersFactory().create(new ProviderDepsImpl(client, encExtractor, settings));
        for (var entry : dyn.entrySet()) registry.put(entry.getKey(), new DynProviderAdapter(entry.getValue()));

        // Built-in providers that need the player extractor.
        if (playerExtractor != null) {
            // These puts come after the dynamic ones, so a dynamic provider with the same name is
            // replaced.
            registry.put("VidApi", new VidApiProvider(app, encExtractor, playerExtractor, client));
            registry.put("CineSrc", new CineSrcProvider(app, playerExtractor, client));
            registry.put("VidSrcSh", new VidSrcShProvider(app, playerExtractor, client));
        }

        // Published only after every entry has been added.
        providers = registry;
        Context appContext = AppLogger.context;
        // Names are sorted for the log only; the map keeps its insertion order.
        String list = "bundled: " + CollectionsKt.sorted(registry.keySet());
        Log.i("Providers", list);
        AppLogger.log("I", "Providers", list);
    }
}
