/*
 * Declares one call that builds a LoginResponse from cached settings JSON.
 */
package app.support;

import json.JsonObject2;
import shared.SharedProvider;

public interface SettingsLoader {
    LoginResponse loadSettings(SharedProvider executor, JsonObject2 cachedSettings);
}
