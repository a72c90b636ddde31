/*
 * Implements one two-argument function whose body is chosen by caseIndex. arg0 and arg1 hold the
 * two values each body needs, and the invoke arguments supply the rest. Most cases treat the first
 * argument as a u_2 and the second as an Int flag word, pass bits of that word to composer.S, and
 * then either build UI (rows, columns, boxes, text, buttons, images) or call composer.V(). Click
 * handlers and effects are built from the captured values and are re-created only when a checked
 * input reports a change or composer.P() returns the c1.p_2.a marker. Cases 6, 13, 15 and 28 do
 * not build UI: they sort a value by its type, size grid columns, run measurement and fold
 * coroutine contexts.
 */
package app.ui.compose

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.cards.LabeledItem
import app.core.ContextStateAction
import app.core.SwitchedLambda
import app.core.externalLinkButtonContent
import app.core.navigationButtonContent
import app.detail.LiveTvComposablesKt.ChannelInfoHeader as ChannelItem
import app.detail.LiveTvComposablesKt.LiveTvScreen
import app.detail.LiveTvComposablesKt.emptyStateLambda
import app.filters.FilterActionButton
import app.player.languageDisplayName
import app.grid.AlbumGrid
import app.home.ProfileListCard
import app.image.AsyncImage
import app.lambdas.SingleValueFunction
import app.core.DispatchTask as ThreeValueAction
import app.core.SwitchedLambda as TwoValueAction
import app.core.MultiActionHandler as TwoValueFunction
import app.lists.FilterRow
import app.config.MainActivityAction as ActivityAction
import app.config.MainActivityCallback as ActivityCallback
import app.db.entity.AdultDownloadItem as MediaItem
import app.profile.FocusedProfileOverlay
import app.game.actions.ProfileManageContent as ProfileManageScreen
import app.game.actions.ProfileScreen
import app.res.StringResources
import app.screens.EnabledDialog
import app.screens.OptionsDialog
import app.screens.ProfileListContainer
import app.theme.AppTheme
import app.theme.DefaultSkinHolder
import app.theme.Language
import app.theme.ThemeStyle
import app.ui.common.SectionHeader
import app.skin.SkinOverrides
import app.util.isEnabled
import app.coroutine2.AccountViewModel as HistoryViewModel
import app.coroutine2.LiveTvViewModel
import app.coroutine2.MediaViewModel as MovieDetailViewModel
import app.coroutine2.ProfileViewModel2 as ProfileViewModel
import app.coroutine2.TvDetailViewModel
import app.widgets.DialogHost
import app.ui.layout.a2_2
import app.ui.layout.d1_2
import app.ui.layout.t_2
import app.ui.layout.u1_2
import app.coroutine.c2_2
import app.coroutine.f1_2
import app.coroutine.k3_2
import app.coroutine.m1_2
import app.coroutine.n0_2
import app.coroutine.o2_2
import app.coroutine.s2
import app.coroutine.u_2
import app.coroutine.v_2
import app.coroutine.y2_2
import com.app.mlounge.MainActivity
import com.app.mlounge.R
import com.app.mlounge.data.providers.DurationFilter
import com.app.mlounge.data.remote.api.TmdbMovieDetailResponse
import com.app.mlounge.data.remote.api.TmdbTvDetailResponse
import com.app.alnezo.data.remote.model.IptvChannel
import com.app.mlounge.data.remote.model.MusicArtistDetail
import com.app.mlounge.data.remote.model.TmdbCrewMember
import com.app.mlounge.data.remote.model.TmdbMovie
import app.episode.progress.a0_2
import app.episode.progress.y_2
import app.episode.progress.z_2
import coroutines.CombinedContext
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref
import n2.x1_2
import q1.r_2
import s.y0_2
import v.x_2
import x1.b0_2
import z0.d5_2
import z0.k1_2
import z0.o6_2
import z0.p6_2
import z0.z5_2

/**
 * Bundles composable, layout and coroutine lambdas; [caseIndex] selects the body
 * and [arg0] / [arg1] hold the two captured values.
 */
