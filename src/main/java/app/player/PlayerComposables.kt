/*
 * Builds the player screen's UI. PlayerScreenContent gets a PlayerViewModel, reads its uiState and
 * stacks the player view, dialogs, controls and overlays over a root box that takes taps and keys;
 * PlayerControls lays out the top and bottom bars from PlaybackProgressBar, SeekButton and
 * PlayerIconButton. Every function follows the same pattern. A dirty bitmask holds a 3-bit group
 * per parameter and decides, through composer.S, whether the body runs or V() is called. Callbacks
 * and effect objects are rebuilt only when the groups they capture report a change, and a restart
 * object built from the original arguments goes into scope.d at the end. Small helpers at the end
 * format times, language names, decoder availability and packed colours.
 */
@file:JvmName("PlayerComposables")

package app.player

import android.content.Context
import android.content.Intent
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.media3.decoder.ffmpeg.FfmpegLibrary
import app.ui.layout.a2_2
import app.ui.layout.u1_2
import callbacks.ContentLambdas
import callbacks.KeyEventCallback
import callbacks.PairedCallback
import callbacks.PlayerViewFactory
import callbacks.SubtitleFileCallback
import app.util.t1_2
import com.app.mlounge.R
import common.ComposableRestarter
import common.EmptyAction
import common.ModifierClickRestarter
import components.IconButtonRestarter
import components.InvokeAction
import components.TextContentLambda
import components.TripleCallbackRestarter
import java.util.Locale
import music.MusicVisualizer
import pickers.SubtitlePickAction
import app.ui.StateSetterLambda
import app.theme.AppTheme
import widgets.ResultCallbacks
import widgets.WidgetLambdas
import z0.d5_2
import z0.h4
import z0.o6_2
import z0.p6_2
import z0.z5_2

/** Content shown inside the next-episode button. */
@JvmField
val nextEpisodeButtonContent = k1.o_2(false, 1211801870, WidgetLambdas(7))

/**
 * Built once, in the same way as nextEpisodeButtonContent above, by passing false, a fixed key and
 * ContentLambdas(6) to k1.o_2, so every use shares one object instead of building a new one per
 * call.
 */
@JvmField
val playerContentLambda = k1.o_2(false, 933185936, ContentLambdas(6))

/**
 * Shows the audio track list in a dialog. onDismiss goes straight to wd.g_2.c, and the body is an
 * AudioTrackDialogLambda (trailing 0) wrapped by k1.t_2.c that captures onDismiss, tracks and
 * onSelect.
 */
fun AudioTrackDialog(tracks: List<*>, onSelect: Function1<*, *>, onDismiss: () -> Unit, composer: c1.u_2, changed: Int) {
    composer.b0(102932368)
    // Each parameter owns a 3-bit group: tracks at bits 1–3, onSelect at 4–6 and onDismiss at 7–9.
    // A group gets 4, 32 or 256 when its check returns true and 2, 16 or 128 otherwise, ORed into
    // the caller's changed.
    val dirty = (if (composer.h(tracks)) 4 else 2) or changed or (if (composer.h(onSelect)) 32 else 16) or
        (if (composer.h(onDismiss)) 256 else 128)
    // Mask 0x93 keeps bit 0 plus the low bit of each group. The result is 146 (2+16+128) only when
    // every check was false and bit 0 is clear, so any true check makes the second argument true.
    if (composer.S(dirty and 1, (dirty and 0x93) != 146)) {
        // (dirty shr 6 and 0xe) moves onDismiss's group from bits 7–9 down to bits 1–3, matching
        // onDismiss being the first argument of wd.g_2.c: 256 shifted right by 6 gives 4.
        wd.g_2.c(
            onDismiss, q3.x_2(3, false, false),
            k1.t_2.c(-366070041, DebridSettingsScreen(onDismiss, tracks, onSelect, 0), composer), composer,
            (dirty shr 6 and 0xe) or 0x1b0, 0
        )
    } else {
        // Reached only when S returns false; no dialog content is built on this pass.
        composer.V()
    }
    val scope = composer.t()
    if (scope != null) {
        // The restart object keeps the original changed, not dirty. It is the same
        // AudioTrackDialogLambda class, told apart from the content lambda only by its argument
        // order and trailing 1.
        scope.d = DebridSettingsScreen(tracks, onSelect, onDismiss, changed, 1)
    }
}

/**
 * Draws a 32f swatch filled with color, with a border that reacts to focus and selection, and
 * calls onClick when clicked. The same interactionSource feeds the click modifier, v.n_2.k and the
 * focused lookup, so all three agree.
 */
fun ColorSwatch(color: Long, selected: Boolean, onClick: () -> Unit, composer: c1.u_2, changed: Int) {
    composer.b0(-1045678862)
    // color (a Long) is checked with e, selected with g and onClick with h; the groups sit at bits
    // 1–3, 4–6 and 7–9 as in AudioTrackDialog.
    val dirty = changed or (if (composer.e(color)) 4 else 2) or (if (composer.g(selected)) 32 else 16) or
        (if (composer.h(onClick)) 256 else 128)
    if (composer.S(dirty and 1, (dirty and 0x93) != 146)) {
        val remembered = composer.P()
        // A new source is made with s.y0_2.m only when P returns the c1.p_2.a marker; otherwise
        // the value P returned is reused as is.
        val interactionSource = (if (remembered === c1.p_2.a) s.y0_2.m(composer) else remembered) as z.j_2
        val focused = w0.f_2.a(interactionSource, composer, 6)
        val swatchModifier = a2_2.n(q1.o_2.b, 32f)
        val shape = i0.f_2.a
        // Border width is 3f when focused or selected and 1f otherwise. The border colour is
        // focusBorder when focused, else primary when selected, else the 0.3f variant of x1.u_2.d,
        // so focus always wins: a selected and focused swatch gets focusBorder. The modifiers wrap
        // in order fill, border, click, then v.n_2.k.
        b0.o_2.a(
            v.n_2.k(
                v.x_2.b(
                    v.n_2.h(
                        v.n_2.f(swatchModifier, color, shape),
                        if (!(focused.value as Boolean) && !selected) 1f else 3f,
                        if (focused.value as Boolean) AppTheme.activeScheme().focusBorder
                        else if (selected) AppTheme.activeScheme().primary else x1.u_2.c(0.3f, x1.u_2.d),
                        shape
                    ),
                    interactionSource, null, false, null, onClick, 28
                ),
                interactionSource, 1
            ),
            composer, 0
        )
    } else {
        composer.V()
    }
    val scope = composer.t()
    if (scope != null) {
        // ColorSwatchRestart holds the three arguments and the untouched changed value.
        scope.d = ColorSwatchRestart(color, selected, onClick, changed)
    }
}

/**
 * Card with an icon and a label on a d5_2.a surface in the surface colour. The caller's modifier
 * is the base that the border, click and v.n_2.k layers are built on, and the border colour
 * follows focus from the card's own interactionSource.
 */
fun IconLabelCard(label: String, icon: d2.f_2, modifier: q1.r_2, onClick: () -> Unit, composer: c1.u_2, changed: Int) {
    composer.b0(2046887946)
    // Four groups: label at bits 1–3, icon at 4–6, modifier at 7–9 and onClick at 10–12 (2048 or
    // 1024).
    val dirty = changed or (if (composer.f(label)) 4 else 2) or (if (composer.f(icon)) 32 else 16) or
        (if (composer.f(modifier)) 256 else 128) or (if (composer.h(onClick)) 2048 else 1024)
    // 0x493 adds bit 10 to the mask; 1170 = 2+16+128+1024 means all four checks were false.
    if (composer.S(dirty and 1, (dirty and 0x493) != 1170)) {
        val remembered = composer.P()
        val interactionSource = (if (remembered === c1.p_2.a) s.y0_2.m(composer) else remembered) as z.j_2
        val focused = w0.f_2.a(interactionSource, composer, 6)
        val borderWidth = 2f
        // Unfocused cards draw the 2f border with x1.u_2.h; focused cards use focusBorder.
        val borderColor = if (focused.value as Boolean) AppTheme.activeScheme().focusBorder else x1.u_2.h
        val cornerRadius = 8f
        val cardModifier = v.n_2.k(
            v.x_2.b(
                v.n_2.h(modifier, borderWidth, borderColor, i0.f_2.a(cornerRadius)),
                interactionSource, null, false, null, onClick, 28
            ),
            interactionSource, 1
        )
        val surfaceColor = AppTheme.activeScheme().surface
        // The 8f corner shape is built a second time for the surface so that border and surface
        // share the same corners; IconLabelContent receives icon and label.
        d5_2.a(
            cardModifier, i0.f_2.a(cornerRadius), surfaceColor, 0L, 0f, 0f,
            k1.t_2.c(555748943, LabeledSection(icon, label, 0), composer), composer, 12582912, 120
        )
    } else {
        composer.V()
    }
    val scope = composer.t()
    if (scope != null) {
        // ComposableRestarter with 6 takes changed first, then the four inputs in declaration
        // order.
        scope.d = ComposableRestarter(changed, 6, label, icon, modifier, onClick)
    }
}

/**
 * Row with the title and a BorderedIconButton using w0.d_2.d() that calls onClose. The row fills
 * the width and is padded by 16f, and its children are spaced by b0.h_2.f and aligned by q1.c_2.k.
 */
fun DialogHeader(title: String, onClose: () -> Unit, composer: c1.u_2, changed: Int) {
    composer.b0(-916936596)
    // title goes to bits 1–3 via f and onClose to bits 4–6 via h. Mask 0x13 tests bits 0, 1 and 4,
    // and 18 = 2+16 means both checks were false.
    val dirty = changed or (if (composer.f(title)) 4 else 2) or (if (composer.h(onClose)) 32 else 16)
    if (composer.S(dirty and 1, (dirty and 0x13) != 18)) {
        val rowModifier = b0.b_2.q(a2_2.f(q1.o_2.b, 1f), 16f)
        val rowPolicy = u1_2.a(b0.h_2.f, q1.c_2.k, composer, 54)
        val compositeKeyHash = composer.T.hashCode()
        val localMap = composer.l()
        val materialized = q1.a_2.c(composer, rowModifier)
        val nodeFactory = p2.i_2.b
        // The row node opens with d0, then k(nodeFactory) or m0 depending on the S flag, then five
        // c1.k calls hand over the policy, local map, key hash, p2.i_2.h and the materialized
        // modifier in that order. The children follow, and the p(true) after them ends the row.
        // Every d0 in this file is paired this way, so a nested layout needs its own balanced
        // pair.
        composer.d0()
        if (composer.S) {
            composer.k(nodeFactory)
        } else {
            composer.m0()
        }
        c1.k.r(composer, rowPolicy, p2.i_2.f)
        c1.k.r(composer, localMap, p2.i_2.e)
        c1.k.l(composer, compositeKeyHash, p2.i_2.g)
        c1.k.o(composer, p2.i_2.h)
        c1.k.r(composer, materialized, p2.i_2.d)
        // The title style is field g of the o6_2 object read through j(p6_2.a).
        val titleStyle = (composer.j(p6_2.a) as o6_2).g
        // Title is the first parameter here as well, so (dirty and 0xe) passes its group through
        // unchanged.
        z5_2.b(
            title, null, x1.u_2.d, 0L, e3.k.x, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer,
            (dirty and 0xe) or 0x180180, 0, 131002
        )
        // onClose sits at bits 4–6 here, and onClick sits at bits 4–6 in BorderedIconButton, so
        // dirty and 0x70 needs no shift. The icon group is left 0, so the callee checks icon
        // itself.
        BorderedIconButton(w0.d_2.d(), onClose, composer, dirty and 0x70)
        composer.p(true)
    } else {
        composer.V()
    }
    val scope = composer.t()
    if (scope != null) {
        scope.d = SectionContent(title, onClose, changed, 0)
    }
}

/**
 * Bordered button built by z0.n_2.e, with content from a3.a_2(icon, 13) wrapped by k1.t_2.c. The
 * border is 2f and its colour follows focus from its own interactionSource.
 */
fun BorderedIconButton(icon: d2.f_2, onClick: () -> Unit, composer: c1.u_2, changed: Int) {
    composer.b0(-1794377093)
    // icon's group is always computed, but onClick's is computed only when the caller left bits
    // 0x30 empty. DialogHeader fills them, so with changed = 32 onClick stays marked as changed
    // without calling h.
    var dirty = (if (composer.f(icon)) 4 else 2) or changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.h(onClick)) 32 else 16)
    }
    if (composer.S(dirty and 1, (dirty and 0x13) != 18)) {
        val remembered = composer.P()
        val interactionSource = (if (remembered === c1.p_2.a) s.y0_2.m(composer) else remembered) as z.j_2
        val focused = w0.f_2.a(interactionSource, composer, 6)
        val borderWidth = 2f
        val borderColor = if (focused.value as Boolean) AppTheme.activeScheme().focusBorder else x1.u_2.h
        val shape = i0.f_2.a
        // (dirty shr 3 and 0xe) moves onClick's group from bits 4–6 to bits 1–3, because onClick
        // is the first argument of z0.n_2.e: 32 becomes 4.
        z0.n_2.e(
            onClick, v.n_2.h(q1.o_2.b, borderWidth, borderColor, shape), false, null, interactionSource, null,
            k1.t_2.c(469856153, a3.a_2(icon, 13), composer), composer, (dirty shr 3 and 0xe) or 0x186000, 44
        )
    } else {
        composer.V()
    }
    val scope = composer.t()
    if (scope != null) {
        // IconButtonRestarter with 6 replays icon, onClick and the original changed.
        scope.d = IconButtonRestarter(icon, onClick, changed, 6)
    }
}

