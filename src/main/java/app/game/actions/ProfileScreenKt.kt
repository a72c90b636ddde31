/*
 * Jetpack Compose screens and widgets for choosing, adding and managing user profiles, built for
 * key-focus navigation where every interactive element shows focus through its border and
 * background instead of a ripple. ProfileManageContent is the main flow: it collects the
 * ProfileViewModel flows, keeps dialog and mode flags in local remembered state, and routes user
 * actions back into view model calls such as selectProfile, moveProfile, signIn or deleteProfile.
 * From that grid it opens ProfileEditDialog, ProfileSetupDialog or a delete confirmation, each
 * closed by clearing its own flag. ProfileScreen is a smaller switcher that lists profiles as
 * chips.
 */
@file:JvmName("ProfileScreenKt")

package app.game.actions

import android.app.Activity
import android.os.SystemClock
import android.view.ViewConfiguration
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.focusable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.ChevronLeft
import androidx.compose.material.icons.filled.ChevronRight
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material.icons.filled.Star
import androidx.compose.material.icons.filled.StarBorder
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import app.components.AdaptiveLayout
import app.components.ProfileAvatar
import app.coroutine2.ProfileViewModel2 as ProfileViewModel
import app.db.entity.Profile
import app.theme.AppTheme
import com.app.mlounge.R

/**
 * Confirm-or-cancel dialog offering to add a profile, built from two ProfileMenuCard rows; the
 * caller decides what confirming and dismissing do, and the outside-tap dismissal calls the same
 * onDismiss as the cancel row.
 */
@Composable
fun ProfileSetupDialog(onDismiss: () -> Unit, onConfirm: () -> Unit) {
    Dialog(onDismissRequest = onDismiss) {
        Surface(shape = RoundedCornerShape(16.dp), color = AppTheme.colors.surface) {
            Column(
                modifier = Modifier.padding(24.dp),
                verticalArrangement = Arrangement.spacedBy(12.dp)
            ) {
                Text(
                    text = stringResource(R.string.profile_add),
                    color = AppTheme.colors.textPrimary,
                    fontWeight = FontWeight.Bold,
                    style = MaterialTheme.typography.headlineMedium
                )
                ProfileMenuCard(stringResource(R.string.profile_add), Icons.Filled.Add, onConfirm)
                ProfileMenuCard(stringResource(android.R.string.cancel), Icons.Filled.Close, onDismiss)
            }
        }
    }
}

/**
 * Grid tile that opens the add-profile flow; because clickable and focusable share one interaction
 * source, collectIsFocusedAsState reflects key focus, and with the ripple disabled that focus
 * state is the only visual feedback.
 */
