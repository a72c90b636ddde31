/*
 * Renders the settings list inside a parent column: aspect ratio, touch controls, overlay opacity,
 * auto-save, auto-load and a gamepad button-mapping section. Every value is read from State
 * objects that the caller owns, so each row redraws when the caller or the view model changes
 * them. The switch rows send changes to SettingsViewModel, while the aspect-ratio and opacity rows
 * only set a MutableState flag that asks the caller to open a dialog. The mapping section shows
 * the key code bound to each of twelve logical buttons. It uses the shared pressedKey state to
 * mark which single row is waiting for a new input.
 */
package app.settings

import android.view.KeyEvent
import androidx.compose.foundation.border
import androidx.compose.foundation.focusable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.AspectRatio
import androidx.compose.material.icons.filled.Gamepad
import androidx.compose.material.icons.filled.Opacity
import androidx.compose.material.icons.filled.RestorePage
import androidx.compose.material.icons.filled.Save
import androidx.compose.material.icons.filled.VideogameAsset
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.onKeyEvent
import androidx.compose.ui.input.key.type
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.coroutine2.SettingsViewModel
import app.theme.AppTheme
import com.app.mlounge.R

/**
 * Extends ColumnScope so each row is added straight into the caller's column. This body holds no
 * state of its own apart from the per-row interaction sources; the caller must keep and pass in
 * all the states and flags.
 */