/**
 * Clickable surface in the primary colour with 12f corners and 6f in the elevation-like slot,
 * showing the shared nextEpisodeButtonContent; the caller's modifier carries its placement.
 */
fun NextEpisodeButton(modifier: q1.r_2, onClick: () -> Unit, composer: c1.u_2, changed: Int) {
    composer.b0(580592521)
    val dirty = (if (composer.f(modifier)) 4 else 2) or changed or (if (composer.h(onClick)) 32 else 16)
    if (composer.S(dirty and 1, (dirty and 0x13) != 18)) {
        // The onClick group equals 32 only when its h check was true. In that case, or when the
        // slot is empty, a new InvokeAction(8, onClick) is built; otherwise the value P returned
        // is reused.
        val onClickChanged = (dirty and 0x70) == 32
        var clickAction = composer.P()
        if (onClickChanged || clickAction === c1.p_2.a) {
            clickAction = InvokeAction(8, onClick)
            composer.j0(clickAction)
        }
        val clickableModifier = v.x_2.c(15, null, clickAction as () -> Unit, modifier, false)
        val containerColor = AppTheme.activeScheme().primary
        d5_2.a(
            clickableModifier, i0.f_2.a(12f), containerColor, 0L, 0f, 6f, nextEpisodeButtonContent, composer,
            12779520, 88
        )
    } else {
        composer.V()
    }
    val scope = composer.t()
    if (scope != null) {
        scope.d = ModifierClickRestarter(modifier, onClick, changed, 18)
    }
}

/**
 * Full-screen overlay over a dimmed background. A centred column shows a 48f indicator in the
 * primary colour, the R.string.player_auto_next heading and the title text under it.
 */
fun AutoNextOverlay(title: String, composer: c1.u_2, changed: Int) {
    composer.b0(-306493835)
    val dirty = changed or (if (composer.f(title)) 4 else 2)
    // Only one parameter: mask 3 keeps bits 0 and 1, and 2 means title's check was false.
    if (composer.S(dirty and 1, (dirty and 3) != 2)) {
        val backgroundModifier = v.n_2.f(a2_2.c, x1.u_2.c(0.8f, x1.u_2.b), x1.b0_2.b)
        // Swallows clicks so the player underneath does not react while the overlay is shown.
        var consumeClick = composer.P()
        // No input feeds this action, so EmptyAction(20) is created only when the slot is empty
        // and is then kept for good.
        if (consumeClick === c1.p_2.a) {
            consumeClick = EmptyAction(20)
            composer.j0(consumeClick)
        }
        val boxModifier = v.x_2.c(14, null, consumeClick as () -> Unit, backgroundModifier, false)
        // The box contents are aligned with q1.c_2.e, the same value the buffering indicator uses.
        val boxPolicy = b0.o_2.d(q1.c_2.e, false)
        val compositeKeyHash = composer.T.hashCode()
        val localMap = composer.l()
        val materializedBox = q1.a_2.c(composer, boxModifier)
        val nodeFactory = p2.i_2.b
        composer.d0()
        if (composer.S) {
            composer.k(nodeFactory)
        } else {
            composer.m0()
        }
        val setMeasurePolicy = p2.i_2.f
        c1.k.r(composer, boxPolicy, setMeasurePolicy)
        val setLocalMap = p2.i_2.e
        c1.k.r(composer, localMap, setLocalMap)
        val setCompositeKeyHash = p2.i_2.g
        c1.k.l(composer, compositeKeyHash, setCompositeKeyHash)
        val applyOnNode = p2.i_2.h
        c1.k.o(composer, applyOnNode)
        val setModifier = p2.i_2.d
        c1.k.r(composer, materializedBox, setModifier)
        val centerHorizontally = q1.c_2.n
        // The column inside the box is aligned with centerHorizontally. This second d0 pairs with
        // the first of the two p(true) calls at the end.
        val columnPolicy = b0.t_2.a(b0.h_2.c, centerHorizontally, composer, 48)
        val columnKeyHash = composer.T.hashCode()
        val columnLocalMap = composer.l()
        val empty = q1.o_2.b
        val materializedColumn = q1.a_2.c(composer, empty)
        composer.d0()
        if (composer.S) {
            composer.k(nodeFactory)
        } else {
            composer.m0()
        }
        c1.k.r(composer, columnPolicy, setMeasurePolicy)
        c1.k.r(composer, columnLocalMap, setLocalMap)
        // s.y0_2.o takes the key hash and p2.i_2.h together, where the box above used separate
        // c1.k.l and c1.k.o calls.
        s.y0_2.o(columnKeyHash, composer, setCompositeKeyHash, composer, applyOnNode)
        c1.k.r(composer, materializedColumn, setModifier)
        val indicatorColor = AppTheme.activeScheme().primary
        h4.a(a2_2.n(empty, 48f), indicatorColor, 0f, 0L, 0, 0f, composer, 6, 60)
        // s.y0_2.j receives the empty modifier, 24f and the heading resource; its result is the
        // heading text shown next.
        val heading = s.y0_2.j(empty, 24f, composer, R.string.player_auto_next, composer)
        val headingStyle = (composer.j(p6_2.a) as o6_2).h
        val white = x1.u_2.d
        z5_2.b(heading, null, white, 0L, null, 0L, null, 0L, 0, false, 0, 0, headingStyle, composer, 384, 0, 131066)
        b0.b_2.d(composer, a2_2.h(empty, 8f))
        val titleStyle = (composer.j(p6_2.a) as o6_2).k
        // The title uses the 0.7f variant of white and style k; title's group passes through as
        // dirty and 0xe.
        z5_2.b(
            title, null, x1.u_2.c(0.7f, white), 0L, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer,
            (dirty and 0xe) or 0x180, 0, 131066
        )
        // The first p(true) ends the column and the second ends the box; dropping either leaves a
        // node open.
        composer.p(true)
        composer.p(true)
    } else {
        composer.V()
    }
    val scope = composer.t()
    if (scope != null) {
        scope.d = TextContentLambda(title, changed, 6)
    }
}

/** The selection row as Kotlin composables call it (ItemRenderer kind 1). */
@androidx.compose.runtime.Composable
fun SelectableOption(title: String, icon: d2.f_2, selected: Boolean, subtitle: String?, onClick: () -> Unit) =
    SelectableOption(title, icon, selected, subtitle, onClick, runtime.ComposerHandle.of(androidx.compose.runtime.currentComposer), 0, 0)

/**
 * One row of a selection list: an icon, a weighted column with the title and an optional subtitle,
 * and a check icon while selected. The whole row is a single clickable element, with a focus
 * border and a tinted background while selected.
 */
fun SelectableOption(
    title: String,
    icon: d2.f_2,
    selected: Boolean,
    subtitle: String?,
    onClick: () -> Unit,
    composer: c1.u_2,
    changed: Int,
    defaults: Int
) {
    composer.b0(1561967658)
    val base = changed or (if (composer.f(title)) 4 else 2) or (if (composer.f(icon)) 32 else 16) or
        (if (composer.g(selected)) 256 else 128)
    // Bit 8 of defaults marks subtitle as not supplied. Its group is then filled with 0xc00
    // without a check, and the body replaces subtitle with null.
    val subtitleDefaulted = defaults and 8
    var subtitleText = subtitle
    val withSubtitle = if (subtitleDefaulted != 0) {
        base or 0xc00
    } else {
        base or (if (composer.f(subtitle)) 2048 else 1024)
    }
    // onClick takes bits 13–15 (16384 or 8192).
    val dirty = withSubtitle or (if (composer.h(onClick)) 16384 else 8192)
    // 0x2493 tests bit 0 and the low bit of all five groups; 9362 = 2+16+128+1024+8192.
    if (composer.S(dirty and 1, (dirty and 0x2493) != 9362)) {
        if (subtitleDefaulted != 0) {
            subtitleText = null
        }
        val remembered = composer.P()
        val interactionSource = (if (remembered === c1.p_2.a) s.y0_2.m(composer) else remembered) as z.j_2
        val focused = w0.f_2.a(interactionSource, composer, 6)
        val empty = q1.o_2.b
        val fillWidth = a2_2.f(empty, 1f)
        val borderWidth = 2f
        val borderColor = if (focused.value as Boolean) AppTheme.activeScheme().focusBorder else x1.u_2.h
        val cornerRadius = 8f
        // The modifiers wrap from the inside out: full width, 2f border, background, click,
        // v.n_2.k, then 16f padding from b0.b_2.q. The background is the 0.2f variant of primary
        // when selected and x1.u_2.h otherwise; the border turns focusBorder only when focused.
        val rowModifier = b0.b_2.q(
            v.n_2.k(
                v.x_2.b(
                    v.n_2.f(
                        v.n_2.h(fillWidth, borderWidth, borderColor, i0.f_2.a(cornerRadius)),
                        if (selected) x1.u_2.c(0.2f, AppTheme.activeScheme().primary) else x1.u_2.h,
                        i0.f_2.a(cornerRadius)
                    ),
                    interactionSource, null, false, null, onClick, 28
                ),
                interactionSource, 1
            ),
            16f
        )
        val centerVertically = q1.c_2.k
        // The row's children are aligned with centerVertically and arranged with b0.h_2.a.
        val rowPolicy = u1_2.a(b0.h_2.a, centerVertically, composer, 48)
        val compositeKeyHash = composer.T.hashCode()
        val localMap = composer.l()
        val materializedRow = q1.a_2.c(composer, rowModifier)
        val nodeFactory = p2.i_2.b
        composer.d0()
        if (composer.S) {
            composer.k(nodeFactory)
        } else {
            composer.m0()
        }
        val setMeasurePolicy = p2.i_2.f
        c1.k.r(composer, rowPolicy, setMeasurePolicy)
        val setLocalMap = p2.i_2.e
        c1.k.r(composer, localMap, setLocalMap)
        val setCompositeKeyHash = p2.i_2.g
        c1.k.l(composer, compositeKeyHash, setCompositeKeyHash)
        val applyOnNode = p2.i_2.h
        c1.k.o(composer, applyOnNode)
        val setModifier = p2.i_2.d
        c1.k.r(composer, materializedRow, setModifier)
        // The icon tint is primary when selected and the 0.6f variant of x1.u_2.d otherwise; the
        // same 20f size is reused for the check icon.
        val iconTint = if (selected) AppTheme.activeScheme().primary else x1.u_2.c(0.6f, x1.u_2.d)
        val iconSize = 20f
        // (dirty shr 3 and 0xe) moves icon's group (bits 4–6) into the first slot of z0.k1_2.b.
        z0.k1_2.b(icon, null, a2_2.n(empty, iconSize), iconTint, composer, (dirty shr 3 and 0xe) or 0x1b0, 0)
        b0.b_2.d(composer, a2_2.r(empty, 12f))
        if (!(1.0f > 0.0)) {
            c0.a_2.a("invalid weight; must be greater than zero")
        }
        // Weight 1 with fill true gives the text column all the width left after the icon, the 12f
        // spacer and the check icon.
        val weightModifier = b0.d1_2(1.0f.coerceAtMost(Float.MAX_VALUE), true)
        val columnPolicy = b0.t_2.a(b0.h_2.c, q1.c_2.m, composer, 0)
        val columnKeyHash = composer.T.hashCode()
        val columnLocalMap = composer.l()
        val materializedColumn = q1.a_2.c(composer, weightModifier)
        composer.d0()
        if (composer.S) {
            composer.k(nodeFactory)
        } else {
            composer.m0()
        }
        c1.k.r(composer, columnPolicy, setMeasurePolicy)
        c1.k.r(composer, columnLocalMap, setLocalMap)
        s.y0_2.o(columnKeyHash, composer, setCompositeKeyHash, composer, applyOnNode)
        c1.k.r(composer, materializedColumn, setModifier)
        // Title colour and weight both switch on selected: primary with e3.k.x, or x1.u_2.d with
        // e3.k.i.
        z5_2.b(
            title, null, if (selected) AppTheme.activeScheme().primary else x1.u_2.d, 0L,
            if (selected) e3.k.x else e3.k.i, 0L, null, 0L, 0, false, 0, 0, null, composer, dirty and 0xe, 0, 262074
        )
        // The two branches call a0 with different keys and both end in p(false), so adding or
        // removing the subtitle keeps the two branches apart.
        if (subtitleText != null) {
            composer.a0(-453014236)
            // (dirty shr 9 and 0xe) moves subtitle's group from bits 10–12 to the first slot; the
            // subtitle is drawn at size 11 in the 0.5f variant of x1.u_2.d.
            z5_2.b(
                subtitleText, null, x1.u_2.c(0.5f, x1.u_2.d), gi.a_2.z(11), null, 0L, null, 0L, 0, false, 0, 0, null,
                composer, (dirty shr 9 and 0xe) or 0x6180, 0, 262122
            )
        } else {
            composer.a0(-1158477922)
        }
        // p(false) ends the subtitle branch, and the p(true) after it ends the text column.
        composer.p(false)
        composer.p(true)
        // The check icon is w0.j_2.c() in primary, under its own a0 key, and is present only while
        // selected.
        if (selected) {
            composer.a0(-1968044064)
            val checkIcon = w0.j_2.c()
            val checkTint = AppTheme.activeScheme().primary
            z0.k1_2.b(checkIcon, null, a2_2.n(empty, iconSize), checkTint, composer, 432, 0)
        } else {
            composer.a0(-1967963340)
        }
        composer.p(false)
        // This p(true) ends the row opened above.
        composer.p(true)
    } else {
        composer.V()
    }
    val scope = composer.t()
    if (scope != null) {
        // The restart keeps subtitleText, which is null after a defaulted call on a pass that ran
        // the body, and the original defaults, so later passes apply the same defaulting.
        scope.d = ComposeContent(title, icon, selected, subtitleText, onClick, changed, defaults)
    }
}