@Composable
fun AddProfileCard(onClick: () -> Unit) {
    val interactionSource = remember { MutableInteractionSource() }
    val isFocused by interactionSource.collectIsFocusedAsState()
    // Clip comes before border and background so both follow the 16 dp rounded shape; the outer 12
    // dp padding spaces the tile from its neighbours, the inner 16 dp pads the content inside the
    // focus highlight.
    Column(
        modifier = Modifier
            .padding(12.dp)
            .clip(RoundedCornerShape(16.dp))
            .border(
                2.dp,
                if (isFocused) AppTheme.colors.focusBorder else Color.Transparent,
                RoundedCornerShape(16.dp)
            )
            .background(if (isFocused) AppTheme.colors.focusedContainer else Color.Transparent)
            .clickable(interactionSource = interactionSource, indication = null) { onClick() }
            .focusable(interactionSource = interactionSource)
            .padding(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Box(
            modifier = Modifier
                .size(70.dp)
                .clip(CircleShape)
                .background(AppTheme.colors.surface),
            contentAlignment = Alignment.Center
        ) {
            Icon(
                imageVector = Icons.Filled.Add,
                contentDescription = stringResource(R.string.profile_add),
                modifier = Modifier.size(36.dp),
                tint = AppTheme.colors.textSecondary
            )
        }
        Spacer(Modifier.height(8.dp))
        Text(
            text = stringResource(R.string.profile_add),
            color = AppTheme.colors.textSecondary,
            fontWeight = FontWeight.SemiBold,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.titleMedium
        )
    }
}

/**
 * Add-profile form with three modes selected by chips: a local profile (name only), sign in
 * (email, password) and sign up (name, email, password). Each mode keeps its own text state, so
 * switching chips does not clear what was typed in another mode, and all of it resets when the
 * dialog leaves composition. OK dispatches to the callback for the current mode with the text
 * exactly as typed, including empty strings; the dialog itself never closes on OK, the caller
 * does.
 */
@Composable
fun ProfileEditDialog(
    onDismiss: () -> Unit,
    onCreateLocal: (String) -> Unit,
    onSignIn: (String, String) -> Unit,
    onSignUp: (String, String, String) -> Unit,
    isLoading: Boolean,
    error: String?
) {
    // 0 = local profile, 1 = sign in, 2 = sign up
    var mode by remember { mutableIntStateOf(0) }
    var localName by remember { mutableStateOf("") }
    var signInEmail by remember { mutableStateOf("") }
    var signInPassword by remember { mutableStateOf("") }
    var signUpName by remember { mutableStateOf("") }
    var signUpEmail by remember { mutableStateOf("") }
    var signUpPassword by remember { mutableStateOf("") }
    Dialog(onDismissRequest = onDismiss) {
        Surface(shape = RoundedCornerShape(16.dp), color = AppTheme.colors.surface) {
            Column(
                modifier = Modifier.padding(24.dp),
                verticalArrangement = Arrangement.spacedBy(12.dp)
            ) {
                Text(
                    text = stringResource(R.string.profile_add),
                    color = AppTheme.colors.textPrimary,
                    fontWeight = FontWeight.Bold,
                    style = MaterialTheme.typography.headlineMedium
                )
                // Equal 1f weights give the three chips the same width regardless of label length.
                Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    Box(Modifier.weight(1f)) { ProfileOptionChip("Local", mode == 0) { mode = 0 } }
                    Box(Modifier.weight(1f)) { ProfileOptionChip("Sign in", mode == 1) { mode = 1 } }
                    Box(Modifier.weight(1f)) { ProfileOptionChip("Sign up", mode == 2) { mode = 2 } }
                }
                // Any mode value other than 0 or 1 falls through to the sign-up fields, matching
                // the else branch of the OK handler below.
                when (mode) {
                    0 -> OutlinedTextField(
                        value = localName,
                        onValueChange = { localName = it },
                        singleLine = true,
                        modifier = Modifier.fillMaxWidth()
                    )
                    1 -> {
                        OutlinedTextField(
                            value = signInEmail,
                            onValueChange = { signInEmail = it },
                            singleLine = true,
                            modifier = Modifier.fillMaxWidth()
                        )
                        OutlinedTextField(
                            value = signInPassword,
                            onValueChange = { signInPassword = it },
                            singleLine = true,
                            visualTransformation = PasswordVisualTransformation(),
                            modifier = Modifier.fillMaxWidth()
                        )
                    }
                    else -> {
                        OutlinedTextField(
                            value = signUpName,
                            onValueChange = { signUpName = it },
                            singleLine = true,
                            modifier = Modifier.fillMaxWidth()
                        )
                        OutlinedTextField(
                            value = signUpEmail,
                            onValueChange = { signUpEmail = it },
                            singleLine = true,
                            modifier = Modifier.fillMaxWidth()
                        )
                        OutlinedTextField(
                            value = signUpPassword,
                            onValueChange = { signUpPassword = it },
                            singleLine = true,
                            visualTransformation = PasswordVisualTransformation(),
                            modifier = Modifier.fillMaxWidth()
                        )
                    }
                }
                // Null and blank errors both hide the message, so an empty string from the caller
                // shows nothing.
                if (!error.isNullOrBlank()) {
                    Text(
                        text = error,
                        color = AppTheme.colors.error,
                        style = MaterialTheme.typography.bodyMedium
                    )
                }
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.End
                ) {
                    TextButton(onClick = onDismiss) {
                        Text(stringResource(android.R.string.cancel))
                    }
                    // Disabled while isLoading so a slow sign-in or sign-up cannot be submitted
                    // twice; the fields stay editable.
                    Button(
                        onClick = {
                            when (mode) {
                                0 -> onCreateLocal(localName)
                                1 -> onSignIn(signInEmail, signInPassword)
                                else -> onSignUp(signUpName, signUpEmail, signUpPassword)
                            }
                        },
                        enabled = !isLoading
                    ) {
                        Text(stringResource(android.R.string.ok))
                    }
                }
            }
        }
    }
}

