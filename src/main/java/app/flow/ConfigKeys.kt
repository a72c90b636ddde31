/*
 * The app's settings store over the preferences DataStore "cinemahq_prefs". It is also imported
 * as SettingKeys.
 */
package app.flow

import android.content.Context

class ConfigKeys(val context: Context)
