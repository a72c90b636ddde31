/*
 * A person of TMDB (an actor or crew member) as the person screen shows them.
 */
package app.coroutine2

import com.google.gson.annotations.SerializedName

data class TitleDetailsDomain(
    val id: Int = 0,
    val name: String? = null,
    val biography: String? = null,
    @SerializedName("profile_path") val profilePath: String? = null,
    val birthday: String? = null,
    @SerializedName("place_of_birth") val placeOfBirth: String? = null,
    @SerializedName("known_for_department") val knownForDepartment: String? = null,
) {
    /** The department the person is known for, under the name the person screen reads. */
    val department: String? get() = knownForDepartment
}