/**
 * Small circular icon action used on managed profile cards; tint and background swap when the
 * button has focus, and callers override the three colour defaults to give the default-star and
 * delete actions their own focused look.
 */
@Composable
fun ProfileIconButton(
    icon: ImageVector,
    contentDescription: String,
    tint: Color = AppTheme.colors.textSecondary,
    focusedTint: Color = AppTheme.colors.textPrimary,
    focusedBackground: Color = AppTheme.colors.focusedContainer,
    onClick: () -> Unit
) {
    val interactionSource = remember { MutableInteractionSource() }
    val isFocused by interactionSource.collectIsFocusedAsState()
    Box(
        modifier = Modifier
            .size(38.dp)
            .clip(CircleShape)
            .border(2.dp, if (isFocused) AppTheme.colors.focusBorder else Color.Transparent, CircleShape)
            .background(if (isFocused) focusedBackground else AppTheme.colors.background)
            .clickable(interactionSource = interactionSource, indication = null) { onClick() }
            .focusable(interactionSource = interactionSource),
        contentAlignment = Alignment.Center
    ) {
        Icon(
            imageVector = icon,
            contentDescription = contentDescription,
            modifier = Modifier.size(20.dp),
            tint = if (isFocused) focusedTint else tint
        )
    }
}

/**
 * Full-width tappable row with an icon and title, used as the action buttons inside the dialogs;
 * the icon has no content description because the title text already labels the row.
 */
@Composable
fun ProfileMenuCard(title: String, icon: ImageVector, onClick: () -> Unit) {
    val interactionSource = remember { MutableInteractionSource() }
    val isFocused by interactionSource.collectIsFocusedAsState()
    Surface(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(12.dp))
            .border(
                2.dp,
                if (isFocused) AppTheme.colors.focusBorder else Color.Transparent,
                RoundedCornerShape(12.dp)
            )
            .clickable(interactionSource = interactionSource, indication = null) { onClick() }
            .focusable(interactionSource = interactionSource),
        shape = RoundedCornerShape(12.dp),
        color = if (isFocused) AppTheme.colors.focusedContainer else AppTheme.colors.surface
    ) {
        Row(
            modifier = Modifier.padding(16.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Icon(imageVector = icon, contentDescription = null, tint = AppTheme.colors.textPrimary)
            Spacer(Modifier.width(12.dp))
            Text(
                text = title,
                color = AppTheme.colors.textPrimary,
                style = MaterialTheme.typography.titleMedium
            )
        }
    }
}

/**
 * One profile tile with two forms. Outside managing mode the whole card is the click and focus
 * target and selecting it runs onClick. In managing mode the card is static, and only its four
 * icon buttons (move left, default star, delete, move right) take focus and clicks.
 */
