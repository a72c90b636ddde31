/*
 * The in-app player's view model: it holds what playback needs from the app (watch progress, the
 * profile, the anime catalogue, settings, the stream extractor, the HTTP clients) and the
 * application context. The player screen's jobs (PlaybackResolver, PositionSaver, StateWatcher,
 * PlayerCommandHandler) work on it.
 */
package app.player

import android.content.Context
import androidx.lifecycle.ViewModel
import app.anime.provider.AnimeRepository
import app.db.query.HistoryRepository
import app.extractor.StreamExtractor
import app.flow.ConfigKeys
import app.profile.ProfileManager
import com.app.mlounge.data.providers.TmdbClient
import okhttp3.OkHttpClient

class PlayerViewModel internal constructor(
    val progressDao: HistoryRepository,
    val profileManager: ProfileManager,
    val animeRepository: AnimeRepository,
    val settings: ConfigKeys,
    val streamExtractor: StreamExtractor,
    val client: OkHttpClient,
    internal val tmdbClient: TmdbClient,
    val appContext: Context,
) : ViewModel()
