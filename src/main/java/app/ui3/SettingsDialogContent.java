/*
 * Composes the language-settings dialog content, or re-enters the top-level SettingsDialog
 * composable, depending on which constructor built the instance. Mode 0 emits three nested layout
 * nodes: a rounded column, a header row holding the language title and a circular close button,
 * and a button box inside that row. After the row it adds a card whose content comes from the
 * language option and selection callback. Mode 1 forwards the same three fields to
 * UiComponentsKt.SettingsDialog. Each node opened with startNode must be closed by a matching
 * composer.end(true) in reverse order.
 */
package app.ui3;

import app.checks.PreconditionChecker;
import app.clicks.OptionClickAction;
import app.compat.BackIcons;
import app.coroutine.BooleanState;
import app.coroutine.Composer;
import app.coroutine.ComposerKt;
import app.coroutine.EmptyMarker;
import app.coroutine.SlotMarker;
import app.decor.BorderKt;
import app.decor.ClickableKt;
import app.detail.DismissAction;
import app.draw.PaddingKt;
import app.graphics.Color2;
import app.graphics.ColorUtils;
import app.icons.Drawables;
import app.icons.InteractionStates;
import app.interaction.FlowSource;
import app.logging.LanguageOption;
import app.material.Icon;
import app.material.LocalTypography;
import app.material.TextKt;
import app.material.ThemeValues;
import app.measure.BoxMeasurePolicy;
import app.modifier.Alignment;
import app.modifier.ComposedModifierKt;
import app.modifier.Modifier2;
import app.modifier.ModifierCompanion;
import app.node.ComposeUiNode;
import app.node.ComposeUiNodeFactory;
import app.node.NodeModifierSetter;
import app.node.NodeSetter;
import app.runtime.CompositionContext;
import app.shape.CornerSize;
import app.shape.RoundedCornerShape;
import app.shape.RoundedShapes;
import app.support.HashCombiner;
import app.text.ColorPalette;
import app.theme.AppTheme;
import app.ui.layout.Arrangements;
import app.ui.layout.BoxKt;
import app.ui.layout.BoxKt2;
import app.ui.layout.BoxLayoutKt;
import app.ui.layout.ColumnMeasurePolicy;
import app.ui.layout.FillModifier;
import app.ui.layout.PaddingModifiers;
import app.ui.layout.PaddingValues;
import app.ui.layout.RowMeasurePolicy;
import app.ui.layout.SizeModifiers;
import app.ui.layout.SpacedArrangement;
import app.ui.layout.WeightModifier;
import app.ui.render.TextStyle;
import app.ui2.SwitchLambda;
import app.util.AppUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.RangesKt;

public final class SettingsDialogContent implements Function2 {

    /**
     * Chooses the branch of invoke and never changes after construction: the four-argument
     * constructor sets 1, the three-argument one sets 0.
     */
    public final int mode;
    public final LanguageOption client;
    public final Function0 onDismiss;
    public final Function1 onLanguageSelected;