@Composable
fun ProfileItem(
    profile: Profile,
    isManaging: Boolean,
    isDefault: Boolean,
    modifier: Modifier,
    onClick: () -> Unit,
    onDelete: () -> Unit,
    onMoveLeft: () -> Unit,
    onMoveRight: () -> Unit,
    onSetDefault: () -> Unit
) {
    val interactionSource = remember { MutableInteractionSource() }
    val isFocused by interactionSource.collectIsFocusedAsState()
    // The caller's modifier is only applied in the selectable form; ProfileManageContent attaches
    // its FocusRequester through it, which is why its focus request is skipped while managing.
    val cardModifier = if (!isManaging) {
        modifier
            .padding(8.dp)
            .clip(RoundedCornerShape(16.dp))
            .border(
                2.dp,
                if (isFocused) AppTheme.colors.focusBorder else Color.Transparent,
                RoundedCornerShape(16.dp)
            )
            .background(if (isFocused) AppTheme.colors.focusedContainer else Color.Transparent)
            .clickable(interactionSource = interactionSource, indication = null) { onClick() }
            .focusable(interactionSource = interactionSource)
            .padding(12.dp)
    } else {
        // Managing form starts from a fresh Modifier with a thin fixed outline and no clickable or
        // focusable, so focus moves straight to the icon buttons inside.
        Modifier
            .padding(8.dp)
            .clip(RoundedCornerShape(16.dp))
            .border(1.dp, AppTheme.colors.outline, RoundedCornerShape(16.dp))
            .background(AppTheme.colors.surface)
            .padding(12.dp)
    }
    Box(modifier = cardModifier) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            ProfileAvatar(profile.avatarUrl, profile.name, profile.isOnlineAccount, 70.dp, null)
            Spacer(Modifier.height(8.dp))
            Text(
                text = profile.name,
                color = AppTheme.colors.textPrimary,
                fontWeight = FontWeight.SemiBold,
                textAlign = TextAlign.Center,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = MaterialTheme.typography.titleMedium
            )
            // Linked profiles get an extra label line under the name; unlinked ones show only the
            // name.
            if (profile.isOnlineAccount) {
                Text(
                    text = "streaming.example",
                    color = AppTheme.colors.accent,
                    style = MaterialTheme.typography.labelSmall
                )
            }
            if (isManaging) {
                Spacer(Modifier.height(12.dp))
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceEvenly,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    ProfileIconButton(
                        Icons.Filled.ChevronLeft,
                        stringResource(R.string.profile_move_left),
                        onClick = onMoveLeft
                    )
                    // The star shows filled with a fixed highlight tint when this profile is the
                    // default and outlined otherwise; the content description switches to match,
                    // and on focus a fixed background and dark tint keep the icon readable.
                    ProfileIconButton(
                        icon = if (isDefault) Icons.Filled.Star else Icons.Filled.StarBorder,
                        contentDescription = if (isDefault) {
                            stringResource(R.string.profile_is_default)
                        } else {
                            stringResource(R.string.profile_set_default)
                        },
                        tint = if (isDefault) Color(0xFFFFD700) else AppTheme.colors.textSecondary,
                        focusedTint = Color(0xFF1A1A1A),
                        focusedBackground = Color(0xFFFFD700),
                        onClick = onSetDefault
                    )
                    // Delete only reports the intent through onDelete; ProfileManageContent
                    // answers by opening a confirmation dialog rather than deleting right away.
                    ProfileIconButton(
                        icon = Icons.Filled.Delete,
                        contentDescription = stringResource(R.string.profile_delete_title),
                        tint = AppTheme.colors.error,
                        focusedTint = Color.White,
                        focusedBackground = AppTheme.colors.error,
                        onClick = onDelete
                    )
                    ProfileIconButton(
                        Icons.Filled.ChevronRight,
                        stringResource(R.string.profile_move_right),
                        onClick = onMoveRight
                    )
                }
            }
        }
    }
}

/**
 * Compact profile switcher showing the current profile's avatar and name followed by one chip per
 * available profile, with the current one marked selected. Choosing a chip selects that profile
 * and then calls onBack. Nothing is drawn while currentProfile is null, because of the early
 * return.
 */
@Composable
fun ProfileScreen(viewModel: ProfileViewModel, onBack: () -> Unit, modifier: Modifier = Modifier) {
    val currentProfile by viewModel.currentProfile.collectAsState()
    val availableProfiles by viewModel.profiles.collectAsState()
    viewModel.state.collectAsState()
    // Early return while no current profile is loaded; the composable recomposes and draws once
    // the flow emits a profile.
    val profile = currentProfile ?: return

    val content: @Composable () -> Unit = {
        Row(verticalAlignment = Alignment.CenterVertically) {
            ProfileAvatar(profile.avatarUrl, profile.name, profile.isOnlineAccount, 70.dp, null)
            Spacer(Modifier.width(16.dp))
            Text(
                text = profile.name,
                color = AppTheme.colors.textPrimary,
                fontWeight = FontWeight.Bold,
                style = MaterialTheme.typography.headlineMedium
            )
        }
        Spacer(Modifier.height(24.dp))
        availableProfiles.forEach { other ->
            ProfileOptionChip(other.name, other.id == profile.id) {
                // Select first, then leave, so the caller sees the new profile when it handles
                // onBack.
                viewModel.selectProfile(other.id)
                onBack()
            }
            Spacer(Modifier.height(8.dp))
        }
    }
    val header: @Composable () -> Unit = {
        Text(
            text = stringResource(R.string.profile_manage),
            color = AppTheme.colors.textPrimary,
            fontWeight = FontWeight.Bold,
            style = MaterialTheme.typography.headlineMedium
        )
    }

    // Falls back to a single scrolling column when the adaptive layout does not render the screen.
    val handled = AdaptiveLayout("profile", header) { content() }
    // Fallback draws the same header and content lambdas inside a full-size scrolling column with
    // the theme's horizontal content padding.
    if (!handled) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(AppTheme.colors.screen)
                .padding(
                    start = AppTheme.dimens().start.dp,
                    top = 24.dp,
                    end = AppTheme.dimens().end.dp,
                    bottom = 24.dp
                )
                .verticalScroll(rememberScrollState())
        ) {
            header()
            content()
        }
    }
}

