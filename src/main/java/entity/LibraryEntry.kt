/*
 * A library row (the watchlist table's GameDownloadItem) as app.coroutine.MultiTaskLambda's case 8
 * builds it from sixteen values: the entity's first twelve in its order, two values that the table
 * keeps no column for, then isDeleted and updatedAt. A null profile takes "" (the repository stamps
 * the active profile) and a zero time takes the entity's default, as LibraryItem's rows do.
 */
package entity

import app.db.entity.GameDownloadItem

@Suppress("FunctionName", "UNUSED_PARAMETER")
fun LibraryEntry(
    profileId: String?, contentId: String, contentType: String, title: String, posterPath: String?,
    backdropPath: String?, rating: Double?, releaseDate: String?, overview: String?, addedAt: Long,
    externalId: String?, providerData: String?, extraFirst: Any?, extraSecond: Any?,
    isDeleted: Boolean, updatedAt: Long,
): GameDownloadItem = GameDownloadItem(
    profileId = profileId.orEmpty(),
    contentId = contentId,
    contentType = contentType,
    title = title,
    posterPath = posterPath,
    backdropPath = backdropPath,
    rating = rating,
    releaseDate = releaseDate,
    overview = overview,
    addedAt = if (addedAt != 0L) addedAt else System.currentTimeMillis(),
    externalId = externalId,
    providerData = providerData,
    isDeleted = isDeleted,
    updatedAt = if (updatedAt != 0L) updatedAt else System.currentTimeMillis(),
)
