/*
 * Renders one string in one of twenty-eight layouts, chosen by a fixed integer stored with the
 * string at construction. The framework calls invoke with a Composer and a boxed integer of flags;
 * each branch either emits text, a column of text or a delegated composable into that Composer, or
 * skips its group. The column branches share one sequence: build a measure policy, open a reusable
 * node, set its measure policy, locals, key hash, update block and modifier, emit the children,
 * then close the node. Every path returns Unit.INSTANCE, so callers use this object only for what
 * it emits.
 */
package app.detail;

import app.compat.AppHelpers;
import app.coroutine.Composer;
import app.coroutine.ComposerKt;
import app.coroutine.CompositionLocal;
import app.player.PlayerComposables;
import app.runtime.CompositionContext;
import app.theme.AppTheme;
import app.ui.debrid.DebridComposables;
import app.ui.graphics.Color2;
import app.ui.icons.Icons;
import app.ui.layout.Arrangements;
import app.ui.layout.BoxKt;
import app.ui.layout.BoxKt2;
import app.ui.layout.ColumnMeasurePolicy;
import app.ui.layout.MeasureResult;
import app.ui.layout.PaddingModifiers;
import app.ui.layout.SizeModifiers;
import app.ui.material.ButtonKt;
import app.ui.material.Icon;
import app.ui.material.LocalTypography;
import app.ui.material.TextKt;
import app.ui.material.ThemeValues;
import app.ui.modifier.Alignment;
import app.ui.modifier.ComposedModifierKt;
import app.ui.modifier.Modifier;
import app.ui.modifier.ModifierCompanion;
import app.ui.node.ComposeUiNode;
import app.ui.node.ComposeUiNodeFactory;
import app.ui.node.ComposeUiNodes;
import app.ui.render.TextStyle;
import app.skin.SkinOverrides;
import app.ui.text.TextDecoration;
import app.ui.unit.CursorUtil;
import app.ui3.UiComponentsKt;
import app.util.AppUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

/** Composable bodies showing a single string; the variant is picked by {@code classId}. */
public final class DetailPanelContent implements Function2 {
    /**
     * Picks the branch of invoke and never changes after construction. Values 0 to 26 each have
     * their own case, and any other value, including negatives, falls to the default branch.
     */
    public final int classId;
    /**
     * The one piece of data every branch shows: it is rendered as given in most cases, trimmed in
     * case 21, and passed as a format argument in case 0. Nothing here checks it for null.
     */
    public final String text;

    /**
     * Stores the string and the branch selector; both fields are final, so one instance always
     * renders the same variant for the same text.
     */
    public DetailPanelContent(String str, int i) {
        this.classId = i;
        this.text = str;
    }