@Suppress("LongParameterList", "LargeClass", "UNCHECKED_CAST")
class ComposeLambdaHost(
    @JvmField val caseIndex: Int,
    @JvmField val arg0: Any?,
    @JvmField val arg1: Any?,
) : Function2<Any?, Any?, Any?> {

    /**
     * Takes the captured values first. The third Int is dropped, so ComposeLambdaHost(a, b, 0, 7)
     * builds the same host as ComposeLambdaHost(7, a, b).
     */
    constructor(arg0: Any?, arg1: Any?, ignored: Int, caseIndex: Int) : this(caseIndex, arg0, arg1)

    /**
     * Body for case 22. It casts arg0 to Context and arg1 to f1_2. Each case casts to its own
     * types, so a host built with the wrong caseIndex for its captured values throws
     * ClassCastException when invoked.
     */
    private fun renderExternalLinkButton(first: Any?, second: Any?): Any {
        val context = arg0 as Context
        val streamUrl = arg1 as f1_2<Any?>
        val composer = first as u_2
        val changed = second as Int
        // composer.S gets bit 0 of changed and whether the low two bits differ from 2. For changed
        // = 2 or 6 that second argument is false; for 0, 1 or 3 it is true. Every UI case uses
        // this same test.
        if (composer.S(changed and 1, (changed and 3) != 2)) {
            // Only the context is checked for a change. A new streamUrl object alone therefore
            // keeps the ContextStateAction already returned by composer.P().
            val invalid = composer.h(context)
            var onClick = composer.P()
            // The handler is rebuilt when the context changed or when P() returns the c1.p_2.a
            // marker. The new object goes to composer.j0 straight away, so later passes can get it
            // back from P().
            if (invalid || onClick === c1.p_2.a) {
                onClick = ContextStateAction(context, streamUrl, 1)
                composer.j0(onClick)
            }
            z0.n_2.k(
                onClick as Function0<Unit>, null, false, null, null, null, null, externalLinkButtonContent,
                composer, 805306368, 510,
            )
        } else {
            // Taken when composer.S returns false. No button call is made on this path.
            composer.V()
        }
        return Unit
    }

    /**
     * Body for case 23. An empty players list shows one set_no_players text. Otherwise a scrolling
     * column gets one bordered, clickable row per entry, with an icon, then the label above the
     * value. Clicking a row runs ThreeValueAction variant 14 over onSelect, value and label.
     */
    private fun renderPlayersSection(first: Any?, second: Any?): Any {
        // Each list element must be a Pair whose two components are Strings. Component 1 is the
        // value and component 2 the label. Any other element throws inside the loop below.
        val players = arg0 as List<*>
        val onSelect = arg1 as Function2<Any?, Any?, Unit>
        val composer = first as u_2
        val changed = second as Int
        if (composer.S(changed and 1, (changed and 3) != 2)) {
            val isEmpty = players.isEmpty()
            val modifier = q1.o_2.b
            if (isEmpty) {
                // Each branch sits between composer.a0, called with its own integer, and
                // composer.p(false). Any code added to either branch must keep this pairing
                // balanced.
                composer.a0(971480018)
                val text = StringResources.get(R.string.set_no_players, composer)
                val style = (composer.j(p6_2.a) as o6_2).k
                val color = AppTheme.colors().secondary
                z5_2.b(
                    text, b0.b_2.s(modifier, 0.0f, 16f, 1), color, 0L, null, 0L, null, 0L, 0, false, 0, 0, style,
                    composer, 48, 0, 131064,
                )
                composer.p(false)
            } else {
                composer.a0(971803162)
                // The column modifier comes from v.n_2.m over v.n_2.l(composer) with true as the
                // third argument. Case 0 passes false for its row.
                val scrollable = v.n_2.m(modifier, v.n_2.l(composer), true)
                val verticalArrangement = b0.h_2.c
                val startAlignment = q1.c_2.m
                val columnPolicy = t_2.a(verticalArrangement, startAlignment, composer, 0)
                // The key hash, locals and node modifier are gathered before d0 is called. They
                // are applied to the node right after it is created or reused below.
                val keyHash = composer.T.hashCode()
                val locals = composer.l()
                val nodeModifier = q1.a_2.c(composer, scrollable)
                val constructor = p2.i_2.b
                // Emits the column's layout node
                composer.d0()
                // composer.k(constructor) runs when the composer's S field is true; otherwise
                // composer.m0() runs. Every layout node in this document repeats this branch.
                if (composer.S) {
                    composer.k(constructor)
                } else {
                    composer.m0()
                }
                // The setters are applied in a fixed order: measure policy (p2.i_2.f), locals
                // (p2.i_2.e), key hash (p2.i_2.g), then p2.i_2.h.
                c1.k.r(composer, columnPolicy, p2.i_2.f)
                c1.k.r(composer, locals, p2.i_2.e)
                c1.k.l(composer, keyHash, p2.i_2.g)
                c1.k.o(composer, p2.i_2.h)
                // Here the node modifier and its setter p2.i_2.d go to y0_2.l together with the
                // list, instead of through c1.k.r. The iterator that y0_2.l returns drives the
                // loop.
                val iterator = y0_2.l(composer, nodeModifier, p2.i_2.d, -1461008085, players)
                while (iterator.hasNext()) {
                    val pair = iterator.next() as Pair<*, *>
                    val value = pair.component1() as String
                    val label = pair.component2() as String
                    // A new z.j_2 is made with y0_2.m only when P() returns the marker. After that
                    // each row keeps the source it already holds.
                    var interactionSource = composer.P()
                    val empty = c1.p_2.a
                    if (interactionSource === empty) {
                        interactionSource = y0_2.m(composer)
                    }
                    val source = interactionSource as z.j_2
                    // The focus state comes from w0.f_2.a over the row's source. The border uses
                    // AppTheme.colors().selected while that state is true and x1.u_2.h otherwise,
                    // with width 2f and shape i0.f_2.a(8f).
                    val focused = w0.f_2.a(source, composer, 6)
                    val fillWidth = a2_2.f(modifier, 1.0f)
                    val borderWidth = 2f
                    val borderColor = if (focused.value as Boolean) {
                        AppTheme.colors().selected
                    } else {
                        x1.u_2.h
                    }
                    val bordered = v.n_2.h(fillWidth, borderWidth, borderColor, i0.f_2.a(8f))
                    // Uses `or` rather than `||`, so all three composer.f checks run on every
                    // pass. The handler is rebuilt if onSelect, value or label reports a change.
                    val invalid = composer.f(onSelect) or composer.f(value) or composer.f(label)
                    var onClick = composer.P()
                    if (invalid || onClick === empty) {
                        onClick = ThreeValueAction(14, onSelect, value, label)
                        composer.j0(onClick)
                    }
                    // x_2.b adds the click handling, using the shared source, to the bordered
                    // modifier. v.n_2.k then takes the same source again, with 1.
                    val clickable = v.n_2.k(
                        x_2.b(bordered, source, null, false, null, onClick as Function0<Unit>, 28), source, 1,
                    )
                    // 12f is used twice: as the second padding argument of b0.b_2.r, and as the
                    // width of the spacer between the 24f icon and the text.
                    val horizontalPadding = 12f
                    val padded = b0.b_2.r(clickable, 4f, horizontalPadding)
                    val rowPolicy = u1_2.a(b0.h_2.a, q1.c_2.k, composer, 48)
                    val rowKeyHash = composer.T.hashCode()
                    val rowLocals = composer.l()
                    val rowModifier = q1.a_2.c(composer, padded)
                    val rowConstructor = p2.i_2.b
                    composer.d0()
                    if (composer.S) {
                        composer.k(rowConstructor)
                    } else {
                        composer.m0()
                    }
                    val setMeasurePolicy = p2.i_2.f
                    c1.k.r(composer, rowPolicy, setMeasurePolicy)
                    val setLocals = p2.i_2.e
                    c1.k.r(composer, rowLocals, setLocals)
                    val setKeyHash = p2.i_2.g
                    c1.k.l(composer, rowKeyHash, setKeyHash)
                    val setNode = p2.i_2.h
                    c1.k.o(composer, setNode)
                    val setModifier = p2.i_2.d
                    c1.k.r(composer, rowModifier, setModifier)
                    val icon = w0.c_2.h()
                    val iconColor = AppTheme.colors().secondary
                    k1_2.b(icon, null, a2_2.n(modifier, 24f), iconColor, composer, 432, 0)
                    b0.b_2.d(composer, a2_2.r(modifier, horizontalPadding))
                    if (!(1.0f > 0.0)) {
                        c0.a_2.a("invalid weight; must be greater than zero")
                    }
                    // The text column's modifier is d1_2 with weight 1.0f and true.
                    // coerceAtMost(Float.MAX_VALUE) leaves 1.0f as it is.
                    val weight = d1_2(1.0f.coerceAtMost(Float.MAX_VALUE), true)
                    val textColumnPolicy = t_2.a(b0.h_2.c, startAlignment, composer, 0)
                    val textKeyHash = composer.T.hashCode()
                    val textLocals = composer.l()
                    val textModifier = q1.a_2.c(composer, weight)
                    composer.d0()
                    if (composer.S) {
                        composer.k(rowConstructor)
                    } else {
                        composer.m0()
                    }
                    c1.k.r(composer, textColumnPolicy, setMeasurePolicy)
                    c1.k.r(composer, textLocals, setLocals)
                    // y0_2.o takes the key hash with both setters, where the outer nodes use
                    // separate c1.k.l and c1.k.o calls.
                    y0_2.o(textKeyHash, composer, setKeyHash, composer, setNode)
                    c1.k.r(composer, textModifier, setModifier)
                    val typography = p6_2.a
                    // The label uses typography field k. The value below uses field l and the
                    // secondary colour, so the two texts differ in style and colour.
                    val labelStyle = (composer.j(typography) as o6_2).k
                    z5_2.b(
                        label, null, AppTheme.colors().onSurface, 0L, null, 0L, null, 0L, 0, false, 0, 0, labelStyle,
                        composer, 0, 0, 131066,
                    )
                    val valueStyle = (composer.j(typography) as o6_2).l
                    z5_2.b(
                        value, null, AppTheme.colors().secondary, 0L, null, 0L, null, 0L, 0, false, 0, 0, valueStyle,
                        composer, 0, 0, 131066,
                    )
                    // The first p(true) closes the text column and the second closes the row. Each
                    // pass through the loop therefore ends back at the outer column's level.
                    composer.p(true)
                    composer.p(true)
                }
                // The non-empty branch ends with f4.f_2.y(composer, false, true, false) after the
                // loop. The empty branch ends with composer.p(false) instead.
                f4.f_2.y(composer, false, true, false)
            }
        } else {
            composer.V()
        }
        return Unit
    }

    /**
     * Body for case 25. It works like case 22, but arg0 is an e.o_2, the handler is TwoValueAction
     * variant 29 over both values, and the button content is navigationButtonContent.
     */
    private fun renderNavigationButton(first: Any?, second: Any?): Any {
        val launcher = arg0 as e.o_2
        val streamUrl = arg1 as f1_2<Any?>
        val composer = first as u_2
        val changed = second as Int
        if (composer.S(changed and 1, (changed and 3) != 2)) {
            // Only the launcher is checked, so a new streamUrl object alone keeps the existing
            // handler.
            val invalid = composer.h(launcher)
            var onClick = composer.P()
            if (invalid || onClick === c1.p_2.a) {
                onClick = TwoValueAction(29, launcher, streamUrl)
                composer.j0(onClick)
            }
            z0.n_2.k(
                onClick as Function0<Unit>, null, false, null, null, null, null, navigationButtonContent,
                composer, 805306368, 510,
            )
        } else {
            composer.V()
        }
        return Unit
    }

    /**
     * Body for case 27. invoke's second argument is not read: DialogHost always gets c1.k.v(1) as
     * its last argument.
     */
    private fun renderDialog(first: Any?, second: Any?): Any {
        val painter = arg0 as n1.b_2
        val content = arg1 as k1.o_2
        val composer = first as u_2
        DialogHost(painter, content, composer, c1.k.v(1))
        return Unit
    }

    /**
     * Body for case 28. It returns whatever CombinedContext.a gives for the captured context array
     * and IntRef, with invoke's second argument as the current element. The first argument must be
     * Unit.
     */
    private fun foldContexts(first: Any?, second: Any?): Any? =
        CombinedContext.a(
            arg0 as Array<CoroutineContext>,
            arg1 as Ref.IntRef,
            first as Unit,
            second as CoroutineContext.Element,
        )

    /**
     * Cases 22, 23, 25, 27 and 28 go to the private helpers above. Any caseIndex outside 0–28,
     * including negative ones, falls through to the TV poster body at the end. Cases 13, 15 and 28
     * return the value of their last call; every other case returns Unit.
     */
    @Suppress("ReturnCount", "LongMethod")
    override fun invoke(first: Any?, second: Any?): Any? {
        // These values are read once per call, before dispatch, so every case can share them.
        // emptyString is only the fallback for a missing director name in case 8.
        val verticalCenter = q1.c_2.k
        val topStart = q1.c_2.a
        val startAlignment = q1.c_2.m
        val emptyString = ""
        val empty = c1.p_2.a
        val modifier = q1.o_2.b
        return when (caseIndex) {
            // Draws a horizontally scrolling row of tab chips. arg0 lists the label of each tab
            // and arg1 holds the selected index.
            0 -> {
                val tabs = arg0 as List<*>
                val selectedTab = arg1 as m1_2
                val composer = first as u_2
                val changed = second as Int
                if (composer.S(changed and 1, (changed and 3) != 2)) {
                    val spacing = 8f
                    // An 8f spacer from a2_2.h comes first. The same 8f is then used as row
                    // spacing, chip corner shape and padding.
                    b0.b_2.d(composer, a2_2.h(modifier, spacing))
                    val scrollable = v.n_2.m(a2_2.f(modifier, 1.0f), v.n_2.l(composer), false)
                    val style = AppTheme.style
                    val arctic = ThemeStyle.ARCTIC_ZEPHYR
                    // With the ARCTIC_ZEPHYR theme style the row is padded 72f at the start and
                    // 40f at the end; any other style uses 12f on both sides. For example,
                    // switching styles changes the start padding from 12f to 72f.
                    val startPadding = if (style == arctic) 72f else 12f
                    val padded = b0.b_2.u(
                        scrollable, startPadding, 0.0f, if (AppTheme.style == arctic) 40f else 12f, spacing, 2,
                    )
                    val rowPolicy = u1_2.a(b0.h_2.g(spacing), verticalCenter, composer, 54)
                    val keyHash = composer.T.hashCode()
                    val locals = composer.l()
                    val nodeModifier = q1.a_2.c(composer, padded)
                    val constructor = p2.i_2.b
                    // Emits the row's layout node
                    composer.d0()
                    if (composer.S) {
                        composer.k(constructor)
                    } else {
                        composer.m0()
                    }
                    c1.k.r(composer, rowPolicy, p2.i_2.f)
                    c1.k.r(composer, locals, p2.i_2.e)
                    c1.k.l(composer, keyHash, p2.i_2.g)
                    c1.k.o(composer, p2.i_2.h)
                    val iterator = y0_2.l(composer, nodeModifier, p2.i_2.d, -1429298619, tabs)
                    // index counts the chips from 0. It is taken from nextIndex only after the
                    // chip is built, so the handler and the chip content see the position before
                    // the increment.
                    var index = 0
                    while (iterator.hasNext()) {
                        val item = iterator.next()
                        val nextIndex = index + 1
                        // Each element of tabs must be a Number. Its int value is passed on as
                        // labelRes, so a list entry that is not a Number throws here.
                        val labelRes = (item as Number).toInt()
                        var interactionSource = composer.P()
                        if (interactionSource === empty) {
                            interactionSource = y0_2.m(composer)
                        }
                        val source = interactionSource as z.j_2
                        val focused = w0.f_2.a(source, composer, 6)
                        val bordered = v.n_2.h(
                            u1.h_2.b(modifier, i0.f_2.a(spacing)),
                            2f,
                            if (focused.value as Boolean) AppTheme.colors().selected else x1.u_2.h,
                            i0.f_2.a(spacing),
                        )
                        // Only the position is checked with composer.d. selectedTab is captured by
                        // SelectTabAction but is not checked, so a new m1_2 alone keeps the old
                        // handler.
                        val indexChanged = composer.d(index)
                        var onClick = composer.P()
                        if (indexChanged || onClick === empty) {
                            onClick = SelectTabAction(index, selectedTab)
                            composer.j0(onClick)
                        }
                        val clickable = v.n_2.k(
                            x_2.b(bordered, source, null, false, null, onClick as Function0<Unit>, 28), source, 1,
                        )
                        // The chip whose index equals selectedTab.g() gets primary with 0.3
                        // applied through x1.u_2.c; every other chip gets surface. With g() = 2,
                        // only the third chip is tinted.
                        val containerColor = if (selectedTab.g() == index) {
                            x1.u_2.c(0.3f, AppTheme.colors().primary)
                        } else {
                            AppTheme.colors().surface
                        }
                        // The chip content is built by k1.t_2.c around TabChipContent variant 0.
                        // TabChipContent gets the label, the index and the selection holder, so it
                        // can style itself the same way.
                        d5_2.a(
                            clickable, i0.f_2.a(spacing), containerColor, 0L, 0.0f, 0.0f,
                            k1.t_2.c(-290886398, TabChipContent(labelRes, index, selectedTab, 0), composer),
                            composer, 12582912, 120,
                        )
                        index = nextIndex
                    }
                    // The loop is followed by p(false) and then p(true). Both must stay after the
                    // loop for the groups opened above to close.
                    composer.p(false)
                    composer.p(true)
                } else {
                    composer.V()
                }
                Unit
            }
            1 -> {
                // Only forwards to MediaItemCard. invoke's second argument is ignored and
                // c1.k.v(1) is passed instead.
                val item = arg0 as MediaItem
                val type = arg1 as String
                val composer = first as u_2
                (@Composable { MediaItemCard(item, type) } as (Composer, Int) -> Unit)(composer, c1.k.v(1))
                Unit
            }
            2 -> {
                // Draws the history header: the history_title section header, then an inner row.
                // When the list is not empty, the inner row holds an item count and a button.
                val items = arg0 as List<*>
                val viewModel = arg1 as HistoryViewModel
                val composer = first as u_2
                val changed = second as Int
                if (composer.S(changed and 1, (changed and 3) != 2)) {
                    val fillWidth = a2_2.f(modifier, 1.0f)
                    val style = AppTheme.style
                    val arctic = ThemeStyle.ARCTIC_ZEPHYR
                    val verticalPadding = 4f
                    // The padding rule matches case 0 (72f/40f for ARCTIC_ZEPHYR, otherwise
                    // 12f/12f), with 4f above and below.
                    val padded = b0.b_2.t(
                        fillWidth,
                        if (style == arctic) 72f else 12f,
                        verticalPadding,
                        if (AppTheme.style == arctic) 40f else 12f,
                        verticalPadding,
                    )
                    val rowPolicy = u1_2.a(b0.h_2.f, verticalCenter, composer, 54)
                    val keyHash = composer.T.hashCode()
                    val locals = composer.l()
                    val nodeModifier = q1.a_2.c(composer, padded)
                    val constructor = p2.i_2.b
                    composer.d0()
                    if (composer.S) {
                        composer.k(constructor)
                    } else {
                        composer.m0()
                    }
                    val setMeasurePolicy = p2.i_2.f
                    c1.k.r(composer, rowPolicy, setMeasurePolicy)
                    val setLocals = p2.i_2.e
                    c1.k.r(composer, locals, setLocals)
                    val setKeyHash = p2.i_2.g
                    c1.k.l(composer, keyHash, setKeyHash)
                    val setNode = p2.i_2.h
                    c1.k.o(composer, setNode)
                    val setModifier = p2.i_2.d
                    c1.k.r(composer, nodeModifier, setModifier)
                    val headerTitle = StringResources.get(R.string.history_title, composer)
                    (@Composable { SectionHeader(headerTitle) } as (Composer, Int) -> Unit)(composer, 0)
                    // The inner row uses b0.h_2.a and key 48, where the outer row uses b0.h_2.f
                    // and 54. Both rows share the outer row's setters.
                    val innerRowPolicy = u1_2.a(b0.h_2.a, verticalCenter, composer, 48)
                    val innerKeyHash = composer.T.hashCode()
                    val innerLocals = composer.l()
                    val innerModifier = q1.a_2.c(composer, modifier)
                    composer.d0()
                    if (composer.S) {
                        composer.k(constructor)
                    } else {
                        composer.m0()
                    }
                    c1.k.r(composer, innerRowPolicy, setMeasurePolicy)
                    c1.k.r(composer, innerLocals, setLocals)
                    y0_2.o(innerKeyHash, composer, setKeyHash, composer, setNode)
                    c1.k.r(composer, innerModifier, setModifier)
                    // For 3 items the label_item_count string is formatted with 3. It is followed
                    // by an 8f spacer and the button that runs HistoryActionReference variant 0 on
                    // the view model.
                    if (!items.isEmpty()) {
                        composer.a0(1639947603)
                        val countText = StringResources.format(
                            R.string.label_item_count, arrayOf<Any>(items.size), composer,
                        )
                        val countStyle = (composer.j(p6_2.a) as o6_2).k
                        z5_2.b(
                            countText, null, AppTheme.colors().secondary, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                            countStyle, composer, 0, 0, 131066,
                        )
                        b0.b_2.d(composer, a2_2.r(modifier, 8f))
                        val invalid = composer.h(viewModel)
                        var onClick = composer.P()
                        if (invalid || onClick === empty) {
                            onClick = HistoryActionReference(viewModel, 0)
                            composer.j0(onClick)
                        }
                        z0.n_2.k(
                            onClick as Function0<Unit>, null, false, null, null, null, null, historyActionContent,
                            composer, 805306368, 510,
                        )
                        composer.p(false)
                    } else {
                        // The empty-list branch opens and closes a group of its own and draws
                        // nothing, so the number of a0/p calls stays equal on both paths.
                        composer.a0(1640469426)
                        composer.p(false)
                    }
                    // The first p(true) closes the inner row and the second closes the outer row.
                    composer.p(true)
                    composer.p(true)
                } else {
                    composer.V()
                }
                Unit
            }
            3 -> {
                // Forwards the channel and its category to ChannelItem. invoke's second argument
                // is replaced by c1.k.v(1).
                val channel = arg0 as IptvChannel
                val category = arg1 as String
                val composer = first as u_2
                ChannelItem(channel, category, composer as c1.u_2, c1.k.v(1))
                Unit
            }
            4 -> {
                // arg0 must be a five-argument function. LiveTvScreen receives it together with
                // the view model.
                val onAddSource = arg0 as Function5<Any?, Any?, Any?, Any?, Any?, Unit>
                val viewModel = arg1 as LiveTvViewModel
                val composer = first as u_2
                LiveTvScreen(onAddSource, viewModel, composer as c1.u_2, c1.k.v(1))
                Unit
            }
            5 -> {
                // Draws an icon button whose click runs TwoValueAction variant 5. The action takes
                // the view model first and editSource second, the reverse of the captured order.
                val editSource = arg0 as f1_2<Any?>
                val viewModel = arg1 as LiveTvViewModel
                val composer = first as u_2
                val changed = second as Int
                if (composer.S(changed and 1, (changed and 3) != 2)) {
                    // editSource is checked with composer.f and the view model with composer.h. A
                    // change in either one rebuilds the handler.
                    val invalid = composer.f(editSource) or composer.h(viewModel)
                    var onClick = composer.P()
                    if (invalid || onClick === empty) {
                        onClick = TwoValueAction(5, viewModel, editSource)
                        composer.j0(onClick)
                    }
                    // The button is sized by a2_2.n with 28f, and its content is emptyStateLambda.
                    z0.n_2.e(
                        onClick as Function0<Unit>, a2_2.n(modifier, 28f), false, null, null, null, emptyStateLambda,
                        composer, 1572912, 60,
                    )
                } else {
                    composer.V()
                }
                Unit
            }
            6 -> {
                // Not a UI body. The first argument is a slot index and the second is an arbitrary
                // value, which is handled according to its type.
                val rememberManager = arg0 as k1.u_2
                val slots = arg1 as y2_2
                val slotIndex = first as Int
                // The type checks run in this order: c1.l_2 goes to rememberManager.f.b; s2 is
                // left alone; o2_2 goes to v_2.d and then rememberManager.e; c2_2 goes to v_2.d
                // and then its own c(). Anything else is ignored. A value that matches more than
                // one type takes the first branch that matches.
                if (second is c1.l_2) {
                    rememberManager.f.b(second)
                } else if (second !is s2) {
                    if (second is o2_2) {
                        v_2.d(slots, slotIndex, second)
                        rememberManager.e(second)
                    } else if (second is c2_2) {
                        v_2.d(slots, slotIndex, second)
                        second.c()
                    }
                }
                Unit
            }
            7 -> {
                // Builds the root screen. It is a full-size box with three layers, each optional:
                // the profile screens, an overlay, and the focused-profile dialog.
                val activity = arg0 as MainActivity
                // shouldShow is read before composer.S is called. Its value is read again in two
                // places below, so each layer tests it separately.
                val shouldShow = activity.shouldShowFocusedProfile
                val focusedProfile = arg1 as f1_2<Any?>
                val composer = first as u_2
                val changed = second as Int
                val startupFlag = MainActivity.startupFlag
                if (composer.S(changed and 1, (changed and 3) != 2)) {
                    val fillMax = a2_2.c
                    val boxPolicy = b0.o_2.d(topStart, false)
                    val keyHash = composer.T.hashCode()
                    val locals = composer.l()
                    val nodeModifier = q1.a_2.c(composer, fillMax)
                    val constructor = p2.i_2.b
                    composer.d0()
                    if (composer.S) {
                        composer.k(constructor)
                    } else {
                        composer.m0()
                    }
                    val setMeasurePolicy = p2.i_2.f
                    c1.k.r(composer, boxPolicy, setMeasurePolicy)
                    val setLocals = p2.i_2.e
                    c1.k.r(composer, locals, setLocals)
                    val setKeyHash = p2.i_2.g
                    c1.k.l(composer, keyHash, setKeyHash)
                    val setNode = p2.i_2.h
                    c1.k.o(composer, setNode)
                    val setModifier = p2.i_2.d
                    c1.k.r(composer, nodeModifier, setModifier)
                    // When shouldShow is false, showProfileManage decides between
                    // ProfileManageScreen and the profile list. The list is the card, the
                    // container and up to two dialogs.
                    if (!(shouldShow.value as Boolean)) {
                        composer.a0(234938861)
                        if (activity.showProfileManage.value as Boolean) {
                            composer.a0(234954733)
                            val profileViewModel = activity.profileViewModel()
                            val invalid = composer.h(activity)
                            var onBack = composer.P()
                            if (invalid || onBack === empty) {
                                // ActivityAction variant 0 is the back handler for
                                // ProfileManageScreen. Variant 1, below, is the dismiss handler
                                // for FocusedProfileOverlay. Both are checked only against the
                                // activity.
                                onBack = ActivityAction(activity, 0)
                                composer.j0(onBack)
                            }
                            (@Composable { ProfileManageScreen(profileViewModel, onBack as Function0<Unit>) } as (Composer, Int) -> Unit)(composer, 0)
                            composer.p(false)
                        } else {
                            composer.a0(235305281)
                            (@Composable { ProfileListCard(fillMax) } as (Composer, Int) -> Unit)(composer, 6)
                            (@Composable { ProfileListContainer() } as (Composer, Int) -> Unit)(composer, 0)
                            // EnabledDialog and OptionsDialog depend on separate flags, so both
                            // can be shown together. They get ActivityCallback variants 0 and 1.
                            if (activity.showEnabledDialog.value as Boolean) {
                                composer.a0(235463443)
                                val enabled = isEnabled(activity)
                                val invalid = composer.h(activity)
                                var onResult = composer.P()
                                if (invalid || onResult === empty) {
                                    onResult = ActivityCallback(activity, 0)
                                    composer.j0(onResult)
                                }
                                (@Composable { EnabledDialog(enabled, onResult as (String) -> Unit) } as (Composer, Int) -> Unit)(composer, 0)
                                composer.p(false)
                            } else {
                                composer.a0(235984305)
                                composer.p(false)
                            }
                            if (activity.showOptionsDialog.value as Boolean) {
                                composer.a0(236046367)
                                val invalid = composer.h(activity)
                                var onResult = composer.P()
                                if (invalid || onResult === empty) {
                                    onResult = ActivityCallback(activity, 1)
                                    composer.j0(onResult)
                                }
                                (@Composable { OptionsDialog(onResult as (Boolean) -> Unit) } as (Composer, Int) -> Unit)(composer, 0)
                                composer.p(false)
                            } else {
                                composer.a0(236309681)
                                composer.p(false)
                            }
                            composer.p(false)
                        }
                        composer.p(false)
                    } else {
                        composer.a0(236357297)
                        composer.p(false)
                    }
                    // When shouldShow is true, a full-size box with background x1.u_2.b and b0_2.b
                    // is added. Inside it, p3.n_2.a runs with ActivityCallback variant 2 as its
                    // first argument.
                    if (shouldShow.value as Boolean) {
                        composer.a0(236432069)
                        val background = v.n_2.f(fillMax, x1.u_2.b, b0_2.b)
                        val overlayPolicy = b0.o_2.d(topStart, false)
                        val overlayKeyHash = composer.T.hashCode()
                        val overlayLocals = composer.l()
                        val overlayModifier = q1.a_2.c(composer, background)
                        composer.d0()
                        if (composer.S) {
                            composer.k(constructor)
                        } else {
                            composer.m0()
                        }
                        c1.k.r(composer, overlayPolicy, setMeasurePolicy)
                        c1.k.r(composer, overlayLocals, setLocals)
                        y0_2.o(overlayKeyHash, composer, setKeyHash, composer, setNode)
                        c1.k.r(composer, overlayModifier, setModifier)
                        val invalid = composer.h(activity)
                        var factory = composer.P()
                        if (invalid || factory === empty) {
                            factory = ActivityCallback(activity, 2)
                            composer.j0(factory)
                        }
                        p3.n_2.a(factory as Function1<Any?, Any?>, fillMax, null, composer, 48, 4)
                        // p(true) closes the overlay box and p(false) closes its conditional
                        // group.
                        composer.p(true)
                        composer.p(false)
                    } else {
                        composer.a0(237581425)
                        composer.p(false)
                    }
                    // The focused-profile overlay depends only on focusedProfile holding a
                    // non-null value. It is independent of the two branches above, so it can
                    // appear over either of them.
                    if (focusedProfile.value != null) {
                        composer.a0(237756761)
                        val invalid = composer.h(activity)
                        var onDismiss = composer.P()
                        if (invalid || onDismiss === empty) {
                            onDismiss = ActivityAction(activity, 1)
                            composer.j0(onDismiss)
                        }
                        (@Composable { FocusedProfileOverlay(onDismiss as Function0<Unit>) } as (Composer, Int) -> Unit)(composer, 0)
                        composer.p(false)
                    } else {
                        composer.a0(237933585)
                        composer.p(false)
                    }
                    // Closes the root box, which was opened before the three optional layers.
                    composer.p(true)
                } else {
                    composer.V()
                }
                Unit
            }
            8 -> {
                // Draws the synopsis block and the director line, each only when it has data.
                val detail = arg0 as TmdbMovieDetailResponse
                val director = arg1 as TmdbCrewMember?
                val composer = first as u_2
                val changed = second as Int
                if (composer.S(changed and 1, (changed and 3) != 2)) {
                    val columnPolicy = t_2.a(b0.h_2.c, startAlignment, composer, 0)
                    val keyHash = composer.T.hashCode()
                    val locals = composer.l()
                    val nodeModifier = q1.a_2.c(composer, modifier)
                    val constructor = p2.i_2.b
                    composer.d0()
                    if (composer.S) {
                        composer.k(constructor)
                    } else {
                        composer.m0()
                    }
                    c1.k.r(composer, columnPolicy, p2.i_2.f)
                    c1.k.r(composer, locals, p2.i_2.e)
                    c1.k.l(composer, keyHash, p2.i_2.g)
                    c1.k.o(composer, p2.i_2.h)
                    c1.k.r(composer, nodeModifier, p2.i_2.d)
                    var overview = detail.overview
                    // A blank overview counts as missing. For example, "  " gives null, and only
                    // an empty group is opened for the synopsis.
                    if (overview == null || overview.isBlank()) {
                        overview = null
                    }
                    if (overview == null) {
                        composer.a0(1638963980)
                        composer.p(false)
                    } else {
                        composer.a0(1638963981)
                        val title = StringResources.get(R.string.detail_synopsis, composer)
                        val typography = p6_2.a
                        // The title and the body both pass through SkinOverrides.textStyle and
                        // SkinOverrides.textColor with the key "synopsis". The title starts from
                        // typography field h and onSurface; the body starts from field k and
                        // secondary.
                        val titleStyle = SkinOverrides.textStyle("synopsis", (composer.j(typography) as o6_2).h, composer)
                        z5_2.b(
                            title, null, SkinOverrides.textColor("synopsis", AppTheme.colors().onSurface), 0L, null, 0L, null,
                            0L, 0, false, 0, 0, titleStyle, composer, 0, 0, 131066,
                        )
                        b0.b_2.d(composer, a2_2.h(modifier, 4f))
                        val bodyStyle = SkinOverrides.textStyle("synopsis", (composer.j(typography) as o6_2).k, composer)
                        z5_2.b(
                            overview, null, SkinOverrides.textColor("synopsis", AppTheme.colors().secondary), 0L, null, 0L,
                            null, 0L, 0, false, 0, 0, bodyStyle, composer, 0, 0, 131066,
                        )
                        composer.p(false)
                    }
                    if (director == null) {
                        composer.a0(1640016616)
                        composer.p(false)
                    } else {
                        composer.a0(1640016617)
                        b0.b_2.d(composer, a2_2.h(modifier, 12f))
                        val name = director.name
                        // A director whose name is null still gets a line: detail_director is
                        // formatted with the empty string.
                        val text = StringResources.format(
                            R.string.detail_director, arrayOf<Any>(name ?: emptyString), composer,
                        )
                        val style = (composer.j(p6_2.a) as o6_2).k
                        z5_2.b(
                            text, null, AppTheme.colors().secondary, 0L, null, 0L, null, 0L, 0, false, 0, 0, style,
                            composer, 0, 0, 131066,
                        )
                        composer.p(false)
                    }
                    composer.p(true)
                } else {
                    composer.V()
                }
                Unit
            }
            9 -> {
                val viewModel = arg0 as MovieDetailViewModel
                val detail = arg1 as TmdbMovieDetailResponse
                val composer = first as u_2
                val changed = second as Int
                if (composer.S(changed and 1, (changed and 3) != 2)) {
                    // posterUrl is given the view model and the poster path. No path gives ""
                    // before it reaches AsyncImage, and the title is its content description.
                    val url = detail.posterPath?.let { MovieDetailViewModel.posterUrl(viewModel, it) }
                    AsyncImage(
                        url ?: "",
                        detail.title,
                        u1.h_2.b(a2_2.h(a2_2.r(modifier, 120f), 180f), i0.f_2.a(8f)),
                        null,
                        n2.l_2.a,
                        composer,
                        1572864,
                        1976,
                    )
                } else {
                    composer.V()
                }
                Unit
            }
            10 -> {
                // movie may be null. MediaCard then gets null for both title and year but is still
                // drawn inside the 176f box.
                val movie = arg0 as TmdbMovie?
                val type = arg1 as String
                val composer = first as u_2
                val changed = second as Int
                if (composer.S(changed and 1, (changed and 3) != 2)) {
                    val boxModifier = a2_2.h(a2_2.f(modifier, 1.0f), 176f)
                    val boxPolicy = b0.o_2.d(topStart, false)
                    val keyHash = composer.T.hashCode()
                    val locals = composer.l()
                    val nodeModifier = q1.a_2.c(composer, boxModifier)
                    val constructor = p2.i_2.b
                    composer.d0()
                    if (composer.S) {
                        composer.k(constructor)
                    } else {
                        composer.m0()
                    }
                    c1.k.r(composer, boxPolicy, p2.i_2.f)
                    c1.k.r(composer, locals, p2.i_2.e)
                    c1.k.l(composer, keyHash, p2.i_2.g)
                    c1.k.o(composer, p2.i_2.h)
                    c1.k.r(composer, nodeModifier, p2.i_2.d)
                    StringResources.MediaCard(movie?.title, movie?.year, type, null, true, composer, 24576)
                    composer.p(true)
                } else {
                    composer.V()
                }
                Unit
            }
            11 -> {
                // Draws the discography title in x1.u_2.d, an 8f spacer, and an album grid whose
                // minimum cell size comes from Language.gridCellMinSize.
                val detail = arg0 as MusicArtistDetail
                val onNavigate = arg1 as Function1<Any?, Unit>
                val composer = first as u_2
                val changed = second as Int
                if (composer.S(changed and 1, (changed and 3) != 2)) {
                    val columnPolicy = t_2.a(b0.h_2.c, startAlignment, composer, 0)
                    val keyHash = composer.T.hashCode()
                    val locals = composer.l()
                    val nodeModifier = q1.a_2.c(composer, modifier)
                    val constructor = p2.i_2.b
                    composer.d0()
                    if (composer.S) {
                        composer.k(constructor)
                    } else {
                        composer.m0()
                    }
                    c1.k.r(composer, columnPolicy, p2.i_2.f)
                    c1.k.r(composer, locals, p2.i_2.e)
                    c1.k.l(composer, keyHash, p2.i_2.g)
                    c1.k.o(composer, p2.i_2.h)
                    c1.k.r(composer, nodeModifier, p2.i_2.d)
                    val title = StringResources.get(R.string.detail_discography, composer)
                    val titleStyle = (composer.j(p6_2.a) as o6_2).h
                    z5_2.b(
                        title, null, x1.u_2.d, 0L, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 384, 0,
                        131066,
                    )
                    b0.b_2.d(composer, a2_2.h(modifier, 8f))
                    val columns = e0.a_2((composer.j(DefaultSkinHolder.DEFAULT_SKIN) as Language).gridCellMinSize)
                    val fillMax = a2_2.c
                    // detail is checked with composer.h and onNavigate with composer.f. A change
                    // in either rebuilds TwoValueFunction variant 23, which is the grid's content
                    // function.
                    val invalid = composer.h(detail) or composer.f(onNavigate)
                    var content = composer.P()
                    if (invalid || content === empty) {
                        content = TwoValueFunction(23, detail, onNavigate)
                        composer.j0(content)
                    }
                    AlbumGrid.AlbumCard(
                        columns, fillMax, null, null, null, null, null, false, null,
                        content as Function1<Any?, Unit>, composer, 48, 1020,
                    )
                    composer.p(true)
                } else {
                    composer.V()
                }
                Unit
            }
            12 -> {
                // arg0 is passed to LabeledItem uncast, and only the label is cast to String.
                val label = arg1 as String
                val composer = first as u_2
                (@Composable { LabeledItem(arg0, label) } as (Composer, Int) -> Unit)(composer, c1.k.v(1))
                Unit
            }
            13 -> {
                // Not a UI body. From the incoming constraints it computes each column's width and
                // offset, and returns them in s0.m_2.
                val cells = arg0 as e0.a_2
                val arrangement = arg1 as b0.e_2
                val density = first as m3.c_2
                val constraints = second as m3.a_2
                // An unbounded width (Int.MAX_VALUE) is reported through a0.b_2.a before any
                // column math runs.
                if (m3.a_2.h(constraints.a) == Int.MAX_VALUE) {
                    a0.b_2.a("LazyVerticalGrid's width should be bound by parent.")
                }
                val maxWidth = m3.a_2.h(constraints.a)
                val spacingPx = density.m0(arrangement.a())
                // As many columns of at least the minimum size as fit; leftover pixels go to the first columns
                val count = Math.max((maxWidth + spacingPx) / (density.m0(cells.a) + spacingPx), 1)
                // Example: width 1000, spacing 10, minimum cell 150. That gives 1010 / 160 = 6
                // columns, available 1000 - 5*10 = 950, base 158 and remainder 2. The sizes are
                // 159, 159, 158, 158, 158, 158, which add up to 950. The max with 1 keeps at least
                // one column when the cell is wider than the space.
                val available = maxWidth - (count - 1) * spacingPx
                val baseSize = available / count
                val remainder = available % count
                val sizes = ArrayList<Int>(count)
                for (column in 0 until count) {
                    sizes.add((if (column < remainder) 1 else 0) + baseSize)
                }
                val sizeArray = sizes.toIntArray()
                val positions = IntArray(sizeArray.size)
                // arrangement.b writes each column's offset into positions, using the sizes and
                // the full width, in left-to-right order.
                arrangement.b(density, maxWidth, sizeArray, m3.m_2.Ltr, positions)
                s0.m_2(sizeArray, positions)
            }
            14 -> {
                // Draws one item by key. It reuses the cached index in itemState.c while that
                // index still maps to the key, and otherwise looks the key up again.
                val provider = arg0 as z_2
                val itemState = arg1 as y_2
                val composer = first as u_2
                val changed = second as Int
                if (composer.S(changed and 1, (changed and 3) != 2)) {
                    val itemProvider = provider.b.invoke() as a0_2
                    var index = itemState.c
                    val key = itemState.a
                    // Example: cached index 5 with a() = 4 forces a lookup. If e(key) returns 2, c
                    // becomes 2 and item 2 is drawn. If it returns -1, c keeps its old value and
                    // only an empty group is opened.
                    if (index >= itemProvider.a() || itemProvider.b(index) != key) {
                        index = itemProvider.e(key)
                        if (index != -1) {
                            itemState.c = index
                        }
                    }
                    if (index != -1) {
                        composer.a0(-1664741271)
                        f0.n_2.d(itemProvider, provider.a, index, itemState.a, composer, 0)
                    } else {
                        composer.a0(-1668376610)
                    }
                    composer.p(false)
                    // The effect is rebuilt only when itemState changes. n0_2.b is given the key
                    // and SingleValueFunction variant 16 even when no item was drawn.
                    val invalid = composer.h(itemState)
                    var effect = composer.P()
                    if (invalid || effect === empty) {
                        effect = SingleValueFunction(itemState, 16)
                        composer.j0(effect)
                    }
                    n0_2.b(key, effect as Function1<Any?, Any?>, composer)
                } else {
                    composer.V()
                }
                Unit
            }
            15 -> {
                val provider = arg0 as z_2
                // Wraps the provider and the scope in f0.f0_2 and returns whatever the measure
                // policy gives for the raw constraints value.
                val measurePolicy = arg1 as f0.e0_2
                val scope = first as x1_2
                val constraints = second as m3.a_2
                measurePolicy.a(f0.f0_2(provider, scope), constraints.a)
            }
            16 -> {
                // Runs the captured content with the item scope and passes 0 as its flags.
                val content = arg0 as k1.o_2
                val itemScope = arg1 as f0.d1_2
                val composer = first as u_2
                val changed = second as Int
                if (composer.S(changed and 1, (changed and 3) != 2)) {
                    content.invoke(itemScope, composer, 0)
                } else {
                    composer.V()
                }
                Unit
            }
            17 -> {
                val code = arg0 as String
                val selected = arg1 as f1_2<Any?>
                val composer = first as u_2
                val changed = second as Int
                if (composer.S(changed and 1, (changed and 3) != 2)) {
                    // The text is the display name for the language code, with label_unknown as
                    // the fallback. Its fifth argument is e3.k.x when selected.value equals code
                    // and e3.k.i otherwise.
                    z5_2.b(
                        languageDisplayName(code, StringResources.get(R.string.label_unknown, composer)),
                        null,
                        x1.u_2.d,
                        0L,
                        if (selected.value == code) e3.k.x else e3.k.i,
                        0L, null, 0L, 0, false, 0, 0, null, composer, 384, 0, 262074,
                    )
                } else {
                    composer.V()
                }
                Unit
            }
            18 -> {
                val buttonModifier = arg0 as r_2
                val onClick = arg1 as Function0<Unit>
                val composer = first as u_2
                // Forwards the modifier and the click handler to FilterActionButton, with
                // c1.k.v(1).
                (@Composable { FilterActionButton(buttonModifier, onClick) } as (Composer, Int) -> Unit)(composer, c1.k.v(1))
                Unit
            }
            19 -> {
                val viewModel = arg0 as ProfileViewModel
                val onBack = arg1 as Function0<Unit>
                val composer = first as u_2
                // ProfileScreen is given q1.o_2.b as its modifier; only the view model and the
                // back handler come from the captured values.
                (@Composable { ProfileScreen(viewModel, onBack, modifier) } as (Composer, Int) -> Unit)(composer, c1.k.v(1))
                Unit
            }
            20 -> {
                val filter = arg0 as DurationFilter
                val selected = arg1 as k3_2<Any?>
                val composer = first as u_2
                val changed = second as Int
                if (composer.S(changed and 1, (changed and 3) != 2)) {
                    val label = StringResources.get(filter.labelRes, composer)
                    val style = (composer.j(p6_2.a) as o6_2).o
                    // The filter is compared by identity (===), so only the same DurationFilter
                    // instance counts as selected, and that one is drawn in primary.
                    val color = if (selected.value === filter) {
                        AppTheme.colors().primary
                    } else {
                        AppTheme.colors().secondary
                    }
                    z5_2.b(
                        label, b0.b_2.r(modifier, 10f, 6f), color, 0L, null, 0L, null, 0L, 0, false, 0, 0, style,
                        composer, 48, 0, 131064,
                    )
                } else {
                    composer.V()
                }
                Unit
            }
            21 -> {
                val label = arg0 as String
                val selected = arg1 as k3_2<Any?>
                val composer = first as u_2
                val changed = second as Int
                if (composer.S(changed and 1, (changed and 3) != 2)) {
                    val style = (composer.j(p6_2.a) as o6_2).o
                    // The string is compared with ==, so an equal label counts as selected even if
                    // it is a different String object.
                    val color = if (selected.value == label) {
                        AppTheme.colors().primary
                    } else {
                        AppTheme.colors().secondary
                    }
                    z5_2.b(
                        label, b0.b_2.r(modifier, 10f, 6f), color, 0L, null, 0L, null, 0L, 0, false, 0, 0, style,
                        composer, 48, 0, 131064,
                    )
                } else {
                    composer.V()
                }
                Unit
            }
            22 -> renderExternalLinkButton(first, second)
            23 -> renderPlayersSection(first, second)
            24 -> {
                val onSelect = arg0 as (String) -> Unit
                val onServerSelected = arg1 as () -> Unit
                val composer = first as u_2
                // Unlike the other forwarding cases, SwitchedLambda receives c1.k.v(49) rather
                // than c1.k.v(1).
                SwitchedLambda(onSelect, onServerSelected, composer, c1.k.v(49))
                Unit
            }
            25 -> renderNavigationButton(first, second)
            26 -> {
                val items = arg0 as List<*>
                val selection = arg1 as Collection<*>
                val composer = first as u_2
                // Passes the items and the current selection to FilterRow unchanged.
                (@Composable { FilterRow(items, selection) } as (Composer, Int) -> Unit)(composer, c1.k.v(1))
                Unit
            }
            27 -> renderDialog(first, second)
            28 -> foldContexts(first, second)
            else -> {
                // Works like case 9 for a TV show. It uses name instead of title, and the image
                // modifier is a2_2.c rather than the fixed 120f/180f size.
                val viewModel = arg0 as TvDetailViewModel
                val show = arg1 as TmdbTvDetailResponse
                val composer = first as u_2
                val changed = second as Int
                if (composer.S(changed and 1, (changed and 3) != 2)) {
                    val url = viewModel.posterUrl(show.posterPath)
                    AsyncImage(
                        url ?: "",
                        show.name,
                        u1.h_2.b(a2_2.c, i0.f_2.a(8f)),
                        null,
                        n2.l_2.a,
                        composer,
                        1572864,
                        1976,
                    )
                } else {
                    composer.V()
                }
                Unit
            }
        }
    }
}