    /**
     * Builds a mode 1 instance; the trailing int is not stored, and the callbacks come in
     * dismiss-then-select order, the reverse of the other constructor.
     */
    public SettingsDialogContent(LanguageOption languageOption, Function0 function0, Function1 function1, int i) {
        this.mode = 1;
        this.client = languageOption;
        this.onDismiss = function0;
        this.onLanguageSelected = function1;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                Composer composer = (Composer) obj;
                int changedFlags = (Integer) obj2;
                // The body runs only when shouldExecute agrees; its second argument is false when
                // the low two flag bits equal 2, and then the group is skipped.
                if (composer.shouldExecute(changedFlags & 1, (changedFlags & 3) != 2)) {
                    ModifierCompanion modifier = ModifierCompanion.INSTANCE;
                    // Width is applied before height, so on a 1000 by 800 container the dialog is
                    // 600 wide and 680 tall.
                    Modifier2 dialogSize = SizeModifiers.fillMaxHeight(SizeModifiers.fillMaxWidth(modifier, 0.6f), 0.85f);
                    float largeSpacing = 16;
                    // Clipping comes before the background so the outline fill follows the 16-unit
                    // rounded corners rather than a square box.
                    Modifier2 dialogModifier = BorderKt.background(PaddingKt.clip(dialogSize, RoundedShapes.rounded(largeSpacing)), AppTheme.getActiveScheme().outline, ColorUtils.INSTANCE);
                    ColumnMeasurePolicy columnMeasurePolicy = BoxKt.boxMeasure(Arrangements.Center, Alignment.CENTER_START, composer, 0);
                    int hash = Long.hashCode(composer.compositeKeyHash);
                    CompositionContext compositionContext = composer.getCompositionContext();
                    Modifier2 materializedModifier = ComposedModifierKt.materializeModifier(composer, dialogModifier);
                    ComposeUiNodeFactory composeUiNodeFactory = ComposeUiNode.CONSTRUCTOR;
                    // First of three nodes opened here; it is closed by the last
                    // composer.end(true), after the card.
                    composer.startNode();
                    // On the first composition a new UI node is created; on later passes the
                    // existing node is reused, and the setters below update it in place.
                    if (composer.inserting) {
                        composer.createNode(composeUiNodeFactory);
                    } else {
                        composer.useNode();
                    }
                    NodeSetter setMeasurePolicy = ComposeUiNode.SET_MEASURE_POLICY;
                    ComposerKt.set(composer, columnMeasurePolicy, setMeasurePolicy);
                    NodeSetter setCompositionContext = ComposeUiNode.SET_COMPOSITION_CONTEXT;
                    ComposerKt.set(composer, compositionContext, setCompositionContext);
                    Integer boxedHash = hash;
                    NodeSetter setHash = ComposeUiNode.SET_HASH;
                    ComposerKt.setInt(composer, boxedHash, setHash);
                    NodeModifierSetter nodeModifierSetter = ComposeUiNode.NODE_MODIFIER_SETTER;
                    ComposerKt.createNodeWithoutArgs(composer, nodeModifierSetter);
                    NodeSetter setModifier = ComposeUiNode.SET_MODIFIER;
                    ComposerKt.set(composer, materializedModifier, setModifier);
                    Modifier2 rowModifier = SizeModifiers.fillMaxWidth(modifier, 1.0f);
                    float horizontalPadding = 12;
                    float verticalPadding = 8;
                    // The four values 20, 16, 12 and 8 are passed in the order padding takes them;
                    // 12 and 8 are reused as the card's content padding below.
                    Modifier2 paddedRow = PaddingModifiers.padding(rowModifier, 20, largeSpacing, horizontalPadding, verticalPadding);
                    RowMeasurePolicy rowMeasurePolicy = BoxKt2.rowMeasure(Arrangements.Start, Alignment.CENTER_VERTICAL, composer, 48);
                    int hash2 = Long.hashCode(composer.compositeKeyHash);
                    CompositionContext compositionContext2 = composer.getCompositionContext();
                    Modifier2 materializedModifier2 = ComposedModifierKt.materializeModifier(composer, paddedRow);
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(composeUiNodeFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposerKt.set(composer, rowMeasurePolicy, setMeasurePolicy);
                    ComposerKt.set(composer, compositionContext2, setCompositionContext);
                    // Passes the same hash setter and node-modifier setter that the column node
                    // used, so the row is set up the same way.
                    HashCombiner.combine(hash2, composer, setHash, composer, nodeModifierSetter);
                    ComposerKt.set(composer, materializedModifier2, setModifier);
                    String strStringResource = AppUtils.stringResource(com.app.alnezo.R.string.settings_language, composer);
                    TextStyle textStyle = ((ThemeValues) composer.consume(LocalTypography.INSTANCE)).textStyle;
                    long textColor = AppTheme.getActiveScheme().textColor;
                    ColorPalette fontWeight = ColorPalette.DEFAULT;
                    // The weight is the constant 1.0, so this check never fails. The weighted
                    // title takes the row's remaining width, which keeps the close button at the
                    // far end.
                    if (!(1.0f > 0.0)) {
                        PreconditionChecker.fail("invalid weight; must be greater than zero");
                    }
                    TextKt.Text(strStringResource, new WeightModifier(RangesKt.coerceAtMost(1.0f, Float.MAX_VALUE), true), textColor, 0L, fontWeight, 0L, null, 0L, 0, false, 0, 0, textStyle, composer, 1572864, 0, 131000);
                    Object objNextSlot = composer.nextSlot();
                    SlotMarker empty = EmptyMarker.INSTANCE;
                    // The interaction source is created once, when the slot is still empty, and
                    // reused afterwards. It has to be the same object for clickable, hoverable and
                    // collectAsState, or the border would not react to the button's interactions.
                    FlowSource flowSource = (FlowSource) (objNextSlot == empty ? HashCombiner.remember(composer) : objNextSlot);
                    BooleanState interactionState = InteractionStates.collectAsState(flowSource, composer, 6);
                    Modifier2 sizedButton = SizeModifiers.size(modifier, 36);
                    float cornerPercent = 50;
                    CornerSize cornerSize = new CornerSize(cornerPercent);
                    Modifier2 clippedButton = PaddingKt.clip(sizedButton, new RoundedCornerShape(cornerSize, cornerSize, cornerSize, cornerSize));
                    float borderWidth = 2;
                    // The 2-unit border is drawn in the selected color only while the collected
                    // state is true, and with Color2.NONE otherwise.
                    long borderColor = ((Boolean) interactionState.getValue()).booleanValue() ? AppTheme.getActiveScheme().selectedColor : Color2.NONE;
                    CornerSize borderCornerSize = new CornerSize(cornerPercent);
                    // The border shape uses the same corner size as the clip, so the outline
                    // matches the clipped button.
                    Modifier2 borderedButton = BorderKt.border(clippedButton, borderWidth, borderColor, new RoundedCornerShape(borderCornerSize, borderCornerSize, borderCornerSize, borderCornerSize));
                    Function0 function0 = this.onDismiss;
                    // The dismiss wrapper is cached in a slot and rebuilt only on first
                    // composition or when onDismiss changes, so clickable receives the same lambda
                    // across recompositions.
                    boolean zChanged = composer.changed(function0);
                    Object objNextSlot2 = composer.nextSlot();
                    if (zChanged || objNextSlot2 == empty) {
                        objNextSlot2 = new DismissAction(29, function0);
                        composer.updateValue(objNextSlot2);
                    }
                    Modifier2 clickableButton = BorderKt.hoverable(ClickableKt.clickable(borderedButton, flowSource, null, false, null, (Function0) objNextSlot2, 28), flowSource, 1);
                    BoxMeasurePolicy boxMeasurePolicy = BoxLayoutKt.boxMeasurePolicy(Alignment.CENTER, false);
                    int hash3 = Long.hashCode(composer.compositeKeyHash);
                    CompositionContext compositionContext3 = composer.getCompositionContext();
                    Modifier2 materializedModifier3 = ComposedModifierKt.materializeModifier(composer, clickableButton);
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(composeUiNodeFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposerKt.set(composer, boxMeasurePolicy, setMeasurePolicy);
                    ComposerKt.set(composer, compositionContext3, setCompositionContext);
                    HashCombiner.combine(hash3, composer, setHash, composer, nodeModifierSetter);
                    ComposerKt.set(composer, materializedModifier3, setModifier);
                    // The close icon is labelled with the action_close string and tinted with the
                    // theme's text color.
                    Icon.draw(Drawables.close(), AppUtils.stringResource(com.app.alnezo.R.string.action_close, composer), null, AppTheme.getActiveScheme().textColor, composer, 0, 4);
                    // The first end closes the button box and the second closes the header row,
                    // which returns the composer to the column.
                    composer.end(true);
                    composer.end(true);
                    FillModifier fillModifier = SizeModifiers.FILL_MAX;
                    PaddingValues contentPadding = new PaddingValues(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding);
                    SpacedArrangement spacing = Arrangements.spaced(4);
                    LanguageOption languageOption = this.client;
                    // The key uses the option's ordinal, so choosing a different language rebuilds
                    // the card's content lambda, and so does swapping the callback.
                    boolean zChanged2 = composer.changedInt(languageOption.ordinal());
                    Function1 function1 = this.onLanguageSelected;
                    boolean zChanged3 = zChanged2 | composer.changed(function1);
                    Object objNextSlot3 = composer.nextSlot();
                    if (zChanged3 || objNextSlot3 == empty) {
                        objNextSlot3 = new SwitchLambda(3, languageOption, function1);
                        composer.updateValue(objNextSlot3);
                    }
                    // The card fills the remaining space, with 12 horizontal and 8 vertical
                    // padding and a spacing of 4 between entries.
                    BackIcons.Card(fillModifier, null, contentPadding, spacing, null, null, false, null, (Function1) objNextSlot3, composer, 24966, 490);
                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                // Mode 1 ignores the incoming flags and calls SettingsDialog with fixed flags
                // passed through updateChangedFlags.
                UiComponentsKt.SettingsDialog(this.client, this.onDismiss, this.onLanguageSelected, composer2, ComposerKt.updateChangedFlags(49));
                return Unit.INSTANCE;
        }
    }

    /**
     * Builds a mode 0 instance, which draws the dialog body directly.
     */
    public SettingsDialogContent(LanguageOption languageOption, Function1 function1, Function0 function0) {
        this.mode = 0;
        this.client = languageOption;
        this.onLanguageSelected = function1;
        this.onDismiss = function0;
    }
}
