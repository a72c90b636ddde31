/*
 * The live TV source settings' view model (SettingsViewModel2) under the name that
 * app.config.DispatchingLambda's account reset (case 13) casts it to; SettingsAction hands that
 * case a SettingsViewModel2.
 */
package app.coroutine2

typealias IptvAccountViewModel = SettingsViewModel2
