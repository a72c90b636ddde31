/*
 * Renders one of many composable bodies chosen by a fixed case number, using two captured values
 * as that body's inputs. Each constructor stores the case number and the two captured objects.
 * invoke later casts them back to the types that case expects, so each constructor call site must
 * pass matching types. Most cases treat the call's first argument as the Composer and the second
 * as change flags. They either delegate to a screen-level composable or emit layout nodes directly
 * through the composer. Case 11 differs: it receives a menu builder and an Android Context and
 * fills a text-selection context menu instead of composing UI.
 */
package app.ref

import actions.MenuLambda
import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Build
import android.support.v4.media.session.b_2
import animedetail.AnimeScreens
import calc.ComputeLambda
import callbacks.ActionLambda
import checks.Preconditions
import clicks.ItemClick
import clicks.VideoClick
import com.app.mlounge.data.remote.model.EpornerThumb
import com.app.mlounge.data.remote.model.EpornerVideo
import com.app.mlounge.data.remote.model.EpornerVideoDetail
import com.app.alnezo.data.remote.model.Game
import com.app.alnezo.data.remote.model.HiAnimeInfo
import com.app.alnezo.data.remote.model.HiAnimeItem
import com.app.alnezo.data.remote.model.HiAnimeMoreInfo
import com.app.alnezo.data.remote.model.HiAnimeStats
import com.app.alnezo.data.remote.model.TmdbTvShow
import common.CommonUi
import composition.ComposableLambda
import composition.LocalMap
import contextmenu.TextItems
import draw.Clipping
import drawing.DrawableRenderer
import drawing.PaletteView
import format.TextFormat
import app.gamedetail.GameScreens
import groups.GroupEnds
import helpers.ComposeHelpers
import images.AsyncImages
import kotlinx.coroutines.CoroutineScope
import app.ui.layout.Arrangements
import layout.BoxPolicies
import layout.ColumnPolicies
import layout.ColumnPolicy
import layout.LayoutModifiers
import layout.RowPolicies
import layout.RowPolicy
import layout.Sizing
import layout.SpacedArrangement
import app.ui.layout.WeightModifier
import listing.ListingScreens
import material.SheetContent
import material.SheetScope
import material.SlotContent
import material.Texts
import material.Typography
import material.TypographyLocals
import measure.ContentScale
import measure.ContentScales
import measure.MeasurePolicy
import menu.MenuBuilder
import navigation.Destination
import navigation.Destinations
import node.NodeConstructor
import node.NodeSetters
import palette.PaletteColors
import palette.PaletteConfig
import pickers.PickerState
import related.RelatedItems
import runtime.ComposeUtils
import app.coroutine.Composer
import runtime.EmptyValue
import runtime.Sentinels
import runtime.State
import runtime.StaticLocal
import scaffold.SlotScope
import shapes.RoundedShapes
import source.Catalog
import source.Provider
import spacing.Spacing
import state.AnimeState
import state.ListingState
import state.ScreenState
import state.Tab
import text.PackedRange
import text.Ranges
import app.ui.render.TextStyle
import textfield.FloatingToolbar
import textfield.SelectionManager
import textfield.ToolbarLocals
import app.theme.AppTheme
import app.theme.ThemeStyle
import transitions.AnimatedItem
import transitions.ItemScope
import ui.Alignments
import ui.HorizontalAlignment
import ui.Modifier
import ui.ModifierCompanion
import ui.Modifiers
import unit.Dimension
import widgets.Cards
import widgets.Rows
import java.util.Locale

/** Composable content shared by many screens; [classId] selects which content is rendered. */
class ContentLambda : Function2<Any?, Any?, Any?> {
    /**
     * Picks the branch taken in invoke; any value not matched by 0 to 22 falls through to the
     * game-card branch.
     */
    @JvmField
    val classId: Int

    /**
     * Captured input whose meaning depends on classId, often a click callback or the main data
     * item; invoke casts it without checks, so a wrong type fails with ClassCastException at
     * composition time.
     */
    @JvmField
    val first: Any?

    @JvmField
    val second: Any?

    constructor(tab: Tab?, onClick: Function1<*, *>?, mask: Int) {
        // This constructor always builds case 3, storing the tab as second and the click callback
        // as first, the order that case 3 casts them back in; mask is not stored.
        classId = 3
        second = tab
        first = onClick
    }