/**
 * Icon button used all over the player. It is sized by a2_2.n with buttonSize, has a 2f focus
 * border over the 0.5f variant of x1.u_2.b and an optional focusRequester, and
 * PlayerIconButtonContent draws the icon with its description and tint.
 */
fun PlayerIconButton(
    icon: d2.f_2,
    contentDescription: String,
    size: Float,
    tint: Long,
    focusRequester: v1.x_2?,
    onClick: () -> Unit,
    composer: c1.u_2,
    changed: Int,
    defaults: Int
) {
    composer.b0(-1525533955)
    // Each group is checked only when the caller left it empty; otherwise the caller's bits are
    // taken as given. The groups are icon 1–3, contentDescription 4–6, size 7–9, tint 10–12,
    // focusRequester 13–15 and onClick 16–18.
    var dirty = if ((changed and 6) == 0) {
        (if (composer.f(icon)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.f(contentDescription)) 32 else 16)
    }
    // defaults bits 4, 8 and 0x10 mark size, tint and focusRequester as omitted. Their groups are
    // filled without a check, and the body swaps in 44f, x1.u_2.d and null. Defaults 28 = 4+8+16
    // defaults all three, 20 keeps the tint, 24 keeps the size, and 8 keeps both the size and the
    // requester.
    val sizeDefaulted = defaults and 4
    if (sizeDefaulted != 0) {
        dirty = dirty or 0x180
    } else if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.c(size)) 256 else 128)
    }
    val tintDefaulted = defaults and 8
    if (tintDefaulted != 0) {
        dirty = dirty or 0xc00
    } else if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composer.e(tint)) 2048 else 1024)
    }
    val focusDefaulted = defaults and 0x10
    var requester = focusRequester
    if (focusDefaulted != 0) {
        dirty = dirty or 0x6000
    } else if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (composer.f(focusRequester)) 16384 else 8192)
    }
    if ((0x30000 and changed) == 0) {
        dirty = dirty or (if (composer.h(onClick)) 131072 else 65536)
    }
    var buttonSize = size
    var iconTint = tint
    // 0x12493 tests bit 0 and the low bit of all six groups; 74898 = 2+16+128+1024+8192+65536.
    if (composer.S(dirty and 1, (0x12493 and dirty) != 74898)) {
        if (sizeDefaulted != 0) {
            buttonSize = 44f
        }
        if (tintDefaulted != 0) {
            iconTint = x1.u_2.d
        }
        if (focusDefaulted != 0) {
            requester = null
        }
        val remembered = composer.P()
        val interactionSource = (if (remembered === c1.p_2.a) s.y0_2.m(composer) else remembered) as z.j_2
        val focused = w0.f_2.a(interactionSource, composer, 6)
        val empty: q1.r_2 = q1.o_2.b
        // With a requester, v1.d_2.e(empty, requester) is chained after the size; otherwise the
        // empty modifier is chained and only the size applies.
        val buttonModifier = a2_2.n(empty, buttonSize).f(if (requester != null) v1.d_2.e(empty, requester) else empty)
        val borderWidth = 2f
        val borderColor = if (focused.value as Boolean) AppTheme.activeScheme().focusBorder else x1.u_2.h
        val shape = i0.f_2.a
        // (dirty shr 15 and 0xe) brings onClick's group (bits 16–18) to the first slot of
        // z0.n_2.e: 131072 shifted right by 15 is 4.
        z0.n_2.e(
            onClick,
            v.n_2.f(v.n_2.h(buttonModifier, borderWidth, borderColor, shape), x1.u_2.c(0.5f, x1.u_2.b), shape),
            false, null, interactionSource, null,
            k1.t_2.c(1843506715, LabelContent(buttonSize, icon, contentDescription, iconTint), composer),
            composer, (dirty shr 15 and 0xe) or 0x186000, 44
        )
    } else {
        composer.V()
    }
    val scope = composer.t()
    if (scope != null) {
        // buttonSize, iconTint and requester hold resolved values only if the body ran. On a
        // skipped pass they are the raw arguments, and the unchanged defaults value resolves them
        // again on restart.
        scope.d = PlayerIconButtonRestart(icon, contentDescription, buttonSize, iconTint, requester, onClick, changed, defaults)
    }
}

/**
 * Control overlay for the player. The top bar holds back, title, audio, subtitle and settings
 * buttons over a gradient. The bottom bar holds PlaybackProgressBar, position and duration text,
 * and the rewind, play/pause and forward buttons. The three top-right buttons share onMenu.
 */
