/*
 * A profile as the profile picker (app.ui3.UiComponentsKt.ProfileSelector) shows it: by its name.
 * The profiles table's rows (app.db.entity.Profile) are these.
 */
package app.profile

interface Profile {
    val name: String
}
