/*
 * A row of an artist's track list (kind 0): the track at the grid's index, numbered from 1; a click
 * hands the track to onClick.
 */
package screens

import androidx.compose.runtime.Composer
import app.detail2.AuthApi
import com.app.mlounge.data.remote.model.MusicTrack

class ArtistItemContent(
    private val tracks: List<MusicTrack>,
    private val kind: Int,
    private val onClick: Function1<*, *>,
) : Function4<Any?, Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, index: Any?, composer: Any?, changed: Any?): Any? {
        val i = index as Int
        val track = tracks[i]
        @Suppress("UNCHECKED_CAST")
        AuthApi.trackRow(i, track, "${i + 1}", true, { (onClick as (MusicTrack) -> Unit)(track) }, composer as Composer, 0)
        return Unit
    }
}
