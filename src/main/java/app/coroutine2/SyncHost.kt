/*
 * The settings view model as the settings writers (NtvSyncLambda, FloatUpdateLambda) name it: the
 * screen passes its SettingsViewModel where they take a SyncHost.
 */
package app.coroutine2

typealias SyncHost = SettingsViewModel
