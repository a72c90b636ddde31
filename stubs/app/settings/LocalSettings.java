/*
 * Stand-in for the holder of the settings composition local under the renamed name
 * app.settings.LocalSettings, which DefaultProviderFactory kind 23 (no code builds it) reads.
 */
package app.settings;

import app.coroutine.StaticLocalProvider;

public final class LocalSettings {
    public static StaticLocalProvider provider;

    private LocalSettings() {
    }
}
