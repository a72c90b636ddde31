/*
 * Draws one entry of a lazy list or grid, choosing by kind among match cards, selectable search
 * options, game rows, channel rows, mixed music results and language options. The constructor
 * fixes the backing list, a payload and a handler. Their real types depend on kind and are
 * recovered with unchecked casts at draw time, so a caller must pair each kind with matching
 * objects or the cast throws. Each branch reads items[index] and derives display strings. It then
 * builds its click callback inside remember, keyed on the objects it captures, so the same
 * callback survives recomposition until one of those keys changes.
 */
package app.detail

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.focusable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.coroutine2.LiveTvViewModel
import app.coroutine2.SearchViewModel
import app.detail2.AlbumClickAction
import app.logging.LanguageOption
import app.player.SearchItem
import app.player.SelectableOption
import app.theme.AppTheme
import app.ui3.MediaItem
import app.ui3.MediaItemWithActions
import app.ui3.tintedPainter
import com.app.mlounge.R
import com.app.mlounge.data.remote.model.Game
import com.app.alnezo.data.remote.model.IptvChannel
import com.app.mlounge.data.remote.model.MusicAlbum
import com.app.mlounge.data.remote.model.MusicArtist
import com.app.mlounge.data.remote.model.MusicTrack
import com.app.mlounge.data.remote.model.NtvMatch
import n2.l_2
import w0.a_2
import w0.c_2
import w0.h_2
import w0.j_2

