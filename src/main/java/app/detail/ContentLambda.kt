/*
 * Dispatches on an integer id to many unrelated three-argument bodies. They include composable
 * content for detail screens and a cache-clearing settings row, a layout measure block, a
 * text-field selection handler, a pointer-drag handler, a modifier builder and the two
 * coroutine mutex cancellation handlers. Each instance is built with one captured value and an id, and the
 * caller then invokes it with three arguments whose meaning depends on the id. Composable bodies
 * take the composer second and a change bitmask third, and either emit UI or skip their group.
 * Case 2 creates an id 3 instance around a TextMinSizeCache that it mutates in place on later
 * passes, so the measure block it returns keeps seeing current sizes.
 */
package app.detail

import android.content.Context
import app.callbacks.CallbackLambda
import app.editing.TextFieldNode
import app.font.FontResolver
import app.font.FontResolverImpl
import app.font.FontWeight
import app.ui.layout.BoxKt
import app.foundation.ColumnKt
import app.foundation.FoundationLayout
import app.ui.layout.SizeModifiers
import app.graphics.Colors
import app.graphics.SolidColor
import app.icons.IconCache
import app.images.RemoteImages
import app.input.TextFieldValue
import app.lambdas.CacheSizeTask
import app.lambdas.ClearCacheAction
import app.lambdas.PlacementLambda
import app.layout.ContentScales
import app.layout.LayoutModifiers
import app.layout.Measurable
import app.layout.MeasureScope
import app.material.LocalTypography
import app.material.TextKt
import app.material.Typography
import app.node.NodeCallbacks
import app.platform.CompositionLocals
import app.platform.InspectorInfo
import app.pointer.PointerChange
import app.coroutine.CacheManager
import app.coroutine.Composer
import app.coroutine.ComposerCompanion
import app.coroutine.ComposerKt
import app.coroutine.EffectHelper
import app.runtime.State
import app.runtime.StateHolder
import app.selection.HandleKind
import app.selection.SelectionDefaults
import app.selection.SelectionManager
import app.selection.SizeUpdateLambda
import app.settings.SettingsItems
import app.shared.ComposeHelpers
import app.skin.SkinOverrides
import app.text.TextRange
import app.ui.render.TextStyle
import app.util.AppUtils
import app.text.TextUtils
import app.textfield.HandleDragState
import app.textfield.HandleState
import app.textfield.TextMinSizeCache
import app.textfield.TextSizing
import app.theme.AppTheme
import app.ui.Alignments
import app.ui.ComposedModifierKt
import app.ui.Modifier
import app.ui.ModifierCompanion
import app.unit.Constraints
import app.unit.Density
import app.unit.IntSize
import app.unit.LayoutDirection
import app.vector.PathBuilder
import app.vector.VectorBuilder
import app.vector.VectorDefaults
import com.app.mlounge.R
import com.app.mlounge.data.remote.api.TmdbTvDetailResponse
import com.app.mlounge.data.remote.model.GameDetailResponse
import com.app.alnezo.data.remote.model.HiAnimeInfo
import com.app.alnezo.data.remote.model.HiAnimeMoreInfo
import com.app.mlounge.data.remote.model.TmdbCreator
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.math.max
import kotlin.math.min
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.Semaphore

/**
 * Three-argument lambda bodies shared by one class; [classId] picks the body and
 * [captured] holds the value the body closes over.
 */
class ContentLambda(captured: Any?, classId: Int) : (Any?, Any?, Any?) -> Any? {
    /**
     * Chooses the branch in invoke. Ids 0 to 13 have their own branches, and any other value falls
     * through to the else branch, which expects a game detail response as the captured value.
     */
    @JvmField
    val classId: Int = classId

    /**
     * Cast to a different type in each branch. A value that does not match what the chosen id
     * expects fails the `as` cast with a ClassCastException when invoke runs.
     */
    @JvmField
    val captured: Any? = captured