@Composable
internal fun ColumnScope.SettingsScreenContentBody(
    viewModel: SettingsViewModel,
    aspectRatioState: State<String>,
    showAspectRatioDialog: MutableState<Boolean>,
    touchControlsState: State<Boolean>,
    opacityState: State<Float>,
    showOpacityDialog: MutableState<Boolean>,
    autoSaveState: State<Boolean>,
    autoLoadState: State<Boolean>,
    buttonMappingState: MutableState<Boolean>,
    customMappings: Map<String, Int>,
    pressedKey: MutableState<String?>
) {
                // Turns the four known stored values into localized labels; any other stored
                // string is shown raw, so an unexpected value like "21:9" still shows instead of
                // falling to a default.
                val aspectRatioLabel = when (aspectRatioState.value) {
                    "fit" -> stringResource(R.string.set_aspect_fit)
                    "16:9" -> stringResource(R.string.set_aspect_16_9)
                    "4:3" -> stringResource(R.string.set_aspect_4_3)
                    "stretch" -> stringResource(R.string.set_aspect_stretch)
                    else -> aspectRatioState.value
                }

                // Tapping the row only raises showAspectRatioDialog; this body never lowers it
                // again, so closing the dialog is up to the caller.
                InfoRow(
                    title = stringResource(R.string.set_aspect),
                    value = aspectRatioLabel,
                    icon = Icons.Filled.AspectRatio,
                    onClick = { showAspectRatioDialog.value = true }
                )

                // The subtitle and the checked state both come from the same value, so they cannot
                // disagree; the toggle goes through the view model and comes back as
                // touchControlsState.
                SwitchRow(
                    title = stringResource(R.string.set_touch_controls),
                    subtitle = if (touchControlsState.value) stringResource(R.string.set_touch_on) else stringResource(R.string.set_touch_off),
                    icon = w0.i_2.f(),
                    checked = touchControlsState.value,
                    onCheckedChange = { viewModel.setTouchControls(it) }
                )

                // The opacity row is left out of the composition completely while touch controls
                // are off, because the opacity only affects the touch overlay.
                if (touchControlsState.value) {
                    // Maps the opacity fraction onto seven named bands by testing upper bounds in
                    // ascending order. The first match wins, so bounds are inclusive: 0.15 gives
                    // very low, 0.5 falls past 0.45 and stops at 0.55 for medium, and 0.9 passes
                    // every test and gives full.
                    val oPct = (opacityState.value.toFloat()).let { o ->
                        when {
                            // Zero and any negative value also land in this lowest band.
                            o <= 0.15f -> stringResource(R.string.set_op_very_low)
                            o <= 0.30f -> stringResource(R.string.set_op_low)
                            o <= 0.45f -> stringResource(R.string.set_op_med_low)
                            o <= 0.55f -> stringResource(R.string.set_op_med)
                            o <= 0.70f -> stringResource(R.string.set_op_med_high)
                            // Anything above 0.85, including values over 1, reaches the full label
                            // in the else branch.
                            o <= 0.85f -> stringResource(R.string.set_op_high)
                            else -> stringResource(R.string.set_op_full)
                        }
                    }
                    // The value shown is a band name rather than a percentage, so two different
                    // opacities in the same band look identical here.
                    InfoRow(
                        title = stringResource(R.string.set_opacity),
                        value = oPct,
                        icon = Icons.Filled.Opacity,
                        onClick = { showOpacityDialog.value = true }
                    )
                }

                // A plain toggle; the subtitle is a fixed description and does not change with the
                // checked state.
                SwitchRow(
                    title = stringResource(R.string.set_auto_save),
                    subtitle = stringResource(R.string.set_auto_save_desc),
                    icon = Icons.Filled.Save,
                    checked = autoSaveState.value,
                    onCheckedChange = { viewModel.setAutoSave(it) }
                )

                // Same pattern as auto-save, with its own state and view-model setter.
                SwitchRow(
                    title = stringResource(R.string.set_auto_load),
                    subtitle = stringResource(R.string.set_auto_load_desc),
                    icon = Icons.Filled.RestorePage,
                    checked = autoLoadState.value,
                    onCheckedChange = { viewModel.setAutoLoad(it) }
                )

                // Chooses the on or off label from the local flag.
                val bmPct = if (buttonMappingState.value) stringResource(R.string.set_button_mapping_on) else stringResource(R.string.set_button_mapping_off)
                // Unlike the switch rows, this flips the caller's MutableState directly and does
                // not go through the view model, so whether the section stays expanded depends on
                // how the caller holds that state.
                InfoRow(
                    title = stringResource(R.string.set_button_mapping),
                    value = bmPct,
                    icon = Icons.Filled.Gamepad,
                    onClick = { buttonMappingState.value = !buttonMappingState.value }
                )

                // The mapping tables below are rebuilt on each recomposition of this branch; they
                // are small, fixed literals.
                if (buttonMappingState.value) {
                    // Holds the default key code for each logical button name; it is used when
                    // customMappings has no entry for that name. "BUTTON_L" and "BUTTON_R" map to
                    // the L1 and R1 shoulder codes.
                    val buttonNames = mapOf(
                        "BUTTON_A" to KeyEvent.KEYCODE_BUTTON_A,
                        "BUTTON_B" to KeyEvent.KEYCODE_BUTTON_B,
                        "BUTTON_X" to KeyEvent.KEYCODE_BUTTON_X,
                        "BUTTON_Y" to KeyEvent.KEYCODE_BUTTON_Y,
                        "BUTTON_L" to KeyEvent.KEYCODE_BUTTON_L1,
                        "BUTTON_R" to KeyEvent.KEYCODE_BUTTON_R1,
                        "BUTTON_START" to KeyEvent.KEYCODE_BUTTON_START,
                        "BUTTON_SELECT" to KeyEvent.KEYCODE_BUTTON_SELECT,
                        "BUTTON_UP" to KeyEvent.KEYCODE_DPAD_UP,
                        "BUTTON_DOWN" to KeyEvent.KEYCODE_DPAD_DOWN,
                        "BUTTON_LEFT" to KeyEvent.KEYCODE_DPAD_LEFT,
                        "BUTTON_RIGHT" to KeyEvent.KEYCODE_DPAD_RIGHT
                    )
                    // Codes above 10000 stand for analog stick directions
                    val keyCodeNames = mapOf(
                        KeyEvent.KEYCODE_DPAD_UP to "DPAD_UP",
                        KeyEvent.KEYCODE_DPAD_DOWN to "DPAD_DOWN",
                        KeyEvent.KEYCODE_DPAD_LEFT to "DPAD_LEFT",
                        KeyEvent.KEYCODE_DPAD_RIGHT to "DPAD_RIGHT",
                        KeyEvent.KEYCODE_BUTTON_A to "BUTTON_A",
                        KeyEvent.KEYCODE_BUTTON_B to "BUTTON_B",
                        KeyEvent.KEYCODE_BUTTON_X to "BUTTON_X",
                        KeyEvent.KEYCODE_BUTTON_Y to "BUTTON_Y",
                        KeyEvent.KEYCODE_BUTTON_L1 to "BUTTON_L1",
                        KeyEvent.KEYCODE_BUTTON_R1 to "BUTTON_R1",
                        KeyEvent.KEYCODE_BUTTON_START to "BUTTON_START",
                        KeyEvent.KEYCODE_BUTTON_SELECT to "BUTTON_SELECT",
                        KeyEvent.KEYCODE_BACK to "BACK",
                        KeyEvent.KEYCODE_DPAD_CENTER to "DPAD_CENTER",
                        KeyEvent.KEYCODE_ENTER to "ENTER",
                        KeyEvent.KEYCODE_SPACE to "SPACE",
                        KeyEvent.KEYCODE_BUTTON_C to "BUTTON_C",
                        KeyEvent.KEYCODE_BUTTON_Z to "BUTTON_Z",
                        KeyEvent.KEYCODE_BUTTON_L2 to "BUTTON_L2",
                        KeyEvent.KEYCODE_BUTTON_R2 to "BUTTON_R2",
                        KeyEvent.KEYCODE_BUTTON_THUMBL to "BUTTON_THUMBL",
                        KeyEvent.KEYCODE_BUTTON_THUMBR to "BUTTON_THUMBR",
                        10001 to "LEFT STICK UP",
                        10002 to "LEFT STICK DOWN",
                        10003 to "LEFT STICK LEFT",
                        10004 to "LEFT STICK RIGHT",
                        10005 to "RIGHT STICK UP",
                        10006 to "RIGHT STICK DOWN",
                        10007 to "RIGHT STICK LEFT",
                        10008 to "RIGHT STICK RIGHT"
                    )
                    // Fixes both the display order and the user-facing label of the twelve rows; a
                    // list is used so the order is stable, unlike iteration over a map.
                    val buttonLabels = listOf(
                        "BUTTON_A" to "A",
                        "BUTTON_B" to "B",
                        "BUTTON_X" to "X",
                        "BUTTON_Y" to "Y",
                        "BUTTON_L" to "L (Shoulder)",
                        "BUTTON_R" to "R (Shoulder)",
                        "BUTTON_START" to "Start",
                        "BUTTON_SELECT" to "Select",
                        "BUTTON_UP" to "D-Pad Up",
                        "BUTTON_DOWN" to "D-Pad Down",
                        "BUTTON_LEFT" to "D-Pad Left",
                        "BUTTON_RIGHT" to "D-Pad Right"
                    )
                    // A nested Column keeps the mapping rows grouped under the toggle row.
                    Column {
                        // Each row's remember call is tied to its position in this loop, so
                        // adding, removing or reordering entries moves interaction sources and
                        // focus state onto different rows.
                        buttonLabels.forEach { (name, label) ->
                            val keyCode = customMappings[name] ?: buttonNames[name] ?: 0
                            // pressedKey holds one name at most, so only one row can be in
                            // listening mode at any time.
                            val isPressed = pressedKey.value == name
                            // While listening, the row shows a prompt in place of the code.
                            // Otherwise the code is named from keyCodeNames, or falls back to a
                            // numbered string. For example, the default D-pad up shows "DPAD_UP",
                            // a custom 10003 shows "LEFT STICK LEFT", and an unlisted code such as
                            // 29 goes through set_key_n with 29.
                            val btnText = if (isPressed) stringResource(R.string.set_press_button) else keyCodeNames[keyCode] ?: stringResource(R.string.set_key_n, keyCode)
                            // The interaction source lets the row report its own focus, which
                            // drives the border below.
                            val interactionSource = remember { MutableInteractionSource() }
                            // Collected as State so the border redraws whenever focus enters or
                            // leaves the row.
                            val isFocused = interactionSource.collectIsFocusedAsState()
                            // The listening highlight takes priority over focus. Transparent is
                            // used instead of removing the border so the row keeps the same size
                            // and does not shift when focus moves.
                            val borderColor = if (isPressed) AppTheme.colors.accent
                                else if (isFocused.value) AppTheme.colors.focusBorder
                                else Color.Transparent
                            // Modifier order matters: padding comes before border, so the outline
                            // sits inside the outer spacing, and focusable makes the row reachable
                            // with D-pad navigation.
                            Row(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(horizontal = 16.dp, vertical = 8.dp)
                                    .border(2.dp, borderColor, RoundedCornerShape(8.dp))
                                    .focusable(interactionSource = interactionSource)
                                    .onKeyEvent { event ->
                                        if (event.type == KeyEventType.KeyUp &&
                                            (event.key == Key.DirectionCenter || event.key == Key.Enter)
                                        ) {
                                            // Acts only on key-up of center or Enter, so a single
                                            // press toggles once. A second press on the listening
                                            // row clears it, and a press on another row moves
                                            // listening to that row. Only pressedKey is set here;
                                            // customMappings is never written in this body.
                                            pressedKey.value = if (isPressed) null else name
                                            // Consuming the event stops the same key from also
                                            // being handled by a parent.
                                            true
                                        } else {
                                            // Other keys, such as D-pad directions, are not
                                            // consumed and so can still move focus between rows.
                                            false
                                        }
                                    },
                                verticalAlignment = Alignment.CenterVertically
                            ) {
                                // Decorative only, so it has no content description; the tint
                                // follows the listening state.
                                Icon(
                                    imageVector = Icons.Filled.VideogameAsset,
                                    contentDescription = null,
                                    modifier = Modifier.size(20.dp),
                                    tint = if (isPressed) AppTheme.colors.accent else AppTheme.colors.secondaryText
                                )
                                // Fixed gap between the icon and the text block.
                                Spacer(Modifier.width(12.dp))
                                // The weight makes the text block take up the remaining width,
                                // which pushes the listening label to the row's end.
                                Column(Modifier.weight(1f)) {
                                    // The friendly label from buttonLabels, not the internal name.
                                    Text(
                                        label,
                                        color = if (isPressed) AppTheme.colors.accent else AppTheme.colors.primaryText,
                                        style = MaterialTheme.typography.bodyMedium
                                    )
                                    // Shows the current binding, or the press prompt while
                                    // listening.
                                    Text(
                                        btnText,
                                        color = if (isPressed) AppTheme.colors.accent else AppTheme.colors.secondaryText,
                                        style = MaterialTheme.typography.bodySmall
                                    )
                                }
                                // The extra label appears only on the row named in pressedKey.
                                if (isPressed) {
                                    // Reuses the accent color so the row's border, icon, texts and
                                    // label all match while listening.
                                    Text(
                                        stringResource(R.string.set_listening),
                                        color = AppTheme.colors.accent,
                                        style = MaterialTheme.typography.labelSmall
                                    )
                                }
                            }
                        }
                    }
                }

}
