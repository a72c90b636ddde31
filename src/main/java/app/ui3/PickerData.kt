/*
 * A resolved stream waiting for the user to pick a player (the "ask each time" choice,
 * StreamLoadLambda): what navigateToPlayer would be given, and a text the live path leaves empty.
 */
package app.ui3

data class PickerData(
    val url: String,
    val title: String,
    val headers: Map<String, String>?,
    val mediaType: String,
    val format: String?,
    val season: Int,
    val episode: Int,
    val position: Long,
    val extra: String,
    val serverName: String?,
)
