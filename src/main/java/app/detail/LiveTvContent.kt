/*
 * Draws the header and filter controls of the live TV screen. It reads every selection from the
 * State parameters and ViewModel flows and sends every click back to LiveTvViewModel. A row of
 * source tabs always shows. The selected source id then picks the extra row: group chips for most
 * sources, server chips for "ntv", a picker, search field and start button for "tvgen", and sports
 * server chips for "sports". A chip counts as selected when its id equals the current state value,
 * so the view keeps no selection of its own beyond the dropdown's open flag.
 */
package app.detail

import androidx.compose.foundation.background
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import com.app.mlounge.R
import common.ScreenHeader
import components.CflixSectionHeader
import app.theme.AppTheme
import app.theme.ThemeStyle
import app.coroutine2.LiveTvViewModel

/**
 * Each parameter is a State holder read inside the body, so a change to any of them recomposes the
 * rows that read it. selectedCategory holds the source id, and sportsList and cflixList are only
 * checked for emptiness. The header and the rows are emitted as siblings with no wrapping
 * container, so how they stack is decided by the caller's layout.
 */
@Composable
fun LiveTvContent(
    viewModel: LiveTvViewModel,
    selectedCategory: State<String>,
    categories: State<List<String>>,
    selectedGroup: State<String?>,
    serverOptions: State<List<Pair<String, String>>>,
    selectedServer: State<String?>,
    sportsList: State<List<*>>,
    selectedSports: State<String?>,
    sportsOptions: State<List<Pair<String, String>>>,
    cflixList: State<List<*>>,
) {
    ScreenHeader(stringResource(R.string.nav_live_tv), w0.f_2.g(), null)

    // Source tabs
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .horizontalScroll(rememberScrollState())
            .padding(
                start = if (AppTheme.style == ThemeStyle.ARCTIC_ZEPHYR) 72.dp else 12.dp,
                top = 4.dp,
                end = if (AppTheme.style == ThemeStyle.ARCTIC_ZEPHYR) 40.dp else 12.dp,
                bottom = 4.dp,
            ),
        horizontalArrangement = Arrangement.spacedBy(6.dp),
        verticalAlignment = Alignment.Top,
    ) {
        // Each source is an id and label pair. A new tab shows as selected only after selectSource
        // causes selectedCategory to hold that id.
        for ((id, label) in viewModel.sources) {
            FilterOption(label, selectedCategory.value == id) { viewModel.selectSource(id) }
        }
    }

    // Group filter, not shown for the "ntv" and "tvgen" sources
    if (categories.value.isNotEmpty() && selectedCategory.value != "ntv" && selectedCategory.value != "tvgen") {
        // Every filter row repeats this padding so the rows line up: 72 dp at the start and 40 dp
        // at the end for ARCTIC_ZEPHYR, 12 dp on both sides for any other style.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .horizontalScroll(rememberScrollState())
                .padding(
                    start = if (AppTheme.style == ThemeStyle.ARCTIC_ZEPHYR) 72.dp else 12.dp,
                    top = 4.dp,
                    end = if (AppTheme.style == ThemeStyle.ARCTIC_ZEPHYR) 40.dp else 12.dp,
                    bottom = 4.dp,
                ),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Icon(
                imageVector = w0.i_2.d().real,
                contentDescription = stringResource(R.string.livetv_filter_groups),
                modifier = Modifier.size(20.dp),
                tint = AppTheme.colors.iconTint,
            )
            // "All" counts as selected when the group is null. Its action has kind 3, which
            // reaches the else branch of LiveTvClickAction: it clears the group and then reapplies
            // the group filter. Because remember is keyed on viewModel, the same action object is
            // kept across recompositions.
            FilterOption(
                stringResource(R.string.action_all),
                selectedGroup.value == null,
                remember(viewModel) { LiveTvClickAction(viewModel, 3) },
            )
            for (group in categories.value) {
                // Only the shown label goes through displayGroupName for "plutotv". The selected
                // check and selectGroup still use the raw group string, so the two must not be
                // swapped.
                val label = if (selectedCategory.value == "plutotv") LiveTvViewModel.displayGroupName(group) else group
                FilterOption(label, selectedGroup.value == group) { viewModel.selectGroup(group) }
            }
        }
    }

    // "ntv" gets this server row in place of the group row. It has no "All" chip, so no chip is
    // marked when selectedServer matches none of the ids.
    if (selectedCategory.value == "ntv") {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .horizontalScroll(rememberScrollState())
                .padding(
                    start = if (AppTheme.style == ThemeStyle.ARCTIC_ZEPHYR) 72.dp else 12.dp,
                    top = 4.dp,
                    end = if (AppTheme.style == ThemeStyle.ARCTIC_ZEPHYR) 40.dp else 12.dp,
                    bottom = 4.dp,
                ),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Icon(
                imageVector = w0.i_2.d().real,
                contentDescription = stringResource(R.string.livetv_filter_server),
                modifier = Modifier.size(20.dp),
                tint = AppTheme.colors.iconTint,
            )
            for ((id, label) in serverOptions.value) {
                FilterOption(label, selectedServer.value == id) { viewModel.selectNtvServer(id) }
            }
        }
    }

    if (selectedCategory.value == "tvgen") {
        // These collectAsState calls sit inside the tvgen branch. They start collecting only while
        // tvgen is selected and stop once the branch leaves composition.
        val tvgenItems = viewModel.tvgenItems.collectAsState()
        val tvgenSelection = viewModel.tvgenSelection.collectAsState()
        val isTvgenBusy = viewModel.tvgenBusy.collectAsState()
        val isTvgenPending = viewModel.tvgenPending.collectAsState()
        val tvgenStatus = viewModel.tvgenStatus.collectAsState()
        val tvgenQuery = viewModel.tvgenQuery.collectAsState()
        // The dropdown's open flag lives only in this composition. It goes back to false whenever
        // the tvgen branch is left and entered again.
        val expanded = remember { mutableStateOf(false) }
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = if (AppTheme.style == ThemeStyle.ARCTIC_ZEPHYR) 72.dp else 12.dp,
                    top = 4.dp,
                    end = if (AppTheme.style == ThemeStyle.ARCTIC_ZEPHYR) 40.dp else 12.dp,
                    bottom = 4.dp,
                ),
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .horizontalScroll(rememberScrollState()),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The picker appears only when there are items, which also keeps the first() call
                // below from throwing on an empty list.
                if (tvgenItems.value.isNotEmpty()) {
                    Box {
                        Button(
                            onClick = { expanded.value = true },
                            modifier = Modifier.height(40.dp),
                            shape = RoundedCornerShape(8.dp),
                            colors = ButtonDefaults.buttonColors(containerColor = AppTheme.colors.surface),
                        ) {
                            // The label falls back to the first item when nothing is selected. For
                            // example, with items ["A", "B"] and a null selection the button reads
                            // "A", while the ViewModel's selection stays null until an item is
                            // picked.
                            Text(tvgenSelection.value ?: tvgenItems.value.first())
                        }
                        DropdownMenu(
                            expanded = expanded.value,
                            onDismissRequest = { expanded.value = false },
                            modifier = Modifier.background(AppTheme.colors.surface, RectangleShape),
                        ) {
                            for (item in tvgenItems.value) {
                                // Picking an item passes it to selectTvgenItem and closes the menu
                                // in the same click.
                                DropdownMenuItem(
                                    text = { Text(item) },
                                    onClick = {
                                        viewModel.selectTvgenItem(item)
                                        expanded.value = false
                                    },
                                )
                            }
                        }
                    }
                }
                val interactionSource = remember { MutableInteractionSource() }
                // The field is controlled. It shows tvgenQuery, and each edit goes to
                // updateTvgenQuery together with the current selection, so typed text appears only
                // once the ViewModel updates that flow. The Search IME action sends the last
                // collected query to searchTvgen.
                BasicTextField(
                    value = tvgenQuery.value,
                    onValueChange = { viewModel.updateTvgenQuery(it, tvgenSelection.value) },
                    modifier = Modifier
                        .height(40.dp)
                        .width(260.dp),
                    textStyle = MaterialTheme.typography.labelMedium.copy(color = AppTheme.colors.textPrimary),
                    keyboardOptions = KeyboardOptions(imeAction = ImeAction.Search),
                    keyboardActions = KeyboardActions(onSearch = { viewModel.searchTvgen(tvgenQuery.value) }),
                    singleLine = true,
                    interactionSource = interactionSource,
                    decorationBox = { innerTextField ->
                        Box(
                            modifier = Modifier.padding(horizontal = 12.dp),
                            contentAlignment = Alignment.CenterStart,
                        ) {
                            // Compose requires decorationBox to call innerTextField once to draw
                            // the editable text. The wrapping box adds 12 dp side padding and
                            // centres the text vertically.
                            innerTextField()
                        }
                    },
                )
            }
            Spacer(Modifier.height(6.dp))
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(12.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The button is enabled only when neither flag is set. For example, busy = false
                // and pending = true gives canStart = false, so the button stays disabled while a
                // request waits as well as while it runs.
                val canStart = !isTvgenBusy.value && !isTvgenPending.value
                // Kind 1 launches manualRefresh in viewModelScope, so the refresh is not tied to
                // this composable's lifetime.
                Button(
                    onClick = remember(viewModel) { LiveTvClickAction(viewModel, 1) },
                    enabled = canStart,
                    shape = RoundedCornerShape(8.dp),
                    colors = ButtonDefaults.buttonColors(containerColor = AppTheme.colors.accent),
                ) {
                    // The scan button's content (ScreenSectionLambda kind 0): a spinner and
                    // "Scanning…" while busy, else the scan icon and "Scan random portals".
                    ScreenSectionLambda(c1.f1_2.of(isTvgenBusy), 0).invoke(app.ui.layout.y1_2.of(this), runtime.ComposerHandle.of(currentComposer), 1)
                }
                // The status line is only shown while work is running
                if ((isTvgenBusy.value || isTvgenPending.value) && tvgenStatus.value.isNotBlank()) {
                    Text(
                        text = tvgenStatus.value,
                        color = AppTheme.colors.accent,
                        style = MaterialTheme.typography.labelMedium,
                    )
                }
            }
        }
    }

    // The sports row needs both the "sports" source and a non-empty sportsList. Its chips come
    // from sportsOptions, not from the list itself.
    if (selectedCategory.value == "sports" && sportsList.value.isNotEmpty()) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .horizontalScroll(rememberScrollState())
                .padding(
                    start = if (AppTheme.style == ThemeStyle.ARCTIC_ZEPHYR) 72.dp else 12.dp,
                    top = 4.dp,
                    end = if (AppTheme.style == ThemeStyle.ARCTIC_ZEPHYR) 40.dp else 12.dp,
                    bottom = 4.dp,
                ),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Icon(
                imageVector = w0.i_2.d().real,
                contentDescription = stringResource(R.string.livetv_filter_server),
                modifier = Modifier.size(20.dp),
                tint = AppTheme.colors.iconTint,
            )
            // "All" counts as selected when selectedSports is null. Its kind 2 action sets
            // selectedSportsServer back to null.
            FilterOption(
                stringResource(R.string.action_all),
                selectedSports.value == null,
                remember(viewModel) { LiveTvClickAction(viewModel, 2) },
            )
            for ((id, label) in sportsOptions.value) {
                FilterOption(label, selectedSports.value == id) { viewModel.selectSportsServer(id) }
            }
        }
    }

    // The check uses baseStyle rather than style, so any style whose baseStyle is CFLIX shows this
    // header, but only when cflixList has entries.
    if (AppTheme.style.baseStyle == ThemeStyle.CFLIX && cflixList.value.isNotEmpty()) {
        CflixSectionHeader(stringResource(R.string.nav_live_tv), null)
    }
}
