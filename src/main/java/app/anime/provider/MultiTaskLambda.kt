package app.anime.provider

import android.content.Context
import android.util.Log
import app.compat.AppHelpers
import app.coroutine2.LiveTvViewModel
import app.coroutine2.SearchViewModel
import app.db.entity.ChannelEntity
import app.db.query.ChannelDao
import app.db.query.DatabaseQuery
import app.db.query.SyncEvents
import app.logging.AppLogger
import app.res.StringResources
import app.skin.SkinFiles
import app.text.FileNameSanitizer
import com.app.mlounge.R
import com.app.alnezo.data.remote.model.IptvChannel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient

suspend fun LiveTvViewModel.addToFavourites(channel: IptvChannel) {
    val profileId = profiles.getActiveProfileId()
    // A result of 0 means no match; any other value skips the insert below.
    var favId = SyncEvents.recordSync(dao, profileId, channel.url)
    // Not found directly: for ntv:// channels retry with the URL of the matching stored channel.
    if (favId == 0 && channel.url.startsWith(NTV_SCHEME)) {
        // The stored channel is found by profile and original URL inside a transaction on the
        // DAO's database.
        val stored = AppHelpers.runInTransactionSuspending<ChannelEntity?>((dao as ChannelDao).database, true, false, DatabaseQuery(profileId, channel.url, 3))
        if (stored != null) {
            favId = SyncEvents.recordSync(dao, profileId, stored.url)
        }
    }
    // A new row uses "custom" when the channel has no provider, and 0L for its last field.
    if (favId == 0) {
        (dao as ChannelDao).insertChannels(listOf(ChannelEntity(profileId, channel.name, channel.url, channel.logo,
            channel.group, channel.provider ?: "custom", channel.tvgId, 0L)))
    }
    messages.emit(StringResources.getString(context, R.string.livetv_added_favourite, channel.name))
}

/**
 * This follows the same steps as the LiveTvViewModel version. Only the message differs: it is
 * joined with FileNameSanitizer.concat rather than taken from a string resource.
 */
suspend fun SearchViewModel.addToFavourites(channel: IptvChannel) {
    val profileId = profiles.getActiveProfileId()
    var favId = SyncEvents.recordSync(dao, profileId, channel.url)
    // Not found directly: for ntv:// channels retry with the URL of the matching stored channel.
    if (favId == 0 && channel.url.startsWith(NTV_SCHEME)) {
        val stored = AppHelpers.runInTransactionSuspending<ChannelEntity?>((dao as ChannelDao).database, true, false, DatabaseQuery(profileId, channel.url, 3))
        if (stored != null) {
            favId = SyncEvents.recordSync(dao, profileId, stored.url)
        }
    }
    if (favId == 0) {
        (dao as ChannelDao).insertChannels(listOf(ChannelEntity(profileId, channel.name, channel.url, channel.logo,
            channel.group, channel.provider ?: "custom", channel.tvgId, 0L)))
    }
    messages.emit(FileNameSanitizer.concat(channel.name, " added to favourites"))
}

/**
 * A fixed 20 is passed between the caller's arguments.
 */
suspend fun AnimeRepository.fetchGames(preserveScroll: String, moduleEnabled: Int, splashResId: String, storageRoot: String): GamesPage =
    api.getGames(preserveScroll, moduleEnabled, 20, splashResId, storageRoot)

suspend fun SkinPlugin.refreshSkins(context: Context, client: OkHttpClient): Int {
    var updated = 0
    for (file in SkinFiles.installedSkins(context)) {
        // Skins are refreshed one after another, each on the IO dispatcher. Only a true result is
        // counted.
        if (withContext(Dispatchers.IO) { refreshSkin(file, client, context) }) updated++
    }
    val message = "refreshed $updated installed skin(s)"
    Log.i(TAG, message)
    // The summary goes to both Logcat and AppLogger under the same tag.
    AppLogger.write("I", TAG, message)
    return updated
}

private const val NTV_SCHEME = "ntv://"

private const val TAG = "SkinPlugin"
