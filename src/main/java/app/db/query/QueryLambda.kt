/*
 * Packs many one-argument callbacks into a single Function1, where the integer kind picks a branch
 * and the string arg is the only bound value. Kinds 0 to 12 take a SqlDatabase and either delete
 * rows or map result rows into entity lists or a single Profile, using arg as a profile id,
 * provider or profile row id. Kinds 13 to 17 are predicates or rank keys over a String, LocaleInfo
 * or NtvChannel. Kinds 18 and up act on a FocusState or an Effect and return Unit. The caller must
 * pass input of the type its kind casts to, or the cast throws ClassCastException.
 */
package app.db.query

import app.db.entity.ChannelEntity
import app.db.entity.ChannelRef
import app.db.entity.GameDownloadItem
import app.db.entity.Profile
import app.db.sqlite.SqlDatabase
import app.db.util.CursorUtil
import app.logging.AppLogger
import app.subtitles.LocaleInfo
import app.ui.effect.Effect
import app.ui.effect.Keys
import app.ui.effect.Registry
import app.ui.focus.FocusState
import com.app.mlounge.data.remote.model.NtvChannel

/** Shared body for single-argument queries and callbacks; [kind] selects which one runs. */
class QueryLambda(
    val arg: String,
    val kind: Int,
) : Function1<Any?, Any?> {
    /**
     * Dispatches on kind on every call and keeps no state between calls, so one instance can be
     * invoked repeatedly with different inputs; any kind above 22, or a negative one, falls to the
     * else branch.
     */
    override fun invoke(input: Any?): Any? {
        return when (kind) {
            // Deletes every iptv_channels row of the profile in arg, favourites included; one step
            // runs the statement and its result is ignored, and use closes the statement even if
            // binding or stepping throws.
            0 -> {
                (input as SqlDatabase).prepare("DELETE FROM iptv_channels WHERE profileId = ?").use { stmt ->
                    stmt.bindString(1, arg)
                    stmt.step()
                }
                // Returning here leaves invoke directly, so the delete kinds yield Unit and never
                // a row count.
                return Unit
            }
            // Favourite channels of the profile in arg that are not flagged deleted; no matching
            // rows gives an empty list, never null.
            1 -> (input as SqlDatabase).prepare("SELECT * FROM iptv_channels WHERE profileId = ? AND isFavourite = 1 AND isDeleted = 0").use { stmt ->
                stmt.bindString(1, arg)
                // Column positions are looked up by name once, before the loop, so each row is
                // read by position and the order of SELECT * columns does not matter.
                val cId = CursorUtil.getColumnIndex(stmt, "id")
                val cProfileId = CursorUtil.getColumnIndex(stmt, "profileId")
                val cName = CursorUtil.getColumnIndex(stmt, "name")
                val cUrl = CursorUtil.getColumnIndex(stmt, "url")
                val cLogo = CursorUtil.getColumnIndex(stmt, "logo")
                val cGroupName = CursorUtil.getColumnIndex(stmt, "groupName")
                val cProvider = CursorUtil.getColumnIndex(stmt, "provider")
                val cTvgId = CursorUtil.getColumnIndex(stmt, "tvgId")
                val cIsFavourite = CursorUtil.getColumnIndex(stmt, "isFavourite")
                val cIsDeleted = CursorUtil.getColumnIndex(stmt, "isDeleted")
                val cUpdatedAt = CursorUtil.getColumnIndex(stmt, "updatedAt")
                val list = ArrayList<ChannelEntity>()
                // Each step moves to the next row and returns false when none are left, which ends
                // the loop.
                while (stmt.step()) {
                    // Nullable columns are checked with isNull before reading; flags are stored as
                    // integers and any nonzero value maps to true, so isFavourite 1 gives true and
                    // 0 gives false.
                    list += ChannelEntity(
                        id = stmt.getLong(cId),
                        profileId = stmt.getString(cProfileId),
                        name = stmt.getString(cName),
                        url = stmt.getString(cUrl),
                        logo = if (stmt.isNull(cLogo)) null else stmt.getString(cLogo),
                        groupName = if (stmt.isNull(cGroupName)) null else stmt.getString(cGroupName),
                        provider = stmt.getString(cProvider),
                        tvgId = if (stmt.isNull(cTvgId)) null else stmt.getString(cTvgId),
                        isFavourite = stmt.getLong(cIsFavourite).toInt() != 0,
                        isDeleted = stmt.getLong(cIsDeleted).toInt() != 0,
                        updatedAt = stmt.getLong(cUpdatedAt)
                    )
                }
                list
            }
            // Deletes only the non-favourite rows whose provider equals arg, across every profile,
            // so favourite rows of that provider remain.
            2 -> {
                (input as SqlDatabase).prepare("DELETE FROM iptv_channels WHERE provider = ? AND isFavourite = 0").use { stmt ->
                    stmt.bindString(1, arg)
                    stmt.step()
                }
                return Unit
            }
            // Unlike kind 1, this takes rows that are favourite or flagged deleted and has no
            // isDeleted = 0 filter, so deleted rows are included.
            3 -> (input as SqlDatabase).prepare("SELECT * FROM iptv_channels WHERE profileId = ? AND (isFavourite = 1 OR isDeleted = 1)").use { stmt ->
                stmt.bindString(1, arg)
                val cId = CursorUtil.getColumnIndex(stmt, "id")
                val cProfileId = CursorUtil.getColumnIndex(stmt, "profileId")
                val cName = CursorUtil.getColumnIndex(stmt, "name")
                val cUrl = CursorUtil.getColumnIndex(stmt, "url")
                val cLogo = CursorUtil.getColumnIndex(stmt, "logo")
                val cGroupName = CursorUtil.getColumnIndex(stmt, "groupName")
                val cProvider = CursorUtil.getColumnIndex(stmt, "provider")
                val cTvgId = CursorUtil.getColumnIndex(stmt, "tvgId")
                val cIsFavourite = CursorUtil.getColumnIndex(stmt, "isFavourite")
                val cIsDeleted = CursorUtil.getColumnIndex(stmt, "isDeleted")
                val cUpdatedAt = CursorUtil.getColumnIndex(stmt, "updatedAt")
                val list = ArrayList<ChannelEntity>()
                while (stmt.step()) {
                    list += ChannelEntity(
                        id = stmt.getLong(cId),
                        profileId = stmt.getString(cProfileId),
                        name = stmt.getString(cName),
                        url = stmt.getString(cUrl),
                        logo = if (stmt.isNull(cLogo)) null else stmt.getString(cLogo),
                        groupName = if (stmt.isNull(cGroupName)) null else stmt.getString(cGroupName),
                        provider = stmt.getString(cProvider),
                        tvgId = if (stmt.isNull(cTvgId)) null else stmt.getString(cTvgId),
                        isFavourite = stmt.getLong(cIsFavourite).toInt() != 0,
                        isDeleted = stmt.getLong(cIsDeleted).toInt() != 0,
                        updatedAt = stmt.getLong(cUpdatedAt)
                    )
                }
                list
            }
            // Deletes the profiles row whose id equals arg; no other table is touched by this
            // statement.
            4 -> {
                (input as SqlDatabase).prepare("DELETE FROM profiles WHERE id = ?").use { stmt ->
                    stmt.bindString(1, arg)
                    stmt.step()
                }
                return Unit
            }
            // Reads at most one profile: it returns a Profile when a row exists and null
            // otherwise, so callers must handle null for an unknown id.
            5 -> (input as SqlDatabase).prepare("SELECT * FROM profiles WHERE id = ? LIMIT 1").use { stmt ->
                stmt.bindString(1, arg)
                val cId = CursorUtil.getColumnIndex(stmt, "id")
                val cName = CursorUtil.getColumnIndex(stmt, "name")
                val cAvatarIcon = CursorUtil.getColumnIndex(stmt, "avatarIcon")
                val cAvatarUrl = CursorUtil.getColumnIndex(stmt, "avatarUrl")
                val cIsOnlineAccount = CursorUtil.getColumnIndex(stmt, "isOnlineAccount")
                val cAccountEmail = CursorUtil.getColumnIndex(stmt, "accountEmail")
                val cAccountToken = CursorUtil.getColumnIndex(stmt, "accountToken")
                val cLastServerTimeMs = CursorUtil.getColumnIndex(stmt, "lastServerTimeMs")
                val cDisplayOrder = CursorUtil.getColumnIndex(stmt, "displayOrder")
                val cCreatedAt = CursorUtil.getColumnIndex(stmt, "createdAt")
                // A single step is enough because LIMIT 1 allows no second row.
                if (stmt.step()) {
                    Profile(
                        id = stmt.getString(cId),
                        name = stmt.getString(cName),
                        avatarIcon = stmt.getString(cAvatarIcon),
                        avatarUrl = if (stmt.isNull(cAvatarUrl)) null else stmt.getString(cAvatarUrl),
                        isOnlineAccount = stmt.getLong(cIsOnlineAccount).toInt() != 0,
                        accountEmail = if (stmt.isNull(cAccountEmail)) null else stmt.getString(cAccountEmail),
                        accountToken = if (stmt.isNull(cAccountToken)) null else stmt.getString(cAccountToken),
                        lastServerTimeMs = stmt.getLong(cLastServerTimeMs),
                        displayOrder = stmt.getLong(cDisplayOrder).toInt(),
                        createdAt = stmt.getLong(cCreatedAt)
                    )
                } else {
                    null
                }
            }
            // Returns every watch_progress row of the profile as ChannelRef objects; there is no
            // ORDER BY, so row order is whatever SQLite yields.
            6 -> (input as SqlDatabase).prepare("SELECT * FROM watch_progress WHERE profileId = ?").use { stmt ->
                stmt.bindString(1, arg)
                val cProfileId = CursorUtil.getColumnIndex(stmt, "profileId")
                val cContentKey = CursorUtil.getColumnIndex(stmt, "contentKey")
                val cPositionMs = CursorUtil.getColumnIndex(stmt, "positionMs")
                val cDurationMs = CursorUtil.getColumnIndex(stmt, "durationMs")
                val cUpdatedAt = CursorUtil.getColumnIndex(stmt, "updatedAt")
                val list = ArrayList<ChannelRef>()
                while (stmt.step()) {
                    list += ChannelRef(
                        profileId = stmt.getString(cProfileId),
                        contentKey = stmt.getString(cContentKey),
                        positionMs = stmt.getLong(cPositionMs),
                        durationMs = stmt.getLong(cDurationMs),
                        updatedAt = stmt.getLong(cUpdatedAt)
                    )
                }
                list
            }
            // Same query and mapping as kind 6.
            7 -> (input as SqlDatabase).prepare("SELECT * FROM watch_progress WHERE profileId = ?").use { stmt ->
                stmt.bindString(1, arg)
                val cProfileId = CursorUtil.getColumnIndex(stmt, "profileId")
                val cContentKey = CursorUtil.getColumnIndex(stmt, "contentKey")
                val cPositionMs = CursorUtil.getColumnIndex(stmt, "positionMs")
                val cDurationMs = CursorUtil.getColumnIndex(stmt, "durationMs")
                val cUpdatedAt = CursorUtil.getColumnIndex(stmt, "updatedAt")
                val list = ArrayList<ChannelRef>()
                while (stmt.step()) {
                    list += ChannelRef(
                        profileId = stmt.getString(cProfileId),
                        contentKey = stmt.getString(cContentKey),
                        positionMs = stmt.getLong(cPositionMs),
                        durationMs = stmt.getLong(cDurationMs),
                        updatedAt = stmt.getLong(cUpdatedAt)
                    )
                }
                list
            }
            // Clears all watch_progress rows for the profile in arg.
            8 -> {
                (input as SqlDatabase).prepare("DELETE FROM watch_progress WHERE profileId = ?").use { stmt ->
                    stmt.bindString(1, arg)
                    stmt.step()
                }
                return Unit
            }
            // Kinds 9 and 10 share this body: the profile's watchlist rows not flagged deleted,
            // newest addedAt first, mapped into GameDownloadItem.
            9, 10 -> (input as SqlDatabase).prepare("SELECT * FROM watchlist WHERE profileId = ? AND isDeleted = 0 ORDER BY addedAt DESC").use { stmt ->
                stmt.bindString(1, arg)
                val cProfileId = CursorUtil.getColumnIndex(stmt, "profileId")
                val cContentId = CursorUtil.getColumnIndex(stmt, "contentId")
                val cContentType = CursorUtil.getColumnIndex(stmt, "contentType")
                val cTitle = CursorUtil.getColumnIndex(stmt, "title")
                val cPosterPath = CursorUtil.getColumnIndex(stmt, "posterPath")
                val cBackdropPath = CursorUtil.getColumnIndex(stmt, "backdropPath")
                val cRating = CursorUtil.getColumnIndex(stmt, "rating")
                val cReleaseDate = CursorUtil.getColumnIndex(stmt, "releaseDate")
                val cOverview = CursorUtil.getColumnIndex(stmt, "overview")
                val cAddedAt = CursorUtil.getColumnIndex(stmt, "addedAt")
                val cExternalId = CursorUtil.getColumnIndex(stmt, "externalId")
                val cProviderData = CursorUtil.getColumnIndex(stmt, "providerData")
                val cIsDeleted = CursorUtil.getColumnIndex(stmt, "isDeleted")
                val cUpdatedAt = CursorUtil.getColumnIndex(stmt, "updatedAt")
                val list = ArrayList<GameDownloadItem>()
                while (stmt.step()) {
                    // rating is read with getDouble and stays null when the column is NULL, while
                    // addedAt and updatedAt are read as required longs.
                    list += GameDownloadItem(
                        profileId = stmt.getString(cProfileId),
                        contentId = stmt.getString(cContentId),
                        contentType = stmt.getString(cContentType),
                        title = stmt.getString(cTitle),
                        posterPath = if (stmt.isNull(cPosterPath)) null else stmt.getString(cPosterPath),
                        backdropPath = if (stmt.isNull(cBackdropPath)) null else stmt.getString(cBackdropPath),
                        rating = if (stmt.isNull(cRating)) null else stmt.getDouble(cRating),
                        releaseDate = if (stmt.isNull(cReleaseDate)) null else stmt.getString(cReleaseDate),
                        overview = if (stmt.isNull(cOverview)) null else stmt.getString(cOverview),
                        addedAt = stmt.getLong(cAddedAt),
                        externalId = if (stmt.isNull(cExternalId)) null else stmt.getString(cExternalId),
                        providerData = if (stmt.isNull(cProviderData)) null else stmt.getString(cProviderData),
                        isDeleted = stmt.getLong(cIsDeleted).toInt() != 0,
                        updatedAt = stmt.getLong(cUpdatedAt)
                    )
                }
                list
            }
            // Same as kinds 9 and 10 but without the isDeleted filter, so flagged rows appear too,
            // still newest first.
            11 -> (input as SqlDatabase).prepare("SELECT * FROM watchlist WHERE profileId = ? ORDER BY addedAt DESC").use { stmt ->
                stmt.bindString(1, arg)
                val cProfileId = CursorUtil.getColumnIndex(stmt, "profileId")
                val cContentId = CursorUtil.getColumnIndex(stmt, "contentId")
                val cContentType = CursorUtil.getColumnIndex(stmt, "contentType")
                val cTitle = CursorUtil.getColumnIndex(stmt, "title")
                val cPosterPath = CursorUtil.getColumnIndex(stmt, "posterPath")
                val cBackdropPath = CursorUtil.getColumnIndex(stmt, "backdropPath")
                val cRating = CursorUtil.getColumnIndex(stmt, "rating")
                val cReleaseDate = CursorUtil.getColumnIndex(stmt, "releaseDate")
                val cOverview = CursorUtil.getColumnIndex(stmt, "overview")
                val cAddedAt = CursorUtil.getColumnIndex(stmt, "addedAt")
                val cExternalId = CursorUtil.getColumnIndex(stmt, "externalId")
                val cProviderData = CursorUtil.getColumnIndex(stmt, "providerData")
                val cIsDeleted = CursorUtil.getColumnIndex(stmt, "isDeleted")
                val cUpdatedAt = CursorUtil.getColumnIndex(stmt, "updatedAt")
                val list = ArrayList<GameDownloadItem>()
                while (stmt.step()) {
                    list += GameDownloadItem(
                        profileId = stmt.getString(cProfileId),
                        contentId = stmt.getString(cContentId),
                        contentType = stmt.getString(cContentType),
                        title = stmt.getString(cTitle),
                        posterPath = if (stmt.isNull(cPosterPath)) null else stmt.getString(cPosterPath),
                        backdropPath = if (stmt.isNull(cBackdropPath)) null else stmt.getString(cBackdropPath),
                        rating = if (stmt.isNull(cRating)) null else stmt.getDouble(cRating),
                        releaseDate = if (stmt.isNull(cReleaseDate)) null else stmt.getString(cReleaseDate),
                        overview = if (stmt.isNull(cOverview)) null else stmt.getString(cOverview),
                        addedAt = stmt.getLong(cAddedAt),
                        externalId = if (stmt.isNull(cExternalId)) null else stmt.getString(cExternalId),
                        providerData = if (stmt.isNull(cProviderData)) null else stmt.getString(cProviderData),
                        isDeleted = stmt.getLong(cIsDeleted).toInt() != 0,
                        updatedAt = stmt.getLong(cUpdatedAt)
                    )
                }
                list
            }
            // Removes every watchlist row of the profile, flagged deleted or not.
            12 -> {
                (input as SqlDatabase).prepare("DELETE FROM watchlist WHERE profileId = ?").use { stmt ->
                    stmt.bindString(1, arg)
                    stmt.step()
                }
                return Unit
            }
            // Returns true only when the input string equals arg exactly, with case counted.
            13 -> return (this.arg == (input as String))
            // Rank key for locales: 0 when the tag equals arg, 1 when it is "en", 2 otherwise.
            // With arg "fr", the tags fr, en and de give 0, 1 and 2, so an ascending sort puts the
            // chosen language first and English next; if arg is "en", English gets 0.
            14 -> {
                val l = input as LocaleInfo
                return if (l.tag == this.arg) 0 else if (l.tag == "en") 1 else 2
            }
            // Same ranking as kind 14.
            15 -> {
                val l = input as LocaleInfo
                return if (l.tag == this.arg) 0 else if (l.tag == "en") 1 else 2
            }
            // Same ranking as kind 14.
            16 -> {
                val l = input as LocaleInfo
                return if (l.tag == this.arg) 0 else if (l.tag == "en") 1 else 2
            }
            // Matches channels whose name contains arg as a case-sensitive substring. A null
            // name yields false instead of throwing, and an empty arg matches every channel with
            // a non-null name.
            17 -> {
                val channel = input as NtvChannel
                return channel.name?.contains(this.arg) ?: false
            }
            // Calls AppLogger.log with "D", then arg, then a message such as focus=<value> built
            // from the FocusState.
            18 -> {
                // The qualified this@QueryLambda selects this class's arg, since inside
                // with(AppLogger) the plain receiver is AppLogger.
                with(AppLogger) {
                    log(
                        "D",
                        this@QueryLambda.arg,
                        buildString { append("focus="); append((input as FocusState).value) }
                    )
                }
                return Unit
            }

            // Binds arg as the value on the Effect through Keys and then binds level 5, in that
            // order.
            19 -> {
                with(input as Effect) {
                    // this@QueryLambda is needed because inside with(input as Effect) plain this
                    // is the Effect.
                    Keys.bindValue(this, this@QueryLambda.arg); Keys.bindLevel(this, 5)
                }
                return Unit
            }

            // Binds only the value; this call sets no level.
            20 -> {
                Keys.bindValue(input as Effect, this@QueryLambda.arg)
                return Unit
            }
            // Stores arg directly under Registry.key instead of going through Keys.
            21 -> {
                (input as Effect).put(Registry.key, arg)
                return Unit
            }

            // Same two bindings as kind 19.
            22 -> {
                with(input as Effect) {
                    Keys.bindValue(this, this@QueryLambda.arg); Keys.bindLevel(this, 5)
                }
                return Unit
            }
            else -> {
                // Every other kind, negatives included, stores arg under Registry.key and sets
                // Registry.volume on the same Effect.
                val effect = input as Effect
                effect.put(Registry.key, arg)
                // The value is a Float literal, so it is stored as 0.0f and not as a Double.
                effect.put(Registry.volume, 0.0f)
                return Unit
            }
        }
    }
}
