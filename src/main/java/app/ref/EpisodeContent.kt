/*
 * Draws one episode row as a composable. Each public constructor fixes the private kind flag, and
 * the episode is stored as Any, so Content casts it back to the type that kind implies. All fields
 * are vals, so every recomposition reads the same data; only the callbacks connect the row to the
 * outside. The middle section differs by kind, but the toggle, open button and progress strip read
 * the watched, onToggleWatched, onOpen, overlay and progress fields directly, whichever
 * constructor built the instance.
 */
package app.ref

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.components.ActionButton
import app.components.OpenButton
import app.theme.AppTheme
import app.ui.render.Image
import com.app.mlounge.R
import com.app.alnezo.data.remote.model.HiAnimeEpisode
import com.app.mlounge.data.remote.model.TmdbEpisode
import java.text.SimpleDateFormat
import java.util.Locale

// Content of one episode row on the detail screen.
//
// Two construction paths exist:
//   • HiAnime anime episode  — episode number + title, optional filler label
//   • TMDB TV episode        — still image + title, overview, runtime and air date
//
// Common tail (both paths, inside the same row):
//   • watched-toggle button (text changes based on watched state)
//   • open button, optionally attached to a focus requester
//   • optional progress bar below the row (shown only when progress > 0)
//
// [kind] tells the two paths apart: 1 = HiAnime, 0 = TMDB.
class EpisodeContent private constructor(
    private val kind: Int,
    private val progress: Float,
    private val episode: Any,
    private val watched: Boolean,
    private val onToggleWatched: () -> Unit,
    private val onOpen: () -> Unit,
    private val overlay: FocusRequester?,
    private val fallbackTitle: String,
) {
    // HiAnime constructor.
    constructor(
        progress: Float,
        anime: HiAnimeEpisode,
        currentPos: Boolean,
        onToggleWatched: () -> Unit,
        onOpen: () -> Unit,
        overlay: FocusRequester?,
        fallbackTitle: String,
    ) : this(kind = 1, progress, anime, currentPos, onToggleWatched, onOpen, overlay, fallbackTitle)

    // TMDB TV constructor; [fallbackTitle] holds the still image source here.
    constructor(
        progress: Float,
        episode: TmdbEpisode,
        fallbackTitle: String,
        watched: Boolean,
        onToggleWatched: () -> Unit,
        onOpen: () -> Unit,
        overlay: FocusRequester?,
    ) : this(kind = 0, progress, episode, watched, onToggleWatched, onOpen, overlay, fallbackTitle)

    /**
     * Content is a Column with the row first and the optional progress strip second, so the strip
     * runs under the whole row, buttons included, instead of sitting beside them.
     */
    @Composable
    fun Content() {
        // One empty Modifier starts every chain; calls such as padding return new Modifier values,
        // so reusing it does not carry settings from one child to another.
        val mod = Modifier
        // labels is the theme's typography, not a set of strings; every Text below takes its style
        // from it.
        val labels = MaterialTheme.typography

        Column {
            // HiAnime rows use 12 dp padding and only the width their content needs. TMDB rows
            // fill the full width with 8 dp padding, so the thumbnail, text and buttons spread
            // across the row.
            Row(
                modifier = if (kind == 1) mod.padding(12.dp) else mod.fillMaxWidth(1f).padding(8.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // ── Body ──────────────────────────────────────────────────────

                when (kind) {
                    // ── HiAnime path ──────────────────────────────────────────
                    1 -> {
                        // Only the HiAnime constructor sets kind to 1, so this cast matches the
                        // episode that constructor stored.
                        val ep = episode as HiAnimeEpisode

                        // Episode number in the accent colour.
                        Text(
                            text = ep.number.toString(),
                            modifier = mod.width(32.dp),
                            color = AppTheme.colors.accent,
                            style = labels.titleMedium,
                        )

                        // weight(1f) gives this column all the space left after the 32 dp number
                        // and the trailing buttons, and that bounded width is what lets the
                        // single-line title end in an ellipsis.
                        Column(modifier = mod.weight(1f)) {
                            // Episode title, falling back to the supplied fallback string.
                            Text(
                                text = ep.title ?: fallbackTitle,
                                color = AppTheme.colors.textPrimary,
                                overflow = TextOverflow.Ellipsis,
                                maxLines = 1,
                                style = labels.bodyMedium,
                            )

                            // Filler badge — only rendered when the episode is filler.
                            val isFiller = ep.isFiller == true
                            // The comparison with true above means a null isFiller is treated like
                            // false and shows no badge.
                            if (isFiller) {
                                Text(
                                    text = stringResource(R.string.detail_filler),
                                    color = AppTheme.colors.highlight,
                                    style = labels.labelSmall,
                                )
                            }
                        }
                    }

                    // ── TMDB TV path ─────────────────────────────────────────
                    else -> {
                        // Every kind other than 1 lands here, and only the TMDB constructor sets
                        // kind to 0, so the stored episode is a TmdbEpisode.
                        val ep = episode as TmdbEpisode

                        // The still is cropped, not fitted, so any aspect ratio fills the 120 by
                        // 68 dp box with 4 dp rounded corners. The episode name doubles as its
                        // accessibility description.
                        Image(
                            url = fallbackTitle,
                            contentDescription = ep.name,
                            modifier = mod.width(120.dp).height(68.dp).clip(RoundedCornerShape(4.dp)),
                            contentScale = ContentScale.Crop,
                        )

                        Spacer(mod.width(12.dp))

                        Column(modifier = mod.weight(1f)) {
                            // A missing name becomes an empty string, so the format resource
                            // always receives both arguments, the episode number and the name.
                            Text(
                                text = stringResource(R.string.detail_episode_short, ep.episodeNumber, ep.name ?: ""),
                                color = AppTheme.colors.textPrimary,
                                overflow = TextOverflow.Ellipsis,
                                maxLines = 1,
                                style = labels.titleSmall,
                            )

                            // Null, empty or whitespace-only overviews emit no Text at all, so the
                            // row keeps no blank two-line gap.
                            ep.overview?.takeIf { it.isNotBlank() }?.let {
                                Text(
                                    text = it,
                                    color = AppTheme.colors.textSecondary,
                                    overflow = TextOverflow.Ellipsis,
                                    maxLines = 2,
                                    style = labels.bodySmall,
                                )
                            }

                            // A null runtime leaves runtimeText null. Otherwise the value goes
                            // through toInt before it is formatted into the minutes resource.
                            val runtimeText = ep.runtime?.let {
                                stringResource(R.string.detail_runtime_min, it.toInt())
                            }
                            // A missing or blank air date gives null. Otherwise the string is read
                            // as year-month-day and rewritten as abbreviated month, day and year.
                            val dateFormatted = ep.airDate?.takeIf { it.isNotBlank() }?.let {
                                try {
                                    // Both formatters use the device's default locale, so the
                                    // month abbreviation follows the user's language.
                                    val inFmt = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
                                    val outFmt = SimpleDateFormat("MMM d, yyyy", Locale.getDefault())
                                    // If parse returns null, the raw string is kept. A thrown
                                    // parse error is caught just below and also falls back to the
                                    // raw string, so an unexpected format is shown unchanged.
                                    inFmt.parse(it)?.let { d -> outFmt.format(d) } ?: it
                                } catch (_: Exception) { it }
                            }
                            // The parts are joined with a bullet only when both exist. A single
                            // part stands alone, and with neither part the line is skipped
                            // entirely.
                            val airInfoText = when {
                                runtimeText != null && dateFormatted != null ->
                                    "$runtimeText  \u2022  $dateFormatted"
                                runtimeText != null -> runtimeText
                                dateFormatted != null -> dateFormatted
                                else -> null
                            }
                            airInfoText?.let {
                                Text(text = it, color = AppTheme.colors.textMuted, style = labels.labelSmall)
                            }
                        }
                    }
                }

                // ── Tail: action button ───────────────────────────────────────

                ActionButton(
                    watched,
                    onToggleWatched,
                    mod.size(if (kind == 1) 34.dp else 36.dp),
                    text = stringResource(if (watched) R.string.detail_mark_unwatched else R.string.detail_mark_watched),
                )

                // This fixed 4 dp gap is the only spacing between the toggle and the open button.
                Spacer(mod.width(4.dp))

                // ── Tail: open button ─────────────────────────────────────────

                // Attaches the focus requester when one is given.
                val openModifier = mod.size(40.dp).then(if (overlay != null) mod.focusRequester(overlay) else mod)
                // The open button is always 40 dp. When overlay is null, the added modifier is the
                // bare Modifier, which changes nothing.
                OpenButton(onClick = onOpen, modifier = openModifier) {
                    // A null contentDescription leaves the icon unlabelled, so accessibility tools
                    // see only the button.
                    Icon(Icons.Filled.PlayArrow, contentDescription = null)
                }
            }

            // ── Tail: optional watch-progress bar ─────────────────────────────

            if (progress > 0f) {
                // The strip exists only for progress above zero, so zero or negative progress
                // draws nothing. coerceIn below caps the fill, so 0.4 fills 40 percent of the
                // track and 1.5 fills all of it.
                Box(
                    modifier = mod
                        .fillMaxWidth(1f)
                        .height(3.dp)
                ) {
                    // Track.
                    Box(
                        modifier = mod
                            .fillMaxSize()
                            .background(Color.White.copy(alpha = 0.25f))
                    )
                    // Filled part, clamped to 0..1.
                    Box(
                        modifier = mod
                            .fillMaxHeight(1f)
                            .fillMaxWidth(progress.coerceIn(0f, 1f))
                            .background(AppTheme.colors.accent)
                    )
                }
            }
        }
    }
}
