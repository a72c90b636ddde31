/*
 * A row of the profiles table: a local profile, or an online account's profile with its email and
 * token. The list shows profiles by displayOrder, then createdAt.
 */
package app.db.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "profiles")
data class Profile(
    @PrimaryKey @JvmField val id: String,
    override val name: String,
    val avatarIcon: String = "avatar_1",
    val avatarUrl: String? = null,
    val isOnlineAccount: Boolean = false,
    val accountEmail: String? = null,
    val accountToken: String? = null,
    val lastServerTimeMs: Long = 0L,
    val displayOrder: Int = 0,
    val createdAt: Long = System.currentTimeMillis(),
) : app.profile.Profile
