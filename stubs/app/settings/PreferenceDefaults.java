/*
 * Stand-in for the default value that DefaultProviderFactory kind 24 (no code builds it) gives,
 * under the renamed name app.settings.PreferenceDefaults. It holds nothing.
 */
package app.settings;

public final class PreferenceDefaults {
    public static final PreferenceDefaults INSTANCE = new PreferenceDefaults();

    private PreferenceDefaults() {
    }
}
