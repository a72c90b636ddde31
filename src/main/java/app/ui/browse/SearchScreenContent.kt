/*
 * Draws the body of a search screen and is invoked by the composer with a change-flag word. A
 * provider row appears first when providers are shown and the tab is 6. A tag chip row follows on
 * tab 5. Then a hint, a loading indicator or the results are drawn, depending on the query length
 * and the loading flag. Results go into a themed column with a fixed ItemGrid, or into a
 * LazyGridView whose item builder is cached in a slot. The passed-in states are read on every run,
 * and the selection states tint whichever chip is selected.
 */
package app.ui.browse

import app.core.SwitchedLambda
import cards.CallbackCard
import checks.Requirements
import com.app.mlounge.R
import com.app.mlounge.data.providers.Provider
import app.util.AppUtils
import composables.ComposableLambdas
import composeutil.ComposeHelpers
import content.LabelChipContent
import content.PairedCallbackContent
import draw.ClipModifiers
import focus.FocusStates
import gestures.Clickables
import gestures.ModifierExtras
import graphics.ColorValues
import grid.GridColumns
import grid.GridScrollState
import gridview.ItemGrid
import groups.GroupEnds
import interaction.Interactions
import keys.KeySelector
import labels.SelectableLabel
import layout.BoxPolicies
import layout.ColumnPolicies
import layout.ContentPadding
import layout.LayoutHelpers
import layout.LayoutWeight
import layout.RowPolicies
import app.ui.layout.SizeModifiers
import layout.Spacing
import lazygrid.LazyGridView
import material.SurfaceComponents
import material.TextComponents
import modifier.Alignments
import modifier.BaseModifier
import modifier.ModifierMaterializer
import node.NodeOps
import runtime.ComposerHandle
import runtime.MutableValueState
import runtime.NodeUpdater
import runtime.Slots
import runtime.ValueState
import shapes.CornerShapes
import sites.VideoSite
import theme.GridSettings
import theme.ThemeLocals
import app.theme.AppTheme
import app.theme.ThemeStyle
import units.DpValue
import app.coroutine2.SearchViewModel
import app.ui3.UiComponentsKt

/**
 * Receives mutable states but keeps them only as read-only ValueState fields, so this body reads
 * them and never writes them. Selection changes go through the view model or the callback
 * functions instead.
 */
