/*
 * A library row (the watchlist table's GameDownloadItem) as androidx.lifecycle.j0_2 builds it:
 * the values in the entity's order up to providerData, and a mask whose bit n leaves field n at its
 * default (the profile, which the repository stamps, is "" then); isDeleted and updatedAt always
 * take theirs.
 */
package entity

import app.db.entity.GameDownloadItem

@Suppress("FunctionName")
fun LibraryItem(
    profileId: String?, contentId: String, contentType: String, title: String, posterPath: String?,
    backdropPath: String?, rating: Double?, releaseDate: String?, overview: String?, addedAt: Long,
    externalId: String?, providerData: String?, mask: Int,
): GameDownloadItem {
    fun given(bit: Int) = mask and (1 shl bit) == 0
    return GameDownloadItem(
        profileId = if (given(0)) profileId.orEmpty() else "",
        contentId = contentId,
        contentType = contentType,
        title = title,
        posterPath = if (given(4)) posterPath else null,
        backdropPath = if (given(5)) backdropPath else null,
        rating = if (given(6)) rating else null,
        releaseDate = if (given(7)) releaseDate else null,
        overview = if (given(8)) overview else null,
        addedAt = if (given(9)) addedAt else System.currentTimeMillis(),
        externalId = if (given(10)) externalId else null,
        providerData = if (given(11)) providerData else null,
    )
}
