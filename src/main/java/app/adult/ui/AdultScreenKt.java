/*
 * Builds the adult section's composable screens: a list screen, a detail screen for one video, a
 * video info card, a focusable filter chip and a small HTML entity unescaper. Both screens resolve
 * the view model from the current ViewModelStoreOwner unless the caller's defaults are still
 * valid, then collect its flows into state. The effects they start are remembered and rebuilt only
 * when the view model instance or the effect's key changes. Layout is chosen at runtime by the
 * active theme style and by whether a shared scaffold or section list reports that it handled the
 * content. Each composable ends by registering a restart block that recomposes it with the same
 * arguments.
 */
package app.adult.ui;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.r_2;

import checks.Preconditions;

import com.app.mlounge.R;
import com.app.mlounge.data.remote.model.EpornerThumb;
import com.app.mlounge.data.remote.model.EpornerVideo;
import com.app.mlounge.data.remote.model.EpornerVideoDetail;
import com.imsdk.core.common.util.Errors;

import common.BackHeaderLambda;

import compat.GroupHelpers;
import compat.InteractionStates;

import components.ClickLambda;
import app.ui3.UiComponentsKt;

import composition.ComposableLambda;
import composition.ComposableLambdas;
import composition.CompositionLocalMap;

import detail.ChipLabelLambda;
import detail.DetailActionsLambda;
import detail.FilterChipRestartLambda;
import detail.VideoCardRestartLambda;

import disposables.DisposeEffectLambda;

import draw.ClipModifiers;

import effects.QueryEffectLambda;

import androidx.lifecycle.viewmodel.CreationExtras;
import extras.EmptyExtras;

import font.FontWeights;

import foundation.Clickables;
import foundation.FoundationModifiers;
import foundation.KeySelector;

import gradient.Gradients;

import graphics.Color2;

import hilt.ViewModelFactory;

import images.AsyncImages;

import interaction.MutableInteractionSource;

import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Reflection;
import kotlin.ranges.RangesKt;
import kotlin.reflect.KFunction;
import kotlin.text.StringsKt;

import app.ui.layout.Arrangements;
import app.ui.layout.BoxKt;
import layout.BoxScopes;
import layout.ColumnKt;
import app.ui.layout.ColumnMeasurePolicy;
import layout.FillElement;
import layout.Layouts;
import layout.RowKt;
import layout.RowMeasurePolicy;
import app.ui.layout.SizeModifiers;
import layout.VerticalArrangement;
import layout.WeightElement;

import lazy.LazyListState;
import lazy.LazyListStates;

import lists.ContentListLambda;

import material.Surfaces;
import material.TextKt;
import material.Typography;
import material.TypographyKt;

import measure.ContentScales;
import measure.MeasurePolicy;

import node.NodeCallbacks;
import node.NodeCheck;
import node.NodeFactory;
import node.NodeSetter;

import owners.LocalViewModelStoreOwner;

import refs.FunctionRef;

import app.coroutine.Composer;
import app.coroutine.ComposerCompanion;
import app.coroutine.CompositionLocal;
import runtime.Effects;
import app.coroutine.EmptyMarker;
import runtime.MutableState;
import runtime.RecomposeScope;
import runtime.RuntimeKt;
import runtime.State;

import scroll.ScrollEffectLambda;

import settings.AdultListContentLambda;
import app.settings.ComposableActionLambda;

import shapes.RoundedShape;
import shapes.Shapes;

import shared.SharedScreens;

import support.NodeHelpers;

import app.detail2.NavTabContent;

import tasks.LoadTask;

import app.ui.render.TextStyle;

import app.theme.AppTheme;
import app.theme.ThemeStyle;

import ui.Alignment;
import ui.Alignments;
import ui.ComposedModifiers;
import ui.HorizontalAlignment;
import ui.Modifier;
import ui.ModifierCompanion;
import ui.VerticalAlignment;

import app.util.AppUtils;

import app.coroutine2.AdultViewModel;

import viewmodels.ViewModels;

/**
 * Holder for the screen composables and three composable lambdas that are created once when the
 * class is initialised and then shared by every composition.
 */
public abstract class AdultScreenKt {
    public static final ComposableLambda placeholderContent;
    /**
     * Used by AdultListScreen as the trailing slot for every theme style except ARCTIC_ZEPHYR,
     * which passes null instead.
     */
    public static final ComposableLambda noTrailingSlot;
    public static final ComposableLambda spacerContent;

    static {
        // Each lambda is wrapped with a fixed integer key, so the same wrapper instances are
        // reused across compositions instead of being rebuilt.
        kotlinx.coroutines.a_2 placeholderLambda = new kotlinx.coroutines.a_2(29);
        placeholderContent = new ComposableLambda(false, -1816244618, placeholderLambda);
        ScreenContentLambda lambda = new ScreenContentLambda(0);
        noTrailingSlot = new ComposableLambda(false, 1833009159, lambda);
        ComposableActionLambda spacer = new ComposableActionLambda(18);
        spacerContent = new ComposableLambda(false, 1743697958, spacer);
    }

