/*
 * The profile whose session the account service rejected, as ProfileManager last removed it.
 */
package app.profile

data class ItemClickHandler(val id: String, val displayName: String)
