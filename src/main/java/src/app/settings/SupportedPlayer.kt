/*
 * Pairs a player's package name with a display name and an optional resource id.
 */
package app.settings

data class SupportedPlayer(val packageName: String, val displayName: String, val nameRes: Int?)
