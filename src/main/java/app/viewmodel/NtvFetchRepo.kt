/*
 * The settings' account block under the name SettingsScreenContent3 gives it.
 */
package app.viewmodel

typealias NtvFetchRepo = data.NtvFetchRepo