    /**
     * Shows one video's detail page: it starts a load keyed on the video id, shows a loading
     * indicator until a detail is present, then draws the hero image with a gradient, a back
     * header, related items, two info sections and the action row. The modifier parameter carries
     * the view model; it is resolved from the store owner when defaults must be recomputed.
     * onPlayerClick is never compared for change and is only forwarded to the restart blocks.
     */
    public static final void AdultDetailScreen(String video, Function0 onBackClick, Function3 onPlayerClick,
            Function3 placeholder, AdultViewModel modifier, Composer flags, int i) {
        flags.startRestartGroup(-2016688229);
        // Boxed once and reused as the flags argument for every child lambda invoked below.
        Integer six = 6;
        // Each tracked parameter adds one bit when it reports changed and a neighbouring bit when
        // it does not. For example, with i = 0 and video, onBackClick and placeholder all
        // unchanged, dirty is 2 | 16 | 1024 | 0x2000 = 0x2412, which is 9234.
        int dirty = i | (flags.changed(video) ? 4 : 2) | (flags.changedInstance(onBackClick) ? 32 : 16)
                | (flags.changedInstance(placeholder) ? 2048 : 1024) | 0x2000;
        // With the dirty value from the example above, the masked value equals 9234 and bit 0 is
        // clear, so the body can be skipped; any tracked parameter reporting a change makes it
        // run.
        if (flags.shouldExecute(dirty & 1, (dirty & 0x2413) != 9234)) {
            flags.startDefaults();
            int changedFlags;
            AdultViewModel viewModel;
            // Bit 0 of i means the caller has already supplied defaults, and they are still valid
            // here, so the passed view model is reused and the default-computation group is
            // skipped.
            if ((i & 1) != 0 && !flags.getDefaultsInvalid()) {
                flags.skipToGroupEnd();
                changedFlags = dirty & ~0xe000;
                viewModel = modifier;
            } else {
                // The view model is scoped to the nearest store owner; without one it cannot be
                // created, so composition fails at this point.
                ViewModelStoreOwner owner = LocalViewModelStoreOwner.getCurrent(flags);
                if (owner == null) {
                    Errors.fail("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                ViewModelFactory factory = SharedScreens.createViewModelFactory(owner, flags);
                // Owners that provide their own default creation extras pass them to the factory;
                // any other owner gets empty extras.
                CreationExtras extras = owner instanceof HasDefaultViewModelProviderFactory
                        ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras()
                        : EmptyExtras.INSTANCE;
                viewModel = (AdultViewModel) ViewModels.viewModel(Reflection.getOrCreateKotlinClass(AdultViewModel.class),
                        owner, factory, extras, flags);
                // Clears the view model parameter's change bits, because its value was computed
                // here rather than passed in.
                changedFlags = dirty & ~0xe000;
            }
            flags.endDefaults();
            State detailState = RuntimeKt.collectAsState(viewModel.detail, flags);
            State loadingState = RuntimeKt.collectAsState(viewModel.detailLoading, flags);
            // The saved flag is looked up under the key "adult_" plus the video id, and it reads
            // false until the repository flow emits.
            MutableState savedState = RuntimeKt.collectFlowAsState(viewModel.savedRepository.isSaved("adult_".concat(video)),
                    Boolean.FALSE, null, flags, 48, 2);
            // The masked value is 4 only when the video argument reported a change, so the load
            // effect is rebuilt for a new id or a new view model instance.
            boolean loadInvalid = (changedFlags & 0xe) == 4 | flags.changedInstance(viewModel);
            Object loadEffect = flags.rememberedValue();
            EmptyMarker empty = ComposerCompanion.Empty;
            if (loadInvalid || loadEffect == empty) {
                loadEffect = new r_2(viewModel, video, null, 11);
                flags.updateRememberedValue(loadEffect);
            }
            // Keyed on the video id, so the load coroutine is cancelled and restarted whenever a
            // different video is shown.
            Effects.LaunchedEffect(flags, video, (Function2) loadEffect);
            Unit unit = Unit.INSTANCE;
            boolean viewModelChanged = flags.changedInstance(viewModel);
            Object disposeEffect = flags.rememberedValue();
            if (viewModelChanged || disposeEffect == empty) {
                disposeEffect = new DisposeEffectLambda(viewModel, 18);
                flags.updateRememberedValue(disposeEffect);
            }
            // Keyed on Unit, so this effect is set up once when the screen enters composition and
            // is disposed when it leaves.
            Effects.DisposableEffect(unit, (Function1) disposeEffect, flags);
            // A detail is drawn only when loading is false and a detail value exists; either
            // condition alone shows the indicator.
            if ((Boolean) loadingState.getValue() || (EpornerVideoDetail) detailState.getValue() == null) {
                flags.startReplaceGroup(-1155884663);
                UiComponentsKt.LoadingIndicator(null, flags, 0);
                flags.end(false);
                // This early exit must still close the restart group and register a restart block,
                // otherwise the runtime could not recompose this screen after the state changes.
                RecomposeScope loadingScope = flags.endRestartGroup();
                if (loadingScope != null) {
                    loadingScope.block = new ScreenRouteLambda(video, onBackClick, onPlayerClick, placeholder,
                            viewModel, i, 0);
                    return;
                }
                return;
            }
            flags.startReplaceGroup(-1155855833);
            flags.end(false);
            EpornerVideoDetail detail = (EpornerVideoDetail) detailState.getValue();
            Collection related = detail.getRelated();
            // Defaults to an empty list, so the later isEmpty check and the related-content lambda
            // never see null.
            if (related == null) {
                related = CollectionsKt.emptyList();
            }
            FillElement fillMaxSize = SizeModifiers.fillMaxSize;
            Alignment topStart = Alignments.topStart;
            // The root Box fills the screen and stacks its children from the top-start corner, so
            // the image, the gradient and the section content overlap one another.
            MeasurePolicy rootPolicy = BoxKt.boxMeasurePolicy(topStart, false);
            int rootHash = Long.hashCode(flags.compoundKeyHash);
            CompositionLocalMap rootLocals = flags.currentCompositionLocalMap();
            Modifier rootModifier = ComposedModifiers.materialize(flags, fillMaxSize);
            NodeFactory constructor = NodeCallbacks.constructor;
            // Every layout node below follows this order: open a reusable node, create it while
            // inserting or reuse the existing one, then set its measure policy, composition
            // locals, key hash and modifier before any children are emitted.
            flags.startReusableNode();
            if (flags.inserting) {
                flags.createNode(constructor);
            } else {
                flags.useNode();
            }
            NodeSetter setMeasurePolicy = NodeCallbacks.setMeasurePolicy;
            RuntimeKt.set(flags, rootPolicy, setMeasurePolicy);
            NodeSetter setLocals = NodeCallbacks.setCompositionLocalMap;
            RuntimeKt.set(flags, rootLocals, setLocals);
            Integer rootHashValue = rootHash;
            NodeSetter setKeyHash = NodeCallbacks.setCompositeKeyHash;
            RuntimeKt.setCompositeKeyHash(flags, rootHashValue, setKeyHash);
            NodeCheck nodeCheck = NodeCallbacks.applyOnDeactivated;
            RuntimeKt.applyNodeCheck(flags, nodeCheck);
            NodeSetter setModifier = NodeCallbacks.setModifier;
            RuntimeKt.set(flags, rootModifier, setModifier);
            EpornerThumb thumb = detail.getDefaultThumb();
            // A video without a default thumbnail passes a null URL to AsyncImage.
            String thumbUrl = thumb != null ? thumb.getUrl() : null;
            ModifierCompanion base = ModifierCompanion.INSTANCE;
            Modifier fullWidth = SizeModifiers.fillMaxWidth(base, 1.0F);
            // The same 320 height is applied to both the image and the gradient box, so the
            // overlay covers the image exactly.
            float heroHeight = 320;
            AsyncImages.AsyncImage(thumbUrl, null, SizeModifiers.height(fullWidth, heroHeight), null, ContentScales.crop,
                    flags, 1573296, 1976);
            // Gradient overlay on the hero image, growing towards the opaque theme color.
            Modifier overlay = SizeModifiers.height(SizeModifiers.fillMaxWidth(base, 1.0F), heroHeight);
            // Four stops run from 30%, 50% and 80% alpha of the primary color to the fully opaque
            // primary color, so the image fades into the theme color towards its bottom edge.
            Color2[] stops = new Color2[4];
            long faintest = Color2.withAlpha(0.3F, AppTheme.getActiveScheme().primary);
            stops[0] = new Color2(faintest);
            long half = Color2.withAlpha(0.5F, AppTheme.getActiveScheme().primary);
            stops[1] = new Color2(half);
            long strong = Color2.withAlpha(0.8F, AppTheme.getActiveScheme().primary);
            stops[2] = new Color2(strong);
            long opaque = AppTheme.getActiveScheme().primary;
            stops[3] = new Color2(opaque);
            // Emitted after the image inside the same top-start Box, so it is drawn on top of the
            // image.
            BoxKt.Box(FoundationModifiers.background(overlay,
                    Gradients.verticalGradient(CollectionsKt.listOf(stops), 0.0F, 0.0F, 14)), flags, 0);
            // The sections are remembered as lambdas, so the same instances serve both SectionList
            // and the column laid out below.
            ComposableLambda header = ComposableLambdas.rememberComposableLambda(8772692,
                    new BackHeaderLambda(19, onBackClick), flags);
            ComposableLambda relatedContent = ComposableLambdas.rememberComposableLambda(1041388358,
                    new ContentListLambda(13, related, detail), flags);
            ComposableLambda infoSection = ComposableLambdas.rememberComposableLambda(1833539999,
                    new VideoDetailSectionLambda(detail, 0), flags);
            ComposableLambda secondSection = ComposableLambdas.rememberComposableLambda(831375934,
                    new VideoDetailSectionLambda(detail, 1), flags);
            ComposableLambda actions = ComposableLambdas.rememberComposableLambda(1781112452,
                    new DetailActionsLambda(viewModel, detail, placeholder, video, savedState), flags);
            // Reassigned so that the restart block at the end receives the resolved view model
            // rather than the original argument.
            modifier = viewModel;
            // When SectionList returns true, this branch adds only the header, in a box aligned
            // top-start; otherwise every section is laid out here in a vertically scrolling
            // column.
            if (UiComponentsKt.SectionList("adult_detail", relatedContent, infoSection, secondSection, null, actions,
                    null, null, null, flags, 200118, 464)) {
                flags.startReplaceGroup(-1525319354);
                Modifier aligned = BoxScopes.align(base, topStart);
                MeasurePolicy headerPolicy = BoxKt.boxMeasurePolicy(topStart, false);
                int headerHash = Long.hashCode(flags.compoundKeyHash);
                CompositionLocalMap headerLocals = flags.currentCompositionLocalMap();
                Modifier headerModifier = ComposedModifiers.materialize(flags, aligned);
                flags.startReusableNode();
                if (flags.inserting) {
                    flags.createNode(constructor);
                } else {
                    flags.useNode();
                }
                RuntimeKt.set(flags, headerPolicy, setMeasurePolicy);
                RuntimeKt.set(flags, headerLocals, setLocals);
                NodeHelpers.setKeyHashAndCheck(headerHash, flags, setKeyHash, flags, nodeCheck);
                RuntimeKt.set(flags, headerModifier, setModifier);
                GroupHelpers.invokeAndClose(header, flags, six, true, false);
            } else {
                flags.startReplaceGroup(-1525188286);
                // The scroll state is remembered, so the scroll position survives recomposition.
                Modifier scrolling = FoundationModifiers.verticalScroll(fillMaxSize,
                        FoundationModifiers.rememberScrollState(flags), true);
                VerticalArrangement top = Arrangements.top;
                HorizontalAlignment start = Alignments.start;
                ColumnMeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(top, start, flags, 0);
                int columnHash = Long.hashCode(flags.compoundKeyHash);
                CompositionLocalMap columnLocals = flags.currentCompositionLocalMap();
                Modifier columnModifier = ComposedModifiers.materialize(flags, scrolling);
                flags.startReusableNode();
                if (flags.inserting) {
                    flags.createNode(constructor);
                } else {
                    flags.useNode();
                }
                RuntimeKt.set(flags, columnPolicy, setMeasurePolicy);
                RuntimeKt.set(flags, columnLocals, setLocals);
                NodeHelpers.setKeyHashAndCheck(columnHash, flags, setKeyHash, flags, nodeCheck);
                RuntimeKt.set(flags, columnModifier, setModifier);
                header.invoke(flags, six);
                Layouts.Spacer(flags, SizeModifiers.height(base, 8));
                // Related items get a centered row; without them a 140-high spacer is used
                // instead, which keeps the info sections below the 320-high hero area.
                if (!related.isEmpty()) {
                    flags.startReplaceGroup(2097766314);
                    Modifier relatedRow = SizeModifiers.fillMaxWidth(base, 1.0F);
                    MeasurePolicy relatedPolicy = BoxKt.boxMeasurePolicy(Alignments.center, false);
                    int relatedHash = Long.hashCode(flags.compoundKeyHash);
                    CompositionLocalMap relatedLocals = flags.currentCompositionLocalMap();
                    Modifier relatedModifier = ComposedModifiers.materialize(flags, relatedRow);
                    flags.startReusableNode();
                    if (flags.inserting) {
                        flags.createNode(constructor);
                    } else {
                        flags.useNode();
                    }
                    RuntimeKt.set(flags, relatedPolicy, setMeasurePolicy);
                    RuntimeKt.set(flags, relatedLocals, setLocals);
                    NodeHelpers.setKeyHashAndCheck(relatedHash, flags, setKeyHash, flags, nodeCheck);
                    RuntimeKt.set(flags, relatedModifier, setModifier);
                    // The related box takes 65% of the row width, with start and end padding taken
                    // from the theme's font settings.
                    Modifier relatedBox = Layouts.padding(SizeModifiers.fillMaxWidth(base, 0.65F),
                            AppTheme.getFontSettings().startWith, 0.0F, AppTheme.getFontSettings().endWith, 0.0F, 10);
                    MeasurePolicy relatedBoxPolicy = BoxKt.boxMeasurePolicy(topStart, false);
                    int relatedBoxHash = Long.hashCode(flags.compoundKeyHash);
                    CompositionLocalMap relatedBoxLocals = flags.currentCompositionLocalMap();
                    Modifier relatedBoxModifier = ComposedModifiers.materialize(flags, relatedBox);
                    flags.startReusableNode();
                    if (flags.inserting) {
                        flags.createNode(constructor);
                    } else {
                        flags.useNode();
                    }
                    RuntimeKt.set(flags, relatedBoxPolicy, setMeasurePolicy);
                    RuntimeKt.set(flags, relatedBoxLocals, setLocals);
                    NodeHelpers.setKeyHashAndCheck(relatedBoxHash, flags, setKeyHash, flags, nodeCheck);
                    RuntimeKt.set(flags, relatedBoxModifier, setModifier);
                    GroupHelpers.invokeAndClose(relatedContent, flags, six, true, true);
                    Layouts.Spacer(flags, SizeModifiers.height(base, 16));
                    flags.end(false);
                } else {
                    flags.startReplaceGroup(2098263616);
                    Layouts.Spacer(flags, SizeModifiers.height(base, 140));
                    flags.end(false);
                }
                // The info column uses the same horizontal padding from the font settings as the
                // related box, so the two align.
                Modifier infoPadding = Layouts.padding(base, AppTheme.getFontSettings().startWith, 0.0F,
                        AppTheme.getFontSettings().endWith, 0.0F, 10);
                ColumnMeasurePolicy infoPolicy = ColumnKt.columnMeasurePolicy(top, start, flags, 0);
                int infoHash = Long.hashCode(flags.compoundKeyHash);
                CompositionLocalMap infoLocals = flags.currentCompositionLocalMap();
                Modifier infoModifier = ComposedModifiers.materialize(flags, infoPadding);
                flags.startReusableNode();
                if (flags.inserting) {
                    flags.createNode(constructor);
                } else {
                    flags.useNode();
                }
                RuntimeKt.set(flags, infoPolicy, setMeasurePolicy);
                RuntimeKt.set(flags, infoLocals, setLocals);
                NodeHelpers.setKeyHashAndCheck(infoHash, flags, setKeyHash, flags, nodeCheck);
                RuntimeKt.set(flags, infoModifier, setModifier);
                infoSection.invoke(flags, six);
                secondSection.invoke(flags, six);
                Layouts.Spacer(flags, SizeModifiers.height(base, 16));
                actions.invoke(flags, six);
                // Closes the info column node; after the 32 spacer the next call closes the
                // scrolling column node and the last one closes the replace group.
                flags.end(true);
                Layouts.Spacer(flags, SizeModifiers.height(base, 32));
                flags.end(true);
                flags.end(false);
            }
            // Closes the root Box node that was opened for both layout branches.
            flags.end(true);
        } else {
            flags.skipToGroupEnd();
        }
        // On the skip path modifier is still the argument passed in, and on the drawn path it is
        // the resolved view model.
        AdultViewModel restartViewModel = modifier;
        RecomposeScope scope = flags.endRestartGroup();
        if (scope != null) {
            scope.block = new ScreenRouteLambda(video, onBackClick, onPlayerClick, placeholder, restartViewModel,
                    i, 1);
        }
    }

    /**
     * Draws a row with an optional 160 by 90 thumbnail and a column holding the title, a stats
     * line and keywords. epornerVideo may be null; every field then falls back to null and the
     * title falls back to category. Example: a null video shows only the category as a bold title.
     */
    public static final void VideoInfoCard(EpornerVideo epornerVideo, String category, Composer composer,
            int qPreviewState) {
        String fallbackTitle = category;
        composer.startRestartGroup(1537259485);
        int dirty;
        // The change bits for the video are computed only when the caller left them empty; bit 8
        // selects an instance comparison over an equality comparison.
        if ((qPreviewState & 6) == 0) {
            dirty = qPreviewState | (((qPreviewState & 8) == 0 ? composer.changed(epornerVideo)
                    : composer.changedInstance(epornerVideo)) ? 4 : 2);
        } else {
            dirty = qPreviewState;
        }
        if ((qPreviewState & 0x30) == 0) {
            dirty |= composer.changed(category) ? 32 : 16;
        }
        // Skipped only when both arguments report unchanged, which sets the masked bits to 2 | 16
        // = 18.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            EpornerThumb thumb;
            String thumbUrl;
            if (epornerVideo != null && (thumb = epornerVideo.getDefaultThumb()) != null) {
                thumbUrl = thumb.getUrl();
            } else {
                thumbUrl = null;
            }
            ModifierCompanion base = ModifierCompanion.INSTANCE;
            // The row takes 62% of the width, with 72 start padding and 32 top padding.
            Modifier rowPadding = Layouts.padding(SizeModifiers.fillMaxWidth(base, 0.62F), 72, 32, 0.0F, 0.0F, 12);
            VerticalAlignment centerVertically = Alignments.centerVertically;
            RowMeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangements.start, centerVertically, composer, 48);
            int rowHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap rowLocals = composer.currentCompositionLocalMap();
            Modifier rowModifier = ComposedModifiers.materialize(composer, rowPadding);
            NodeFactory constructor = NodeCallbacks.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = NodeCallbacks.setMeasurePolicy;
            RuntimeKt.set(composer, rowPolicy, setMeasurePolicy);
            NodeSetter setLocals = NodeCallbacks.setCompositionLocalMap;
            RuntimeKt.set(composer, rowLocals, setLocals);
            Integer rowHashValue = rowHash;
            NodeSetter setKeyHash = NodeCallbacks.setCompositeKeyHash;
            RuntimeKt.setCompositeKeyHash(composer, rowHashValue, setKeyHash);
            NodeCheck nodeCheck = NodeCallbacks.applyOnDeactivated;
            RuntimeKt.applyNodeCheck(composer, nodeCheck);
            NodeSetter setModifier = NodeCallbacks.setModifier;
            RuntimeKt.set(composer, rowModifier, setModifier);
            // Both branches open a replace group, so the group structure stays consistent whether
            // or not a thumbnail exists.
            if (thumbUrl != null) {
                composer.startReplaceGroup(-1307304693);
                AsyncImages.AsyncImage(thumbUrl, null,
                        ClipModifiers.clip(SizeModifiers.height(SizeModifiers.width(base, 160), 90), Shapes.roundedCorner(6)),
                        null, ContentScales.crop, composer, 1572912, 1976);
                Layouts.Spacer(composer, SizeModifiers.width(base, 20));
                composer.end(false);
            } else {
                composer.startReplaceGroup(-1307006783);
                composer.end(false);
            }
            ColumnMeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangements.top, Alignments.start, composer, 0);
            int columnHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap columnLocals = composer.currentCompositionLocalMap();
            Modifier columnModifier = ComposedModifiers.materialize(composer, base);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            RuntimeKt.set(composer, columnPolicy, setMeasurePolicy);
            RuntimeKt.set(composer, columnLocals, setLocals);
            NodeHelpers.setKeyHashAndCheck(columnHash, composer, setKeyHash, composer, nodeCheck);
            RuntimeKt.set(composer, columnModifier, setModifier);
            String rawTitle;
            String title;
            // The title is unescaped before display; a missing title becomes the empty string.
            if (epornerVideo != null && (rawTitle = epornerVideo.getTitle()) != null) {
                title = unescapeHtml(rawTitle);
            } else {
                title = null;
            }
            if (title == null) {
                title = "";
            }
            // Falls back to the category label when the video has no usable title.
            String shownTitle = StringsKt.isBlank(title) ? fallbackTitle : title;
            CompositionLocal localTypography = TypographyKt.LocalTypography;
            TextStyle titleStyle = ((Typography) composer.consume(localTypography)).headlineSmall;
            TextKt.Text(shownTitle, null, AppTheme.getActiveScheme().textPrimary, 0L, FontWeights.bold, 0L, null, 0L, 2,
                    false, 2, 0, titleStyle, composer, 1572864, 24960, 110522);
            Number views;
            if (epornerVideo != null) {
                views = epornerVideo.getViews();
            } else {
                views = null;
            }
            String viewsText;
            if (views == null) {
                composer.startReplaceGroup(99634569);
                composer.end(false);
                viewsText = null;
            } else {
                composer.startReplaceGroup(99634570);
                // Views are formatted as a whole number through a string resource.
                viewsText = AppUtils.formattedString(R.string.detail_view_count,
                        new Object[]{String.valueOf(views.longValue())}, composer);
                composer.end(false);
            }
            String rate;
            // A null or blank rate is treated as absent, so no rating text is built.
            if (epornerVideo == null || (rate = epornerVideo.getRate()) == null || StringsKt.isBlank(rate)) {
                rate = null;
            }
            String rateText;
            if (rate == null) {
                composer.startReplaceGroup(99778192);
                composer.end(false);
                rateText = null;
            } else {
                composer.startReplaceGroup(99778193);
                rateText = AppUtils.formattedString(R.string.detail_rating_percent, new Object[]{rate}, composer);
                composer.end(false);
            }
            String length;
            if (epornerVideo == null || (length = epornerVideo.getLengthMin()) == null || StringsKt.isBlank(length)) {
                length = null;
            }
            // The non-null parts are joined with " • ". For example, views text "A", no rate and
            // length "12" give "A • 12"; if all three are null the result is empty and the line is
            // hidden.
            String stats = CollectionsKt.joinToString$default(
                    CollectionsKt.listOfNotNull(new String[]{viewsText, rateText, length}), " \u2022 ", null, null, 0,
                    null, null, 62, null);
            if (!StringsKt.isBlank(stats)) {
                composer.startReplaceGroup(99978577);
                Layouts.Spacer(composer, SizeModifiers.height(base, 8));
                TextStyle statsStyle = ((Typography) composer.consume(localTypography)).labelLarge;
                TextKt.Text(stats, null, AppTheme.getActiveScheme().textSecondary, 0L, null, 0L, null, 0L, 0, false, 1,
                        0, statsStyle, composer, 0, 24576, 114682);
                composer.end(false);
            } else {
                composer.startReplaceGroup(100249579);
                composer.end(false);
            }
            String keywords;
            // Keywords appear in muted small text only when they are non-blank.
            if (epornerVideo == null || (keywords = epornerVideo.getKeywords()) == null || StringsKt.isBlank(keywords)) {
                keywords = null;
            }
            if (keywords == null) {
                composer.startReplaceGroup(100317623);
                composer.end(false);
            } else {
                composer.startReplaceGroup(100317624);
                Layouts.Spacer(composer, SizeModifiers.height(base, 8));
                TextStyle keywordsStyle = ((Typography) composer.consume(localTypography)).bodySmall;
                TextKt.Text(keywords, null, AppTheme.getActiveScheme().textMuted, 0L, null, 0L, null, 0L, 2, false, 2,
                        0, keywordsStyle, composer, 0, 24960, 110586);
                composer.end(false);
            }
            // Closes the text column node and then the row node, in reverse order of opening.
            composer.end(true);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new VideoCardRestartLambda(epornerVideo, category, qPreviewState, 12);
        }
    }

    /**
     * Shows the paged video list. It collects eight view model flows, starts the initial load, a
     * query effect and a scroll effect, and tracks a highlighted video that starts null. The CFLIX
     * style uses the shared media grid; other styles use a scaffold with an ARCTIC_ZEPHYR backdrop
     * and info card. adultEntryPage is forwarded to the content lambdas; entryPage carries the
     * view model.
     */
    public static final void AdultListScreen(Function1 adultEntryPage, AdultViewModel entryPage, Composer flags, int i) {
        flags.startRestartGroup(1484275133);
        Integer six = 6;
        // The view model slot is always marked with 0x10, so only adultEntryPage decides skipping:
        // unchanged gives 2 | 0x10 = 18, which matches the check below.
        int dirty = (flags.changedInstance(adultEntryPage) ? 4 : 2) | i | 0x10;
        AdultViewModel restartViewModel;
        if (flags.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            flags.startDefaults();
            AdultViewModel viewModel;
            if ((i & 1) != 0 && !flags.getDefaultsInvalid()) {
                flags.skipToGroupEnd();
                viewModel = entryPage;
            } else {
                ViewModelStoreOwner owner = LocalViewModelStoreOwner.getCurrent(flags);
                if (owner == null) {
                    Errors.fail("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                ViewModelFactory factory = SharedScreens.createViewModelFactory(owner, flags);
                CreationExtras extras = owner instanceof HasDefaultViewModelProviderFactory
                        ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras()
                        : EmptyExtras.INSTANCE;
                viewModel = (AdultViewModel) ViewModels.viewModel(Reflection.getOrCreateKotlinClass(AdultViewModel.class),
                        owner, factory, extras, flags);
            }
            flags.endDefaults();
            MutableState itemsState = RuntimeKt.collectAsState(viewModel.items, flags);
            MutableState pageState = RuntimeKt.collectAsState(viewModel.page, flags);
            MutableState hasMoreState = RuntimeKt.collectAsState(viewModel.hasMore, flags);
            MutableState errorState = RuntimeKt.collectAsState(viewModel.error, flags);
            MutableState titleState = RuntimeKt.collectAsState(viewModel.title, flags);
            MutableState queryState = RuntimeKt.collectAsState(viewModel.query, flags);
            MutableState selectedState = RuntimeKt.collectAsState(viewModel.selected, flags);
            MutableState footerState = RuntimeKt.collectAsState(viewModel.footer, flags);
            // The list state is remembered, so the scroll position is kept across recompositions
            // and is the key of the scroll effect.
            LazyListState listState = LazyListStates.rememberLazyListState(0, 0, flags, 3);
            Unit unit = Unit.INSTANCE;
            boolean viewModelChanged = flags.changedInstance(viewModel);
            Object loadTask = flags.rememberedValue();
            EmptyMarker empty = ComposerCompanion.Empty;
            if (viewModelChanged || loadTask == empty) {
                loadTask = new LoadTask(viewModel, null, 12);
                flags.updateRememberedValue(loadTask);
            }
            // Keyed on Unit, so the initial load runs once while the screen stays in composition.
            Effects.LaunchedEffect(flags, unit, (Function2) loadTask);
            String query = (String) queryState.getValue();
            boolean queryInvalid = flags.changed(queryState) | flags.changed(itemsState) | flags.changedInstance(viewModel);
            Object queryEffect = flags.rememberedValue();
            if (queryInvalid || queryEffect == empty) {
                queryEffect = new QueryEffectLambda(viewModel, queryState, itemsState, null, 12);
                flags.updateRememberedValue(queryEffect);
            }
            // Keyed on the current query string, so this effect restarts each time the query
            // changes.
            Effects.LaunchedEffect(flags, query, (Function2) queryEffect);
            boolean scrollInvalid = flags.changed(listState) | flags.changed(itemsState) | flags.changedInstance(viewModel);
            Object scrollEffect = flags.rememberedValue();
            if (scrollInvalid || scrollEffect == empty) {
                scrollEffect = new ScrollEffectLambda(listState, viewModel, itemsState, null, 1);
                flags.updateRememberedValue(scrollEffect);
            }
            // Keyed on the list state; the remembered lambda is rebuilt when the list state, the
            // items state or the view model changes.
            Effects.LaunchedEffect(flags, listState, (Function2) scrollEffect);
            Object highlightedHolder = flags.rememberedValue();
            // Created only once; it is written by the selection and list-content lambdas, and a
            // null value means the first item is used where a video is needed.
            if (highlightedHolder == empty) {
                highlightedHolder = RuntimeKt.mutableStateOf(null);
                flags.updateRememberedValue(highlightedHolder);
            }
            MutableState highlightedVideo = (MutableState) highlightedHolder;
            // The CFLIX style hands the whole screen to MediaGridScreen and returns early,
            // skipping the scaffold path.
            if (AppTheme.getStyle() == ThemeStyle.CFLIX) {
                flags.startReplaceGroup(1353763480);
                EpornerVideo shownVideo = (EpornerVideo) highlightedVideo.getValue();
                // With nothing highlighted, the hero shows the first loaded item; on an empty list
                // it receives null.
                if (shownVideo == null) {
                    shownVideo = (EpornerVideo) CollectionsKt.firstOrNull((List) itemsState.getValue());
                }
                String screenTitle = AppUtils.stringResource(R.string.nav_adult, flags);
                List items = (List) itemsState.getValue();
                boolean loadMoreInvalid = flags.changedInstance(viewModel);
                Object loadMoreRef = flags.rememberedValue();
                if (loadMoreInvalid || loadMoreRef == empty) {
                    // A reference to the view model's loadMore, remembered per view model instance
                    // so the grid gets a stable callback.
                    loadMoreRef = new FunctionRef(0, viewModel, AdultViewModel.class, "loadMore", "loadMore()V", 0, 22);
                    flags.updateRememberedValue(loadMoreRef);
                }
                KFunction loadMore = (KFunction) loadMoreRef;
                ComposableLambda heroContent = ComposableLambdas.rememberComposableLambda(800809737,
                        new ContentListLambda(14, shownVideo, adultEntryPage), flags);
                Object keySelector = flags.rememberedValue();
                if (keySelector == empty) {
                    keySelector = new KeySelector(8);
                    flags.updateRememberedValue(keySelector);
                }
                SharedScreens.MediaGridScreen(heroContent, screenTitle, items, (Function1) keySelector, (Function0) loadMore,
                        ComposableLambdas.rememberComposableLambda(-561371698,
                                new AdultFiltersLambda(viewModel, selectedState, pageState, queryState, footerState, 1), flags),
                        "adult",
                        ComposableLambdas.rememberComposableLambda(-1631609086,
                                new SelectedVideoLambda(adultEntryPage, highlightedVideo, 1), flags),
                        flags, 14355462, 0);
                flags.end(false);
                // The early return must still close the restart group and register a restart block
                // so that the grid can be recomposed.
                RecomposeScope gridScope = flags.endRestartGroup();
                if (gridScope != null) {
                    gridScope.block = new ScreenHostLambda(adultEntryPage, viewModel, i, 0);
                    return;
                }
                return;
            }
            // The empty replace group keeps the group structure the same as in the CFLIX branch.
            flags.startReplaceGroup(1356728165);
            flags.end(false);
            FillElement fillMaxSize = SizeModifiers.fillMaxSize;
            MeasurePolicy rootPolicy = BoxKt.boxMeasurePolicy(Alignments.topStart, false);
            int rootHash = Long.hashCode(flags.compoundKeyHash);
            CompositionLocalMap rootLocals = flags.currentCompositionLocalMap();
            Modifier rootModifier = ComposedModifiers.materialize(flags, fillMaxSize);
            NodeFactory constructor = NodeCallbacks.constructor;
            flags.startReusableNode();
            if (flags.inserting) {
                flags.createNode(constructor);
            } else {
                flags.useNode();
            }
            NodeSetter setMeasurePolicy = NodeCallbacks.setMeasurePolicy;
            RuntimeKt.set(flags, rootPolicy, setMeasurePolicy);
            NodeSetter setLocals = NodeCallbacks.setCompositionLocalMap;
            RuntimeKt.set(flags, rootLocals, setLocals);
            Integer rootHashValue = rootHash;
            NodeSetter setKeyHash = NodeCallbacks.setCompositeKeyHash;
            RuntimeKt.setCompositeKeyHash(flags, rootHashValue, setKeyHash);
            NodeCheck nodeCheck = NodeCallbacks.applyOnDeactivated;
            RuntimeKt.applyNodeCheck(flags, nodeCheck);
            NodeSetter setModifier = NodeCallbacks.setModifier;
            RuntimeKt.set(flags, rootModifier, setModifier);
            ThemeStyle style = AppTheme.getStyle();
            ThemeStyle arcticZephyr = ThemeStyle.ARCTIC_ZEPHYR;
            if (style == arcticZephyr) {
                flags.startReplaceGroup(2086211559);
                EpornerVideo shownVideo = (EpornerVideo) highlightedVideo.getValue();
                if (shownVideo == null) {
                    shownVideo = (EpornerVideo) CollectionsKt.firstOrNull((List) itemsState.getValue());
                }
                // Prefers the last thumbnail as backdrop, else the default thumbnail.
                List thumbs;
                EpornerThumb lastThumb;
                String backdropUrl;
                // Prefers the last thumbnail's URL, then the default thumbnail's URL. For example,
                // thumbs [a, b] where b has a URL give b's URL; an empty list uses the default
                // thumbnail; no video at all gives null.
                if (shownVideo == null || (thumbs = shownVideo.getThumbs()) == null
                        || (lastThumb = (EpornerThumb) CollectionsKt.lastOrNull(thumbs)) == null
                        || (backdropUrl = lastThumb.getUrl()) == null) {
                    if (shownVideo != null) {
                        EpornerThumb defaultThumb = shownVideo.getDefaultThumb();
                        if (defaultThumb != null) {
                            backdropUrl = defaultThumb.getUrl();
                        } else {
                            backdropUrl = null;
                        }
                    } else {
                        backdropUrl = null;
                    }
                }
                AppUtils.Backdrop(backdropUrl, null, flags, 0);
                flags.end(false);
            } else {
                flags.startReplaceGroup(2086369163);
                flags.end(false);
            }
            ComposableLambda tabContent;
            // Only ARCTIC_ZEPHYR gets tab content, built from the highlighted video and the items.
            if (AppTheme.getStyle() == arcticZephyr) {
                flags.startReplaceGroup(2086465139);
                tabContent = ComposableLambdas.rememberComposableLambda(-767655872,
                        new NavTabContent(highlightedVideo, itemsState, 2), flags);
                flags.end(false);
            } else {
                flags.startReplaceGroup(2086678790);
                flags.end(false);
                tabContent = null;
            }
            ComposableLambda trailing = AppTheme.getStyle() == arcticZephyr ? null : AdultScreenKt.noTrailingSlot;
            ComposableLambda filters = ComposableLambdas.rememberComposableLambda(1090799030,
                    new AdultFiltersLambda(viewModel, selectedState, pageState, queryState, footerState, 0), flags);
            // restartViewModel is assigned inline, so the drawn path registers the resolved view
            // model in its restart block.
            AdultListContentLambda listContentLambda = new AdultListContentLambda(restartViewModel = viewModel, listState,
                    itemsState, adultEntryPage, errorState, hasMoreState, titleState, highlightedVideo);
            ComposableLambda listContent = ComposableLambdas.rememberComposableLambda(1015054072, listContentLambda, flags);
            ThemeStyle currentStyle = AppTheme.getStyle();
            boolean isArcticZephyr = currentStyle == arcticZephyr;
            // ARCTIC_ZEPHYR uses the font settings' hero height and every other style uses 450. If
            // the scaffold returns false, the column below lays out the same slots itself.
            if (!UiComponentsKt.ScreenScaffold("adult", isArcticZephyr,
                    currentStyle == arcticZephyr ? AppTheme.getFontSettings().heroHeight : 450, tabContent, trailing,
                    filters, listContent, flags, 1769478)) {
                flags.startReplaceGroup(2092617151);
                ColumnMeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangements.top, Alignments.start, flags, 0);
                int columnHash = Long.hashCode(flags.compoundKeyHash);
                CompositionLocalMap columnLocals = flags.currentCompositionLocalMap();
                Modifier columnModifier = ComposedModifiers.materialize(flags, fillMaxSize);
                flags.startReusableNode();
                if (flags.inserting) {
                    flags.createNode(constructor);
                } else {
                    flags.useNode();
                }
                RuntimeKt.set(flags, columnPolicy, setMeasurePolicy);
                RuntimeKt.set(flags, columnLocals, setLocals);
                NodeHelpers.setKeyHashAndCheck(columnHash, flags, setKeyHash, flags, nodeCheck);
                RuntimeKt.set(flags, columnModifier, setModifier);
                if (AppTheme.getStyle() == arcticZephyr) {
                    flags.startReplaceGroup(486810063);
                    EpornerVideo highlighted = (EpornerVideo) highlightedVideo.getValue();
                    // Shows the highlighted video, or the first item, with the nav_adult string as
                    // the fallback title.
                    VideoInfoCard(highlighted == null
                                    ? (EpornerVideo) CollectionsKt.firstOrNull((List) itemsState.getValue()) : highlighted,
                            AppUtils.stringResource(R.string.nav_adult, flags), flags, EpornerVideo.$stable);
                    if (!(1.0F > 0.0)) {
                        Preconditions.throwIllegalArgument("invalid weight; must be greater than zero");
                    }
                    // A weight-1 spacer takes the height left over after the other children are
                    // measured.
                    Layouts.Spacer(flags, new WeightElement(RangesKt.coerceAtMost(1.0F, Float.MAX_VALUE), true));
                    flags.end(false);
                } else {
                    flags.startReplaceGroup(487100843);
                    if (trailing == null) {
                        flags.startReplaceGroup(487100842);
                    } else {
                        flags.startReplaceGroup(708449591);
                        trailing.invoke(flags, Integer.valueOf(0));
                    }
                    flags.end(false);
                    flags.end(false);
                }
                // Filters are drawn above the list content, and then the column node and its group
                // are closed.
                filters.invoke(flags, six);
                GroupHelpers.invokeAndClose(listContent, flags, six, true, false);
            } else {
                flags.startReplaceGroup(2093120715);
                flags.end(false);
            }
            flags.end(true);
        } else {
            flags.skipToGroupEnd();
            // On skip no view model was resolved, so the restart block keeps the original
            // argument.
            restartViewModel = entryPage;
        }
        RecomposeScope scope = flags.endRestartGroup();
        if (scope != null) {
            scope.block = new ScreenHostLambda(adultEntryPage, restartViewModel, i, 1);
        }
    }

    /**
     * A focusable, clickable chip: fmt is the label text, str marks the chip as selected, and
     * onClick runs on click.
     */
    public static final void FilterChip(String fmt, boolean str, Function0 onClick, Composer composer, int i) {
        composer.startRestartGroup(-2109039812);
        int dirty = i | (composer.changed(fmt) ? 4 : 2) | (composer.changedBoolean(str) ? 32 : 16)
                | (composer.changedInstance(onClick) ? 256 : 128);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            Object rememberedSource = composer.rememberedValue();
            EmptyMarker empty = ComposerCompanion.Empty;
            // A new interaction source is used only when nothing has been remembered yet; click
            // and focus share it, so focus changes reach the border.
            MutableInteractionSource interactionSource = (MutableInteractionSource) (rememberedSource == empty
                    ? NodeHelpers.newInteractionSource(composer) : rememberedSource);
            State focusedState = InteractionStates.collectIsFocusedAsState(interactionSource, composer, 6);
            float corner = 8;
            RoundedShape shape = Shapes.roundedCorner(corner);
            // The border is only drawn while the chip has focus.
            Modifier bordered = FoundationModifiers.border(ClipModifiers.clip(ModifierCompanion.INSTANCE, shape), 2,
                    ((Boolean) focusedState.getValue()).booleanValue() ? AppTheme.getActiveScheme().focusBorder
                            : Color2.UNSET,
                    Shapes.roundedCorner(corner));
            // The masked value is 256 only when onClick reported a change, so the click lambda is
            // rebuilt just for a new callback.
            int clickChanged = (dirty & 0x380) == 256 ? 1 : 0;
            Object clickLambda = composer.rememberedValue();
            if (clickChanged != 0 || clickLambda == empty) {
                clickLambda = new ClickLambda(5, onClick);
                composer.updateRememberedValue(clickLambda);
            }
            Modifier chipModifier = FoundationModifiers.focusable(Clickables.clickable(bordered, interactionSource, null,
                    false, null, (Function0) clickLambda, 28), interactionSource, 1);
            // A selected chip gets the accent color at 30% alpha and an unselected one gets the
            // surface color.
            long containerColor = str ? Color2.withAlpha(0.3F, AppTheme.getActiveScheme().accent)
                    : AppTheme.getActiveScheme().surface;
            Surfaces.Surface(chipModifier, Shapes.roundedCorner(corner), containerColor, 0L, 0.0F, 0.0F,
                    ComposableLambdas.rememberComposableLambda(1523487703, new ChipLabelLambda(3, fmt, str), composer),
                    composer, 12582912, 120);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new FilterChipRestartLambda(fmt, str, onClick, i, 3);
        }
    }

    /**
     * Replaces six entities in a fixed order, case-sensitively, leaving all other text unchanged.
     * Because "&amp;" is replaced last, an escaped entity decodes only one level: "&amp;lt;"
     * becomes "&lt;", not "<", since the earlier "&lt;" pass finds no match in it.
     */
    public static final String unescapeHtml(String str) {
        return StringsKt.replace$default(StringsKt.replace$default(StringsKt.replace$default(StringsKt.replace$default(StringsKt.replace$default(StringsKt.replace$default(str, "&#039;", "'", false, 4, (Object) null), "&#39;", "'", false, 4, (Object) null), "&quot;", "\"", false, 4, (Object) null), "&lt;", "<", false, 4, (Object) null), "&gt;", ">", false, 4, (Object) null), "&amp;", "&", false, 4, (Object) null);
    }
}
