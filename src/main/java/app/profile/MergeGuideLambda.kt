/*
 * Two suspend lambdas build the guide list. mergeGuideHash turns five source lists into key
 * strings and folds their list hashes with the 17/31 scheme. A change to any keyed field, or to
 * the order of items within a list, therefore gives a different number, which callers can compare
 * to skip a rebuild. mergeGuideItems keeps profile items that are not live TV, appends mapped
 * favourites and channels, drops repeated type/id pairs and sorts by the given order.
 */
package app.profile

import app.coroutine2.SortOrder
import app.model.AdultDownloadItem
import app.model.ChannelEntity
import app.model.ChannelRef
import app.model.FavouriteGame
import app.model.GameDownloadItem
import app.sort.SortComparator

/**
 * Combines the identifying keys of every guide source into a single hash,
 * so that a change in any of them can be detected.
 */
internal val mergeGuideHash: suspend (
    List<GameDownloadItem>,
    List<AdultDownloadItem>,
    List<ChannelRef>,
    List<FavouriteGame>,
    List<ChannelEntity>
) -> Int = { liveIds, favIds, proxyIds, imported, health ->
    val liveKeys = liveIds.map { "${it.id}_${it.status}" }
    val importedKeys = imported.map { "${it.id}_${it.platform}" }

    // Classic 17/31 hash over the key lists, in source order
    var result = 17
    result = 31 * result + liveKeys.hashCode()
    result = 31 * result + favIds.map { "${it.id}_${it.categoryName}" }.hashCode()
    result = 31 * result + proxyIds.map { "${it.id}_${it.type}" }.hashCode()
    result = 31 * result + importedKeys.hashCode()
    result = 31 * result + health.map { "${it.id}_${it.healthStatus}" }.hashCode()
    result
}

/**
 * Merges the profile's own items with favourite games and live TV channels,
 * removes duplicates and sorts the result by the chosen order.
 */
internal val mergeGuideItems: suspend (
    List<GameDownloadItem>,
    List<FavouriteGame>,
    List<ChannelEntity>,
    SortOrder,
    String
) -> List<GameDownloadItem> = { appList, favouriteList, channelList, sortOrder, pid ->
    val allGames = appList
        .filter { it.type != "live_tv" && !it.id.startsWith("livetv_") }

    val mappedFavourites = favouriteList.map {
        // A null gameName falls back to the id, and the cover URL doubles as the thumbnail. The
        // platform becomes both sourceId and an upper-cased subtitle, e.g. "pc" gives "PC".
        // Because the type is "game", an app item with the same id comes earlier in the merge and
        // wins the dedup.
        GameDownloadItem(
            profileId = pid,
            id = it.id,
            type = "game",
            gameName = it.gameName ?: it.id,
            gameCoverUrl = it.gameCoverUrl,
            gameThumbnailUrl = it.gameCoverUrl,
            categoryName = it.categoryName,
            subtitle = it.platform.uppercase(),
            importedTimeStamp = it.importedTimeStamp,
            sourceId = it.platform
        )
    }

    val mappedChannels = channelList.map {
        // Channels are the only live_tv entries, since those were filtered out of appList. A null
        // groupTitle yields a subtitle like " - US", and each call stamps the current time.
        GameDownloadItem(
            profileId = pid,
            id = it.id,
            type = "live_tv",
            gameName = it.name,
            gameCoverUrl = it.logoUrl,
            gameThumbnailUrl = it.logoUrl,
            subtitle = "${it.groupTitle ?: ""} - ${it.countryCode}",
            importedTimeStamp = System.currentTimeMillis(),
            sourceId = it.id,
            countryCode = it.countryCode
        )
    }

    val merged = allGames + mappedFavourites + mappedChannels
    // First occurrence of each type/id pair wins
    val deduped = merged.distinctBy { "${it.type}_${it.id}" }

    when (sortOrder) {

        // The when has no else, so any new SortOrder value needs its own branch here.
        SortOrder.NAME_ASC ->
            deduped.sortedWith(SortComparator.GAME_NAME_ASC)

        SortOrder.NAME_DESC ->
            deduped.sortedWith(SortComparator.GAME_NAME_DESC)

        SortOrder.DATE_NEWEST ->
            deduped.sortedWith(SortComparator.GAME_IMPORTED_DESC)

        SortOrder.DATE_OLDEST ->
            deduped.sortedWith(SortComparator.GAME_IMPORTED_ASC)

        SortOrder.TIME_ASC ->
            deduped.sortedWith(SortComparator.GAME_TIME_ASC)

        SortOrder.TIME_DESC ->
            deduped.sortedWith(SortComparator.GAME_TIME_DESC)

        SortOrder.RATING_HIGH ->
            deduped.sortedWith(SortComparator.GAME_RATING_DESC)

        SortOrder.RATING_LOW ->
            deduped.sortedWith(SortComparator.GAME_RATING_ASC)
    }
}
