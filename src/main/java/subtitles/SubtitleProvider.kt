/*
 * The subtitle source that androidx.lifecycle.j0_2's searchSubtitles asks (through SubtitleFetchBlock
 * with the key kept in the settings): SubDL.
 */
package subtitles

import app.subtitles.SubdlSettings

object SubtitleProvider {
    val providerName: String = SubdlSettings.PROVIDER_NAME
}