class SearchScreenContent(
    viewModel: SearchViewModel,
    gridState: GridScrollState,
    categoryIndex: MutableValueState<*>,
    resultItems: MutableValueState<*>,
    onSourceClick: Function1<*, *>,
    firstItems: MutableValueState<*>,
    onFirstItemSelect: Function1<*, *>,
    secondItems: MutableValueState<*>,
    onTabChange: Function1<*, *>,
    onQueryChange: Function2<*, *, *>,
    filterItems: MutableValueState<*>,
    onFilterSelect: Function3<*, *, *, *>,
    sourceItems: MutableValueState<*>,
    onRetry: Function1<*, *>,
    genreItems: MutableValueState<*>,
    onSortSelect: Function1<*, *>,
    onSortChange: Function1<*, *>,
    expandedState: MutableValueState<*>,
    showProviders: MutableValueState<*>,
    selectedTab: MutableValueState<*>,
    selectedSite: MutableValueState<*>,
    selectedSource: MutableValueState<*>,
    selectedGenre: MutableValueState<*>,
    query: MutableValueState<*>,
    isLoading: MutableValueState<*>,
    snesResults: MutableValueState<*>,
    genesisResults: MutableValueState<*>,
    nesResults: MutableValueState<*>
) : Function2<Any?, Any?, Any?> {

    /**
     * Target of every chip click lambda (SwitchedLambda, IndexAction), and passed into the item
     * content builders.
     */
    @JvmField
    val viewModel: SearchViewModel = viewModel

    /**
     * Handed only to LazyGridView, so the lazy grid keeps its scroll position across
     * recompositions as long as the caller keeps passing the same state.
     */
    @JvmField
    val gridState: GridScrollState = gridState

    /**
     * Selects the platform result list: 0 picks snesResults, 1 picks genesisResults and any other
     * value picks nesResults. It is also compared with each platform chip's position to tint the
     * selected chip.
     */
    @JvmField
    val categoryIndex: ValueState<*> = categoryIndex

    @JvmField
    val resultItems: ValueState<*> = resultItems

    @JvmField
    val onSourceClick: Function1<*, *> = onSourceClick

    @JvmField
    val firstItems: ValueState<*> = firstItems

    @JvmField
    val onFirstItemSelect: Function1<*, *> = onFirstItemSelect

    @JvmField
    val secondItems: ValueState<*> = secondItems

    @JvmField
    val onTabChange: Function1<*, *> = onTabChange

    @JvmField
    val onQueryChange: Function2<*, *, *> = onQueryChange

    @JvmField
    val filterItems: ValueState<*> = filterItems

    @JvmField
    val onFilterSelect: Function3<*, *, *, *> = onFilterSelect

    @JvmField
    val sourceItems: ValueState<*> = sourceItems

    @JvmField
    val onRetry: Function1<*, *> = onRetry

    @JvmField
    val genreItems: ValueState<*> = genreItems

    @JvmField
    val onSortSelect: Function1<*, *> = onSortSelect

    @JvmField
    val onSortChange: Function1<*, *> = onSortChange

    /**
     * Read only on the lazy-grid path, where it is checked for changes and passed into
     * GridContent.
     */
    @JvmField
    val expandedState: ValueState<*> = expandedState

    /**
     * Gates the site/provider chip rows and the tab-6 result list; with it false, tab 6 shows
     * neither.
     */
    @JvmField
    val showProviders: ValueState<*> = showProviders

    /**
     * Holds the numeric tab, 0 to 6, that picks which chip row and result list are drawn.
     */
    @JvmField
    val selectedTab: ValueState<*> = selectedTab

    @JvmField
    val selectedSite: ValueState<*> = selectedSite

    @JvmField
    val selectedSource: ValueState<*> = selectedSource

    @JvmField
    val selectedGenre: ValueState<*> = selectedGenre

    /**
     * Its length decides whether any results are drawn at all; see the two-character check in
     * invoke.
     */
    @JvmField
    val query: ValueState<*> = query

    @JvmField
    val isLoading: ValueState<*> = isLoading

    @JvmField
    val snesResults: ValueState<*> = snesResults

    @JvmField
    val genesisResults: ValueState<*> = genesisResults

    @JvmField
    val nesResults: ValueState<*> = nesResults

    /**
     * Returns Unit whatever it draws, so callers rely only on its side effects on the composer.
     * Each alternative branch opens a group under its own key, and untaken branches open and close
     * an empty group so that the slot layout lines up across recompositions.
     */
    override fun invoke(composerArg: Any?, changedFlags: Any?): Any? {
        val composer = composerArg as ComposerHandle
        val flags = changedFlags as Int
        // Bit 1 forces a run; the low-two-bit value 2 means nothing changed, which lets the
        // composer skip. For example, flags 2 gives (2 and 1) = 0 and (2 and 3) == 2, so the group
        // may be skipped; flags 1 must run.
        if (composer.shouldRun(flags and 1, (flags and 3) != 2)) {
            val showProvidersState = showProviders
            val providersShown = showProvidersState.getValue() as Boolean
            val root = BaseModifier.root
            val vm = viewModel
            val tabState = selectedTab
            val rowAlign = Alignments.rowCenter
            // Sentinel returned by nextSlot on the first composition; every remember-style slot
            // below is compared against it to decide whether to create its value.
            val emptySlot = Slots.empty
            // Both conditions are needed: tab 6 with providers hidden falls into the empty group
            // below.
            if (providersShown && StateReads.readTab(tabState) == 6) {
                composer.startGroup(-1995726901)
                // Two video sites, each paired with the label shown on its chip; iteration order
                // is the on-screen order.
                val sites = listOf(VideoSite.XVideos to "XVideos", VideoSite.Eporner to "EPorner")
                val scrolled = ModifierExtras.horizontalScroll(
                    SizeModifiers.fillWidth(root, 1.0f), ModifierExtras.rememberScroll(composer), false
                )
                // Also reused as the height of the spacer placed between the site chips and the
                // provider chips.
                val rowPadding = 12f
                val padded = LayoutHelpers.padded(scrolled, rowPadding, 4)
                val spacing = 8f
                // Creates a horizontally scrolling row with an 8-unit gap between chips,
                // vertically centred with rowAlign.
                val rowPolicy = RowPolicies.rowPolicy(Spacing.spaced(spacing), rowAlign, composer, 54)
                val keyHash = composer.keyHash.hashCode()
                val locals = composer.localsMap()
                val materialized = ModifierMaterializer.materialize(composer, padded)
                val factory = NodeOps.create
                // The node must be started before the insert/reuse choice, and its policy, locals
                // and hash must be set before its modifier and children, or the node's setters
                // would run out of step.
                composer.startNode()
                if (composer.isInserting) {
                    composer.createNode(factory)
                } else {
                    composer.reuseNode()
                }
                NodeUpdater.set(composer, rowPolicy, NodeOps.setPolicy)
                NodeUpdater.set(composer, locals, NodeOps.setLocals)
                NodeUpdater.setHash(composer, keyHash, NodeOps.setKeyHash)
                NodeUpdater.runUpdate(composer, NodeOps.nodeUpdate)
                // Site chips
                val iterator = ComposeHelpers.setModifierAndIterate(
                    composer, materialized, NodeOps.setModifier, -1930433118, sites
                )
                while (iterator.hasNext()) {
                    val pair = iterator.next() as Pair<*, *>
                    val site = pair.component1() as VideoSite
                    val label = pair.component2() as String
                    // One interaction source is kept per chip in the next slot and is created only
                    // on first composition, so press and focus state survive recomposition.
                    var slot = composer.nextSlot()
                    if (slot === emptySlot) {
                        slot = ComposeHelpers.newInteractionSource(composer)
                    }
                    val interactions = slot as Interactions
                    // The focused state switches the 2-unit border between the theme's focus
                    // colour and transparent.
                    val focused = FocusStates.collectFocused(interactions, composer, 6)
                    val clipped = ClipModifiers.clip(root, CornerShapes.rounded(spacing))
                    val borderWidth = 2f
                    val bordered = ModifierExtras.border(
                        clipped, borderWidth,
                        if (focused.getValue() as Boolean) AppTheme.colors().focusBorder else ColorValues.transparent,
                        CornerShapes.rounded(spacing)
                    )
                    // Uses a non-short-circuit or so that both change checks always run, because
                    // each check consumes a slot and skipping one would shift every slot after it.
                    val changed = composer.changedInstance(vm) or composer.changedInt(site.ordinal)
                    var onClick = composer.nextSlot()
                    // The click lambda is rebuilt only when the view model or the site changed;
                    // otherwise the cached instance is reused, so the clickable modifier sees the
                    // same object.
                    if (changed || onClick === emptySlot) {
                        onClick = SwitchedLambda(22, vm, site)
                        composer.updateSlot(onClick)
                    }
                    val item = ModifierExtras.focusable(
                        Clickables.clickable(bordered, interactions, null, false, null, onClick as Function0<*>, 28),
                        interactions, 1
                    )
                    val siteState = selectedSite
                    // A chip counts as selected when selectedSite equals its site; it then gets
                    // the accent colour at 20% alpha instead of the chip background.
                    val background = if (siteState.getValue() as VideoSite == site)
                        ColorValues.withAlpha(0.2f, AppTheme.colors().accent)
                    else AppTheme.colors().chipBackground
                    SurfaceComponents.surface(
                        item, CornerShapes.rounded(spacing), background, 0L, 0.0f, 0.0f,
                        ComposableLambdas.create(2079063647, LabelChipContent(9, site, label, siteState), composer),
                        composer, 12582912, 120
                    )
                }
                // Closes the site loop group; the row node is still open, so the spacer and
                // provider chips below go into the same scrolling row.
                composer.endGroup(false)
                LayoutHelpers.spacer(composer, SizeModifiers.height(root, rowPadding))
                // Provider chips
                composer.startGroup(-1930379715)
                // Emits one chip for each entry of Provider.all(), in that order; the iteration
                // needs the returned value to be Iterable<Provider>.
                for (provider in Provider.all() as Iterable<Provider>) {
                    var slot = composer.nextSlot()
                    if (slot === emptySlot) {
                        slot = ComposeHelpers.newInteractionSource(composer)
                    }
                    val interactions = slot as Interactions
                    val focused = FocusStates.collectFocused(interactions, composer, 6)
                    val bordered = ModifierExtras.border(
                        ClipModifiers.clip(root, CornerShapes.rounded(spacing)), 2f,
                        if (focused.getValue() as Boolean) AppTheme.colors().focusBorder else ColorValues.transparent,
                        CornerShapes.rounded(spacing)
                    )
                    // Keyed on the provider's ordinal, so each chip keeps its own cached click
                    // lambda, which is rebuilt when the view model changes.
                    val changed = composer.changedInstance(vm) or composer.changedInt(provider.ordinal)
                    var onClick = composer.nextSlot()
                    if (changed || onClick === emptySlot) {
                        onClick = SwitchedLambda(24, vm, provider)
                        composer.updateSlot(onClick)
                    }
                    val item = ModifierExtras.focusable(
                        Clickables.clickable(bordered, interactions, null, false, null, onClick as Function0<*>, 28),
                        interactions, 1
                    )
                    val sourceState = selectedSource
                    // Provider chips are tinted by equality with selectedSource, the same way the
                    // site chips use selectedSite.
                    val background = if (sourceState.getValue() as Provider == provider)
                        ColorValues.withAlpha(0.2f, AppTheme.colors().accent)
                    else AppTheme.colors().chipBackground
                    SurfaceComponents.surface(
                        item, CornerShapes.rounded(spacing), background, 0L, 0.0f, 0.0f,
                        ComposableLambdas.create(-1244483492, SelectableLabel(20, provider, sourceState), composer),
                        composer, 12582912, 120
                    )
                }
                // Balances the provider loop group, the row node and the tab-6 branch group opened
                // above.
                GroupEnds.closeGroups(composer, false, true, false)
            } else {
                composer.startGroup(-1992133722)
                composer.endGroup(false)
            }
            // Tab 5 shows a scrolling row of tag chips taken from the view model's tagOptions.
            if (StateReads.readTab(tabState) == 5) {
                composer.startGroup(-1992000267)
                val tags = vm.tagOptions
                val padded = LayoutHelpers.padded(
                    ModifierExtras.horizontalScroll(
                        SizeModifiers.fillWidth(root, 1.0f), ModifierExtras.rememberScroll(composer), false
                    ), 12f, 4
                )
                val spacing = 8f
                val rowPolicy = RowPolicies.rowPolicy(Spacing.spaced(spacing), rowAlign, composer, 54)
                val keyHash = composer.keyHash.hashCode()
                val locals = composer.localsMap()
                val materialized = ModifierMaterializer.materialize(composer, padded)
                val factory = NodeOps.create
                composer.startNode()
                if (composer.isInserting) {
                    composer.createNode(factory)
                } else {
                    composer.reuseNode()
                }
                NodeUpdater.set(composer, rowPolicy, NodeOps.setPolicy)
                NodeUpdater.set(composer, locals, NodeOps.setLocals)
                NodeUpdater.setHash(composer, keyHash, NodeOps.setKeyHash)
                NodeUpdater.runUpdate(composer, NodeOps.nodeUpdate)
                // The modifier is set directly here and the loop group is opened by hand, where
                // the site row did both in a single helper call.
                NodeUpdater.set(composer, materialized, NodeOps.setModifier)
                composer.startGroup(1350885957)
                // The cast requires tagOptions to be an ArrayList of strings; any other list type
                // throws a ClassCastException during composition.
                for (tag in tags as ArrayList<String>) {
                    var slot = composer.nextSlot()
                    if (slot === emptySlot) {
                        slot = ComposeHelpers.newInteractionSource(composer)
                    }
                    val interactions = slot as Interactions
                    val focused = FocusStates.collectFocused(interactions, composer, 6)
                    val bordered = ModifierExtras.border(
                        ClipModifiers.clip(root, CornerShapes.rounded(spacing)), 2f,
                        if (focused.getValue() as Boolean) AppTheme.colors().focusBorder else ColorValues.transparent,
                        CornerShapes.rounded(spacing)
                    )
                    // Keyed on the tag text itself, so a renamed tag gets a new click lambda even
                    // if its position stays the same.
                    val changed = composer.changedInstance(vm) or composer.changed(tag)
                    var onClick = composer.nextSlot()
                    if (changed || onClick === emptySlot) {
                        onClick = SwitchedLambda(25, vm, tag)
                        composer.updateSlot(onClick)
                    }
                    val item = ModifierExtras.focusable(
                        Clickables.clickable(bordered, interactions, null, false, null, onClick as Function0<*>, 28),
                        interactions, 1
                    )
                    val genreState = selectedGenre
                    // Selection is plain string equality with selectedGenre; two identical tags
                    // would both show as selected.
                    val background = if (genreState.getValue() as String == tag)
                        ColorValues.withAlpha(0.2f, AppTheme.colors().accent)
                    else AppTheme.colors().chipBackground
                    SurfaceComponents.surface(
                        item, CornerShapes.rounded(spacing), background, 0L, 0.0f, 0.0f,
                        ComposableLambdas.create(1027781105, SelectableLabel(21, tag, genreState), composer),
                        composer, 12582912, 120
                    )
                }
                GroupEnds.closeGroups(composer, false, true, false)
            } else {
                composer.startGroup(-1990138810)
                composer.endGroup(false)
            }
            // Queries shorter than two characters show only a centred hint and return early. For
            // example, "a" (length 1) shows the hint, while "ab" goes on to the loading and result
            // checks.
            if ((query.getValue() as String).length < 2) {
                composer.startGroup(-1990095286)
                val fill = SizeModifiers.fillSize
                val boxPolicy = BoxPolicies.boxPolicy(Alignments.boxCenter, false)
                val keyHash = composer.keyHash.hashCode()
                val locals = composer.localsMap()
                val materialized = ModifierMaterializer.materialize(composer, fill)
                val factory = NodeOps.create
                composer.startNode()
                if (composer.isInserting) {
                    composer.createNode(factory)
                } else {
                    composer.reuseNode()
                }
                NodeUpdater.set(composer, boxPolicy, NodeOps.setPolicy)
                NodeUpdater.set(composer, locals, NodeOps.setLocals)
                NodeUpdater.setHash(composer, keyHash, NodeOps.setKeyHash)
                NodeUpdater.runUpdate(composer, NodeOps.nodeUpdate)
                NodeUpdater.set(composer, materialized, NodeOps.setModifier)
                TextComponents.text(
                    AppUtils.stringRes(R.string.search_min_chars, composer), null, AppTheme.colors().secondaryText,
                    0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138
                )
                // Closes the box node first and then the hint branch group; both must be closed
                // before the early return, or the group structure would be left unbalanced.
                composer.endGroup(true)
                composer.endGroup(false)
                return Unit
            }
            composer.startGroup(-1989853114)
            composer.endGroup(false)
            // While loading, only the indicator is drawn and no result list is built.
            if (isLoading.getValue() as Boolean) {
                composer.startGroup(-1989823168)
                UiComponentsKt.LoadingIndicator(null, composer, 0)
                composer.endGroup(false)
                return Unit
            }
            composer.startGroup(-1989786650)
            composer.endGroup(false)
            // Each flag marks a single tab value from 0 to 5, so at most one of them is true at a
            // time.
            val users = (tabState.getValue() as Number).toInt() == 0
            val parentable = (tabState.getValue() as Number).toInt() == 1
            val prefs = (tabState.getValue() as Number).toInt() == 2
            val dp = (tabState.getValue() as Number).toInt() == 3
            val categoryIndex = this.categoryIndex
            val adapterPosition = StateReads.readCategory(categoryIndex)
            // Chooses the platform list no matter which tab is active. For example, categoryIndex
            // 1 gives genesisResults, and 2 or any other value besides 0 gives nesResults.
            val platformResults = if (adapterPosition != 0) {
                if (adapterPosition != 1) nesResults.getValue() as List<*> else genesisResults.getValue() as List<*>
            } else {
                snesResults.getValue() as List<*>
            }
            val things = (tabState.getValue() as Number).toInt() == 4
            val movies = (tabState.getValue() as Number).toInt() == 5
            // Tab 6 only counts as the providers tab when providers are shown, matching the
            // chip-row condition above.
            val providersTab = showProvidersState.getValue() as Boolean && (tabState.getValue() as Number).toInt() == 6
            val currentTheme = AppTheme.style
            val arcticZephyr = ThemeStyle.ARCTIC_ZEPHYR
            val resultItems = this.resultItems
            val onSourceClick = this.onSourceClick
            val firstItems = this.firstItems
            val onFirstItemSelect = this.onFirstItemSelect
            val secondItems = this.secondItems
            val onTabChange = this.onTabChange
            val onQueryChange = this.onQueryChange
            val filterItems = this.filterItems
            val onFilterSelect = this.onFilterSelect
            val sourceItems = this.sourceItems
            val onRetry = this.onRetry
            val genreItems = this.genreItems
            val onSortSelect = this.onSortSelect
            val onSortChange = this.onSortChange
            // Either of the two named theme styles gets the fixed column layout; ARCTIC_ZEPHYR is
            // compared as-is, CFLIX after resolve(). Every other style falls through to the lazy
            // grid below.
            if (currentTheme == arcticZephyr || AppTheme.style == ThemeStyle.CFLIX) {
                composer.startGroup(-1988529476)
                // Under CFLIX the grids below use the compact item width, compact spacing and
                // theme-specific padding.
                val isCFlix = AppTheme.style == ThemeStyle.CFLIX
                val fill = SizeModifiers.fillSize
                val columnPolicy = ColumnPolicies.columnPolicy(Spacing.top, Alignments.columnStart, composer, 0)
                val keyHash = composer.keyHash.hashCode()
                val locals = composer.localsMap()
                val materialized = ModifierMaterializer.materialize(composer, fill)
                val factory = NodeOps.create
                composer.startNode()
                if (composer.isInserting) {
                    composer.createNode(factory)
                } else {
                    composer.reuseNode()
                }
                // The node setters are held in locals because the nested platform row below reuses
                // them.
                val setPolicy = NodeOps.setPolicy
                NodeUpdater.set(composer, columnPolicy, setPolicy)
                val setLocals = NodeOps.setLocals
                NodeUpdater.set(composer, locals, setLocals)
                val setKeyHash = NodeOps.setKeyHash
                NodeUpdater.setHash(composer, keyHash, setKeyHash)
                val nodeUpdate = NodeOps.nodeUpdate
                NodeUpdater.runUpdate(composer, nodeUpdate)
                val setModifier = NodeOps.setModifier
                NodeUpdater.set(composer, materialized, setModifier)
                // On tab 3 the column starts with a row of console platform chips that choose
                // which platform list the grid shows.
                if (dp) {
                    composer.startGroup(2092764592)
                    // Console platform chips
                    val platforms = listOf("SNES", "Sega Genesis", "NES")
                    val padded = LayoutHelpers.padded(
                        ModifierExtras.horizontalScroll(
                            SizeModifiers.fillWidth(root, 1.0f), ModifierExtras.rememberScroll(composer), false
                        ), 16f, 4
                    )
                    val spacing = 8f
                    val rowPolicy = RowPolicies.rowPolicy(Spacing.spaced(spacing), Alignments.chipRowAlign, composer, 6)
                    val rowKeyHash = composer.keyHash.hashCode()
                    val rowLocals = composer.localsMap()
                    val rowModifier = ModifierMaterializer.materialize(composer, padded)
                    composer.startNode()
                    if (composer.isInserting) {
                        composer.createNode(factory)
                    } else {
                        composer.reuseNode()
                    }
                    NodeUpdater.set(composer, rowPolicy, setPolicy)
                    NodeUpdater.set(composer, rowLocals, setLocals)
                    // Sets the key hash and runs the node update in one helper call, in the same
                    // order the other rows use.
                    ComposeHelpers.setHashAndApply(rowKeyHash, composer, setKeyHash, composer, nodeUpdate)
                    val iterator = ComposeHelpers.setModifierAndIterate(
                        composer, rowModifier, setModifier, -124568275, platforms
                    )
                    // The position counter goes with each chip into its click action and its
                    // label, and it is compared with categoryIndex for the tint. For example, with
                    // categoryIndex 1 the second chip is tinted and genesisResults fill the grid.
                    var index = 0
                    while (iterator.hasNext()) {
                        val platform = iterator.next() as String
                        var slot = composer.nextSlot()
                        if (slot === emptySlot) {
                            slot = ComposeHelpers.newInteractionSource(composer)
                        }
                        val interactions = slot as Interactions
                        val focused = FocusStates.collectFocused(interactions, composer, 6)
                        val bordered = ModifierExtras.border(
                            ClipModifiers.clip(root, CornerShapes.rounded(spacing)), 2f,
                            if (focused.getValue() as Boolean) AppTheme.colors().focusBorder else ColorValues.transparent,
                            CornerShapes.rounded(spacing)
                        )
                        // The position, not the label, is the change key, because the click action
                        // is built from the view model and the position alone.
                        val changed = composer.changedInstance(vm) or composer.changedInt(index)
                        var onClick = composer.nextSlot()
                        if (changed || onClick === emptySlot) {
                            onClick = IndexAction(vm, index, 2)
                            composer.updateSlot(onClick)
                        }
                        val item = ModifierExtras.focusable(
                            Clickables.clickable(bordered, interactions, null, false, null, onClick as Function0<*>, 28),
                            interactions, 1
                        )
                        val background = if ((categoryIndex.getValue() as Number).toInt() == index)
                            ColorValues.withAlpha(0.2f, AppTheme.colors().accent)
                        else AppTheme.colors().chipBackground
                        SurfaceComponents.surface(
                            item, CornerShapes.rounded(spacing), background, 0L, 0.0f, 0.0f,
                            ComposableLambdas.create(1180789041, IndexedLabel(index, platform, categoryIndex, 1), composer),
                            composer, 12582912, 120
                        )
                        index++
                    }
                    // Balances the platform loop group, the row node and the tab-3 branch group.
                    GroupEnds.closeGroups(composer, false, true, false)
                } else {
                    composer.startGroup(2094979697)
                    composer.endGroup(false)
                }
                // Both spacers below get weight 1, so they split the column height that the chip
                // row and the grid leave over.
                val weight = 1.0
                if (!(weight > 0.0)) {
                    Requirements.fail("invalid weight; must be greater than zero")
                }
                LayoutHelpers.spacer(composer, LayoutWeight(1.0f.coerceAtMost(Float.MAX_VALUE), true))
                val padding: ContentPadding
                // CFLIX takes its horizontal padding from the theme with 4 units vertically; other
                // styles use 16 horizontally and 8 vertically.
                if (isCFlix) {
                    val start = AppTheme.dimens().gridPaddingStart
                    val end = AppTheme.dimens().gridPaddingEnd
                    val vertical = 4f
                    padding = ContentPadding(start, vertical, end, vertical)
                } else {
                    val horizontal = 16f
                    val vertical = 8f
                    padding = ContentPadding(horizontal, vertical, horizontal, vertical)
                }
                // Only the branch that matches the current tab draws a grid, each with its own
                // group key. Tab 6 with providers hidden matches none of them and ends in the
                // empty group.
                if (users) {
                    composer.startGroup(-1179316583)
                    val value = resultItems.getValue() as List<*>
                    // Each key selector is created once on first composition and never replaced,
                    // because no change check guards its slot.
                    var keySlot = composer.nextSlot()
                    if (keySlot === emptySlot) {
                        keySlot = KeySelector(9)
                        composer.updateSlot(keySlot)
                    }
                    val keyOf = keySlot as Function1<*, *>
                    val itemWidth = if (isCFlix) AppTheme.dimens().compactItemWidth else AppTheme.dimens().itemWidth
                    val itemSpacing = if (isCFlix) AppTheme.dimens().compactItemSpacing else AppTheme.dimens().itemSpacing
                    // Tab 0 shows resultItems as posters, and clicks go to onSourceClick.
                    ItemGrid.show(
                        value, keyOf, null, itemWidth, DpValue(itemSpacing), null, 0, padding,
                        ComposableLambdas.create(2109878104, PosterItemContent(vm, isCFlix, onSourceClick, 1), composer),
                        composer, 100663344, 100
                    )
                    composer.endGroup(false)
                } else if (parentable) {
                    composer.startGroup(-1179279351)
                    val value = firstItems.getValue() as List<*>
                    var keySlot = composer.nextSlot()
                    if (keySlot === emptySlot) {
                        keySlot = KeySelector(3)
                        composer.updateSlot(keySlot)
                    }
                    val keyOf = keySlot as Function1<*, *>
                    val itemWidth = if (isCFlix) AppTheme.dimens().compactItemWidth else AppTheme.dimens().itemWidth
                    val itemSpacing = if (isCFlix) AppTheme.dimens().compactItemSpacing else AppTheme.dimens().itemSpacing
                    ItemGrid.show(
                        value, keyOf, null, itemWidth, DpValue(itemSpacing), null, 0, padding,
                        ComposableLambdas.create(1089086172, PosterItemContent(vm, isCFlix, onFirstItemSelect, 0), composer),
                        composer, 100663344, 100
                    )
                    composer.endGroup(false)
                } else if (prefs) {
                    composer.startGroup(-1179242627)
                    val value = secondItems.getValue() as List<*>
                    var keySlot = composer.nextSlot()
                    if (keySlot === emptySlot) {
                        keySlot = KeySelector(4)
                        composer.updateSlot(keySlot)
                    }
                    val keyOf = keySlot as Function1<*, *>
                    val itemWidth = if (isCFlix) AppTheme.dimens().compactItemWidth else AppTheme.dimens().itemWidth
                    val itemSpacing = if (isCFlix) AppTheme.dimens().compactItemSpacing else AppTheme.dimens().itemSpacing
                    // Tab 2 shows secondItems, and the compact item content receives onTabChange.
                    ItemGrid.show(
                        value, keyOf, null, itemWidth, DpValue(itemSpacing), null, 0, padding,
                        ComposableLambdas.create(190800963, CompactItemContent(isCFlix, 0, onTabChange), composer),
                        composer, 100663344, 100
                    )
                    composer.endGroup(false)
                } else if (dp) {
                    composer.startGroup(-1179208899)
                    var keySlot = composer.nextSlot()
                    if (keySlot === emptySlot) {
                        keySlot = KeySelector(5)
                        composer.updateSlot(keySlot)
                    }
                    val keyOf = keySlot as Function1<*, *>
                    val itemWidth = if (isCFlix) AppTheme.dimens().compactItemWidth else AppTheme.dimens().itemWidth
                    val itemSpacing = if (isCFlix) AppTheme.dimens().compactItemSpacing else AppTheme.dimens().itemSpacing
                    // Tab 3 uses the platform list chosen by categoryIndex, not a state of its
                    // own, and the item content receives onQueryChange.
                    ItemGrid.show(
                        platformResults, keyOf, null, itemWidth, DpValue(itemSpacing), null, 0, padding,
                        ComposableLambdas.create(-471733150, ModeItemContent(isCFlix, categoryIndex, onQueryChange, 0), composer),
                        composer, 100663344, 100
                    )
                    composer.endGroup(false)
                } else if (things) {
                    composer.startGroup(-1179164429)
                    val value = filterItems.getValue() as List<*>
                    var keySlot = composer.nextSlot()
                    if (keySlot === emptySlot) {
                        keySlot = KeySelector(6)
                        composer.updateSlot(keySlot)
                    }
                    val keyOf = keySlot as Function1<*, *>
                    // Tabs 4 and 6 use the wide item width outside CFLIX, while the other tabs use
                    // the normal width.
                    val itemWidth = if (isCFlix) AppTheme.dimens().compactItemWidth else AppTheme.dimens().wideItemWidth
                    val itemSpacing = if (isCFlix) AppTheme.dimens().compactItemSpacing else AppTheme.dimens().itemSpacing
                    ItemGrid.show(
                        value, keyOf, null, itemWidth, DpValue(itemSpacing), null, 0, padding,
                        ComposableLambdas.create(1460199313, ModeItemContent(isCFlix, onFilterSelect, vm, 1), composer),
                        composer, 100663344, 100
                    )
                    composer.endGroup(false)
                } else if (providersTab) {
                    composer.startGroup(-1179128342)
                    val value = sourceItems.getValue() as List<*>
                    var keySlot = composer.nextSlot()
                    if (keySlot === emptySlot) {
                        keySlot = KeySelector(7)
                        composer.updateSlot(keySlot)
                    }
                    val keyOf = keySlot as Function1<*, *>
                    val itemWidth = if (isCFlix) AppTheme.dimens().compactItemWidth else AppTheme.dimens().wideItemWidth
                    val itemSpacing = if (isCFlix) AppTheme.dimens().compactItemSpacing else AppTheme.dimens().itemSpacing
                    // The providers tab shows sourceItems as cards that only receive onRetry.
                    ItemGrid.show(
                        value, keyOf, null, itemWidth, DpValue(itemSpacing), null, 0, padding,
                        ComposableLambdas.create(-1756202136, CallbackCard(4, onRetry), composer),
                        composer, 100663344, 100
                    )
                    composer.endGroup(false)
                } else if (movies) {
                    composer.startGroup(-1179092256)
                    val value = genreItems.getValue() as List<*>
                    var keySlot = composer.nextSlot()
                    if (keySlot === emptySlot) {
                        keySlot = KeySelector(8)
                        composer.updateSlot(keySlot)
                    }
                    val keyOf = keySlot as Function1<*, *>
                    val itemWidth = if (isCFlix) AppTheme.dimens().compactItemWidth else AppTheme.dimens().itemWidth
                    val itemSpacing = if (isCFlix) AppTheme.dimens().compactItemSpacing else AppTheme.dimens().itemSpacing
                    // Tab 5 shows genreItems, and each item gets both sort callbacks.
                    ItemGrid.show(
                        value, keyOf, null, itemWidth, DpValue(itemSpacing), null, 0, padding,
                        ComposableLambdas.create(-520733759, PairedCallbackContent(2, onSortSelect, onSortChange), composer),
                        composer, 100663344, 100
                    )
                    composer.endGroup(false)
                } else {
                    composer.startGroup(2105096113)
                    composer.endGroup(false)
                }
                if (!(weight > 0.0)) {
                    Requirements.fail("invalid weight; must be greater than zero")
                }
                LayoutHelpers.spacer(composer, LayoutWeight(1.0f.coerceAtMost(Float.MAX_VALUE), true))
                // Closes the column node and then the theme branch group, before returning so
                // that the lazy-grid path never runs.
                composer.endGroup(true)
                composer.endGroup(false)
                return Unit
            }
            composer.startGroup(-1976249818)
            composer.endGroup(false)
            // The column count comes from the GridSettings provided through the theme locals, so
            // it follows whatever value is provided above this screen.
            val columns = GridColumns((composer.consume(ThemeLocals.gridSettings) as GridSettings).columns)
            val edge = 12f
            val gridPadding = ContentPadding(edge, edge, edge, edge)
            val gap = 8f
            val itemSpacing = Spacing.spaced(gap)
            val lineSpacing = Spacing.spaced(gap)
            val fill = SizeModifiers.fillSize
            // Every flag, state and callback the grid content uses is checked with a
            // non-short-circuit or, so that all change checks run and the slot positions stay
            // fixed. Any one change rebuilds GridContent.
            val inputsChanged = composer.changedBoolean(dp) or composer.changedInstance(vm) or
                composer.changed(categoryIndex) or composer.changedBoolean(users) or composer.changed(resultItems) or
                composer.changed(onSourceClick) or composer.changedBoolean(parentable) or composer.changed(firstItems) or
                composer.changed(onFirstItemSelect) or composer.changedBoolean(prefs) or composer.changed(secondItems) or
                composer.changed(onTabChange) or composer.changedInstance(platformResults) or
                composer.changed(onQueryChange) or composer.changedBoolean(things) or composer.changed(filterItems) or
                composer.changed(onFilterSelect) or composer.changedBoolean(providersTab) or
                composer.changed(sourceItems) or composer.changed(onRetry) or composer.changedBoolean(movies) or
                composer.changed(genreItems) or composer.changed(onSortSelect) or composer.changed(onSortChange)
            val expandedState = this.expandedState
            // expandedState is checked last and on its own, since only the lazy grid content uses
            // it.
            val anyChanged = inputsChanged or composer.changed(expandedState)
            var gridContent = composer.nextSlot()
            // The cached GridContent is reused while nothing changed, so LazyGridView receives the
            // same content function and can skip rebuilding its items.
            if (anyChanged || gridContent === emptySlot) {
                gridContent = GridContent(
                    dp, users, parentable, prefs, platformResults, things, providersTab, movies, vm, categoryIndex,
                    resultItems, onSourceClick, firstItems, onFirstItemSelect, secondItems, onTabChange, onQueryChange,
                    filterItems, onFilterSelect, sourceItems, onRetry, genreItems, onSortSelect, onSortChange,
                    expandedState
                )
                composer.updateSlot(gridContent)
            }
            val body = gridContent as Function1<*, *>
            // Lays out the chosen list in fixed columns, with 12 units of padding on every edge
            // and 8-unit gaps both ways, and keeps its scroll position in gridState.
            LazyGridView.show(
                columns, fill, gridState, gridPadding, lineSpacing, itemSpacing, null, false, null, body, composer,
                1772592, 912
            )
        } else {
            // Taken when the flags say nothing changed and skipping is allowed; the group keeps
            // what it drew last time.
            composer.skipGroup()
        }
        return Unit
    }
}
