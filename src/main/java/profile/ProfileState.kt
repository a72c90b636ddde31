/*
 * The active profile as the settings' account block shows it (ComposeSectionLambda 5): its id and
 * name, whether it is linked to an online account, and that account's name.
 */
package profile

import app.db.entity.Profile

data class ProfileState(val id: String, val name: String, val isCloudLinked: Boolean, val cloudName: String?) {
    constructor(profile: Profile) : this(profile.id, profile.name, profile.isOnlineAccount && !profile.accountToken.isNullOrEmpty(), profile.accountEmail)
}