fun PlayerControls(
    title: String?,
    state: PlayerUiState,
    focusRequester: v1.x_2,
    onBack: () -> Unit,
    onPlayPause: () -> Unit,
    onSeek: Function1<*, *>,
    onInteraction: () -> Unit,
    onMenu: Function1<*, *>,
    composer: c1.u_2,
    changed: Int
) {
    // isPlaying is read from state before the checks and later picks both the play or pause icon
    // and its label.
    val isPlaying = state.isPlaying
    composer.b0(-573310636)
    var dirty = if ((changed and 6) == 0) {
        (if (composer.f(title)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x30) == 0) {
        // state's group (bits 4–6) uses f normally, and h when the caller sets bit 0x40.
        // PlayerScreenContent passes 0x1c0, which contains 0x40.
        dirty = dirty or (if (if ((changed and 0x40) == 0) composer.f(state) else composer.h(state)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.f(focusRequester)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composer.h(onBack)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (composer.h(onPlayPause)) 16384 else 8192)
    }
    if ((0x30000 and changed) == 0) {
        dirty = dirty or (if (composer.h(onSeek)) 131072 else 65536)
    }
    if ((changed and 0x180000) == 0) {
        dirty = dirty or (if (composer.h(onInteraction)) 1048576 else 524288)
    }
    if ((changed and 0xc00000) == 0) {
        dirty = dirty or (if (composer.h(onMenu)) 8388608 else 4194304)
    }
    // There are eight groups, so 0x492493 tests bit 0 and each group's low bit. 4793490 is the sum
    // of every 'false' value from 2 up to 4194304.
    if (composer.S(dirty and 1, (dirty and 0x492493) != 4793490)) {
        val fillMax = a2_2.c
        val rootPolicy = b0.o_2.d(q1.c_2.a, false)
        val compositeKeyHash = composer.T.hashCode()
        val localMap = composer.l()
        val materializedRoot = q1.a_2.c(composer, fillMax)
        val nodeFactory = p2.i_2.b
        composer.d0()
        if (composer.S) {
            composer.k(nodeFactory)
        } else {
            composer.m0()
        }
        val setMeasurePolicy = p2.i_2.f
        c1.k.r(composer, rootPolicy, setMeasurePolicy)
        val setLocalMap = p2.i_2.e
        c1.k.r(composer, localMap, setLocalMap)
        val setCompositeKeyHash = p2.i_2.g
        c1.k.l(composer, compositeKeyHash, setCompositeKeyHash)
        val applyOnNode = p2.i_2.h
        c1.k.o(composer, applyOnNode)
        val setModifier = p2.i_2.d
        c1.k.r(composer, materializedRoot, setModifier)

        // Top bar: back, title and menu buttons over a fading gradient.
        val empty = q1.o_2.b
        // The top bar spans the full width and is aligned with q1.c_2.b in the root box; its
        // gradient runs from the 0.8f variant of black to x1.u_2.h.
        val topBarModifier = b0.s_2.e(a2_2.f(empty, 1f), q1.c_2.b)
        val black = x1.u_2.b
        val topShade = x1.u_2.c(0.8f, black)
        val transparent = x1.u_2.h
        val topGradient = v.n_2.e(
            topBarModifier, fe.a0_2.q(listOf(x1.u_2(topShade), x1.u_2(transparent)), 0f, 0f, 14)
        )
        val gap = 12f
        val edgePadding = 40f
        val smallPadding = 8f
        // b0.b_2.t receives 8f, 12f, 8f and 40f in that order; the 40f edgePadding is also used by
        // the bottom bar.
        val topBarPadded = b0.b_2.t(topGradient, smallPadding, gap, smallPadding, edgePadding)
        val start = b0.h_2.a
        val centerVertically = q1.c_2.k
        val topRowPolicy = u1_2.a(start, centerVertically, composer, 48)
        val topRowKeyHash = composer.T.hashCode()
        val topRowLocalMap = composer.l()
        val materializedTopRow = q1.a_2.c(composer, topBarPadded)
        composer.d0()
        if (composer.S) {
            composer.k(nodeFactory)
        } else {
            composer.m0()
        }
        c1.k.r(composer, topRowPolicy, setMeasurePolicy)
        c1.k.r(composer, topRowLocalMap, setLocalMap)
        s.y0_2.o(topRowKeyHash, composer, setCompositeKeyHash, composer, applyOnNode)
        c1.k.r(composer, materializedTopRow, setModifier)
        val backIcon = a.a_2.o()
        val backLabel = t1_2.e0(R.string.action_back, composer)
        // onBack's group is bits 10–12, so 2048 marks it changed and forces a new InvokeAction(9,
        // onBack).
        val onBackChanged = (dirty and 0x1c00) == 2048
        var backAction = composer.P()
        val emptySlot = c1.p_2.a
        if (onBackChanged || backAction === emptySlot) {
            backAction = InvokeAction(9, onBack)
            composer.j0(backAction)
        }
        // defaults 28 makes PlayerIconButton ignore the 0f, 0L and null given here and use 44f,
        // x1.u_2.d and no requester.
        PlayerIconButton(backIcon, backLabel, 0f, 0L, null, backAction as () -> Unit, composer, 0, 28)
        b0.b_2.d(composer, a2_2.r(empty, smallPadding))
        val titleStyle = (composer.j(p6_2.a) as o6_2).h
        val white = x1.u_2.d
        if (!(1.0f > 0.0)) {
            c0.a_2.a("invalid weight; must be greater than zero")
        }
        // Weight 1 gives the title all the free width, so the menu buttons end up after it at the
        // row's end; title's group passes through as dirty and 0xe.
        z5_2.b(
            title.orEmpty(), b0.d1_2(1.0f.coerceAtMost(Float.MAX_VALUE), true), white, 0L, null, 0L, null, 0L, 0,
            false, 1, 0, titleStyle, composer, (dirty and 0xe) or 0x180, 24576, 114680
        )
        // The audio button appears only with more than one audio track. With zero or one, only the
        // other a0 key is used and the subtitle button follows the title directly.
        if (state.audioTracks.size > 1) {
            composer.a0(-651104892)
            val audioIcon = w0.e_2.I()
            val audioLabel = t1_2.e0(R.string.player_audio, composer)
            // onMenu occupies bits 22–24, so 8388608 means its check was true; the same test
            // guards all three menu actions.
            val onMenuChanged = (dirty and 0x1c00000) == 8388608
            var audioAction = composer.P()
            if (onMenuChanged || audioAction === emptySlot) {
                // Each menu button wraps the same onMenu in a BoundCallback, and only the leading
                // argument differs: 3 for audio, 4 for subtitles and 5 for settings.
                audioAction = SelectAction(3, onMenu)
                composer.j0(audioAction)
            }
            PlayerIconButton(audioIcon, audioLabel, 0f, 0L, null, audioAction as () -> Unit, composer, 0, 28)
            b0.b_2.d(composer, a2_2.r(empty, 4f))
            composer.p(false)
        } else {
            composer.a0(-650931912)
            composer.p(false)
        }
        // The icon is w0.a_2.c() when any subtitles exist and w0.b_2.g() when the list is empty;
        // the tint is primary only while a subtitle is selected.
        val subtitleIcon = if (!state.subtitles.isEmpty()) w0.a_2.c() else w0.b_2.g()
        val subtitleTint = if (state.activeSubtitle != null) AppTheme.activeScheme().primary else white
        val subtitleLabel = t1_2.e0(R.string.player_subtitles, composer)
        val onMenuBits = dirty and 0x1c00000
        val subtitleMenuChanged = onMenuBits == 8388608
        var subtitleAction = composer.P()
        if (subtitleMenuChanged || subtitleAction === emptySlot) {
            subtitleAction = SelectAction(4, onMenu)
            composer.j0(subtitleAction)
        }
        // defaults 20 = 4+16 keeps subtitleTint but defaults the size and the focus requester.
        PlayerIconButton(subtitleIcon, subtitleLabel, 0f, subtitleTint, null, subtitleAction as () -> Unit, composer, 0, 20)
        val tinyGap = 4f
        b0.b_2.d(composer, a2_2.r(empty, tinyGap))
        val settingsIcon = w0.b_2.f()
        val settingsLabel = t1_2.e0(R.string.nav_settings, composer)
        val settingsMenuChanged = onMenuBits == 8388608
        var settingsAction = composer.P()
        if (settingsMenuChanged || settingsAction === emptySlot) {
            settingsAction = SelectAction(5, onMenu)
            composer.j0(settingsAction)
        }
        PlayerIconButton(settingsIcon, settingsLabel, 0f, 0L, null, settingsAction as () -> Unit, composer, 0, 28)
        composer.p(true)

        // Bottom bar: progress, times and transport buttons.
        val bottomBarModifier = b0.s_2.e(a2_2.f(empty, 1f), q1.c_2.h)
        // The bottom bar mirrors the top one: aligned with q1.c_2.h, its gradient reversed from
        // x1.u_2.h to the 0.8f variant of black, and padded 16f, 40f, 16f, 16f.
        val bottomShade = x1.u_2.c(0.8f, black)
        val bottomGradient = v.n_2.e(
            bottomBarModifier, fe.a0_2.q(listOf(x1.u_2(transparent), x1.u_2(bottomShade)), 0f, 0f, 14)
        )
        val sidePadding = 16f
        val bottomBarPadded = b0.b_2.t(bottomGradient, sidePadding, edgePadding, sidePadding, sidePadding)
        val bottomColumnPolicy = b0.t_2.a(b0.h_2.c, q1.c_2.m, composer, 0)
        val bottomKeyHash = composer.T.hashCode()
        val bottomLocalMap = composer.l()
        val materializedBottom = q1.a_2.c(composer, bottomBarPadded)
        composer.d0()
        if (composer.S) {
            composer.k(nodeFactory)
        } else {
            composer.m0()
        }
        c1.k.r(composer, bottomColumnPolicy, setMeasurePolicy)
        c1.k.r(composer, bottomLocalMap, setLocalMap)
        s.y0_2.o(bottomKeyHash, composer, setCompositeKeyHash, composer, applyOnNode)
        c1.k.r(composer, materializedBottom, setModifier)
        // dirty shr 3 and 0x7e000 shifts onSeek (bits 16–18) and onInteraction (bits 19–21) down
        // to bits 13–18, their slots in PlaybackProgressBar. The four value groups are left 0, so
        // the bar checks position, duration, buffered and seekEnabled itself.
        PlaybackProgressBar(
            state.currentPosition, state.totalDuration, state.bufferedPosition, state.isSeekable, onSeek, onInteraction,
            composer, dirty shr 3 and 0x7e000
        )
        // Time row padded by tinyGap through b0.b_2.s: the position text comes first and the
        // duration second, both at size 14 with e3.k.x.
        val timeRowModifier = b0.b_2.s(a2_2.f(empty, 1f), tinyGap, 0f, 2)
        val timeRowPolicy = u1_2.a(b0.h_2.f, q1.c_2.j, composer, 6)
        val timeRowKeyHash = composer.T.hashCode()
        val timeRowLocalMap = composer.l()
        val materializedTimeRow = q1.a_2.c(composer, timeRowModifier)
        composer.d0()
        if (composer.S) {
            composer.k(nodeFactory)
        } else {
            composer.m0()
        }
        c1.k.r(composer, timeRowPolicy, setMeasurePolicy)
        c1.k.r(composer, timeRowLocalMap, setLocalMap)
        s.y0_2.o(timeRowKeyHash, composer, setCompositeKeyHash, composer, applyOnNode)
        c1.k.r(composer, materializedTimeRow, setModifier)
        val positionText = formatTime(state.currentPosition)
        val timeSize = gi.a_2.z(14)
        val bold = e3.k.x
        z5_2.b(positionText, null, white, timeSize, bold, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597824, 0, 262058)
        z5_2.b(
            formatTime(state.totalDuration), null, white, gi.a_2.z(14), bold, 0L, null, 0L, 0, false, 0, 0, null,
            composer, 1597824, 0, 262058
        )
        composer.p(true)
        b0.b_2.d(composer, a2_2.h(empty, gap))
        val controlsRowModifier = a2_2.f(empty, 1f)
        val controlsRowPolicy = u1_2.a(b0.h_2.d, centerVertically, composer, 54)
        val controlsKeyHash = composer.T.hashCode()
        val controlsLocalMap = composer.l()
        val materializedControls = q1.a_2.c(composer, controlsRowModifier)
        composer.d0()
        if (composer.S) {
            composer.k(nodeFactory)
        } else {
            composer.m0()
        }
        c1.k.r(composer, controlsRowPolicy, setMeasurePolicy)
        c1.k.r(composer, controlsLocalMap, setLocalMap)
        s.y0_2.o(controlsKeyHash, composer, setCompositeKeyHash, composer, applyOnNode)
        c1.k.r(composer, materializedControls, setModifier)
        val seekStep = state.seekIncrementMs
        // Steps of a minute or more show whole minutes and shorter ones whole seconds, both by
        // integer division: 10000 gives 10s, 60000 gives 1m, and 90000 also gives 1m.
        val stepLabel = if (seekStep >= 60000L) "${seekStep / 60000}m" else "${seekStep / 1000}s"
        // The fast-rewind icon is built once and cached in the shared icon holder.
        var rewindIcon = w0.e_2.d
        if (rewindIcon == null) {
            // A 24 by 24 vector with one path filled from x1.s0_2(black); once w0.e_2.d is
            // non-null this whole block is skipped.
            val builder = d2.e_2("Filled.FastRewind", 24f, 24f, 24f, 24f, 0L, 0, false, 96)
            val fill = x1.s0_2(black)
            val path = w0.k.c(11f, 18f, 11f, 6f)
            s.y0_2.s(path, -8.5f, 6f, 8.5f, 6f)
            path.q(11.5f, 12f)
            path.p(8.5f, 6f)
            path.o(20f, 6f)
            path.p(-8.5f, 6f)
            path.h()
            d2.e_2.a(builder, path.b, 0, fill)
            rewindIcon = builder.b()
            w0.e_2.d = rewindIcon
        }
        // The label resource takes stepLabel as its format argument, and the same stepLabel is the
        // SeekButton caption.
        val rewindLabel = t1_2.f0(R.string.player_rewind, arrayOf<Any>(stepLabel), composer)
        val onSeekBits = dirty and 0x70000
        val stateBits = dirty and 0x70
        // The rewind action is rebuilt when onSeek changed, when state changed (its group is 32,
        // or bit 0x40 is set and h(state) is true), when e reports seekStep as changed, or when
        // onInteraction changed.
        val rewindChanged = (onSeekBits == 131072) or
            (stateBits == 32 || (dirty and 0x40) != 0 && composer.h(state)) or
            composer.e(seekStep)
        val onInteractionBits = dirty and 0x380000
        val rewindInvalid = rewindChanged or (onInteractionBits == 1048576)
        var rewindAction = composer.P()
        if (rewindInvalid || rewindAction === emptySlot) {
            // SeekLambda captures onSeek, state, seekStep and onInteraction; the trailing 0 here,
            // against 1 for forward, is the only difference between the two actions.
            val action = SeekAction(onSeek, state, seekStep, onInteraction, 0)
            composer.j0(action)
            rewindAction = action
        }
        // The 0f size has no effect, because SeekButton always uses 48f.
        SeekButton(rewindIcon, rewindLabel, stepLabel, 0f, rewindAction as () -> Unit, composer, 0)
        val playGap = 36f
        b0.b_2.d(composer, a2_2.r(empty, playGap))
        val playIcon = if (isPlaying) w0.g_2.f() else w0.j_2.e()
        val groupKey: Int
        val labelRes: Int
        // groupKey and labelRes are chosen together, so each label lookup keeps its own key: pause
        // text while playing, play text otherwise.
        if (isPlaying) {
            groupKey = -102004030
            labelRes = R.string.player_pause
        } else {
            groupKey = -102002655
            labelRes = R.string.action_play
        }
        val playLabel = s.y0_2.i(composer, groupKey, labelRes, composer, false)
        val playSize = 56f
        // The play/pause action is rebuilt when onPlayPause's group (bits 13–15) is 16384 or
        // onInteraction changed; PairedCallback(21, ...) holds both callbacks.
        val playChanged = ((dirty and 0xe000) == 16384) or (onInteractionBits == 1048576)
        var playAction = composer.P()
        if (playChanged || playAction === emptySlot) {
            playAction = PairedCallback(21, onPlayPause, onInteraction)
            composer.j0(playAction)
        }
        // dirty shl 6 and 0xe000 moves focusRequester (bits 7–9) to bits 13–15, PlayerIconButton's
        // requester group, and 0x180 fills the size group. defaults 8 keeps the 56f size and the
        // requester, which is controlsFocus from PlayerScreenContent, and defaults only the tint.
        PlayerIconButton(
            playIcon, playLabel, playSize, 0L, focusRequester, playAction as () -> Unit, composer,
            (dirty shl 6 and 0xe000) or 0x180, 8
        )
        b0.b_2.d(composer, a2_2.r(empty, playGap))
        // The fast-forward icon is built once and cached in the shared icon holder.
        var forwardIcon = w0.d_2.d
        // Same lazy build as the rewind icon, cached in w0.d_2.d.
        if (forwardIcon == null) {
            val builder = d2.e_2("Filled.FastForward", 24f, 24f, 24f, 24f, 0L, 0, false, 96)
            val fill = x1.s0_2(black)
            val path = d2.g_2(0)
            path.q(4f, 18f)
            path.p(8.5f, -6f)
            path.o(4f, 6f)
            path.u(12f)
            path.h()
            path.q(13f, 6f)
            path.u(12f)
            path.p(8.5f, -6f)
            path.o(13f, 6f)
            path.h()
            d2.e_2.a(builder, path.b, 0, fill)
            forwardIcon = builder.b()
            w0.d_2.d = forwardIcon
        }
        val forwardLabel = t1_2.f0(R.string.player_forward, arrayOf<Any>(stepLabel), composer)
        val onSeekChanged = onSeekBits == 131072
        // Uses the same inputs as the rewind action, only in a different order.
        val forwardInvalid = (stateBits == 32 || (dirty and 0x40) != 0 && composer.h(state)) or onSeekChanged or
            composer.e(seekStep) or (onInteractionBits == 1048576)
        var forwardAction = composer.P()
        if (forwardInvalid || forwardAction === emptySlot) {
            val action = SeekAction(onSeek, state, seekStep, onInteraction, 1)
            composer.j0(action)
            forwardAction = action
        }
        SeekButton(forwardIcon, forwardLabel, stepLabel, 0f, forwardAction as () -> Unit, composer, 0)
        // The controls row, the bottom column and the root box opened above have no p(true) of
        // their own; f4.f_2.y with three true flags is the last call of the body.
        f4.f_2.y(composer, true, true, true)
    } else {
        composer.V()
    }
    val scope = composer.t()
    if (scope != null) {
        // The restart keeps all eight inputs and the caller's changed.
        scope.d = ScreenContent(
            title, state, focusRequester, onBack, onPlayPause, onSeek, onInteraction, onMenu, changed
        )
    }
}

/**
 * Root of the player screen. It obtains the PlayerViewModel, reads uiState and hands the startup,
 * load, error, toast and focus effects to c1.n0_2.c. Dialogs are emitted when their show flags are
 * set. It then stacks the player view, the optional visualizer, the buffering indicator, the
 * controls, the next-episode button and the auto-next overlay inside a black root box.
 */
fun PlayerScreenContent(
    url: String,
    title: String?,
    headers: Map<*, *>?,
    mediaType: String?,
    thumbnail: String?,
    contentId: Int,
    season: Int,
    episode: Int,
    sourceKey: String?,
    sourceLabel: String?,
    onExit: () -> Unit,
    onNextEpisode: Function4<*, *, *, *, *>?,
    viewModel: PlayerViewModel?,
    composer: c1.u_2,
    changed: Int
) {
    composer.b0(-1537570315)
    // Groups in dirty: url 1–3, title 4–6, headers 7–9, mediaType 10–12, contentId 16–18, season
    // 19–21, episode 22–24, sourceKey 25–27 and sourceLabel 28–30. Bits 13–15 stay empty, and
    // thumbnail gets no check.
    val dirty = changed or (if (composer.f(url)) 4 else 2) or (if (composer.f(title)) 32 else 16) or
        (if (composer.h(headers)) 256 else 128) or (if (composer.f(mediaType)) 2048 else 1024) or
        (if (composer.d(contentId)) 131072 else 65536) or (if (composer.d(season)) 1048576 else 524288) or
        (if (composer.d(episode)) 8388608 else 4194304) or (if (composer.f(sourceKey)) 67108864 else 33554432) or
        (if (composer.f(sourceLabel)) 536870912 else 268435456)
    // The callbacks go into a separate mask: onExit at bits 1–3, onNextEpisode at 4–6, and 0x80
    // for viewModel without a check.
    val dirtyCallbacks = (if (composer.h(onExit)) 4 else 2) or (if (composer.h(onNextEpisode)) 32 else 16) or 0x80
    val restartViewModel: PlayerViewModel?
    if (composer.S(dirty and 1, (0x12490493 and dirty) != 306775186 || (dirtyCallbacks and 0x93) != 146)) {
        composer.X()
        val dirtyAfterDefaults: Int
        val model: PlayerViewModel
        // When bit 0 of changed is set and B() is false, the passed viewModel is used and must be
        // non-null, since !! throws otherwise. Every other pass resolves the model from the
        // current ViewModelStoreOwner.
        if ((changed and 1) != 0 && !composer.B()) {
            composer.V()
            // Both branches clear bits 0x380, the viewModel group, from dirtyCallbacks.
            dirtyAfterDefaults = dirtyCallbacks and 0x380.inv()
            model = viewModel!!
        } else {
            val owner = p5.a_2.a(composer)
            // Without an owner, j_2.m receives the message and the function returns before any UI
            // or restart object is set up.
            if (owner == null) {
                com.imsdk.a.a.a.j_2.m("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                return
            }
            val koinScope = a.b_2.o(owner, composer)
            // Creation extras come from the owner's default factory when it has one; otherwise
            // o5.a_2.b is used.
            val extras: androidx.lifecycle.viewmodel.CreationExtras = if (owner is HasDefaultViewModelProviderFactory) {
                owner.defaultViewModelCreationExtras
            } else {
                o5.a_2.b
            }
            // The model is resolved by class through wd.g_2.H, using the owner, the scope from
            // a.b_2.o and the extras.
            model = wd.g_2.H(PlayerViewModel::class, owner, koinScope, extras, composer) as PlayerViewModel
            dirtyAfterDefaults = dirtyCallbacks and 0x380.inv()
        }
        composer.q()
        val context = composer.j(q2.q0_2.b) as Context
        val customSubtitleLabel = t1_2.e0(R.string.player_custom_subtitle, composer)
        val noFilePicker = t1_2.e0(R.string.player_no_file_picker, composer)
        val pickerUnavailable = t1_2.e0(R.string.player_picker_unavailable, composer)
        val uiState = c1.k.f(model.uiState, composer)
        // The stream counts as live when contentId is 0 or the url contains /live/, so contentId
        // 42 with a url under /live/ is still live.
        val isLive = contentId == 0 || url.contains("/live/")
        val startupContract = i.b_2(3)
        var startupCallback = composer.P()
        val emptySlot = c1.p_2.a
        if (startupCallback === emptySlot) {
            // ResultCallbacks(21) captures no inputs, so it is created once and reused.
            startupCallback = ResultCallbacks(21)
            composer.j0(startupCallback)
        }
        val startupLauncher = android.support.v4.media.session.b_2.W(
            startupContract, startupCallback as Function1<*, *>, composer, 48
        )
        val mediaTypeBits = dirty and 0x1c00
        // PlayerEffect with trailing 0 captures mediaType, context and startupLauncher. It is
        // rebuilt when mediaType's group is 2048 or either of the other two changed, and it is
        // handed to c1.n0_2.c with mediaType.
        val startupInvalid = (mediaTypeBits == 2048) or composer.h(context) or composer.h(startupLauncher)
        var startupEffect = composer.P()
        if (startupInvalid || startupEffect === emptySlot) {
            startupEffect = PlayerEffect(mediaType, context, startupLauncher, null, 0)
            composer.j0(startupEffect)
        }
        c1.n0_2.c(composer, mediaType, startupEffect as Function2<*, *, *>)
        val controlsFocusSlot = composer.P()
        // Two requesters come from f4.f_2.w: controlsFocus goes to the play button inside
        // PlayerControls and rootFocus to the root box, and both feed the focus effect below.
        val controlsFocus = (if (controlsFocusSlot === emptySlot) f4.f_2.w(composer) else controlsFocusSlot) as v1.x_2
        val rootFocusSlot = composer.P()
        val rootFocus = (if (rootFocusSlot === emptySlot) f4.f_2.w(composer) else rootFocusSlot) as v1.x_2
        // Checks once per context whether any document picker can open subtitle files.
        val contextChanged = composer.f(context)
        var canPickFile = composer.P()
        if (contextChanged || canPickFile === emptySlot) {
            val packageManager = context.packageManager
            val openDocument = Intent("android.intent.action.OPEN_DOCUMENT").setType("*/*")
            val getContent = Intent("android.intent.action.GET_CONTENT")
                .addCategory("android.intent.category.OPENABLE").setType("*/*")
            // True when either an OPEN_DOCUMENT intent or an OPENABLE GET_CONTENT intent for any
            // MIME type resolves to an activity, queried with flags 0.
            canPickFile = packageManager.resolveActivity(openDocument, 0) != null ||
                packageManager.resolveActivity(getContent, 0) != null
            composer.j0(canPickFile)
        }
        val hasFilePicker = canPickFile as Boolean
        val pickContract = i.b_2(0)
        val pickInvalid = composer.h(context) or composer.h(model) or composer.f(customSubtitleLabel)
        var pickCallback = composer.P()
        if (pickInvalid || pickCallback === emptySlot) {
            // SubtitleFileCallback captures context, model and the custom-subtitle label; it is
            // rebuilt when any of them changes and becomes the result callback of
            // filePickerLauncher.
            pickCallback = SubtitleFileCallback(context, model, customSubtitleLabel)
            composer.j0(pickCallback)
        }
        val filePickerLauncher = android.support.v4.media.session.b_2.W(
            pickContract, pickCallback as Function1<*, *>, composer, 0
        )
        // The load effect is rebuilt when model, url, sourceKey, isLive, contentId, season,
        // episode, headers, mediaType or sourceLabel changed. Each comparison value is that
        // group's 'true' bit, e.g. url 4, sourceKey 67108864 and sourceLabel 536870912; title and
        // thumbnail are not inputs.
        val loadBase = composer.h(model) or ((dirty and 0xe) == 4) or ((dirty and 0xe000000) == 67108864) or
            composer.g(isLive)
        val contentIdBits = dirty and 0x70000
        val seasonBits = dirty and 0x380000
        val episodeBits = dirty and 0x1c00000
        val loadInvalid = loadBase or (contentIdBits == 131072) or (seasonBits == 1048576) or
            (episodeBits == 8388608) or composer.h(headers) or (mediaTypeBits == 2048) or
            ((dirty and 0x70000000) == 536870912)
        var loadEffect = composer.P()
        if (loadInvalid || loadEffect === emptySlot) {
            // LoadMediaEffect captures every input listed above and is handed to c1.n0_2.c with
            // url.
            loadEffect = LoadMediaEffect(
                model, url, sourceKey, isLive, contentId, season, episode, headers, mediaType, sourceLabel, null
            )
            composer.j0(loadEffect)
        }
        c1.n0_2.c(composer, url, loadEffect as Function2<*, *, *>)
        val errorMessage = (uiState.value as PlayerUiState).errorMessage
        // The error effect (trailing 1) captures uiState, context and onExit, whose change shows
        // as 4 in bits 1–3 of dirtyAfterDefaults; it is handed over with errorMessage.
        val errorInvalid = composer.f(uiState) or composer.h(context) or ((dirtyAfterDefaults and 0xe) == 4)
        var errorEffect = composer.P()
        if (errorInvalid || errorEffect === emptySlot) {
            errorEffect = PlayerEffect(uiState, context, onExit, null, 1)
            composer.j0(errorEffect)
        }
        c1.n0_2.c(composer, errorMessage, errorEffect as Function2<*, *, *>)
        val toastMessage = (uiState.value as PlayerUiState).transientMessage
        val toastInvalid = composer.f(uiState) or composer.h(context) or composer.h(model)
        var toastEffect = composer.P()
        if (toastInvalid || toastEffect === emptySlot) {
            // The toast effect (trailing 2) captures uiState, context and model and is handed over
            // with toastMessage.
            toastEffect = PlayerEffect(uiState, context, model, null, 2)
            composer.j0(toastEffect)
        }
        c1.n0_2.c(composer, toastMessage, toastEffect as Function2<*, *, *>)
        val controlsVisibleKey: Boolean = (uiState.value as PlayerUiState).showControls
        val visibilityInvalid = composer.f(uiState)
        var focusEffect = composer.P()
        if (visibilityInvalid || focusEffect === emptySlot) {
            // The focus effect (trailing 3) captures both requesters and uiState and is handed
            // over with controlsVisible.
            focusEffect = PlayerEffect(controlsFocus, rootFocus, uiState, null, 3)
            composer.j0(focusEffect)
        }
        c1.n0_2.c(composer, controlsVisibleKey, focusEffect as Function2<*, *, *>)
        val onExitChanged = (dirtyAfterDefaults and 0xe) == 4
        var backAction = composer.P()
        if (onExitChanged || backAction === emptySlot) {
            backAction = InvokeAction(7, onExit)
            composer.j0(backAction)
        }
        // InvokeAction(7, onExit) goes to t1_2.g with false as the first argument, and is rebuilt
        // when onExit changed.
        t1_2.g(false, backAction as () -> Unit, composer, 0, 1)

        // Each dialog block reads its show flag from uiState and uses its own pair of a0 keys. Its
        // callbacks are ViewModelSetter or ViewModelAction objects around model, told apart by
        // their trailing number and rebuilt only when h(model) is true.
        if ((uiState.value as PlayerUiState).showResumeDialog) {
            composer.a0(73096177)
            val resumePosition = (uiState.value as PlayerUiState).resumePositionMs
            val modelChanged = composer.h(model)
            var onResult = composer.P()
            if (modelChanged || onResult === emptySlot) {
                onResult = PlayerCommandHandler(model, 6)
                composer.j0(onResult)
            }
            // ResumeDialog receives resumePosition and ViewModelSetter 6.
            ResumeDialog(resumePosition, onResult as Function1<*, *>, composer, 0)
            composer.p(false)
        } else {
            composer.a0(73246093)
            composer.p(false)
        }
        if ((uiState.value as PlayerUiState).showAudioTrackPicker) {
            composer.a0(73306078)
            val audioTracks = (uiState.value as PlayerUiState).audioTracks
            val modelChanged = composer.h(model)
            var onSelect = composer.P()
            if (modelChanged || onSelect === emptySlot) {
                onSelect = PlayerCommandHandler(model, 7)
                composer.j0(onSelect)
            }
            val selectCallback = onSelect as Function1<*, *>
            val modelChangedAgain = composer.h(model)
            var onDismiss = composer.P()
            if (modelChangedAgain || onDismiss === emptySlot) {
                onDismiss = ViewModelAction(model, 6)
                composer.j0(onDismiss)
            }
            // Audio dialog: ViewModelSetter 7 handles selection and ViewModelAction 6 handles
            // dismissal.
            AudioTrackDialog(audioTracks, selectCallback, onDismiss as () -> Unit, composer, 0)
            composer.p(false)
        } else {
            composer.a0(73935533)
            composer.p(false)
        }
        if ((uiState.value as PlayerUiState).showSubtitlePicker) {
            composer.a0(74008011)
            val subtitles = (uiState.value as PlayerUiState).subtitles
            val subtitlesLoading = (uiState.value as PlayerUiState).subtitlesLoading
            val selectedSubtitle = (uiState.value as PlayerUiState).activeSubtitle
            val selectChanged = composer.h(model)
            var onSelect = composer.P()
            if (selectChanged || onSelect === emptySlot) {
                onSelect = PlayerCommandHandler(model, 8)
                composer.j0(onSelect)
            }
            val selectCallback = onSelect as Function1<*, *>
            val disableChanged = composer.h(model)
            var onDisable = composer.P()
            if (disableChanged || onDisable === emptySlot) {
                onDisable = ViewModelAction(model, 7)
                composer.j0(onDisable)
            }
            val disableCallback = onDisable as () -> Unit
            val pickInputsChanged = composer.h(model) or composer.g(hasFilePicker) or composer.h(context) or
                composer.f(noFilePicker) or composer.h(filePickerLauncher) or composer.f(pickerUnavailable)
            var onPickFile = composer.P()
            if (pickInputsChanged || onPickFile === emptySlot) {
                // SubtitlePickAction captures model, hasFilePicker, context, both message strings
                // and filePickerLauncher, and is rebuilt when any of them changes.
                onPickFile = SubtitlePickAction(
                    model, hasFilePicker, context, noFilePicker, filePickerLauncher, pickerUnavailable
                )
                composer.j0(onPickFile)
            }
            val pickCallbackAction = onPickFile as () -> Unit
            val dismissChanged = composer.h(model)
            var onDismiss = composer.P()
            if (dismissChanged || onDismiss === emptySlot) {
                onDismiss = ViewModelAction(model, 8)
                composer.j0(onDismiss)
            }
            // Selection uses setter 8, disabling uses action 7 and dismissal uses action 8;
            // hasFilePicker is passed through as canPickFile.
            SubtitleDialog(
                subtitles, subtitlesLoading, selectedSubtitle, hasFilePicker, selectCallback, disableCallback,
                pickCallbackAction, onDismiss as () -> Unit, composer, 0
            )
            composer.p(false)
        } else {
            composer.a0(75086253)
            composer.p(false)
        }
        if ((uiState.value as PlayerUiState).showSettingsDialog) {
            composer.a0(75143355)
            val subtitleSize = (uiState.value as PlayerUiState).subtitleSizeSp
            val subtitleColor = (uiState.value as PlayerUiState).subtitleColor
            val subtitleBackground = (uiState.value as PlayerUiState).subtitleBgColor
            val subtitleDelay = (uiState.value as PlayerUiState).subtitleOffsetMs
            val sizeChanged = composer.h(model)
            var onSize = composer.P()
            if (sizeChanged || onSize === emptySlot) {
                onSize = PlayerCommandHandler(model, 0)
                composer.j0(onSize)
            }
            val sizeCallback = onSize as Function1<*, *>
            val colorChanged = composer.h(model)
            var onColor = composer.P()
            if (colorChanged || onColor === emptySlot) {
                onColor = PlayerCommandHandler(model, 1)
                composer.j0(onColor)
            }
            val colorCallback = onColor as Function1<*, *>
            val backgroundChanged = composer.h(model)
            var onBackground = composer.P()
            if (backgroundChanged || onBackground === emptySlot) {
                onBackground = PlayerCommandHandler(model, 2)
                composer.j0(onBackground)
            }
            val backgroundCallback = onBackground as Function1<*, *>
            val delayChanged = composer.h(model)
            var onDelay = composer.P()
            if (delayChanged || onDelay === emptySlot) {
                onDelay = PlayerCommandHandler(model, 3)
                composer.j0(onDelay)
            }
            val delayCallback = onDelay as Function1<*, *>
            val dismissChanged = composer.h(model)
            var onDismiss = composer.P()
            if (dismissChanged || onDismiss === emptySlot) {
                onDismiss = ViewModelAction(model, 0)
                composer.j0(onDismiss)
            }
            // Setters 0 to 3 become onTextSize, onTextColor, onBackgroundColor and onDelay in that
            // order, and action 0 becomes onDismiss.
            SubtitleSettingsDialog(
                subtitleSize, subtitleColor, subtitleBackground, subtitleDelay, sizeCallback, colorCallback,
                backgroundCallback, delayCallback, onDismiss as () -> Unit, composer, 0
            )
            composer.p(false)
        } else {
            composer.a0(75744941)
            composer.p(false)
        }
        if ((uiState.value as PlayerUiState).showConfirmDialog) {
            composer.a0(75788186)
            val confirmChanged = composer.h(model)
            var onConfirm = composer.P()
            if (confirmChanged || onConfirm === emptySlot) {
                onConfirm = ViewModelAction(model, 1)
                composer.j0(onConfirm)
            }
            val confirmCallback = onConfirm as () -> Unit
            val cancelChanged = composer.h(model)
            var onCancel = composer.P()
            if (cancelChanged || onCancel === emptySlot) {
                onCancel = ViewModelAction(model, 2)
                composer.j0(onCancel)
            }
            val cancelCallback = onCancel as () -> Unit
            val dismissChanged = composer.h(model)
            var onDismiss = composer.P()
            if (dismissChanged || onDismiss === emptySlot) {
                onDismiss = ViewModelAction(model, 3)
                composer.j0(onDismiss)
            }
            // Confirm, cancel and dismiss use actions 1, 2 and 3.
            ConfirmDialog(confirmCallback, cancelCallback, onDismiss as () -> Unit, composer, 0)
            composer.p(false)
        } else {
            composer.a0(76021709)
            composer.p(false)
        }

        val fillMax = a2_2.c
        val black = x1.u_2.b
        // Root modifier: full size, a black background with x1.b0_2.b, the rootFocus requester,
        // then v.n_2.k with null and 3.
        val rootModifier = v.n_2.k(v1.d_2.e(v.n_2.f(fillMax, black, x1.b0_2.b), rootFocus), null, 3)
        val tapChanged = composer.h(model)
        var tapHandler = composer.P()
        if (tapChanged || tapHandler === emptySlot) {
            tapHandler = GestureHandler(model, 0)
            composer.j0(tapHandler)
        }
        // GestureHandler(model, 0) is attached with Unit as the key and is rebuilt only when
        // model changes.
        val tapModifier = k2.n0_2.a(rootModifier, Unit, tapHandler as PointerInputEventHandler)
        val keyInvalid = composer.f(uiState) or composer.h(model)
        var keyHandler = composer.P()
        if (keyInvalid || keyHandler === emptySlot) {
            // KeyEventCallback(11, model, uiState) is layered on top of the tap modifier by
            // i2.c_2.e and is rebuilt when uiState or model changes.
            keyHandler = KeyEventCallback(11, model, uiState)
            composer.j0(keyHandler)
        }
        val keyModifier = i2.c_2.e(tapModifier, keyHandler as Function1<*, *>)
        val topStart = q1.c_2.a
        val rootPolicy = b0.o_2.d(topStart, false)
        val compositeKeyHash = composer.T.hashCode()
        val localMap = composer.l()
        val materializedRoot = q1.a_2.c(composer, keyModifier)
        val nodeFactory = p2.i_2.b
        composer.d0()
        if (composer.S) {
            composer.k(nodeFactory)
        } else {
            composer.m0()
        }
        val setMeasurePolicy = p2.i_2.f
        c1.k.r(composer, rootPolicy, setMeasurePolicy)
        val setLocalMap = p2.i_2.e
        c1.k.r(composer, localMap, setLocalMap)
        val setCompositeKeyHash = p2.i_2.g
        c1.k.l(composer, compositeKeyHash, setCompositeKeyHash)
        val applyOnNode = p2.i_2.h
        c1.k.o(composer, applyOnNode)
        val setModifier = p2.i_2.d
        c1.k.r(composer, materializedRoot, setModifier)
        val player = model.player
        // With no player yet, nothing is drawn for video on this pass; the branch only opens and
        // closes its a0 group.
        if (player == null) {
            composer.a0(1843081991)
            composer.p(false)
        } else {
            composer.a0(1843081992)
            val playerChanged = composer.h(player)
            var viewFactory = composer.P()
            if (playerChanged || viewFactory === emptySlot) {
                // PlayerViewFactory(player, 20) is rebuilt when the player instance changes, and
                // StateSetterLambda(uiState, 2) is the second callback given to p3.n_2.a with fillMax.
                viewFactory = PlayerViewFactory(player, 20)
                composer.j0(viewFactory)
            }
            val factoryCallback = viewFactory as Function1<*, *>
            val stateChanged = composer.f(uiState)
            var viewUpdate = composer.P()
            if (stateChanged || viewUpdate === emptySlot) {
                viewUpdate = StateSetterLambda(uiState, 2)
                composer.j0(viewUpdate)
            }
            p3.n_2.a(factoryCallback, fillMax, viewUpdate as Function1<*, *>, composer, 48, 0)
            composer.p(false)
        }
        // For mediaType music, MusicVisualizer.render draws musicInfo with the isPlaying flag
        // after the player view; other media types, and null, skip it.
        if (mediaType == "music") {
            composer.a0(1844072411)
            MusicVisualizer.render(
                (uiState.value as PlayerUiState).audioSessionId, fillMax, 0, (uiState.value as PlayerUiState).isPlaying,
                composer, 48
            )
            composer.p(false)
        } else {
            composer.a0(1844259155)
            composer.p(false)
        }
        val buffering = (uiState.value as PlayerUiState).isBuffering
        val empty = q1.o_2.b
        if (buffering) {
            composer.a0(1844310584)
            val white = x1.u_2.d
            // While buffering, an indicator in x1.u_2.d is placed with q1.c_2.e.
            h4.a(b0.s_2.e(empty, q1.c_2.e), white, 0f, 0L, 0, 0f, composer, 48, 60)
            composer.p(false)
        } else {
            composer.a0(1844407955)
            composer.p(false)
        }
        // The controls overlay exists only while controlsVisible; it is a full-size box holding
        // PlayerControls and an optional status message.
        if ((uiState.value as PlayerUiState).showControls) {
            composer.a0(1844477798)
            val overlayPolicy = b0.o_2.d(topStart, false)
            val overlayKeyHash = composer.T.hashCode()
            val overlayLocalMap = composer.l()
            val materializedOverlay = q1.a_2.c(composer, fillMax)
            composer.d0()
            if (composer.S) {
                composer.k(nodeFactory)
            } else {
                composer.m0()
            }
            c1.k.r(composer, overlayPolicy, setMeasurePolicy)
            c1.k.r(composer, overlayLocalMap, setLocalMap)
            s.y0_2.o(overlayKeyHash, composer, setCompositeKeyHash, composer, applyOnNode)
            c1.k.r(composer, materializedOverlay, setModifier)
            val displayTitle = (uiState.value as PlayerUiState).activeTitle
            // The state's displayTitle wins over the title argument; if both are null,
            // PlayerControls gets null.
            val shownTitle = displayTitle ?: title
            val currentState = uiState.value as PlayerUiState
            val playPauseChanged = composer.h(model)
            var onPlayPause = composer.P()
            if (playPauseChanged || onPlayPause === emptySlot) {
                onPlayPause = ViewModelAction(model, 4)
                composer.j0(onPlayPause)
            }
            val playPauseCallback = onPlayPause as () -> Unit
            val seekChanged = composer.h(model)
            var onSeek = composer.P()
            if (seekChanged || onSeek === emptySlot) {
                onSeek = PlayerCommandHandler(model, 4)
                composer.j0(onSeek)
            }
            val seekCallback = onSeek as Function1<*, *>
            val interactionChanged = composer.h(model)
            var onInteraction = composer.P()
            if (interactionChanged || onInteraction === emptySlot) {
                onInteraction = ViewModelAction(model, 5)
                composer.j0(onInteraction)
            }
            val interactionCallback = onInteraction as () -> Unit
            val menuChanged = composer.h(model)
            var onMenu = composer.P()
            if (menuChanged || onMenu === emptySlot) {
                onMenu = PlayerCommandHandler(model, 5)
                composer.j0(onMenu)
            }
            // 0x1c0 sets bit 0x40, so PlayerControls checks state with h, and fills its
            // focusRequester group. dirtyAfterDefaults shl 9 and 0x1c00 moves onExit from bits 1–3
            // to onBack's bits 10–12, so 4 becomes 2048; onExit is passed directly as onBack.
            PlayerControls(
                shownTitle, currentState, controlsFocus, onExit, playPauseCallback, seekCallback,
                interactionCallback, onMenu as Function1<*, *>, composer,
                0x1c0 or (dirtyAfterDefaults shl 9 and 0x1c00)
            )
            val statusMessage = (uiState.value as PlayerUiState).transientMessage
            if (statusMessage == null) {
                composer.a0(-1391056200)
                composer.p(false)
            } else {
                composer.a0(-1391056199)
                // The status message is aligned with q1.c_2.b like the top bar, offset by 80f
                // through b0.b_2.u, on the 0.6f variant of black with 8f corners.
                val messageModifier = b0.b_2.u(b0.s_2.e(empty, q1.c_2.b), 0f, 80f, 0f, 0f, 13)
                val messageBackground = x1.u_2.c(0.6f, black)
                d5_2.a(
                    messageModifier, i0.f_2.a(8f), messageBackground, 0L, 0f, 0f,
                    k1.t_2.c(2046199055, TextContentLambda(statusMessage, 5), composer), composer, 12583296, 120
                )
                composer.p(false)
            }
            // p(true) ends the overlay box, and p(false) ends the controlsVisible branch.
            composer.p(true)
            composer.p(false)
        } else {
            composer.a0(1845535859)
            composer.p(false)
        }
        // The button needs both showNextButton and a non-null onNextEpisode.
        if ((uiState.value as PlayerUiState).showNextEpisode && onNextEpisode != null) {
            composer.a0(1845617048)
            val alignedModifier = b0.s_2.e(empty, q1.c_2.i)
            val edge = 16f
            // The bottom padding is 180f while controls are visible and 16f otherwise, so the
            // button clears the bottom bar whenever the bar is shown.
            val buttonModifier = b0.b_2.u(
                alignedModifier, 0f, 0f, edge, if ((uiState.value as PlayerUiState).showControls) 180f else edge, 3
            )
            // The action is rebuilt when uiState, model, contentId, season, episode, title (dirty
            // 0x70 is 32) or onNextEpisode (dirtyAfterDefaults 0x70 is 32) changed;
            // NextEpisodeAction captures all of them.
            val nextInvalid = composer.f(uiState) or composer.h(model) or (contentIdBits == 131072) or
                (seasonBits == 1048576) or (episodeBits == 8388608) or ((dirty and 0x70) == 32) or
                ((dirtyAfterDefaults and 0x70) == 32)
            var nextAction = composer.P()
            if (nextInvalid || nextAction === emptySlot) {
                nextAction = NextEpisodeAction(model, contentId, season, episode, title, onNextEpisode, uiState)
                composer.j0(nextAction)
            }
            NextEpisodeButton(buttonModifier, nextAction as () -> Unit, composer, 0)
            composer.p(false)
        } else {
            composer.a0(1846165779)
            composer.p(false)
        }
        // The resolved model, not the nullable viewModel argument, goes into the restart object.
        restartViewModel = model
        if ((uiState.value as PlayerUiState).showAutoNext) {
            composer.a0(1846210481)
            val pendingTitle = (uiState.value as PlayerUiState).autoNextTitle
            val autoNextTitle: String
            // With no autoNextTitle yet, the R.string.player_next_loading text is shown; otherwise
            // an empty a0 group comes before the pending title is used.
            if (pendingTitle == null) {
                autoNextTitle = s.y0_2.i(composer, 336652155, R.string.player_next_loading, composer, false)
            } else {
                composer.a0(336651349)
                composer.p(false)
                autoNextTitle = pendingTitle
            }
            AutoNextOverlay(autoNextTitle, composer, 0)
            composer.p(false)
        } else {
            composer.a0(1846335411)
            composer.p(false)
        }
        // Ends the root box.
        composer.p(true)
    } else {
        composer.V()
        // On a skipped pass, the restart keeps the viewModel argument as given.
        restartViewModel = viewModel
    }
    val scope = composer.t()
    if (scope != null) {
        scope.d = DecoderSetupInvoker(
            url, title, headers, mediaType, thumbnail, contentId, season, episode, sourceKey, sourceLabel, onExit,
            onNextEpisode, restartViewModel, changed
        )
    }
}

/**
 * Seek bar. It draws the played and buffered fractions and a thumb that follows playback or an
 * ongoing drag. It hands duration, enabled, onSeek and onInteraction to the drag effect, the tap
 * handler and the key handler, which share the dragging and dragFraction state.
 */
fun PlaybackProgressBar(
    position: Long,
    duration: Long,
    buffered: Long,
    enabled: Boolean,
    onSeek: Function1<*, *>,
    onInteraction: () -> Unit,
    composer: c1.u_2,
    changed: Int
) {
    composer.b0(305863703)
    // Groups: position 1–3, duration 4–6, buffered 7–9, enabled 10–12, onSeek 13–15 and
    // onInteraction 16–18. Each is checked only when the caller left it empty, so the callback
    // bits shifted in from PlayerControls skip those checks.
    var dirty = if ((changed and 6) == 0) {
        (if (composer.e(position)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.e(duration)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.e(buffered)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composer.g(enabled)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (composer.h(onSeek)) 16384 else 8192)
    }
    if ((changed and 0x30000) == 0) {
        dirty = dirty or (if (composer.h(onInteraction)) 131072 else 65536)
    }
    if (composer.S(dirty and 1, (dirty and 0x12493) != 74898)) {
        // Fractions are clamped to 0..1 and are 0 when duration is 0 or negative. For example,
        // position 30000 with duration 120000 gives 0.25, and buffered 130000 gives 1.
        val playedFraction = if (duration > 0L) {
            (position.toFloat() / duration).coerceIn(0f, 1f)
        } else {
            0f
        }
        val bufferedFraction = if (duration > 0L) {
            (buffered.toFloat() / duration).coerceIn(0f, 1f)
        } else {
            0f
        }
        var draggingSlot = composer.P()
        val emptySlot = c1.p_2.a
        if (draggingSlot === emptySlot) {
            // dragging starts as false and dragFraction as 0f; both are created only when their
            // slot is empty, so they carry over between passes.
            draggingSlot = c1.k.m(false)
            composer.j0(draggingSlot)
        }
        val dragging = draggingSlot as c1.f1_2<Any?>
        var dragFractionSlot = composer.P()
        if (dragFractionSlot === emptySlot) {
            dragFractionSlot = c1.l1_2(0f)
            composer.j0(dragFractionSlot)
        }
        val dragFraction = dragFractionSlot as c1.l1_2
        // While dragging, the bar follows the drag position instead of playback.
        val shownFraction = if (dragging.value as Boolean) dragFraction.g() else playedFraction
        val draggingKey = dragging.value as Boolean
        val dragKey: Float = dragFraction.g()
        val enabledBits = dirty and 0x1c00
        val onSeekBits = dirty and 0xe000
        val durationBits = dirty and 0x70
        // SeekDragEffect is rebuilt when onSeek, duration or enabled changed. It is handed to
        // c1.n0_2.e with draggingKey and dragKey and holds the dragging and dragFraction objects
        // themselves.
        val dragInvalid = (onSeekBits == 16384) or ((durationBits == 32) or (enabledBits == 2048))
        var dragEffect = composer.P()
        if (dragInvalid || dragEffect === emptySlot) {
            dragEffect = SeekDragEffect(duration, enabled, onSeek, dragging, dragFraction, null)
            composer.j0(dragEffect)
        }
        c1.n0_2.e(draggingKey, dragKey, dragEffect as Function2<*, *, *>, composer)
        val remembered = composer.P()
        val interactionSource = (if (remembered === emptySlot) s.y0_2.m(composer) else remembered) as z.j_2
        val focused = w0.f_2.a(interactionSource, composer, 6)
        val empty = q1.o_2.b
        val fillWidth = a2_2.f(empty, 1f)
        val barHeight = 32f
        val barModifier = a2_2.h(fillWidth, barHeight)
        val onInteractionBits = dirty and 0x70000
        // The tap handler is rebuilt when onInteraction, duration, enabled or onSeek changed; the
        // bar it covers is 32f tall across the full width.
        val tapInvalid = (onInteractionBits == 131072) or
            ((durationBits == 32) or (enabledBits == 2048) or (onSeekBits == 16384))
        var tapHandler = composer.P()
        if (tapInvalid || tapHandler === emptySlot) {
            val handler = TapGestureHandler(duration, enabled, onSeek, onInteraction)
            composer.j0(handler)
            tapHandler = handler
        }
        val handler = tapHandler as PointerInputEventHandler
        // k2.m0_2 receives duration and enabled along with the handler, and is chained after the
        // size modifier.
        val pointerModifier = barModifier.f(k2.m0_2(duration, enabled, handler, 4))
        val boxPolicy = b0.o_2.d(q1.c_2.d, false)
        val compositeKeyHash = composer.T.hashCode()
        val localMap = composer.l()
        val materializedBox = q1.a_2.c(composer, pointerModifier)
        val nodeFactory = p2.i_2.b
        composer.d0()
        if (composer.S) {
            composer.k(nodeFactory)
        } else {
            composer.m0()
        }
        val setMeasurePolicy = p2.i_2.f
        c1.k.r(composer, boxPolicy, setMeasurePolicy)
        val setLocalMap = p2.i_2.e
        c1.k.r(composer, localMap, setLocalMap)
        val setCompositeKeyHash = p2.i_2.g
        c1.k.l(composer, compositeKeyHash, setCompositeKeyHash)
        val applyOnNode = p2.i_2.h
        c1.k.o(composer, applyOnNode)
        val setModifier = p2.i_2.d
        c1.k.r(composer, materializedBox, setModifier)
        val trackModifier = a2_2.h(a2_2.f(empty, 1f), 4f)
        // ProgressTrackDrawer paints the 4f-high track from bufferedFraction, shownFraction and
        // enabled, and is rebuilt when any of them changes.
        val trackInvalid = (enabledBits == 2048) or composer.c(bufferedFraction) or composer.c(shownFraction)
        var trackDrawer = composer.P()
        if (trackInvalid || trackDrawer === emptySlot) {
            trackDrawer = GradientDrawer(bufferedFraction, shownFraction, enabled)
            composer.j0(trackDrawer)
        }
        v.n_2.b(trackModifier, trackDrawer as Function1<*, *>, composer, 6)
        // The thumb box is shownFraction of the bar wide, floored at 0.01 so its width never
        // reaches zero; the thumb is placed inside it with q1.c_2.f.
        val thumbBoxModifier = a2_2.h(a2_2.f(empty, shownFraction.coerceAtLeast(0.01f)), barHeight)
        val thumbBoxPolicy = b0.o_2.d(q1.c_2.f, false)
        val thumbKeyHash = composer.T.hashCode()
        val thumbLocalMap = composer.l()
        val materializedThumbBox = q1.a_2.c(composer, thumbBoxModifier)
        composer.d0()
        if (composer.S) {
            composer.k(nodeFactory)
        } else {
            composer.m0()
        }
        c1.k.r(composer, thumbBoxPolicy, setMeasurePolicy)
        c1.k.r(composer, thumbLocalMap, setLocalMap)
        s.y0_2.o(thumbKeyHash, composer, setCompositeKeyHash, composer, applyOnNode)
        c1.k.r(composer, materializedThumbBox, setModifier)
        // The thumb grows from 16f to 18f when focused. Its colour is primary when focused and
        // enabled, x1.u_2.d when enabled and unfocused, and x1.u_2.c when disabled.
        val thumbSize = a2_2.n(empty, if (focused.value as Boolean) 18f else 16f)
        val thumbColor = if (enabled) {
            if (focused.value as Boolean) AppTheme.activeScheme().primary else x1.u_2.d
        } else {
            x1.u_2.c
        }
        val shape = i0.f_2.a
        val thumbModifier = v.n_2.k(
            v.n_2.h(
                v.n_2.f(thumbSize, thumbColor, shape), 2f,
                if (focused.value as Boolean) AppTheme.activeScheme().focusBorder else x1.u_2.h, shape
            ),
            interactionSource, 1
        )
        // ProgressKeyHandler works from playedFraction rather than shownFraction and also holds
        // dragging and dragFraction. It is rebuilt when onInteraction, enabled, playedFraction,
        // duration or onSeek changed.
        val keyInvalid = (onInteractionBits == 131072) or (enabledBits == 2048) or composer.c(playedFraction) or
            (durationBits == 32) or (onSeekBits == 16384)
        var keyHandler = composer.P()
        if (keyInvalid || keyHandler === emptySlot) {
            val action = ProgressKeyHandler(enabled, onInteraction, playedFraction, duration, onSeek, dragging, dragFraction)
            composer.j0(action)
            keyHandler = action
        }
        b0.o_2.a(i2.c_2.e(thumbModifier, keyHandler as Function1<*, *>), composer, 0)
        // The first p(true) ends the thumb box and the second ends the bar box.
        composer.p(true)
        composer.p(true)
    } else {
        composer.V()
    }
    val scope = composer.t()
    if (scope != null) {
        scope.d = PlayerControlsContent(position, duration, buffered, enabled, onSeek, onInteraction, changed)
    }
}

/**
 * Subtitle style dialog: all values and setters go into SubtitleSettingsLambda as the dialog
 * content, and onDismiss goes to wd.g_2.c.
 */
fun SubtitleSettingsDialog(
    textSize: Float,
    textColor: Int,
    backgroundColor: Int,
    delay: Long,
    onTextSize: Function1<*, *>,
    onTextColor: Function1<*, *>,
    onBackgroundColor: Function1<*, *>,
    onDelay: Function1<*, *>,
    onDismiss: () -> Unit,
    composer: c1.u_2,
    changed: Int
) {
    composer.b0(2107898366)
    // Nine groups, from textSize at bits 1–3 to onDismiss at bits 25–27, all checked every call.
    val dirty = changed or (if (composer.c(textSize)) 4 else 2) or (if (composer.d(textColor)) 32 else 16) or
        (if (composer.d(backgroundColor)) 256 else 128) or (if (composer.e(delay)) 2048 else 1024) or
        (if (composer.h(onTextSize)) 16384 else 8192) or (if (composer.h(onTextColor)) 131072 else 65536) or
        (if (composer.h(onBackgroundColor)) 1048576 else 524288) or (if (composer.h(onDelay)) 8388608 else 4194304) or
        (if (composer.h(onDismiss)) 67108864 else 33554432)
    // 38347922 is the sum of every group's 'false' value, from 2 up to 33554432.
    if (composer.S(dirty and 1, (0x2492493 and dirty) != 38347922)) {
        // (dirty shr 24 and 0xe) moves onDismiss's group to the first slot: 67108864 becomes 4.
        wd.g_2.c(
            onDismiss, q3.x_2(3, false, false),
            k1.t_2.c(
                -1518373739,
                FilterBarContent(
                    onDismiss, onTextSize, textSize, onDelay, delay, textColor, onTextColor, backgroundColor,
                    onBackgroundColor
                ),
                composer
            ),
            composer, (dirty shr 24 and 0xe) or 0x1b0, 0
        )
    } else {
        composer.V()
    }
    val scope = composer.t()
    if (scope != null) {
        // The restart reuses the SubtitleSettingsLambda class with a different argument list that
        // includes changed.
        scope.d = FilterBarContent(
            textSize, textColor, backgroundColor, delay, onTextSize, onTextColor, onBackgroundColor, onDelay,
            onDismiss, changed
        )
    }
}

/**
 * Resume prompt: dismissal goes through SelectAction(6, onResult), and the content
 * ResumeDialogLambda receives position and onResult.
 */
fun ResumeDialog(position: Long, onResult: Function1<*, *>, composer: c1.u_2, changed: Int) {
    composer.b0(59637880)
    val dirty = (if (composer.e(position)) 4 else 2) or changed or (if (composer.h(onResult)) 32 else 16)
    if (composer.S(dirty and 1, (dirty and 0x13) != 18)) {
        // The dismiss action is rebuilt when onResult's group is 32.
        val onResultChanged = (dirty and 0x70) == 32
        var dismissAction = composer.P()
        if (onResultChanged || dismissAction === c1.p_2.a) {
            dismissAction = SelectAction(6, onResult)
            composer.j0(dismissAction)
        }
        // Unlike the other dialogs, no q3.x_2 value is passed here: the second argument is null
        // and the trailing value is 2.
        wd.g_2.c(
            dismissAction as () -> Unit, null,
            k1.t_2.c(-706254513, ResumePromptContent(position, onResult, 0, 0.toByte()), composer), composer, 384, 2
        )
    } else {
        composer.V()
    }
    val scope = composer.t()
    if (scope != null) {
        scope.d = ResumePromptContent(changed, position, onResult)
    }
}

/**
 * Confirm dialog: onDismiss goes to wd.g_2.c, and ConfirmDialogContent holds onConfirm and
 * onCancel.
 */
fun ConfirmDialog(onConfirm: () -> Unit, onCancel: () -> Unit, onDismiss: () -> Unit, composer: c1.u_2, changed: Int) {
    composer.b0(-1507009035)
    val dirty = (if (composer.h(onConfirm)) 4 else 2) or changed or (if (composer.h(onCancel)) 32 else 16) or
        (if (composer.h(onDismiss)) 256 else 128)
    if (composer.S(dirty and 1, (dirty and 0x93) != 146)) {
        // (dirty shr 6 and 0xe) moves onDismiss from bits 7–9 to the first slot.
        wd.g_2.c(
            onDismiss, null,
            k1.t_2.c(1133785470, ConfirmDialogContent(onConfirm, onCancel, 1, 0.toByte()), composer), composer,
            (dirty shr 6 and 0xe) or 0x180, 2
        )
    } else {
        composer.V()
    }
    val scope = composer.t()
    if (scope != null) {
        // TripleCallbackRestarter with 4 replays the three callbacks and changed.
        scope.d = TripleCallbackRestarter(changed, 4, onConfirm, onCancel, onDismiss)
    }
}

/**
 * Seek control: a PlayerIconButton above a small caption. The size argument is never checked, and
 * the body always uses 48f.
 */
fun SeekButton(icon: d2.f_2, label: String, caption: String, size: Float, onClick: () -> Unit, composer: c1.u_2, changed: Int) {
    var buttonSize = size
    composer.b0(-1006901639)
    // 0xc00 fills size's group (bits 10–12) without a check; onClick sits at bits 13–15.
    val dirty = changed or (if (composer.f(icon)) 4 else 2) or (if (composer.f(label)) 32 else 16) or
        (if (composer.f(caption)) 256 else 128) or 0xc00 or (if (composer.h(onClick)) 16384 else 8192)
    if (composer.S(dirty and 1, (dirty and 0x2493) != 9362)) {
        // This overrides any size argument; the restart gets 48f only on passes that ran the body.
        buttonSize = 48f
        val columnPolicy = b0.t_2.a(b0.h_2.c, q1.c_2.n, composer, 48)
        val compositeKeyHash = composer.T.hashCode()
        val localMap = composer.l()
        val empty = q1.o_2.b
        val materialized = q1.a_2.c(composer, empty)
        val nodeFactory = p2.i_2.b
        composer.d0()
        if (composer.S) {
            composer.k(nodeFactory)
        } else {
            composer.m0()
        }
        c1.k.r(composer, columnPolicy, p2.i_2.f)
        c1.k.r(composer, localMap, p2.i_2.e)
        c1.k.l(composer, compositeKeyHash, p2.i_2.g)
        c1.k.o(composer, p2.i_2.h)
        c1.k.r(composer, materialized, p2.i_2.d)
        // onClick is wrapped in InvokeAction(6, onClick), which is rebuilt when its group is
        // 16384.
        val onClickChanged = (0xe000 and dirty) == 16384
        var clickAction = composer.P()
        if (onClickChanged || clickAction === c1.p_2.a) {
            clickAction = InvokeAction(6, onClick)
            composer.j0(clickAction)
        }
        // (dirty and 0x7e) passes the icon and label groups through unchanged and 0x180 fills
        // size. defaults 24 turns the tint into x1.u_2.d and drops the requester while keeping
        // 48f.
        PlayerIconButton(
            icon, label, buttonSize, 0L, null, clickAction as () -> Unit, composer, (dirty and 0x7e) or 0x180, 24
        )
        b0.b_2.d(composer, a2_2.h(empty, 2f))
        val captionSize = gi.a_2.z(11)
        val medium = e3.k.v
        // The caption uses size 11 with e3.k.v in the 0.8f variant of x1.u_2.d; (dirty shr 6 and
        // 0xe) brings caption's group to the first slot.
        z5_2.b(
            caption, null, x1.u_2.c(0.8f, x1.u_2.d), captionSize, medium, 0L, null, 0L, 0, false, 0, 0, null,
            composer, (dirty shr 6 and 0xe) or 0x186180, 0, 262058
        )
        composer.p(true)
    } else {
        composer.V()
    }
    val scope = composer.t()
    if (scope != null) {
        scope.d = MediaSourceInvoker(icon, label, caption, buttonSize, onClick, changed)
    }
}

/**
 * Subtitle picker dialog. It derives a language list and an optional language filter, then hands
 * the filtered list, both filter states and all callbacks to SubtitleDialogContent.
 */
fun SubtitleDialog(
    subtitles: List<SubtitleTrack>,
    loading: Boolean,
    selected: SubtitleTrack?,
    canPickFile: Boolean,
    onSelect: Function1<*, *>,
    onDisable: () -> Unit,
    onPickFile: () -> Unit,
    onDismiss: () -> Unit,
    composer: c1.u_2,
    changed: Int
) {
    composer.b0(1434930888)
    // Eight groups from subtitles to onDismiss, with onDismiss ending at bits 22–24.
    val dirty = changed or (if (composer.h(subtitles)) 4 else 2) or (if (composer.g(loading)) 32 else 16) or
        (if (composer.f(selected)) 256 else 128) or (if (composer.g(canPickFile)) 2048 else 1024) or
        (if (composer.h(onSelect)) 16384 else 8192) or (if (composer.h(onDisable)) 131072 else 65536) or
        (if (composer.h(onPickFile)) 1048576 else 524288) or (if (composer.h(onDismiss)) 8388608 else 4194304)
    if (composer.S(dirty and 1, (0x492493 and dirty) != 4793490)) {
        val unknownLabel = t1_2.e0(R.string.label_unknown, composer)
        val languagesInvalid = composer.f(subtitles) or composer.f(unknownLabel)
        var languagesSlot = composer.P()
        val emptySlot = c1.p_2.a
        // Rebuilt when subtitles or unknownLabel changes. For example, languages en, fr, en and an
        // empty one give en and fr, and LanguageComparator, built with unknownLabel, then orders
        // them.
        if (languagesInvalid || languagesSlot === emptySlot) {
            // Distinct, non-blank subtitle languages in display order.
            languagesSlot = subtitles.map { it.language }
                .distinct()
                .filter { !it.isBlank() }
                .sortedWith(LanguageComparator(unknownLabel, 0))
            composer.j0(languagesSlot)
        }
        val languages = languagesSlot as List<*>
        var filterSlot = composer.P()
        if (filterSlot === emptySlot) {
            // languageFilter starts as null, which leaves the list unfiltered.
            filterSlot = c1.k.m(null)
            composer.j0(filterSlot)
        }
        val languageFilter = filterSlot as c1.f1_2<Any?>
        var menuSlot = composer.P()
        if (menuSlot === emptySlot) {
            // languageMenuOpen starts as false; it and languageFilter are both handed to
            // SubtitleDialogContent.
            menuSlot = c1.k.m(false)
            composer.j0(menuSlot)
        }
        val languageMenuOpen = menuSlot as c1.f1_2<Any?>
        val filterValue = languageFilter.value as String?
        val subtitlesChanged = composer.f(subtitles)
        val filterInvalid = composer.f(filterValue) or subtitlesChanged
        var filteredSlot = composer.P()
        // With a null filter the whole list is used; otherwise only entries whose language equals
        // the filter exactly. The result is rebuilt when the filter value or subtitles changes.
        if (filterInvalid || filteredSlot === emptySlot) {
            filteredSlot = if (languageFilter.value as String? == null) {
                subtitles
            } else {
                subtitles.filter { it.language == languageFilter.value as String? }
            }
            composer.j0(filteredSlot)
        }
        val filtered = filteredSlot as List<*>
        // (dirty shr 21 and 0xe) moves onDismiss to the first slot: 8388608 becomes 4.
        wd.g_2.c(
            onDismiss, q3.x_2(3, false, false),
            k1.t_2.c(
                259250833,
                app.ui.DetailSectionLambda(
                    loading, selected, onDisable, filtered, onSelect, canPickFile, onPickFile, onDismiss,
                    languageMenuOpen, languages, languageFilter
                ),
                composer
            ),
            composer, (dirty shr 21 and 0xe) or 0x1b0, 0
        )
    } else {
        composer.V()
    }
    val scope = composer.t()
    if (scope != null) {
        scope.d = RendererConfigInvoker(
            subtitles, loading, selected, canPickFile, onSelect, onDisable, onPickFile, onDismiss, changed
        )
    }
}

/** Formats a millisecond position as h:mm:ss, or mm:ss below one hour. */
fun formatTime(millis: Long): String {
    // Integer division drops sub-second remainders: 3725000 ms gives 3725 s, shown as 1:02:05, and
    // 59999 ms gives 59 s, shown as 00:59.
    val totalSeconds = millis / 1000
    if (totalSeconds >= 3600L) {
        // Hours have no padding and no upper limit, so 100 hours prints 100:00:00.
        return String.format("%d:%02d:%02d", totalSeconds / 3600, totalSeconds % 3600 / 60, totalSeconds % 60)
    }
    // Below an hour the minutes reach at most 59: 3599 s gives 59:59.
    return String.format("%02d:%02d", totalSeconds / 60, totalSeconds % 60)
}

fun isDecoderAvailable(name: String?): Boolean {
    try {
        // Names other than ffmpeg and gav1, including null, fall through to false.
        if (name == "ffmpeg") {
            return FfmpegLibrary.a.a()
        }
        if (name == "gav1") {
            return c6.c_2.a.a()
        }
    } catch (e: Throwable) {
        // A decoder whose native library cannot be loaded counts as unavailable.
    }
    return false
}

/** Packs the colour's four components into an ARGB int. */
fun colorToArgb(color: Long): Int {
    // Each component is scaled to 0..255 and rounded by adding 0.5 before truncating, so 1.0 gives
    // 255 and 0.5 gives 128. The values from d, h and g go to bits 24, 16 and 8.
    val packed = ((x1.u_2.d(color) * 255f + 0.5f).toInt() shl 24) or
        ((x1.u_2.h(color) * 255f + 0.5f).toInt() shl 16) or
        ((x1.u_2.g(color) * 255f + 0.5f).toInt() shl 8)
    // The value from e fills the low byte.
    return (x1.u_2.e(color) * 255f + 0.5f).toInt() or packed
}
