/*
 * Stand-in for the default value that DefaultProviderFactory kind 23 (no code builds it) gives,
 * under the renamed name app.settings.SettingsDefaults. It holds nothing.
 */
package app.settings;

public final class SettingsDefaults {
    public static final SettingsDefaults INSTANCE = new SettingsDefaults();

    private SettingsDefaults() {
    }
}
