/*
 * One credit of a person's filmography: a movie (title, release date) or a TV show (name, first
 * air date), told apart by mediaType.
 */
package app.coroutine2

import com.google.gson.annotations.SerializedName

data class TitleCardDomain(
    val id: Int = 0,
    @SerializedName("media_type") val mediaType: String? = null,
    val title: String? = null,
    val name: String? = null,
    @SerializedName("poster_path") val posterPath: String? = null,
    @SerializedName("release_date") val releaseDate: String? = null,
    @SerializedName("first_air_date") val firstAirDate: String? = null,
    @SerializedName("vote_average") val voteAverage: Double? = null,
)

/** A person's combined movie and TV credits. */
data class TitleCredits(val cast: List<TitleCardDomain>? = null)