/** Content of one lazy list or grid entry; [kind] selects which kind of item is drawn. */
class ItemRenderer(
    val items: List<Any?>,
    val payload: Any?,
    val handler: Any?,
    val kind: Int
) {
    /**
     * Called once per visible entry with the list scope and the entry's position. The scope is not
     * read here, and an index outside items throws from the list lookup.
     */
    @Composable
    operator fun invoke(scope: Any?, index: Int) {
        // Any kind other than 0 to 4, including a negative value, takes the else branch and is
        // drawn as a language option.
        when (kind) {
            0 -> {
                // For kind 0, payload must be the LiveTvViewModel and handler a five-argument
                // function; either cast throws ClassCastException on any other object.
                @Suppress("UNCHECKED_CAST")
                val vm = payload as LiveTvViewModel
                @Suppress("UNCHECKED_CAST")
                val navigateTo = handler as Function5<*, *, *, *, *, *>

                val item = items[index] as NtvMatch
                val onClick = run {
                    // The handler object is rebuilt only when the view model, the match or the
                    // function changes, so the card keeps a stable click callback across
                    // recompositions.
                    remember(vm, item, navigateTo) { MatchClickHandler(0, vm, item, navigateTo) }
                }
                MatchCard(item, onClick)
            }
            1 -> {
                // Here payload may be null, meaning no search item is selected; the nullable cast
                // lets that through, while handler must be a one-argument callback.
                @Suppress("UNCHECKED_CAST")
                val selectedItem = payload as SearchItem?
                @Suppress("UNCHECKED_CAST")
                val onItemClick = handler as (SearchItem) -> Unit
                val item = items[index] as SearchItem
                // Selection uses equals, so an equal but distinct SearchItem instance also counts
                // as selected; with a null payload nothing is selected.
                val isSelected = selectedItem == item
                // The icon follows the item's own checked flag, independent of whether this row is
                // the selected one.
                val checkedIcon = if (item.checked) c_2.e() else a_2.c()
                val onClick = run {
                    remember(onItemClick, item) { ItemClickHandler(2, onItemClick, item) }
                }
                SelectableOption(item.title, checkedIcon, isSelected, item.subtitle, onClick)
            }
            2 -> {
                // The State object itself, not its value, is passed on to the click handler, so
                // this branch never reads it and does not recompose when it changes.
                @Suppress("UNCHECKED_CAST")
                val isTvExpanded = payload as State<*>
                @Suppress("UNCHECKED_CAST")
                val onGameClick = handler as (Game, Boolean) -> Unit

                val item = items[index] as Game
                // A missing title falls back to a localized label and a missing subtitle to an
                // empty string, so MediaItem always gets non-null text.
                val title = item.title ?: stringResource(R.string.label_unknown)
                val subtitle = item.subtitle ?: ""
                // Only the first four characters of the release date are kept, so "2019-05-01"
                // becomes "2019". A shorter string is kept whole, and null gives an empty label.
                val platformLabel = item.releaseDate?.take(4) ?: ""
                val gameIcon = painterResource(R.drawable.ic_menu_games)
                val onClick = run {
                    remember(isTvExpanded, onGameClick, item) {
                        MatchClickHandler(2, onGameClick, item, isTvExpanded)
                    }
                }
                MediaItem(
                    title = title,
                    subtitle = subtitle,
                    onClick = onClick,
                    trailingText = platformLabel,
                    leadingPainter = gameIcon
                )
            }
            3 -> {
                // Kind 3 swaps the roles: payload holds the three-argument click function, and
                // handler holds the SearchViewModel used by the long-press action.
                @Suppress("UNCHECKED_CAST")
                val onItemClick = payload as Function3<*, *, *, *>
                @Suppress("UNCHECKED_CAST")
                val viewModel = handler as SearchViewModel

                val item = items[index] as IptvChannel
                val title = item.name
                // The logo falls back to an empty string when null; group and provider are passed
                // on unchanged.
                val albumInfo = item.logo ?: ""
                val durationStr = item.group
                val artistInfo = item.provider
                // Tap and long press get separately remembered handlers with different keys, so a
                // new view model rebuilds only the long-press one.
                val onClick = run {
                    remember(onItemClick, item) { ItemClickHandler(4, onItemClick, item) }
                }
                val onLongClick = run {
                    remember(viewModel, item) { ItemClickHandler(5, viewModel, item) }
                }
                MediaItemWithActions(
                    title = title,
                    subtitle = albumInfo,
                    onClick = onClick,
                    trailingText = durationStr,
                    detailText = artistInfo,
                    onLongClick = onLongClick
                )
            }
            4 -> {
                // Kind 4 keeps artist taps on handler and album and track taps on payload. The
                // icon tint and row shape are shared by all three item types.
                @Suppress("UNCHECKED_CAST")
                val onArtistClick = handler as (MusicArtist) -> Unit
                @Suppress("UNCHECKED_CAST")
                val onItemClick = payload as (Any) -> Unit
                val item = items[index]
                val primaryColor = AppTheme.colors.iconTint
                val mediaItemShape = l_2.e
                // The item is matched by runtime type; an entry that is none of album, artist or
                // track matches no branch and draws nothing.
                when (item) {
                    is MusicAlbum -> {
                        val title = item.title
                        val albumImage = item.image ?: ""
                        val artistInfo = item.artist
                        // Albums and tracks use the same leading icon, tinted with the scheme's
                        // icon colour; artists get a different one.
                        val albumIcon = j_2.d().tintedPainter(primaryColor)
                        val onClick = run {
                            remember(item, onItemClick) {
                                AlbumClickAction(onItemClick, item, 2)
                            }
                        }
                        MediaItem(
                            title = title,
                            subtitle = albumImage,
                            onClick = onClick,
                            trailingText = artistInfo,
                            shape = mediaItemShape,
                            leadingPainter = albumIcon
                        )
                    }
                    is MusicArtist -> {
                        val title = item.name
                        val artistImage = item.image ?: ""
                        // Artists pass a fixed localized type label as their trailing text, where
                        // albums and tracks pass the artist.
                        val typeLabel = stringResource(R.string.search_type_artist)
                        val artistIcon = h_2.f().tintedPainter(primaryColor)
                        val onClick = run {
                            remember(item, onArtistClick) { ItemClickHandler(6, onArtistClick, item) }
                        }
                        MediaItem(
                            title = title,
                            subtitle = artistImage,
                            onClick = onClick,
                            trailingText = typeLabel,
                            shape = mediaItemShape,
                            leadingPainter = artistIcon
                        )
                    }
                    is MusicTrack -> {
                        val title = item.title
                        val albumImage = item.image ?: ""
                        val artistInfo = item.artist
                        val trackIcon = j_2.d().tintedPainter(primaryColor)
                        val onClick = run {
                            remember(item, onItemClick) {
                                ItemClickHandler(7, item, onItemClick)
                            }
                        }
                        MediaItem(
                            title = title,
                            subtitle = albumImage,
                            onClick = onClick,
                            trailingText = artistInfo,
                            shape = mediaItemShape,
                            leadingPainter = trackIcon
                        )
                    }
                }
            }
            else -> {
                // Language rows build their own layout instead of using a shared item composable.
                // Here handler takes the chosen option, and payload is the current selection,
                // possibly null.
                @Suppress("UNCHECKED_CAST")
                val onLanguageSelected = handler as (LanguageOption) -> Unit

                val item = items[index] as LanguageOption
                val selectedLanguage = payload as LanguageOption?
                val isSelected = item == selectedLanguage
                // The option's ordinal keys the interaction source, so each language keeps its own
                // focus tracking while the list scrolls or recomposes.
                val key = item.ordinal
                val name = item.displayName
                val optionInteraction = remember(key) { MutableInteractionSource() }
                // Because optionInteraction is shared with both clickable and focusable, focus
                // gained either way shows up here and switches on the border.
                val isOptionFocused = optionInteraction.collectIsFocusedAsState()
                // The same value of 10 sets both the corner radius and the vertical padding.
                val padding = 10f
                val colors = AppTheme.colors
                // Order matters here. Clip comes first, so the border and the rectangular
                // selection background are cut to rounded corners. Padding comes last, so it
                // spaces the content inside the clickable, highlighted area rather than outside
                // it.
                val itemModifier = Modifier
                    .fillMaxWidth()
                    .clip(RoundedCornerShape(padding.dp))
                    .border(
                        2.dp,
                        if (isOptionFocused.value) colors.focusBorder else Color.Transparent,
                        RoundedCornerShape(padding.dp)
                    )
                    .background(
                        if (isSelected) colors.accent.copy(alpha = 0.22f) else Color.Transparent,
                        RectangleShape
                    )
                    .let {
                        val onClick = run {
                            remember(onLanguageSelected, item) { ItemClickHandler(10, onLanguageSelected, item) }
                        }
                        // Passing null as the indication turns off the default press ripple,
                        // leaving the focus border and the selection tint as the only visual
                        // feedback.
                        it.clickable(optionInteraction, null, onClick = onClick)
                    }
                    .focusable(interactionSource = optionInteraction)
                    .padding(horizontal = 14.dp, vertical = padding.dp)
                Row(
                    modifier = itemModifier,
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Start
                ) {
                    // The weight makes the text column take all the width left over, which pushes
                    // the check icon to the end of the row.
                    Column(
                        modifier = Modifier.weight(1f),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        // The system option shows a localized label instead of its own display
                        // name.
                        val displayName = if (item == LanguageOption.SYSTEM) {
                            stringResource(R.string.language_system)
                        } else {
                            name
                        }
                        Text(
                            text = displayName,
                            color = colors.textPrimary,
                            style = MaterialTheme.typography.bodyLarge
                        )
                        // The native name is shown only when it differs from the display name.
                        if (item != LanguageOption.SYSTEM && item.nativeName != name) {
                            Text(
                                text = item.nativeName,
                                color = colors.textSecondary,
                                overflow = TextOverflow.Ellipsis,
                                maxLines = 1,
                                style = MaterialTheme.typography.labelSmall
                            )
                        }
                    }
                    // The check icon appears only on the row equal to the payload selection and is
                    // tinted with the accent colour.
                    if (isSelected) {
                        Icon(
                            imageVector = j_2.c().real,
                            contentDescription = null,
                            tint = colors.accent
                        )
                    }
                }
            }
        }
    }
}
