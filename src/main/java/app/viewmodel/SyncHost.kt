/*
 * The settings view model as the settings screen (SettingsScreenContent2 and 3,
 * GamepadMotionListener) names it.
 */
package app.viewmodel

typealias SyncHost = app.coroutine2.SettingsViewModel