/**
 * Main "who is watching" screen: a grid of profile tiles plus an add tile, a top-right toggle for
 * managing mode, and the edit, setup and delete dialogs. Profiles load once on entry, initial
 * focus goes to one tile, and a loading overlay covers everything while uiState.isLoading is true.
 * Back leaves managing mode first, and outside it a quick double press finishes the hosting
 * Activity.
 */
@Composable
fun ProfileManageContent(viewModel: ProfileViewModel, onBack: () -> Unit, modifier: Modifier = Modifier) {
    val profiles by viewModel.profiles.collectAsState()
    val uiState by viewModel.state.collectAsState()
    val showSetupPrompt by viewModel.showSetupPrompt.collectAsState()
    val currentProfile by viewModel.currentProfile.collectAsState()
    val defaultProfileId by viewModel.selectedProfile.collectAsState()
    var showEditor by remember { mutableStateOf(false) }
    var isManaging by remember { mutableStateOf(false) }
    val context = LocalContext.current
    // Starts at 0 so the first back press is compared against system uptime; unless the device
    // booted within the double-tap timeout, that press only records its time.
    var lastBackPress by remember { mutableLongStateOf(0L) }
    // Example with a 300 ms double-tap timeout: a press at 10 000 ms records the time, and a
    // second press at 10 200 ms is 200 ms later, within the timeout, so the Activity finishes; a
    // second press at 10 400 ms instead becomes the new reference. If the context is not an
    // Activity, the second press does nothing.
    BackHandler {
        if (isManaging) {
            isManaging = false
        } else {
            val now = SystemClock.uptimeMillis()
            if (now - lastBackPress <= ViewConfiguration.getDoubleTapTimeout()) {
                (context as? Activity)?.finish()
            } else {
                lastBackPress = now
            }
        }
    }
    var deleteTarget by remember { mutableStateOf<Profile?>(null) }
    var showPrompt by remember { mutableStateOf(false) }
    // Profile whose id is handed to signIn and signUp, set only when the setup prompt is
    // confirmed; local creation ignores it.
    var editTarget by remember { mutableStateOf<Profile?>(null) }
    // Once the prompt is dismissed or confirmed this stays true, so the prompt cannot reappear
    // even if showSetupPrompt stays true until dismissSetupPrompt takes effect.
    var promptHandled by remember { mutableStateOf(false) }
    val focusRequester = remember { FocusRequester() }

    // Keyed on Unit, so profiles load once when this content enters composition, not on every
    // recomposition.
    LaunchedEffect(Unit) {
        viewModel.loadProfiles()
    }

    // The current profile keeps focus while it is still listed; otherwise the first one does.
    val selectedId = remember(profiles, currentProfile) {
        currentProfile?.id?.takeIf { id -> profiles.any { it.id == id } }
            ?: profiles.firstOrNull()?.id
    }

    // The prompt waits until at least one profile exists, because confirming it takes the first
    // profile as the edit target.
    LaunchedEffect(showSetupPrompt, profiles, promptHandled) {
        if (showSetupPrompt && !promptHandled && profiles.isNotEmpty()) {
            showPrompt = true
        }
    }

    // Focus is requested only when no dialog is open and not in managing mode, since only then is
    // the requester attached to a selectable tile. runCatching absorbs the exception requestFocus
    // throws when the requester is not attached to any node, for example when the selected tile
    // has not been composed yet by the lazy grid.
    LaunchedEffect(selectedId, isManaging, showEditor, showPrompt) {
        if (selectedId != null && !isManaging && !showEditor && !showPrompt) {
            runCatching { focusRequester.requestFocus() }
        }
    }

    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(AppTheme.colors.background),
        contentAlignment = Alignment.Center
    ) {
        Row(
            modifier = Modifier
                .align(Alignment.TopEnd)
                .padding(16.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Toggles managing mode; the icon and container colour show the current state, and
            // back also leaves managing mode.
            Button(
                onClick = { isManaging = !isManaging },
                shape = RoundedCornerShape(AppTheme.colors.cornerRadius),
                colors = ButtonDefaults.buttonColors(
                    containerColor = if (isManaging) AppTheme.colors.accent else AppTheme.colors.surface,
                    contentColor = AppTheme.colors.textPrimary
                )
            ) {
                Icon(
                    imageVector = if (isManaging) Icons.Filled.Check else Icons.Filled.Edit,
                    contentDescription = stringResource(R.string.profile_manage)
                )
            }
        }

        Column(
            modifier = Modifier.padding(24.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = if (isManaging) {
                    stringResource(R.string.profile_manage)
                } else {
                    stringResource(R.string.profile_who_watching)
                },
                color = AppTheme.colors.textPrimary,
                fontWeight = FontWeight.Bold,
                style = MaterialTheme.typography.headlineMedium
            )
            Spacer(Modifier.height(8.dp))
            Text(
                text = if (isManaging) {
                    stringResource(R.string.profile_manage_hint)
                } else {
                    stringResource(R.string.profile_select_hint)
                },
                color = AppTheme.colors.textSecondary,
                style = MaterialTheme.typography.bodyMedium
            )
            Spacer(Modifier.height(32.dp))
            // Cells are at least 140 dp wide inside a 650 dp wide grid, so the column count
            // follows from those two sizes.
            LazyVerticalGrid(
                columns = GridCells.Adaptive(140.dp),
                modifier = Modifier.width(650.dp),
                verticalArrangement = Arrangement.Center,
                horizontalArrangement = Arrangement.Center
            ) {
                // Items are keyed by profile id so each tile keeps its remembered interaction
                // state when moveProfile reorders the list.
                items(profiles, key = { it.id }) { profile ->
                    ProfileItem(
                        profile = profile,
                        isManaging = isManaging,
                        isDefault = profile.id == defaultProfileId,
                        modifier = if (profile.id == selectedId) {
                            // Only the selected tile carries the shared FocusRequester; attaching
                            // one requester to several tiles would leave it unclear which tile
                            // takes focus.
                            Modifier.focusRequester(focusRequester)
                        } else {
                            Modifier
                        },
                        onClick = {
                            viewModel.selectProfile(profile.id)
                            onBack()
                        },
                        onDelete = { deleteTarget = profile },
                        onMoveLeft = { viewModel.moveProfile(profile.id, -1) },
                        onMoveRight = { viewModel.moveProfile(profile.id, 1) },
                        onSetDefault = { viewModel.setDefaultProfile(profile.id) }
                    )
                }
                // The add tile is always the last grid cell, after every profile.
                item {
                    AddProfileCard(onClick = { showEditor = true })
                }
            }
        }

        // Local creation closes the editor right away, while sign-in and sign-up close it, and
        // leave via onBack, only in the success callback passed to the view model. On failure the
        // dialog stays open and shows uiState.errorMessage.
        if (showEditor) {
            ProfileEditDialog(
                onDismiss = {
                    showEditor = false
                    editTarget = null
                },
                onCreateLocal = { name ->
                    viewModel.addProfile(name)
                    showEditor = false
                    editTarget = null
                },
                onSignIn = { email, password ->
                    viewModel.signIn(email, password, editTarget?.id) {
                        showEditor = false
                        onBack()
                    }
                },
                onSignUp = { name, email, password ->
                    viewModel.signUp(name, email, password, editTarget?.id) {
                        showEditor = false
                        onBack()
                    }
                },
                isLoading = uiState.isLoading,
                error = uiState.errorMessage
            )
        }

        // Both buttons mark the prompt handled and tell the view model it was dismissed;
        // confirming also picks the first profile as editTarget and opens the editor.
        if (showPrompt) {
            ProfileSetupDialog(
                onDismiss = {
                    promptHandled = true
                    showPrompt = false
                    editTarget = null
                    viewModel.dismissSetupPrompt()
                },
                onConfirm = {
                    promptHandled = true
                    showPrompt = false
                    editTarget = profiles.firstOrNull()
                    showEditor = true
                    viewModel.dismissSetupPrompt()
                }
            )
        }

        // A non-null deleteTarget is the only trigger for this dialog; deletion happens only on
        // confirm, and every path clears the target to close it.
        deleteTarget?.let { target ->
            AlertDialog(
                onDismissRequest = { deleteTarget = null },
                confirmButton = {
                    TextButton(
                        onClick = {
                            viewModel.deleteProfile(target.id)
                            deleteTarget = null
                        }
                    ) {
                        Text(stringResource(R.string.profile_delete_title), color = AppTheme.colors.error)
                    }
                },
                dismissButton = {
                    TextButton(onClick = { deleteTarget = null }) {
                        Text(stringResource(android.R.string.cancel))
                    }
                },
                title = { Text(stringResource(R.string.profile_delete_title)) },
                text = { Text(target.name) },
                containerColor = AppTheme.colors.surface,
                titleContentColor = AppTheme.colors.textPrimary,
                textContentColor = AppTheme.colors.textSecondary
            )
        }

        // The overlay's remembered state lives inside this branch, so each time loading starts it
        // is created again and its LaunchedEffect runs again, pulling focus onto the overlay.
        if (uiState.isLoading) {
            val interactionSource = remember { MutableInteractionSource() }
            val overlayFocusRequester = remember { FocusRequester() }
            LaunchedEffect(Unit) {
                overlayFocusRequester.requestFocus()
            }
            // Blocks clicks and takes focus while loading.
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(Color.Black.copy(alpha = 0.62f))
                    .focusRequester(overlayFocusRequester)
                    .clickable(interactionSource = interactionSource, indication = null) {}
                    .focusable(interactionSource = interactionSource),
                contentAlignment = Alignment.Center
            ) {
                Column(horizontalAlignment = Alignment.CenterHorizontally) {
                    CircularProgressIndicator(color = AppTheme.colors.accent, strokeWidth = 3.dp)
                    Spacer(Modifier.height(14.dp))
                    Text(
                        text = stringResource(R.string.profile_loading),
                        color = AppTheme.colors.textPrimary,
                        fontWeight = FontWeight.Medium,
                        style = MaterialTheme.typography.bodyMedium
                    )
                }
            }
        }
    }
}