    /**
     * obj must be a Composer and obj2 a non-null Integer, or the casts and unboxing at the top of
     * each branch throw before anything is emitted. The result never depends on the inputs: it is
     * always Unit.INSTANCE.
     */
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Copied to a local so every branch reads the same reference.
        String stringResource = this.text;
        // Each case casts and unboxes its own arguments, so a case added here has to repeat that
        // step before it touches the Composer.
        switch (this.classId) {
            case 0: {
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                // The body runs only when skipping returns true, and otherwise the group is
                // skipped. The two arguments come from the low bits of the flags: for flags 2 the
                // call gets 0 and false, for flags 3 it gets 1 and true, and for flags 0 it gets 0
                // and true. Every gated case below uses this same test.
                if (composer.skipping(intValue & 1, (intValue & 3) != 2)) {
                    // Column whose children are spaced by Arrangements.weight(12) and centred
                    // horizontally; the policy is set on the node at the first ComposerKt.set call
                    // below.
                    ColumnMeasurePolicy columnMeasurePolicy = BoxKt2.columnPolicy(Arrangements.weight(12), Alignment.centerHorizontally, composer, 54);
                    // Long.hashCode folds the 64-bit key to an int by XOR of its high and low
                    // halves; for example 0x1_0000_0002 becomes 1 ^ 2 = 3.
                    int compositeKeyHash = Long.hashCode(composer.compoundKeyHash);
                    // Captured before the node opens so it can be stored on the node in the setter
                    // sequence below.
                    CompositionContext compositionLocalMap = composer.compositionContext();
                    ModifierCompanion companion = ModifierCompanion.INSTANCE;
                    // The plain companion modifier is materialized against this composer before
                    // the node is opened, and the result is stored on the node last.
                    Modifier materialized = ComposedModifierKt.materialize(composer, companion);
                    ComposeUiNodes.nodes.getClass();
                    ComposeUiNodeFactory constructor = ComposeUiNode.constructor;
                    // Emit the layout node, creating it only while inserting.
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    // These five setters all act on the node opened just above, so they must stay
                    // between startReusableNode and endNode, and they run before any child is
                    // emitted.
                    ComposerKt.set(composer, columnMeasurePolicy, ComposeUiNode.setMeasurePolicy);
                    ComposerKt.set(composer, compositionLocalMap, ComposeUiNode.setDensity);
                    ComposerKt.setInt(composer, compositeKeyHash, ComposeUiNode.setCompositeKeyHash);
                    ComposerKt.apply(composer, ComposeUiNode.setUpdateBlock);
                    ComposerKt.set(composer, materialized, ComposeUiNode.setModifier);
                    // First child: a divider limited by heightIn to 24, placed above the message.
                    ButtonKt.Divider(SizeModifiers.heightIn(companion, 24), 0L, 0.0f, 0L, 0, 0.0f, composer, 6, 62);
                    // Second child: the text is not shown on its own but passed as the single
                    // format argument of the livetv_loading_named resource. The formatted result
                    // is rendered with every other Text parameter left at its default.
                    TextKt.Text(AppUtils.formatStringResource(com.app.alnezo.R.string.livetv_loading_named, new Object[]{stringResource}, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                    // Closes the node opened by startReusableNode; the divider and text emitted in
                    // between become its children. Removing this call would leave the composer's
                    // node nesting unbalanced.
                    composer.endNode(true);
                } else {
                    // When the gate fails, the composer skips to the end of this group and no node
                    // is created or reused.
                    composer.skipToGroupEnd();
                }
                // Case 0 returns here; the other cases break out and reach the same return at the
                // end of the method.
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                if (composer.skipping(intValue & 1, (intValue & 3) != 2)) {
                    // Subtitle style from the typography local, in the active scheme's text
                    // colour, with 12 units of padding on all sides.
                    TextStyle textStyle = ((ThemeValues) composer.consume(LocalTypography.local)).subtitleStyle;
                    long textColor = AppTheme.getActiveScheme().textColor;
                    Modifier padding = PaddingModifiers.paddingAll(ModifierCompanion.INSTANCE, 12);
                    // Only padding, colour and style are passed; the rest stay at their defaults.
                    TextKt.Text(stringResource, padding, textColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, textStyle, composer, 48, 0, 131064);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            }
            // Body-styled text in the title colour with symmetric padding of 8 and 2. Cases 13,
            // 15, 23 and 25 repeat this body line for line, so changing one of them leaves the
            // others as they are.
            case 2: {
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                if (composer.skipping(intValue & 1, (intValue & 3) != 2)) {
                    TextStyle textStyle = ((ThemeValues) composer.consume(LocalTypography.local)).bodyStyle;
                    long titleColor = AppTheme.getActiveScheme().titleColor;
                    Modifier padding = PaddingModifiers.paddingSymmetric(ModifierCompanion.INSTANCE, 8, 2);
                    TextKt.Text(stringResource, padding, titleColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, textStyle, composer, 48, 0, 131064);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            }
            // Column with centred arrangement and start alignment that holds a biography heading,
            // an 8-unit spacer and the text; it uses the same node sequence as case 0.
            case 3: {
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                if (composer.skipping(intValue & 1, (intValue & 3) != 2)) {
                    MeasureResult columnPolicy = BoxKt.measureColumn(Arrangements.Center, Alignment.startVertically, composer, 0);
                    int compositeKeyHash = Long.hashCode(composer.compoundKeyHash);
                    CompositionContext compositionLocalMap = composer.compositionContext();
                    ModifierCompanion companion = ModifierCompanion.INSTANCE;
                    Modifier materialized = ComposedModifierKt.materialize(composer, companion);
                    ComposeUiNodes.nodes.getClass();
                    ComposeUiNodeFactory constructor = ComposeUiNode.constructor;
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    ComposerKt.set(composer, columnPolicy, ComposeUiNode.setMeasurePolicy);
                    ComposerKt.set(composer, compositionLocalMap, ComposeUiNode.setDensity);
                    ComposerKt.setInt(composer, compositeKeyHash, ComposeUiNode.setCompositeKeyHash);
                    ComposerKt.apply(composer, ComposeUiNode.setUpdateBlock);
                    ComposerKt.set(composer, materialized, ComposeUiNode.setModifier);
                    // The heading is always the detail_biography resource, whatever the text
                    // holds.
                    String title = AppUtils.stringResource(com.app.alnezo.R.string.detail_biography, composer);
                    CompositionLocal typographyLocal = LocalTypography.local;
                    // The typography local is consumed once for the heading style and again for
                    // the body style, and both reads go through the same local.
                    TextStyle captionStyle = ((ThemeValues) composer.consume(typographyLocal)).captionStyle;
                    TextKt.Text(title, null, AppTheme.getActiveScheme().titleColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, captionStyle, composer, 0, 0, 131066);
                    // The spacer is emitted between the two texts, so it is a child of the column
                    // and keeps 8 units of height between heading and body.
                    PaddingModifiers.Spacer(composer, SizeModifiers.height(companion, 8));
                    TextStyle subtitleStyle = ((ThemeValues) composer.consume(typographyLocal)).subtitleStyle;
                    long mutedColor = AppTheme.getActiveScheme().mutedColor;
                    // The body text in the muted colour and subtitle style.
                    TextKt.Text(stringResource, null, mutedColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, subtitleStyle, composer, 0, 0, 131066);
                    composer.endNode(true);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            }
            // Same biography column as case 3, with two differences: the heading uses the text
            // colour instead of the title colour, and the body uses the label style with further
            // Text parameters set.
            case 4: {
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                if (composer.skipping(intValue & 1, (intValue & 3) != 2)) {
                    MeasureResult columnPolicy = BoxKt.measureColumn(Arrangements.Center, Alignment.startVertically, composer, 0);
                    int compositeKeyHash = Long.hashCode(composer.compoundKeyHash);
                    CompositionContext compositionLocalMap = composer.compositionContext();
                    ModifierCompanion companion = ModifierCompanion.INSTANCE;
                    Modifier materialized = ComposedModifierKt.materialize(composer, companion);
                    ComposeUiNodes.nodes.getClass();
                    ComposeUiNodeFactory constructor = ComposeUiNode.constructor;
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    ComposerKt.set(composer, columnPolicy, ComposeUiNode.setMeasurePolicy);
                    ComposerKt.set(composer, compositionLocalMap, ComposeUiNode.setDensity);
                    ComposerKt.setInt(composer, compositeKeyHash, ComposeUiNode.setCompositeKeyHash);
                    ComposerKt.apply(composer, ComposeUiNode.setUpdateBlock);
                    ComposerKt.set(composer, materialized, ComposeUiNode.setModifier);
                    String title = AppUtils.stringResource(com.app.alnezo.R.string.detail_biography, composer);
                    CompositionLocal typographyLocal = LocalTypography.local;
                    TextStyle captionStyle = ((ThemeValues) composer.consume(typographyLocal)).captionStyle;
                    TextKt.Text(title, null, AppTheme.getActiveScheme().textColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, captionStyle, composer, 0, 0, 131066);
                    PaddingModifiers.Spacer(composer, SizeModifiers.height(companion, 8));
                    TextStyle labelStyle = ((ThemeValues) composer.consume(typographyLocal)).labelStyle;
                    long mutedColor = AppTheme.getActiveScheme().mutedColor;
                    // Unlike case 3, this call passes 2 and 8 in two of the Text parameters and a
                    // non-zero second flag word, so the body is rendered differently from case 3
                    // even though the heading and spacer match.
                    TextKt.Text(stringResource, null, mutedColor, 0L, null, 0L, null, 0L, 2, false, 8, 0, labelStyle, composer, 0, 24960, 110586);
                    composer.endNode(true);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            }
            // Plain text with explicit unspecified colour, a 12-unit font size and symmetric
            // padding of 12 and 6, without a style from the typography local.
            case 5: {
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                if (composer.skipping(intValue & 1, (intValue & 3) != 2)) {
                    // Passing Color2.unspecified leaves colour to whatever Text resolves when no
                    // colour is given.
                    long color = Color2.unspecified;
                    // Converts 12 into the text-unit long that Text expects for font size.
                    long fontSize = CursorUtil.toTextUnit(12);
                    Modifier padding = PaddingModifiers.paddingSymmetric(ModifierCompanion.INSTANCE, 12, 6);
                    TextKt.Text(stringResource, padding, color, fontSize, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 25008, 0, 262120);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            }
            // Delegates to AutoNextRow without a skip gate. The incoming flags are unboxed, so a
            // null or non-Integer still fails, but their value is ignored.
            case 6: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // The flags passed on come from updateChangedFlags(1) rather than from obj2.
                PlayerComposables.AutoNextRow(stringResource, composer, ComposerKt.updateChangedFlags(1));
                break;
            }
            // Text in the secondary colour with default style and no modifier. Cases 9 and 10
            // repeat this exactly.
            case 7: {
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                if (composer.skipping(intValue & 1, (intValue & 3) != 2)) {
                    TextKt.Text(stringResource, null, AppTheme.getActiveScheme().secondaryColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            }
            // Delegates to DebridItem the same way case 6 delegates: no gate, and
            // updateChangedFlags(7) replaces the incoming flags.
            case 8: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                DebridComposables.DebridItem(stringResource, composer, ComposerKt.updateChangedFlags(7));
                break;
            }
            // Same body as case 7.
            case 9: {
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                if (composer.skipping(intValue & 1, (intValue & 3) != 2)) {
                    TextKt.Text(stringResource, null, AppTheme.getActiveScheme().secondaryColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            }
            // Same body as case 7.
            case 10: {
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                if (composer.skipping(intValue & 1, (intValue & 3) != 2)) {
                    TextKt.Text(stringResource, null, AppTheme.getActiveScheme().secondaryColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            }
            // Text with colour 0L, which this code passes as a default, and a 12-unit font size,
            // with no style.
            case 11: {
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                if (composer.skipping(intValue & 1, (intValue & 3) != 2)) {
                    TextKt.Text(stringResource, null, 0L, CursorUtil.toTextUnit(12), null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262126);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            }
            // Text in the muted colour with default style and no modifier.
            case 12: {
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                if (composer.skipping(intValue & 1, (intValue & 3) != 2)) {
                    TextKt.Text(stringResource, null, AppTheme.getActiveScheme().mutedColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            }
            // Same body as case 2.
            case 13: {
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                if (composer.skipping(intValue & 1, (intValue & 3) != 2)) {
                    TextStyle textStyle = ((ThemeValues) composer.consume(LocalTypography.local)).bodyStyle;
                    long titleColor = AppTheme.getActiveScheme().titleColor;
                    Modifier padding = PaddingModifiers.paddingSymmetric(ModifierCompanion.INSTANCE, 8, 2);
                    TextKt.Text(stringResource, padding, titleColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, textStyle, composer, 48, 0, 131064);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            }
            // Column holding a synopsis heading, a 4-unit spacer and the text, built with the same
            // node sequence as case 3. Case 22 repeats this case line for line.
            case 14: {
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                if (composer.skipping(intValue & 1, (intValue & 3) != 2)) {
                    MeasureResult columnPolicy = BoxKt.measureColumn(Arrangements.Center, Alignment.startVertically, composer, 0);
                    int compositeKeyHash = Long.hashCode(composer.compoundKeyHash);
                    CompositionContext compositionLocalMap = composer.compositionContext();
                    ModifierCompanion companion = ModifierCompanion.INSTANCE;
                    Modifier materialized = ComposedModifierKt.materialize(composer, companion);
                    ComposeUiNodes.nodes.getClass();
                    ComposeUiNodeFactory constructor = ComposeUiNode.constructor;
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    ComposerKt.set(composer, columnPolicy, ComposeUiNode.setMeasurePolicy);
                    ComposerKt.set(composer, compositionLocalMap, ComposeUiNode.setDensity);
                    ComposerKt.setInt(composer, compositeKeyHash, ComposeUiNode.setCompositeKeyHash);
                    ComposerKt.apply(composer, ComposeUiNode.setUpdateBlock);
                    ComposerKt.set(composer, materialized, ComposeUiNode.setModifier);
                    String title = AppUtils.stringResource(com.app.alnezo.R.string.detail_synopsis, composer);
                    CompositionLocal typographyLocal = LocalTypography.local;
                    // SkinOverrides.textStyle receives the "synopsis" key and the caption style from
                    // typography as a base, so whatever it returns replaces the plain caption
                    // style.
                    TextStyle titleStyle = SkinOverrides.textStyle("synopsis", ((ThemeValues) composer.consume(typographyLocal)).captionStyle, composer);
                    // The heading colour likewise goes through SkinOverrides.textColor with the "synopsis"
                    // key, starting from the text colour.
                    TextKt.Text(title, null, SkinOverrides.textColor("synopsis", AppTheme.getActiveScheme().textColor), 0L, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 0, 0, 131066);
                    // A 4-unit spacer, half the gap the biography and game-details columns use.
                    PaddingModifiers.Spacer(composer, SizeModifiers.height(companion, 4));
                    // The body style starts from the subtitle style and goes through the same
                    // "synopsis" key as the heading.
                    TextStyle bodyStyle = SkinOverrides.textStyle("synopsis", ((ThemeValues) composer.consume(typographyLocal)).subtitleStyle, composer);
                    long bodyColor = SkinOverrides.textColor("synopsis", AppTheme.getActiveScheme().mutedColor);
                    TextKt.Text(stringResource, null, bodyColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, bodyStyle, composer, 0, 0, 131066);
                    composer.endNode(true);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            }
            // Same body as case 2.
            case 15: {
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                if (composer.skipping(intValue & 1, (intValue & 3) != 2)) {
                    TextStyle textStyle = ((ThemeValues) composer.consume(LocalTypography.local)).bodyStyle;
                    long titleColor = AppTheme.getActiveScheme().titleColor;
                    Modifier padding = PaddingModifiers.paddingSymmetric(ModifierCompanion.INSTANCE, 8, 2);
                    TextKt.Text(stringResource, padding, titleColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, textStyle, composer, 48, 0, 131064);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            }
            // Hands the text to SectionCaption with a null second argument and zero flags, but
            // only when the gate passes.
            case 16: {
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                if (composer.skipping(intValue & 1, (intValue & 3) != 2)) {
                    AppHelpers.SectionCaption(stringResource, null, composer, 0);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            }
            // Text with every parameter but the string left at its default.
            case 17: {
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                if (composer.skipping(intValue & 1, (intValue & 3) != 2)) {
                    TextKt.Text(stringResource, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            }
            // Padded column, spaced by Arrangements.weight(4) and centred horizontally, holding
            // the text above a small icon.
            case 18: {
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                if (composer.skipping(intValue & 1, (intValue & 3) != 2)) {
                    // Horizontal padding comes from the paddingStart and paddingEnd helpers, while
                    // top and bottom are fixed at 8.
                    float paddingStart = UiComponentsKt.startPadding();
                    float vertical = 8;
                    float paddingEnd = UiComponentsKt.endPadding();
                    ModifierCompanion companion = ModifierCompanion.INSTANCE;
                    Modifier paddingRect = PaddingModifiers.paddingRect(companion, paddingStart, vertical, paddingEnd, vertical);
                    // Unlike the other columns, this one gets a padded modifier instead of the
                    // bare companion.
                    ColumnMeasurePolicy columnMeasurePolicy = BoxKt2.columnPolicy(Arrangements.weight(4), Alignment.centerHorizontally, composer, 54);
                    int compositeKeyHash = Long.hashCode(composer.compoundKeyHash);
                    CompositionContext compositionLocalMap = composer.compositionContext();
                    // The padded modifier is materialized here, so the padding ends up on the
                    // column node itself and not on either child.
                    Modifier materialized = ComposedModifierKt.materialize(composer, paddingRect);
                    ComposeUiNodes.nodes.getClass();
                    ComposeUiNodeFactory constructor = ComposeUiNode.constructor;
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    ComposerKt.set(composer, columnMeasurePolicy, ComposeUiNode.setMeasurePolicy);
                    ComposerKt.set(composer, compositionLocalMap, ComposeUiNode.setDensity);
                    ComposerKt.setInt(composer, compositeKeyHash, ComposeUiNode.setCompositeKeyHash);
                    ComposerKt.apply(composer, ComposeUiNode.setUpdateBlock);
                    ComposerKt.set(composer, materialized, ComposeUiNode.setModifier);
                    TextStyle overlineStyle = ((ThemeValues) composer.consume(LocalTypography.local)).overlineStyle;
                    long mutedColor = AppTheme.getActiveScheme().mutedColor;
                    TextKt.Text(stringResource, null, mutedColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, overlineStyle, composer, 0, 0, 131066);
                    // Second child: the default icon, height limited to 16, tinted with the same
                    // muted colour as the text above it.
                    Icon.icon(Icons.defaultIcon(), null, SizeModifiers.heightIn(companion, 16), AppTheme.getActiveScheme().mutedColor, composer, 432, 0);
                    composer.endNode(true);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            }
            // Full-width headline text in the text colour, with padding and a TextDecoration
            // applied.
            case 19: {
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                if (composer.skipping(intValue & 1, (intValue & 3) != 2)) {
                    // Padding is applied first and fillMaxWidth at fraction 1.0 wraps it, so the
                    // text spans the full available width with the padding inside it.
                    Modifier modifier = SizeModifiers.fillMaxWidth(PaddingModifiers.paddingOf(ModifierCompanion.INSTANCE, 0.0f, 14, 1), 1.0f);
                    TextStyle headlineStyle = ((ThemeValues) composer.consume(LocalTypography.local)).headlineStyle;
                    long textColor = AppTheme.getActiveScheme().textColor;
                    // A new TextDecoration built from 3 on every recomposition, passed in the
                    // decoration position of Text.
                    TextDecoration textDecoration = new TextDecoration(3);
                    TextKt.Text(stringResource, modifier, textColor, 0L, null, 0L, textDecoration, 0L, 0, false, 0, 0, headlineStyle, composer, 48, 0, 130040);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            }
            // Text in the text colour with no style or modifier; it is the only single-Text case
            // that passes 2 in two parameters and sets the second flag word.
            case 20: {
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                if (composer.skipping(intValue & 1, (intValue & 3) != 2)) {
                    TextKt.Text(stringResource, null, AppTheme.getActiveScheme().textColor, 0L, null, 0L, null, 0L, 2, false, 2, 0, null, composer, 0, 24960, 241658);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            }
            // Trimmed body-style text in the muted colour with symmetric padding of 6 and 2.
            case 21: {
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                if (composer.skipping(intValue & 1, (intValue & 3) != 2)) {
                    // Leading and trailing whitespace is removed before rendering, so "  Drama \n"
                    // shows as "Drama", and a string of only spaces becomes an empty string that
                    // still emits a Text.
                    String trimmed = StringsKt.trim((CharSequence) stringResource).toString();
                    TextStyle textStyle = ((ThemeValues) composer.consume(LocalTypography.local)).bodyStyle;
                    long mutedColor = AppTheme.getActiveScheme().mutedColor;
                    TextKt.Text(trimmed, PaddingModifiers.paddingSymmetric(ModifierCompanion.INSTANCE, 6, 2), mutedColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, textStyle, composer, 48, 0, 131064);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            }
            // Same synopsis column as case 14.
            case 22: {
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                if (composer.skipping(intValue & 1, (intValue & 3) != 2)) {
                    MeasureResult columnPolicy = BoxKt.measureColumn(Arrangements.Center, Alignment.startVertically, composer, 0);
                    int compositeKeyHash = Long.hashCode(composer.compoundKeyHash);
                    CompositionContext compositionLocalMap = composer.compositionContext();
                    ModifierCompanion companion = ModifierCompanion.INSTANCE;
                    Modifier materialized = ComposedModifierKt.materialize(composer, companion);
                    ComposeUiNodes.nodes.getClass();
                    ComposeUiNodeFactory constructor = ComposeUiNode.constructor;
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    ComposerKt.set(composer, columnPolicy, ComposeUiNode.setMeasurePolicy);
                    ComposerKt.set(composer, compositionLocalMap, ComposeUiNode.setDensity);
                    ComposerKt.setInt(composer, compositeKeyHash, ComposeUiNode.setCompositeKeyHash);
                    ComposerKt.apply(composer, ComposeUiNode.setUpdateBlock);
                    ComposerKt.set(composer, materialized, ComposeUiNode.setModifier);
                    String title = AppUtils.stringResource(com.app.alnezo.R.string.detail_synopsis, composer);
                    CompositionLocal typographyLocal = LocalTypography.local;
                    TextStyle titleStyle = SkinOverrides.textStyle("synopsis", ((ThemeValues) composer.consume(typographyLocal)).captionStyle, composer);
                    TextKt.Text(title, null, SkinOverrides.textColor("synopsis", AppTheme.getActiveScheme().textColor), 0L, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 0, 0, 131066);
                    PaddingModifiers.Spacer(composer, SizeModifiers.height(companion, 4));
                    TextStyle bodyStyle = SkinOverrides.textStyle("synopsis", ((ThemeValues) composer.consume(typographyLocal)).subtitleStyle, composer);
                    long bodyColor = SkinOverrides.textColor("synopsis", AppTheme.getActiveScheme().mutedColor);
                    TextKt.Text(stringResource, null, bodyColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, bodyStyle, composer, 0, 0, 131066);
                    composer.endNode(true);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            }
            // Same body as case 2.
            case 23: {
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                if (composer.skipping(intValue & 1, (intValue & 3) != 2)) {
                    TextStyle textStyle = ((ThemeValues) composer.consume(LocalTypography.local)).bodyStyle;
                    long titleColor = AppTheme.getActiveScheme().titleColor;
                    Modifier padding = PaddingModifiers.paddingSymmetric(ModifierCompanion.INSTANCE, 8, 2);
                    TextKt.Text(stringResource, padding, titleColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, textStyle, composer, 48, 0, 131064);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            }
            // Body-styled text in the accent colour with symmetric padding of 6 and 2. Case 26
            // repeats this exactly.
            case 24: {
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                if (composer.skipping(intValue & 1, (intValue & 3) != 2)) {
                    TextStyle textStyle = ((ThemeValues) composer.consume(LocalTypography.local)).bodyStyle;
                    long accentColor = AppTheme.getActiveScheme().accentColor;
                    Modifier padding = PaddingModifiers.paddingSymmetric(ModifierCompanion.INSTANCE, 6, 2);
                    TextKt.Text(stringResource, padding, accentColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, textStyle, composer, 48, 0, 131064);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            }
            // Same body as case 2.
            case 25: {
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                if (composer.skipping(intValue & 1, (intValue & 3) != 2)) {
                    TextStyle textStyle = ((ThemeValues) composer.consume(LocalTypography.local)).bodyStyle;
                    long titleColor = AppTheme.getActiveScheme().titleColor;
                    Modifier padding = PaddingModifiers.paddingSymmetric(ModifierCompanion.INSTANCE, 8, 2);
                    TextKt.Text(stringResource, padding, titleColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, textStyle, composer, 48, 0, 131064);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            }
            // Same body as case 24.
            case 26: {
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                if (composer.skipping(intValue & 1, (intValue & 3) != 2)) {
                    TextStyle textStyle = ((ThemeValues) composer.consume(LocalTypography.local)).bodyStyle;
                    long accentColor = AppTheme.getActiveScheme().accentColor;
                    Modifier padding = PaddingModifiers.paddingSymmetric(ModifierCompanion.INSTANCE, 6, 2);
                    TextKt.Text(stringResource, padding, accentColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, textStyle, composer, 48, 0, 131064);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            }
            // Any classId outside 0 to 26 lands here: a column holding a game-details heading, an
            // 8-unit spacer and the text, built like the biography column of case 3.
            default: {
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                if (composer.skipping(intValue & 1, (intValue & 3) != 2)) {
                    MeasureResult columnPolicy = BoxKt.measureColumn(Arrangements.Center, Alignment.startVertically, composer, 0);
                    int compositeKeyHash = Long.hashCode(composer.compoundKeyHash);
                    CompositionContext compositionLocalMap = composer.compositionContext();
                    ModifierCompanion companion = ModifierCompanion.INSTANCE;
                    Modifier materialized = ComposedModifierKt.materialize(composer, companion);
                    ComposeUiNodes.nodes.getClass();
                    ComposeUiNodeFactory constructor = ComposeUiNode.constructor;
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    ComposerKt.set(composer, columnPolicy, ComposeUiNode.setMeasurePolicy);
                    ComposerKt.set(composer, compositionLocalMap, ComposeUiNode.setDensity);
                    ComposerKt.setInt(composer, compositeKeyHash, ComposeUiNode.setCompositeKeyHash);
                    ComposerKt.apply(composer, ComposeUiNode.setUpdateBlock);
                    ComposerKt.set(composer, materialized, ComposeUiNode.setModifier);
                    // The heading comes from the detail_game_details resource; unlike the synopsis
                    // columns, style and colour are not passed through SkinOverrides.textStyle or
                    // SkinOverrides.textColor.
                    String title = AppUtils.stringResource(com.app.alnezo.R.string.detail_game_details, composer);
                    CompositionLocal typographyLocal = LocalTypography.local;
                    TextStyle captionStyle = ((ThemeValues) composer.consume(typographyLocal)).captionStyle;
                    TextKt.Text(title, null, AppTheme.getActiveScheme().textColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, captionStyle, composer, 0, 0, 131066);
                    PaddingModifiers.Spacer(composer, SizeModifiers.height(companion, 8));
                    TextStyle subtitleStyle = ((ThemeValues) composer.consume(typographyLocal)).subtitleStyle;
                    long mutedColor = AppTheme.getActiveScheme().mutedColor;
                    TextKt.Text(stringResource, null, mutedColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, subtitleStyle, composer, 0, 0, 131066);
                    composer.endNode(true);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            }
        }
        // Reached by every case except 0, whether it emitted content, delegated or skipped.
        return Unit.INSTANCE;
    }

    /**
     * Sets the same two fields as the two-argument constructor, taking classId from the last
     * argument.
     */
    public DetailPanelContent(String str, int extra, int i) {
        this.classId = i;
        this.text = str;
    }
}