    /**
     * Stores the callback in first and the payload in second, matching cases such as 14, 15 and 18
     * that read the callback from first.
     */
    constructor(classId: Int, second: Any?, callback: Function1<*, *>?) {
        this.classId = classId
        this.second = second
        first = callback
    }

    /**
     * Same field layout as the four-argument form below with explicit classId; mask is accepted
     * but not kept.
     */
    constructor(first: Any?, second: Any?, mask: Int, classId: Int) {
        this.classId = classId
        this.first = first
        this.second = second
    }

    /**
     * Plain form used when first and second are stored in the given order with no reordering.
     */
    constructor(classId: Int, first: Any?, second: Any?) {
        this.classId = classId
        this.first = first
        this.second = second
    }

    /**
     * All casts inside rely on the constructor having paired classId with the right argument
     * types.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg1: Any?, arg2: Any?): Any? {
        // Values used by several branches are read once up front: start alignment for columns, the
        // base Modifier and the remembered-slot empty marker.
        val start: HorizontalAlignment = Alignments.start
        val base: ModifierCompanion = ModifierCompanion.instance
        // Compared by identity against composer.rememberedValue() to detect a slot that has never
        // been filled.
        val empty: EmptyValue = Sentinels.empty
        when (classId) {
            0 -> {
                val callback = first as Function1<Any?, Unit>
                val state = second as ScreenState
                val composer = arg1 as Composer
                // Forwards to the screen composable with freshly computed changed flags rather
                // than the incoming ones, so the callee redecides skipping on its own.
                Screens.screen(callback, state, composer, ComposeUtils.updateChangedFlags(1))
            }
            1 -> {
                val show = first as TmdbTvShow?
                val subtitle = second as String?
                val composer = arg1 as Composer
                val flags = arg2 as Int
                // When the low two bits of the flags equal 2 the composer may skip this body if
                // nothing changed; otherwise the body runs. Every branch using this test must call
                // skipToGroupEnd in the else path to keep the group structure consistent.
                if (composer.shouldExecute(flags and 1, (flags and 3) != 2)) {
                    // Box fills the width at a fixed height of 176 and aligns its single child to
                    // the top start.
                    val boxModifier: Modifier = Sizing.height(Sizing.fillMaxWidth(base, 1.0f), 176f)
                    val policy: MeasurePolicy = BoxPolicies.boxPolicy(Alignments.topStart, false)
                    val hash = composer.compoundKeyHash.hashCode()
                    val localMap: LocalMap = composer.currentLocalMap()
                    val materialized: Modifier = Modifiers.materialize(composer, boxModifier)
                    val factory: NodeConstructor = NodeSetters.factory
                    // Node emission order matters: start the reusable node, create it on first
                    // insertion or reuse it on recomposition, then apply measure policy, locals,
                    // compound hash, initializer and modifier before emitting children.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    ComposeUtils.set(composer, policy, NodeSetters.setMeasurePolicy)
                    ComposeUtils.set(composer, localMap, NodeSetters.setLocalMap)
                    ComposeUtils.setCompoundHash(composer, hash, NodeSetters.setCompoundHash)
                    ComposeUtils.initialize(composer, NodeSetters.initializer)
                    ComposeUtils.set(composer, materialized, NodeSetters.setModifier)
                    // A null show yields null backdrop and name; the header image receives them
                    // as-is together with the subtitle.
                    val backdrop = show?.backdropPath()
                    val name = show?.name()
                    CommonUi.headerImage(backdrop, name, subtitle, null, true, composer, 24576)
                    // Closes the box node opened above; the true argument ends a node group rather
                    // than a plain replace group.
                    composer.end(true)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            2 -> {
                val catalog = first as Catalog
                val label = second as String
                val composer = arg1 as Composer
                // Delegates with the catalog and label; first and second are read in the same
                // order they were stored.
                b_2.g(catalog, label, composer, ComposeUtils.updateChangedFlags(1))
            }
            3 -> {
                // Reads the tab from second and the callback from first, matching the order set by
                // the Tab-taking constructor.
                val tab = second as Tab
                val onClick = first as Function1<Any?, Unit>
                val composer = arg1 as Composer
                b_2.i(tab, onClick, composer, ComposeUtils.updateChangedFlags(1))
            }
            4 -> {
                val tab = first as Tab
                val selectedTab = second as Tab?
                val composer = arg1 as Composer
                val flags = arg2 as Int
                if (composer.shouldExecute(flags and 1, (flags and 3) != 2)) {
                    // Highlights the tab with the primary colour only when it is the very same
                    // object as the selected tab; identity, not equality, decides, so an equal
                    // copy renders in the normal text colour.
                    Texts.text(tab.title, null, if (tab === selectedTab) AppTheme.colors().primary else AppTheme.colors().text, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            5 -> {
                val picker = first as PickerState
                val config = second as PaletteConfig
                val composer = arg1 as Composer
                val flags = arg2 as Int
                if (composer.shouldExecute(flags and 1, (flags and 3) != 2)) {
                    // The derived palette colours are rebuilt only when the picker instance
                    // changed or the slot is still empty, so reading .value later tracks the
                    // picker state without recreating the derived state on every recomposition.
                    val invalid = composer.changed(picker)
                    var colors = composer.rememberedValue()
                    if (invalid || colors === empty) {
                        colors = ComposeUtils.derivedState(ComputeLambda(picker, 16))
                        composer.updateRememberedValue(colors)
                    }
                    // Reading the derived state's value here subscribes this body to it, so colour
                    // changes in the picker recompose this view.
                    PaletteView.render(config, (colors as State<*>).value as PaletteColors, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            6 -> {
                val config = first as PaletteConfig
                val colors = second as PaletteColors
                val composer = arg1 as Composer
                PaletteView.render(config, colors, composer, ComposeUtils.updateChangedFlags(1))
            }
            7 -> {
                val renderer = first as DrawableRenderer
                val drawable = second as Drawable
                val composer = arg1 as Composer
                // Uses a different changed-flag seed than the sibling delegating branches when
                // forwarding to the renderer.
                renderer.draw(drawable, composer, ComposeUtils.updateChangedFlags(49))
            }
            8 -> {
                val caption = first as String
                val modifier = second as Modifier
                val composer = arg1 as Composer
                CommonUi.caption(caption, modifier, composer, ComposeUtils.updateChangedFlags(1))
            }
            9 -> {
                val destination = first as Destination
                val provider = second as Provider?
                val composer = arg1 as Composer
                val flags = arg2 as Int
                if (composer.shouldExecute(flags and 1, (flags and 3) != 2)) {
                    val label: String?
                    if (destination == Destinations.source && provider != null) {
                        // The two branches use distinct replace-group keys so switching between
                        // them replaces, rather than reuses, the group content; this branch closes
                        // its group at once because it calls no composables.
                        composer.startReplaceGroup(1168272070)
                        composer.end(false)
                        label = provider.name
                    } else {
                        composer.startReplaceGroup(1168272417)
                        // The resource lookup is itself composable, so it runs inside the group
                        // and the group is closed afterwards.
                        label = CommonUi.stringResource(destination.labelRes, composer)
                        composer.end(false)
                    }
                    Texts.text(label, null, 0L, 0L, null, 0L, null, 0L, 2, false, 1, 0, null, composer, 0, 24960, 241662)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            10 -> {
                val content = first as ComposableLambda
                val spacing = second as Spacing
                val composer = arg1 as Composer
                val flags = arg2 as Int
                if (composer.shouldExecute(flags and 1, (flags and 3) != 2)) {
                    // Only the medium step of the spacing set is used; it is wrapped as a
                    // Dimension before being handed to the content lambda.
                    val medium = spacing.medium
                    content.invoke(Dimension(medium), composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            11 -> {
                val manager = first as SelectionManager
                val scope = second as CoroutineScope
                val builder = arg1 as MenuBuilder
                val context = arg2 as Context
                // Gathers the editable flag, selected text and selection range from the manager;
                // each later path checks these for null before adding text-specific items.
                val editable = manager.isEditable()
                val selected = manager.selectedText()
                val selectedString: String? = selected?.text
                val selectionRange = manager.selectionRange
                var range: PackedRange? = null
                // The selection is packed into one Long with the start in the high 32 bits and the
                // end in the low 32. Each end is mapped through the offset mapping and repacked;
                // for example packed 0x0000000300000007 gives start 3 and end 7 before mapping.
                if (selectionRange != null) {
                    val packed = selectionRange.value
                    val mapping = manager.offsetMapping
                    val mapped = Ranges.pack(mapping.map((packed shr 32).toInt()), mapping.map((packed and 0xffffffffL).toInt()))
                    range = PackedRange(mapped)
                }
                val toolbar = manager.toolbar
                // Default menu entries are built once and either handed to the floating toolbar or
                // invoked directly on the builder below.
                val defaultItems = MenuLambda(22, manager, scope, context)
                val toolbarLocal: StaticLocal = ToolbarLocals.local
                // The floating-toolbar path is taken only on API 28 or newer, with non-null
                // selected text and range, and a toolbar that is a FloatingToolbar; all other
                // cases use the fallback branch.
                if (Build.VERSION.SDK_INT >= 28 && selectedString != null && range != null && toolbar != null && toolbar is FloatingToolbar) {
                    toolbar.show(builder, selectedString, range.value, defaultItems)
                    TextItems.add(builder, context, editable, selectedString, range.value)
                } else {
                    // Fallback always adds the default items; text-specific items follow only when
                    // both selected text and range exist, so an empty selection yields just the
                    // defaults.
                    defaultItems.invoke(builder)
                    if (selectedString != null && range != null) {
                        TextItems.add(builder, context, editable, selectedString, range.value)
                    }
                }
            }
            12 -> {
                val item = first as AnimatedItem
                val itemScope = second as ItemScope
                val composer = arg1 as Composer
                // Delegates to the animated item's content in its own scope with fresh changed
                // flags.
                item.content(itemScope, composer, ComposeUtils.updateChangedFlags(1))
            }
            13 -> {
                val thumbs = first as List<*>
                val detail = second as EpornerVideoDetail
                val composer = arg1 as Composer
                val flags = arg2 as Int
                if (composer.shouldExecute(flags and 1, (flags and 3) != 2)) {
                    // With thumbnails present a grid is drawn; with none, a single image from the
                    // detail's default thumbnail fills the space.
                    val noThumbs = thumbs.isEmpty()
                    val scale: ContentScale = ContentScales.crop
                    if (!noThumbs) {
                        composer.startReplaceGroup(1451869409)
                        val spacing = 8f
                        // Column whose rows are separated by 8 units and start-aligned.
                        val columnPolicy: ColumnPolicy = ColumnPolicies.columnPolicy(Arrangements.spacedBy(spacing), start, composer, 6)
                        val hash = composer.compoundKeyHash.hashCode()
                        val localMap: LocalMap = composer.currentLocalMap()
                        val materialized: Modifier = Modifiers.materialize(composer, base)
                        val factory: NodeConstructor = NodeSetters.factory
                        composer.startReusableNode()
                        if (composer.inserting) {
                            composer.createNode(factory)
                        } else {
                            composer.useNode()
                        }
                        ComposeUtils.set(composer, columnPolicy, NodeSetters.setMeasurePolicy)
                        ComposeUtils.set(composer, localMap, NodeSetters.setLocalMap)
                        ComposeUtils.setCompoundHash(composer, hash, NodeSetters.setCompoundHash)
                        ComposeUtils.initialize(composer, NodeSetters.initializer)
                        ComposeUtils.set(composer, materialized, NodeSetters.setModifier)
                        composer.startReplaceGroup(-551503339)
                        // Up to six thumbnails, three per row
                        for (row in thumbs.take(6).chunked(3)) {
                            val arrangement: SpacedArrangement = Arrangements.spacedBy(spacing)
                            val rowModifier: Modifier = Sizing.fillMaxWidth(base, 1.0f)
                            // Each row fills the width, spaces its cells by 8 units and aligns
                            // them to the top.
                            val rowPolicy: RowPolicy = RowPolicies.rowPolicy(arrangement, Alignments.top, composer, 6)
                            val rowHash = composer.compoundKeyHash.hashCode()
                            val rowLocalMap: LocalMap = composer.currentLocalMap()
                            val rowMaterialized: Modifier = Modifiers.materialize(composer, rowModifier)
                            val rowFactory: NodeConstructor = NodeSetters.factory
                            composer.startReusableNode()
                            if (composer.inserting) {
                                composer.createNode(rowFactory)
                            } else {
                                composer.useNode()
                            }
                            ComposeUtils.set(composer, rowPolicy, NodeSetters.setMeasurePolicy)
                            ComposeUtils.set(composer, rowLocalMap, NodeSetters.setLocalMap)
                            ComposeUtils.setCompoundHash(composer, rowHash, NodeSetters.setCompoundHash)
                            ComposeUtils.initialize(composer, NodeSetters.initializer)
                            // Applies the row modifier, opens the per-item group and returns the
                            // iterator over this row's thumbnails in one call.
                            val iterator = ComposeHelpers.setModifierAndStartGroup(composer, rowMaterialized, NodeSetters.setModifier, 1424882857, row)
                            while (iterator.hasNext()) {
                                // Every element is cast to the thumbnail type; a list holding
                                // anything else throws here.
                                val url = (iterator.next() as EpornerThumb).url()
                                if (!(1.0f > 0.0)) {
                                    Preconditions.fail("invalid weight; must be greater than zero")
                                }
                                // Each image gets weight 1 so the three cells share the row width
                                // equally, a 16:9 aspect ratio, rounded corners of 6 and crop
                                // scaling.
                                AsyncImages.image(url, null,
                                        Clipping.clip(LayoutModifiers.aspectRatio(WeightModifier(1.0f.coerceAtMost(Float.MAX_VALUE),
                                        true), 1.7777778f), RoundedShapes.rounded(6)), null, scale, composer, 1572912, 1976)
                            }
                            composer.end(false)
                            composer.startReplaceGroup(1424901181)
                            // Fill the rest of a short row with empty weighted space
                            val missing = 3 - row.size
                            for (i in 0 until missing) {
                                if (!(1.0f > 0.0)) {
                                    Preconditions.fail("invalid weight; must be greater than zero")
                                }
                                LayoutModifiers.spacer(composer, WeightModifier(1.0f.coerceAtMost(Float.MAX_VALUE), true))
                            }
                            composer.end(false)
                            // Closes the row node opened at the start of this loop iteration.
                            composer.end(true)
                        }
                        // Closes, in one call, the loop group, the column node and the outer
                        // replace group, matching the false, true, false node flags of the groups
                        // opened above.
                        GroupEnds.endGroups(composer, false, true, false)
                    } else {
                        composer.startReplaceGroup(1453034544)
                        // The default thumbnail may be null, in which case the image is given a
                        // null URL and fills the available size.
                        val thumb: EpornerThumb? = detail.defaultThumb()
                        AsyncImages.image(if (thumb != null) thumb.url() else null, null, Clipping.clip(Sizing.fillMaxSize, RoundedShapes.rounded(6)), null, scale, composer,
                                1572912, 1976)
                        composer.end(false)
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }
            14 -> {
                val video = second as EpornerVideo?
                val onClick = first as Function1<Any?, Unit>
                val composer = arg1 as Composer
                val flags = arg2 as Int
                if (composer.shouldExecute(flags and 1, (flags and 3) != 2)) {
                    // Prefers the last entry of the thumbnail list, falling back to the default
                    // thumbnail; both may be null for a null video or empty thumbnails.
                    val thumbUrl = video?.thumbs()?.lastOrNull()?.url() ?: video?.defaultThumb()?.url()
                    val rawTitle = video?.title()
                    val title = if (rawTitle != null) TextFormat.cleanTitle(rawTitle) else null
                    // A blank length text is treated the same as a missing one, so the card shows
                    // no duration rather than an empty string.
                    var length = video?.lengthText()
                    if (length == null || length.isBlank()) {
                        length = null
                    }
                    var duration: String? = null
                    // Separate group keys for the two branches because only one of them calls the
                    // composable string formatter.
                    if (length == null) {
                        composer.startReplaceGroup(-1620141243)
                    } else {
                        composer.startReplaceGroup(-1620141242)
                        duration = CommonUi.formattedString(com.app.alnezo.R.string.adult_duration, arrayOf<Any?>(length), composer)
                    }
                    composer.end(false)
                    // The click handler is recreated only when the video instance or the callback
                    // changed, so the card receives a stable lambda across recompositions.
                    val invalid = composer.changedInstance(video) or composer.changed(onClick)
                    var click = composer.rememberedValue()
                    if (invalid || click === empty) {
                        click = VideoClick(video, onClick)
                        composer.updateRememberedValue(click)
                    }
                    Cards.videoCard(thumbUrl, title, null, duration, click as Function0<Unit>, null, composer, 384)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            15 -> {
                val related = second as List<*>
                val onClick = first as Function1<Any?, Unit>
                val composer = arg1 as Composer
                val flags = arg2 as Int
                if (composer.shouldExecute(flags and 1, (flags and 3) != 2)) {
                    // Column with top arrangement holding a heading, an 8-unit spacer and a
                    // horizontal list of related items.
                    val columnPolicy: ColumnPolicy = ColumnPolicies.columnPolicy(Arrangements.top, start, composer, 0)
                    val hash = composer.compoundKeyHash.hashCode()
                    val localMap: LocalMap = composer.currentLocalMap()
                    val materialized: Modifier = Modifiers.materialize(composer, base)
                    val factory: NodeConstructor = NodeSetters.factory
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    ComposeUtils.set(composer, columnPolicy, NodeSetters.setMeasurePolicy)
                    ComposeUtils.set(composer, localMap, NodeSetters.setLocalMap)
                    ComposeUtils.setCompoundHash(composer, hash, NodeSetters.setCompoundHash)
                    ComposeUtils.initialize(composer, NodeSetters.initializer)
                    ComposeUtils.set(composer, materialized, NodeSetters.setModifier)
                    val heading = CommonUi.stringResource(com.app.alnezo.R.string.detail_related_anime, composer)
                    // The heading style is read from the typography composition local, while the
                    // colour comes from the app theme.
                    val style: TextStyle = (composer.consume(TypographyLocals.local) as Typography).heading
                    Texts.text(heading, null, AppTheme.colors().text, 0L, null, 0L, null, 0L, 0, false, 0, 0, style, composer, 0, 0, 131066)
                    val spacing = 8f
                    LayoutModifiers.spacer(composer, Sizing.height(base, spacing))
                    val arrangement: SpacedArrangement = Arrangements.spacedBy(spacing)
                    // The lazy row's item content is rebuilt only when the related list instance
                    // or the callback changed.
                    val invalid = composer.changedInstance(related) or composer.changed(onClick)
                    var content = composer.rememberedValue()
                    if (invalid || content === empty) {
                        // The middle argument 2 selects how RelatedItems renders its entries; the
                        // list and callback come straight from the captured fields.
                        content = RelatedItems(related, 2, onClick)
                        composer.updateRememberedValue(content)
                    }
                    Rows.lazyRow(null, null, null, arrangement, null, null, false, null, content as Function1<Any?, Unit>, composer, 24576, 495)
                    composer.end(true)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            16 -> {
                val info = first as HiAnimeInfo
                val moreInfo = second as HiAnimeMoreInfo?
                val composer = arg1 as Composer
                val flags = arg2 as Int
                if (composer.shouldExecute(flags and 1, (flags and 3) != 2)) {
                    // The theme style decides the layout: one style shows a poster card with text
                    // details, any other shows only the poster image.
                    if (AppTheme.style == ThemeStyle.CFLIX) {
                        composer.startReplaceGroup(1764245093)
                        val poster = info.poster()
                        val name = info.name()
                        val description = info.description()
                        val stats: HiAnimeStats? = info.stats()
                        val type = stats?.type()
                        val durationStats: HiAnimeStats? = info.stats()
                        val duration = durationStats?.duration()
                        // Score is prefixed with a star only when extra info and its score are
                        // both present; otherwise it is left out.
                        var score: String? = null
                        if (moreInfo != null) {
                            val rawScore = moreInfo.score()
                            if (rawScore != null) {
                                score = "\u2605 " + rawScore
                            }
                        }
                        // Null parts are dropped before joining, so type "TV", no duration and
                        // score 8.1 give "TV  ·  ★ 8.1", and all-null parts give an empty string.
                        val details = listOfNotNull(type, duration, score).joinToString("  \u00b7  ")
                        var click = composer.rememberedValue()
                        // This click lambda has no inputs, so it is created once when the slot is
                        // empty and never rebuilt.
                        if (click === empty) {
                            click = ActionLambda(12)
                            composer.updateRememberedValue(click)
                        }
                        Cards.posterCard(poster, name, description, details, click as Function0<Unit>, null, null, false, null, composer, 12607488, 352)
                        composer.end(false)
                    } else {
                        composer.startReplaceGroup(1764776836)
                        // Fallback poster fills the width at a 2:3 aspect ratio with rounded
                        // corners of 8 and cropped scaling.
                        AsyncImages.image(info.poster(), info.name(), Clipping.clip(LayoutModifiers.aspectRatio(Sizing.fillMaxWidth(base, 1.0f), 0.6666667f), RoundedShapes.rounded(8)),
                                null, ContentScales.crop, composer, 1572864, 1976)
                        composer.end(false)
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }
            17 -> {
                val callback = first as Function1<Any?, Unit>
                val state = second as AnimeState
                val composer = arg1 as Composer
                // Delegates to the anime list screen, passing the callback and state in the order
                // they were captured.
                AnimeScreens.animeList(callback, state, composer, ComposeUtils.updateChangedFlags(1))
            }
            18 -> {
                val item = second as HiAnimeItem?
                val onClick = first as Function1<Any?, Unit>
                val composer = arg1 as Composer
                val flags = arg2 as Int
                if (composer.shouldExecute(flags and 1, (flags and 3) != 2)) {
                    val poster = item?.poster()
                    val name = item?.name()
                    val description = item?.description()
                    val rawType = item?.type()
                    // Type is upper-cased with Locale.ROOT so the result does not change with the
                    // device language; "tv" becomes "TV".
                    val type = if (rawType != null) rawType.uppercase(Locale.ROOT) else null
                    var duration: String? = null
                    if (item != null) {
                        val rawDuration = item.duration()
                        // Duration is dropped when missing, blank or the literal "Unknown", so
                        // only real values reach the details line.
                        if (rawDuration != null && !rawDuration.isBlank() && rawDuration != "Unknown") {
                            duration = rawDuration
                        }
                    }
                    // Joins the remaining parts with a spaced dot; type "TV" and duration "24m"
                    // give "TV  ·  24m", and neither gives an empty string.
                    val details = listOfNotNull(type, duration).joinToString("  \u00b7  ")
                    // The click handler is rebuilt when the item or callback changed, or on first
                    // composition when the slot is empty.
                    val invalid = composer.changed(item) or composer.changed(onClick)
                    var click = composer.rememberedValue()
                    if (invalid || click === empty) {
                        click = ItemClick(item, onClick, 1)
                        composer.updateRememberedValue(click)
                    }
                    Cards.posterCard(poster, name, description, details, click as Function0<Unit>, null, null, false, null, composer, 0, 480)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            19 -> {
                val item = first as HiAnimeItem
                val label = second as String
                val composer = arg1 as Composer
                // Delegates the header with the item and its label, both required non-null by the
                // casts.
                AnimeScreens.animeHeader(item, label, composer, ComposeUtils.updateChangedFlags(1))
            }
            20 -> {
                // The listing callback takes five arguments; the cast is unchecked, so a
                // mismatched lambda fails only when it is called.
                val callback = first as Function5<Any?, Any?, Any?, Any?, Any?, Unit>
                val state = second as ListingState
                val composer = arg1 as Composer
                ListingScreens.listing(callback, state, composer, ComposeUtils.updateChangedFlags(1))
            }
            21 -> {
                val slot = first as SlotContent
                val slotScope = second as SlotScope
                val composer = arg1 as Composer
                // Slot and sheet branches only forward their scope and composer to the captured
                // content with fresh changed flags.
                slot.content(slotScope, composer, ComposeUtils.updateChangedFlags(1))
            }
            22 -> {
                val sheet = first as SheetContent
                val sheetScope = second as SheetScope
                val composer = arg1 as Composer
                sheet.content(sheetScope, composer, ComposeUtils.updateChangedFlags(1))
            }
            else -> {
                // Default branch for every classId not listed above; it expects a game and a label
                // and throws on any other captured types.
                val game = first as Game
                val label = second as String
                val composer = arg1 as Composer
                GameScreens.gameCard(game, label, composer, ComposeUtils.updateChangedFlags(1))
            }
        }
        // Every branch, including the menu branch, returns Unit to satisfy the Function2
        // signature.
        return Unit
    }
}