/**
 * Single-message dialog showing the managing hint with one OK card; both the card and an
 * outside-tap dismissal call onDismiss.
 */
@Composable
fun ProfileHintDialog(onDismiss: () -> Unit) {
    Dialog(onDismissRequest = onDismiss) {
        Surface(shape = RoundedCornerShape(16.dp), color = AppTheme.colors.surface) {
            Column(
                modifier = Modifier.padding(24.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Text(
                    text = stringResource(R.string.profile_manage_hint),
                    color = AppTheme.colors.textPrimary,
                    style = MaterialTheme.typography.bodyMedium
                )
                Spacer(Modifier.height(16.dp))
                ProfileMenuCard(stringResource(android.R.string.ok), Icons.Filled.Check, onDismiss)
            }
        }
    }
}

/**
 * Selectable chip used as the mode tabs in the edit dialog and as profile choices in
 * ProfileScreen; it only reports clicks, and the caller owns the selected state.
 */
@Composable
fun ProfileOptionChip(label: String, selected: Boolean, onClick: () -> Unit) {
    val interactionSource = remember { MutableInteractionSource() }
    val isFocused by interactionSource.collectIsFocusedAsState()
    // Focus takes priority over selection for the background: a focused selected chip shows the
    // focused container colour, and only an unfocused selected chip shows the accent colour.
    Surface(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(12.dp))
            .border(
                2.dp,
                if (isFocused) AppTheme.colors.focusBorder else Color.Transparent,
                RoundedCornerShape(12.dp)
            )
            .clickable(interactionSource = interactionSource, indication = null) { onClick() }
            .focusable(interactionSource = interactionSource),
        shape = RoundedCornerShape(12.dp),
        color = if (isFocused) {
            AppTheme.colors.focusedContainer
        } else if (selected) {
            AppTheme.colors.accent
        } else {
            AppTheme.colors.surface
        }
    ) {
        Text(
            text = label,
            modifier = Modifier.padding(16.dp),
            color = if (selected || isFocused) AppTheme.colors.textPrimary else AppTheme.colors.textSecondary,
            fontWeight = if (selected) FontWeight.Bold else FontWeight.Medium,
            textAlign = TextAlign.Center
        )
    }
}