    @Suppress("UNCHECKED_CAST")
    override fun invoke(first: Any?, second: Any?, third: Any?): Any? {
        // Used only by case 8, as the fallback when the creator has no name.
        val noText = ""
        // Sentinel returned by rememberedValue for a slot that has never been written. Every
        // remember block below compares against it by identity to decide whether to create its
        // value.
        val empty = ComposerCompanion.empty
        val alignStart = Alignments.start
        val modifier = ModifierCompanion.instance
        // Only case 9 reads this flag, and it returns the flag as its Boolean result. Every other
        // branch ignores it.
        var handled = true
        val target = captured
        return when (classId) {
            0 -> {
                // The captured five-argument function receives the url, title and headers
                // unchanged, then a fixed "hls" string and null. Its own result is dropped and the
                // branch returns Unit.
                val play = target as (Any?, Any?, Any?, Any?, Any?) -> Any?
                val url = first as String
                val title = second as String
                val headers = third as Map<*, *>
                play(url, title, headers, "hls", null)
                Unit
            }
            1 -> {
                val content = target as (Any?, Any?) -> Any?
                val composer = second as Composer
                val changed = third as Int
                // Runs the body unless the composer can skip this group.
                if (composer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
                    // The box gets 16 of padding on every side, and its content is aligned to the
                    // top start. The first invoke argument is not used in this case.
                    val padded = FoundationLayout.paddingAll(modifier, 16f)
                    val policy = BoxKt.boxMeasurePolicy(Alignments.topStart, false)
                    val hash = composer.compoundKeyHash.hashCode()
                    val localMap = composer.currentLocalMap()
                    val materialized = ComposedModifierKt.materialize(composer, padded)
                    val factory = NodeCallbacks.factory
                    // The node is set up in a fixed order: it is created on first insertion or
                    // reused afterwards, then given measure policy, locals, key hash, initializer
                    // and modifier. The children composed by content then attach inside it before
                    // endGroup(true) closes it.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    ComposerKt.set(composer, policy, NodeCallbacks.setMeasurePolicy)
                    ComposerKt.set(composer, localMap, NodeCallbacks.setLocalMap)
                    ComposerKt.setHash(composer, hash, NodeCallbacks.setHash)
                    ComposerKt.initialize(composer, NodeCallbacks.initializer)
                    ComposerKt.set(composer, materialized, NodeCallbacks.setModifier)
                    // The wrapped content is called with the same composer and a changed value of
                    // 0, so it receives no change information from this caller.
                    content(composer, 0)
                    composer.endGroup(true)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            2 -> {
                val style = target as TextStyle
                val composer = second as Composer
                // This branch returns a Modifier rather than Unit. Its four remembered values are
                // resolved style, typeface state, size cache and measure block, and they are read
                // back in this order on every pass. Adding, removing or reordering a remember pair
                // shifts which stored value each lookup receives.
                composer.startReplaceGroup(1582736677)
                val density = composer.consume(CompositionLocals.density) as Density
                val fontResolver = composer.consume(CompositionLocals.fontResolver) as FontResolver
                val layoutDirection = composer.consume(CompositionLocals.layoutDirection) as LayoutDirection
                // The resolved style is recomputed when the style or the layout direction changes.
                // Density is not part of this key.
                val styleChanged = composer.changed(style) or composer.changedInt(layoutDirection.ordinal)
                var resolvedValue = composer.rememberedValue()
                if (styleChanged || resolvedValue === empty) {
                    resolvedValue = TextUtils.resolveDefaults(style, layoutDirection)
                    composer.updateRememberedValue(resolvedValue)
                }
                val resolved = resolvedValue as TextStyle
                val fontChanged = composer.changed(fontResolver) or composer.changed(resolved)
                var typefaceValue = composer.rememberedValue()
                if (fontChanged || typefaceValue === empty) {
                    val spanStyle = resolved.spanStyle
                    val fontFamily = spanStyle.fontFamily
                    val fontWeight = spanStyle.fontWeight
                    val weight = fontWeight ?: FontWeight.normal
                    val fontStyle = spanStyle.fontStyle
                    val styleValue = if (fontStyle != null) fontStyle.value else 0
                    val synthesis = spanStyle.fontSynthesis
                    // A missing weight falls back to FontWeight.normal, and a missing style or
                    // synthesis falls back to the fixed integers shown. The typeface resolver
                    // therefore always receives non-null arguments.
                    val synthesisValue = if (synthesis != null) synthesis.value else 65535
                    typefaceValue = (fontResolver as FontResolverImpl).resolve(fontFamily, weight, styleValue, synthesisValue)
                    composer.updateRememberedValue(typefaceValue)
                }
                // The resolver returns a State, so the typeface can change later without this slot
                // being rewritten. The current value is read from it both when the cache is seeded
                // and on every pass after that.
                val typeface = typefaceValue as State
                var cacheValue = composer.rememberedValue()
                // The cache is created only once per composition slot and is never replaced. From
                // then on its fields are overwritten in place.
                if (cacheValue === empty) {
                    val initialTypeface = typeface.getValue()
                    val newCache = TextMinSizeCache()
                    cacheValue = newCache
                    newCache.layoutDirection = layoutDirection
                    newCache.density = density
                    newCache.fontResolver = fontResolver
                    // The cache is seeded with the raw style, not the resolved one. If
                    // resolveDefaults returned a different style, the comparison below sees
                    // `resolved != cache.style` on this same pass and recomputes minSize from the
                    // resolved style at once.
                    newCache.style = style
                    newCache.typeface = initialTypeface
                    newCache.minSize = TextSizing.minSize(style, density, fontResolver)
                    composer.updateRememberedValue(cacheValue)
                }
                val cache = cacheValue as TextMinSizeCache
                val currentTypeface = typeface.getValue()
                // Recompute the minimum size when any input of the measurement changed.
                if (layoutDirection !== cache.layoutDirection || density != cache.density
                    || fontResolver != cache.fontResolver || resolved != cache.style
                    || currentTypeface != cache.typeface
                ) {
                    cache.layoutDirection = layoutDirection
                    cache.density = density
                    cache.fontResolver = fontResolver
                    cache.style = resolved
                    cache.typeface = currentTypeface
                    cache.minSize = TextSizing.minSize(resolved, density, fontResolver)
                }
                // The cache instance stays the same across passes, so the id 3 block is normally
                // built once. Because that block reads cache.minSize each time it measures, the
                // in-place updates above reach it without rebuilding the block.
                val cacheChanged = composer.changedInstance(cache)
                var measureBlock = composer.rememberedValue()
                if (cacheChanged || measureBlock === empty) {
                    measureBlock = ContentLambda(cache, 3)
                    composer.updateRememberedValue(measureBlock)
                }
                // The returned modifier is the plain modifier companion with the measure block
                // attached. The caller's own modifier is not included here.
                val sized = LayoutModifiers.layout(modifier, measureBlock as (Any?, Any?, Any?) -> Any?)
                composer.endGroup(false)
                sized
            }
            3 -> {
                val cache = target as TextMinSizeCache
                val scope = first as MeasureScope
                val measurable = second as Measurable
                val constraints = third as Constraints
                val minSize = cache.minSize
                // packed and current both come from constraints.value, so the minimum and maximum
                // bounds below are taken from the same incoming constraints.
                val packed = constraints.value
                val minWidth = Constraints.minWidth(packed)
                val current = constraints.value
                // Width and height of the minimum size are packed into the high and low 32 bits.
                val placeable = measurable.measure(
                    Constraints.copy(
                        packed,
                        (minSize shr 32).toInt().coerceIn(minWidth, Constraints.maxWidth(current)),
                        0,
                        (minSize and 0xffffffffL).toInt().coerceIn(Constraints.minHeight(current), Constraints.maxHeight(current)),
                        0,
                        10
                    )
                )
                // The layout takes exactly the size the child measured to, and PlacementLambda
                // with id 10 places that child.
                MeasureScope.layout(scope, placeable.width, placeable.height, PlacementLambda(placeable, 10))
            }
            4 -> {
                val context = target as Context
                val composer = second as Composer
                val changed = third as Int
                if (composer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
                    // The cache size is held as text state that the size task fills in. While its
                    // text has length zero, the subtitle below shows the description string
                    // instead of a size.
                    var sizeValue = composer.rememberedValue()
                    if (sizeValue === empty) {
                        sizeValue = ComposerKt.mutableStateOf("")
                        composer.updateRememberedValue(sizeValue)
                    }
                    val cacheSize: State = sizeValue as StateHolder
                    var counterValue = composer.rememberedValue()
                    if (counterValue === empty) {
                        // This integer holder keys the effect below, so changing its value
                        // relaunches the size task. The same holder is handed to ClearCacheAction.
                        counterValue = CacheManager(0)
                        composer.updateRememberedValue(counterValue)
                    }
                    val refreshCounter = counterValue as CacheManager
                    var scopeValue = composer.rememberedValue()
                    if (scopeValue === empty) {
                        // The scope is created once and remembered, which keeps it alive across
                        // recompositions. The click action launches its work in it.
                        scopeValue = EffectHelper.createScope(EmptyCoroutineContext, composer)
                        composer.updateRememberedValue(scopeValue)
                    }
                    val scope = scopeValue as CoroutineScope
                    val refreshKey = refreshCounter.getIntValue()
                    val contextChanged = composer.changedInstance(context)
                    var sizeTask = composer.rememberedValue()
                    // The task is rebuilt only when the Context instance changes. It writes its
                    // result into the remembered cache-size state.
                    if (contextChanged || sizeTask === empty) {
                        val task = CacheSizeTask(context, cacheSize, null, 17, false)
                        composer.updateRememberedValue(task)
                        sizeTask = task
                    }
                    // Reloads the cache size whenever the counter changes.
                    EffectHelper.launchedEffect(composer, refreshKey, sizeTask as (Any?, Any?) -> Any?)
                    val title = AppUtils.getString(R.string.set_clear_cache, composer)
                    val subtitle: String
                    // Which branch runs here decides the subtitle. A non-empty size is formatted
                    // into the cache-size string inside its own replace group, and otherwise the
                    // description string is loaded through groupString with a different group key.
                    if ((cacheSize.getValue() as String).length > 0) {
                        composer.startReplaceGroup(2031637941)
                        subtitle = AppUtils.getFormattedString(
                            R.string.set_cache_size,
                            arrayOf<Any?>(cacheSize.getValue() as String),
                            composer
                        )
                        composer.endGroup(false)
                    } else {
                        subtitle = ComposeHelpers.groupString(composer, 2031640496, R.string.set_clear_cache_desc, composer, false)
                    }
                    // The icon is built once and stored in IconCache.deleteSweep, and later
                    // compositions reuse it. The path traces three 2-unit-high bars at x = 15, 4,
                    // 7 and 6 units wide at y = 16, 8 and 12, a body from y = 8 to 20 with rounded
                    // bottom corners, and a lid strip along y = 4 to 7, all in a 24 by 24
                    // viewport.
                    var icon = IconCache.deleteSweep
                    if (icon == null) {
                        val builder = VectorBuilder("Filled.DeleteSweep", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                        val emptyPath = VectorDefaults.emptyPath
                        val black = Colors.black
                        val fill = SolidColor(black)
                        val path = PathBuilder(0)
                        path.moveTo(15.0f, 16.0f)
                        path.horizontalLineToRelative(4.0f)
                        path.verticalLineToRelative(2.0f)
                        path.horizontalLineToRelative(-4.0f)
                        path.close()
                        path.moveTo(15.0f, 8.0f)
                        path.horizontalLineToRelative(7.0f)
                        path.verticalLineToRelative(2.0f)
                        path.horizontalLineToRelative(-7.0f)
                        path.close()
                        path.moveTo(15.0f, 12.0f)
                        path.horizontalLineToRelative(6.0f)
                        path.verticalLineToRelative(2.0f)
                        path.horizontalLineToRelative(-6.0f)
                        path.close()
                        path.moveTo(3.0f, 18.0f)
                        path.curveToRelative(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f)
                        path.horizontalLineToRelative(6.0f)
                        path.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f)
                        path.lineTo(13.0f, 8.0f)
                        path.lineTo(3.0f, 8.0f)
                        path.verticalLineToRelative(10.0f)
                        path.close()
                        path.moveTo(14.0f, 5.0f)
                        path.horizontalLineToRelative(-3.0f)
                        path.lineToRelative(-1.0f, -1.0f)
                        path.lineTo(6.0f, 4.0f)
                        path.lineTo(5.0f, 5.0f)
                        path.lineTo(2.0f, 5.0f)
                        path.verticalLineToRelative(2.0f)
                        path.horizontalLineToRelative(12.0f)
                        path.close()
                        VectorBuilder.addPath(builder, path.nodes, 0, fill)
                        icon = builder.build()
                        IconCache.deleteSweep = icon
                    }
                    // The click action is rebuilt when the scope or context instance changes. The
                    // refresh counter is not a key, because the same remembered holder object is
                    // reused across passes.
                    val clickChanged = composer.changedInstance(scope) or composer.changedInstance(context)
                    var onClick = composer.rememberedValue()
                    if (clickChanged || onClick === empty) {
                        onClick = ClearCacheAction(scope, context, refreshCounter)
                        composer.updateRememberedValue(onClick)
                    }
                    // Title, subtitle, icon and click action are passed to the shared settings
                    // row. The trailing 0 and 8 go to that function unchanged.
                    SettingsItems.actionItem(title, subtitle, icon, null, onClick as () -> Any?, composer, 0, 8)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            // Cases 5 and 6 are the mutex's cancellation handlers: 5 is given the select clause and
            // the owner and returns the handler that unlocks for that owner; 6 releases a permit.
            5 -> { val owner = second; { _: Throwable, _: Any?, _: CoroutineContext -> (target as Mutex).unlock(owner) } }
            6 -> if (target is Semaphore) target.release() else (target as Mutex).unlock()
            7 -> {
                val response = target as TmdbTvDetailResponse
                val composer = second as Composer
                val changed = third as Int
                if (composer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
                    // A blank overview is turned into null, so whitespace-only text takes the
                    // empty branch and shows no heading.
                    var overview: String? = response.overview
                    if (overview == null || overview.isBlank()) {
                        overview = null
                    }
                    if (overview == null) {
                        // Each branch opens a replace group with its own distinct key. When the
                        // overview appears or disappears, the composer therefore replaces the
                        // content instead of reusing slots from the other shape.
                        composer.startReplaceGroup(916483936)
                        composer.endGroup(false)
                    } else {
                        composer.startReplaceGroup(916483937)
                        val start = AppTheme.spacing().start
                        val end = AppTheme.spacing().end
                        val base = ModifierCompanion.instance
                        // Horizontal padding comes from the theme spacing start and end values,
                        // with 0 at top and bottom. The trailing 10 is passed straight through to
                        // paddingWithDefaults.
                        val padded = FoundationLayout.paddingWithDefaults(base, start, 0.0f, end, 0.0f, 10)
                        val policy = ColumnKt.columnMeasurePolicy(b0.h_2.c, alignStart, composer, 0)
                        val hash = composer.compoundKeyHash.hashCode()
                        val localMap = composer.currentLocalMap()
                        val materialized = ComposedModifierKt.materialize(composer, padded)
                        val factory = NodeCallbacks.factory
                        composer.startReusableNode()
                        if (composer.inserting) {
                            composer.createNode(factory)
                        } else {
                            composer.useNode()
                        }
                        ComposerKt.set(composer, policy, NodeCallbacks.setMeasurePolicy)
                        ComposerKt.set(composer, localMap, NodeCallbacks.setLocalMap)
                        ComposerKt.setHash(composer, hash, NodeCallbacks.setHash)
                        ComposerKt.initialize(composer, NodeCallbacks.initializer)
                        ComposerKt.set(composer, materialized, NodeCallbacks.setModifier)
                        // spacerAndString emits a 12-unit spacer and returns the heading text,
                        // which the first text call then draws in the title style.
                        val heading = ComposeHelpers.spacerAndString(base, 12f, composer, R.string.detail_synopsis, composer)
                        val typography = LocalTypography.local
                        // Both texts use styles and colors filtered through SkinOverrides
                        // under the "synopsis" key. The title and body styles may therefore be
                        // replaced by that lookup.
                        val headingStyle = SkinOverrides.textStyle(
                            "synopsis",
                            (composer.consume(typography) as Typography).titleStyle,
                            composer
                        )
                        TextKt.text(
                            heading, null, SkinOverrides.textColor("synopsis", AppTheme.colors().primaryText),
                            0L, null, 0L, null, 0L, 0, false, 0, 0, headingStyle, composer, 0, 0, 131066
                        )
                        val bodyStyle = SkinOverrides.textStyle(
                            "synopsis",
                            (composer.consume(typography) as Typography).bodyStyle,
                            composer
                        )
                        TextKt.text(
                            overview, null, SkinOverrides.textColor("synopsis", AppTheme.colors().secondaryText),
                            0L, null, 0L, null, 0L, 0, false, 0, 0, bodyStyle, composer, 0, 0, 131066
                        )
                        // The first endGroup(true) closes the column node and the second closes
                        // the replace group, so these two calls must stay in this order.
                        composer.endGroup(true)
                        composer.endGroup(false)
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            8 -> {
                val creator = target as TmdbCreator?
                val composer = second as Composer
                val changed = third as Int
                if (composer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
                    // A null creator renders nothing inside its own replace group. A creator
                    // without a name still shows the label, formatted with noText.
                    if (creator == null) {
                        composer.startReplaceGroup(-830619787)
                        composer.endGroup(false)
                    } else {
                        composer.startReplaceGroup(-830619786)
                        val name = creator.name
                        val label = AppUtils.getFormattedString(
                            R.string.detail_creator,
                            arrayOf<Any?>(name ?: noText),
                            composer
                        )
                        val style = (composer.consume(LocalTypography.local) as Typography).bodyStyle
                        val color = AppTheme.colors().secondaryText
                        val start = AppTheme.spacing().start
                        val vertical = 8f
                        // The label gets start and end padding from theme spacing and 8 units of
                        // padding at top and bottom. It uses the body style and the secondary text
                        // color.
                        TextKt.text(
                            label, FoundationLayout.padding(modifier, start, vertical, AppTheme.spacing().end, vertical), color,
                            0L, null, 0L, null, 0L, 0, false, 0, 0, style, composer, 0, 0, 131064
                        )
                        composer.endGroup(false)
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            9 -> {
                // This branch returns a Boolean: true only when the requested selection differed
                // from the current one, fell within the text and was applied through
                // onValueChange.
                val node = target as TextFieldNode
                var selectionStart = first as Int
                var selectionEnd = second as Int
                val isOriginal = third as Boolean
                // Offsets in transformed text are mapped back to the original text.
                if (!isOriginal) {
                    selectionStart = node.offsetMapping.transformedToOriginal(selectionStart)
                }
                if (!isOriginal) {
                    selectionEnd = node.offsetMapping.transformedToOriginal(selectionEnd)
                }
                if (node.enabled) {
                    val selection = node.value.selection
                    val marker = TextRange.marker
                    // The current selection is packed with the start in the high 32 bits and the
                    // end in the low 32 bits. For example, if the current range is (2,5), a
                    // request for (2,5) does nothing and returns false.
                    if (selectionStart != (selection shr 32).toInt() || selectionEnd != (selection and 0xffffffffL).toInt()) {
                        // Both offsets must lie between 0 and the text length. With text of length
                        // 10, a request for (3,7) passes, while (-1,4) or (3,11) takes the else
                        // branch, which hides the toolbar and handles and returns false.
                        if (min(selectionStart, selectionEnd) >= 0 && max(selectionStart, selectionEnd) <= node.value.text.text.length) {
                            // Only a non-collapsed range given in transformed offsets enters
                            // selection mode. A collapsed range, or any range already given in
                            // original offsets, hides the toolbar and clears the handle state
                            // instead.
                            if (!isOriginal && selectionStart != selectionEnd) {
                                node.selectionManager.enterSelection(true)
                            } else {
                                val manager = node.selectionManager
                                manager.setToolbarVisible(false)
                                manager.setHandleState(HandleState.None)
                            }
                            val onValueChange = node.state.onValueChange
                            val text = node.value.text
                            val range = TextUtils.textRange(selectionStart, selectionEnd)
                            // The new value keeps the existing text and replaces only the
                            // selection range. The third argument is null.
                            onValueChange.invoke(TextFieldValue(text, range, null))
                        } else {
                            val manager = node.selectionManager
                            manager.setToolbarVisible(false)
                            manager.setHandleState(HandleState.None)
                            handled = false
                        }
                    } else {
                        handled = false
                    }
                } else {
                    handled = false
                }
                handled
            }
            10 -> {
                val manager = target as SelectionManager
                val base = first as Modifier
                val composer = second as Composer
                // This branch returns a modifier built with `composed`, and both of the remembered
                // callbacks below share a single size state. That state starts as IntSize(0L), and
                // the onSizeChanged callback writes into it.
                composer.startReplaceGroup(1980580247)
                val density = composer.consume(CompositionLocals.density) as Density
                var sizeValue = composer.rememberedValue()
                if (sizeValue === empty) {
                    sizeValue = ComposerKt.mutableStateOf(IntSize(0L))
                    composer.updateRememberedValue(sizeValue)
                }
                val size = sizeValue as StateHolder
                val managerChanged = composer.changedInstance(manager)
                var positionValue = composer.rememberedValue()
                // The position callback closes over the manager and the shared size. It is rebuilt
                // only when the manager instance changes.
                if (managerChanged || positionValue === empty) {
                    positionValue = CallbackLambda(18, manager, size)
                    composer.updateRememberedValue(positionValue)
                }
                val position = positionValue as () -> Any?
                val densityChanged = composer.changed(density)
                var sizeUpdate = composer.rememberedValue()
                // The size-update callback is rebuilt when density changes, since it is given the
                // density it converts with.
                if (densityChanged || sizeUpdate === empty) {
                    sizeUpdate = SizeUpdateLambda(density, size, 0)
                    composer.updateRememberedValue(sizeUpdate)
                }
                val onSizeChanged = sizeUpdate as (Any?) -> Any?
                val spec = SelectionDefaults.spec
                // The position and size callbacks are handed to a ModifierFactoryLambda with id
                // 10, which `composed` then applies on top of the caller's base modifier.
                val factory = ModifierFactoryLambda(10, position, onSizeChanged)
                val composed = ComposedModifierKt.composed(base, InspectorInfo.none, factory)
                composer.endGroup(false)
                composed
            }
            11 -> {
                val dragState = target as HandleDragState
                val change = second as PointerChange
                val position = change.position
                // Each pointer change forwards its position to the tracker, tagged as the dragged
                // handle kind. The branch returns Unit and does not consume the change itself.
                dragState.tracker.update(position, HandleKind.DRAGGED)
                Unit
            }
            12 -> {
                val info = target as HiAnimeInfo
                val composer = second as Composer
                val changed = third as Int
                if (composer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
                    val description = info.description
                    // Only null skips the section here. Unlike case 7, a blank description still
                    // shows the heading and an empty body text.
                    if (description == null) {
                        composer.startReplaceGroup(-1439702607)
                        composer.endGroup(false)
                    } else {
                        composer.startReplaceGroup(-1439702606)
                        val start = AppTheme.spacing().start
                        val end = AppTheme.spacing().end
                        val base = ModifierCompanion.instance
                        val padded = FoundationLayout.paddingWithDefaults(base, start, 0.0f, end, 0.0f, 10)
                        val policy = ColumnKt.columnMeasurePolicy(b0.h_2.c, alignStart, composer, 0)
                        val hash = composer.compoundKeyHash.hashCode()
                        val localMap = composer.currentLocalMap()
                        val materialized = ComposedModifierKt.materialize(composer, padded)
                        val factory = NodeCallbacks.factory
                        composer.startReusableNode()
                        if (composer.inserting) {
                            composer.createNode(factory)
                        } else {
                            composer.useNode()
                        }
                        ComposerKt.set(composer, policy, NodeCallbacks.setMeasurePolicy)
                        ComposerKt.set(composer, localMap, NodeCallbacks.setLocalMap)
                        ComposerKt.setHash(composer, hash, NodeCallbacks.setHash)
                        ComposerKt.initialize(composer, NodeCallbacks.initializer)
                        ComposerKt.set(composer, materialized, NodeCallbacks.setModifier)
                        // This branch matches case 7 except that the spacer before the heading is
                        // 16 units tall instead of 12.
                        val heading = ComposeHelpers.spacerAndString(base, 16f, composer, R.string.detail_synopsis, composer)
                        val typography = LocalTypography.local
                        val headingStyle = SkinOverrides.textStyle(
                            "synopsis",
                            (composer.consume(typography) as Typography).titleStyle,
                            composer
                        )
                        TextKt.text(
                            heading, null, SkinOverrides.textColor("synopsis", AppTheme.colors().primaryText),
                            0L, null, 0L, null, 0L, 0, false, 0, 0, headingStyle, composer, 0, 0, 131066
                        )
                        val bodyStyle = SkinOverrides.textStyle(
                            "synopsis",
                            (composer.consume(typography) as Typography).bodyStyle,
                            composer
                        )
                        TextKt.text(
                            description, null, SkinOverrides.textColor("synopsis", AppTheme.colors().secondaryText),
                            0L, null, 0L, null, 0L, 0, false, 0, 0, bodyStyle, composer, 0, 0, 131066
                        )
                        composer.endGroup(true)
                        composer.endGroup(false)
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            13 -> {
                val info = target as HiAnimeMoreInfo?
                val composer = second as Composer
                val changed = third as Int
                if (composer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
                    if (info == null) {
                        composer.startReplaceGroup(-101225604)
                        composer.endGroup(false)
                    } else {
                        composer.startReplaceGroup(-101225603)
                        val start = AppTheme.spacing().start
                        val end = AppTheme.spacing().end
                        val base = ModifierCompanion.instance
                        val padded = FoundationLayout.paddingWithDefaults(base, start, 0.0f, end, 0.0f, 10)
                        val policy = ColumnKt.columnMeasurePolicy(b0.h_2.c, alignStart, composer, 0)
                        val hash = composer.compoundKeyHash.hashCode()
                        val localMap = composer.currentLocalMap()
                        val materialized = ComposedModifierKt.materialize(composer, padded)
                        val factory = NodeCallbacks.factory
                        composer.startReusableNode()
                        if (composer.inserting) {
                            composer.createNode(factory)
                        } else {
                            composer.useNode()
                        }
                        ComposerKt.set(composer, policy, NodeCallbacks.setMeasurePolicy)
                        ComposerKt.set(composer, localMap, NodeCallbacks.setLocalMap)
                        ComposerKt.setHash(composer, hash, NodeCallbacks.setHash)
                        ComposerKt.initialize(composer, NodeCallbacks.initializer)
                        ComposerKt.set(composer, materialized, NodeCallbacks.setModifier)
                        // A 12-unit spacer always leads the column. Each optional field after it
                        // is drawn only when it is non-null.
                        FoundationLayout.spacer(composer, SizeModifiers.height(base, 12f))
                        val studios = info.studios
                        // Both branches open a replace group, and the single endGroup after the if
                        // closes whichever one was opened. The null branch therefore emits an
                        // empty group rather than nothing.
                        if (studios == null) {
                            composer.startReplaceGroup(1369074577)
                        } else {
                            composer.startReplaceGroup(1369074578)
                            val label = AppUtils.getFormattedString(R.string.detail_studio, arrayOf<Any?>(studios), composer)
                            val style = (composer.consume(LocalTypography.local) as Typography).bodyStyle
                            TextKt.text(
                                label, null, AppTheme.colors().secondaryText, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                                style, composer, 0, 0, 131066
                            )
                        }
                        composer.endGroup(false)
                        val status = info.status
                        if (status == null) {
                            composer.startReplaceGroup(1369240210)
                        } else {
                            composer.startReplaceGroup(1369240211)
                            val label = AppUtils.getFormattedString(R.string.detail_status, arrayOf<Any?>(status), composer)
                            // Status and aired use the small style, while studios above uses the
                            // body style. All three use the secondary text color.
                            val style = (composer.consume(LocalTypography.local) as Typography).smallStyle
                            TextKt.text(
                                label, null, AppTheme.colors().secondaryText, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                                style, composer, 0, 0, 131066
                            )
                        }
                        composer.endGroup(false)
                        val aired = info.aired
                        if (aired == null) {
                            composer.startReplaceGroup(1369403859)
                        } else {
                            composer.startReplaceGroup(1369403860)
                            val label = AppUtils.getFormattedString(R.string.detail_aired, arrayOf<Any?>(aired), composer)
                            val style = (composer.consume(LocalTypography.local) as Typography).smallStyle
                            TextKt.text(
                                label, null, AppTheme.colors().secondaryText, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                                style, composer, 0, 0, 131066
                            )
                        }
                        composer.endGroup(false)
                        // Three groups are closed in order: the last field's replace group, then
                        // the column node, then the outer replace group.
                        composer.endGroup(true)
                        composer.endGroup(false)
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            else -> {
                // Any id outside 0 to 13 lands here. It draws the remote image at a fixed 150 by
                // 200 size, cropped to fill, with the response name as its description.
                val response = target as GameDetailResponse
                val composer = second as Composer
                val changed = third as Int
                if (composer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
                    RemoteImages.asyncImage(
                        response.imageUrl, response.name,
                        SizeModifiers.height(SizeModifiers.width(modifier, 150f), 200f),
                        null, ContentScales.crop, composer, 1573248, 1976
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
        }
    }
}
