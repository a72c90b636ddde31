/*
 * Supplies 30 small UI lambdas from a single Function3 class, picking one by the integer kind
 * fixed at construction. Kinds 0 and 1 are layout measure functions that take a measuring scope, a
 * child and size limits. Kind 18 turns a modifier into one that draws a highlight colour behind it
 * and returns that modifier. Every other kind emits composable content into the SlotComposer
 * passed as the second argument, reading its change flags from the third, and returns Unit. All
 * branches share the centre alignment and the base modifier read at the top of invoke, and each
 * branch builds its output from scratch on every call except for the cached logout icon and the
 * remembered draw lambda.
 */
package app.core;

import java.util.List;

import app.compat.AppHelpers;
import app.coroutine.ComposerCompanion;
import app.coroutine.NodeUpdater;
import app.coroutine.SlotComposer;
import app.drawing.DrawModifiers;
import app.effects.ColorDrawLambda;
import app.foundation.BoxOps;
import app.foundation.LayoutBasics;
import app.foundation.SizeOps;
import app.graphics.Colors;
import app.graphics.SolidFill;
import app.highlight.HighlightColors;
import app.highlight.HighlightColorsLocal;
import app.icons.SelectIcon;
import app.layout.LayoutChild;
import app.layout.MeasureRule;
import app.layout.MeasuredPiece;
import app.layout.MeasuringScope;
import app.locals.LocalMap;
import app.material.IconElements;
import app.material.ProgressIndicators;
import app.material.TextElements;
import app.material.ThemeScheme;
import app.material.ThemeSchemeLocal;
import app.material.ThemeValues;
import app.material.TypographyLocal;
import app.node.NodeFactory;
import app.node.UiNodeCompanion;
import app.style.ColorPalette;
import app.text.TextAppearance;
import app.theme.AppTheme;
import app.ui.Align;
import app.ui.Aligns;
import app.ui.BaseModifier;
import app.ui.ModifierMaterializer;
import app.ui.UiModifier;
import app.unit.SizeLimitOps;
import app.unit.SizeLimits;
import app.units.TextUnits;
import app.util.AppUtils;
import app.vector.PathSteps;
import app.vector.VectorBuilder;
import app.vector.VectorImage;
import app.vector.VectorPaths;
import com.app.mlounge.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * Composable content lambdas, selected by {@code kind}.
 */
public final class ActionContentLambda implements Function3 {
    /**
     * Selects the branch that invoke runs. Values 0 to 28 have their own case, and any other
     * value, negative ones included, falls through to the default branch, which shows the
     * set_create string.
     */
    public final int kind;

    /**
     * The instance keeps no other state, so instances with equal kind always behave the same.
     */
    public ActionContentLambda(int kind) {
        this.kind = kind;
    }

    /**
     * The three arguments change role with kind. For 0 and 1 they are MeasuringScope, LayoutChild
     * and SizeLimits. For 18 they are the source UiModifier and the SlotComposer, and p2 is
     * ignored. For all other kinds p0 is ignored, p1 is the SlotComposer and p2 is a Number
     * carrying change flags. A wrong argument type fails with ClassCastException at the cast.
     */
    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        int kind = this.kind;
        // Read once here so every branch uses the same centre alignment for its Box measure policy
        // and starts its modifier chains from the same base modifier instance.
        Align center = Aligns.center;
        BaseModifier modifier = BaseModifier.instance;
        switch (kind) {
            case 0: {
                MeasuringScope scope = (MeasuringScope) p0;
                LayoutChild child = (LayoutChild) p1;
                SizeLimits limits = (SizeLimits) p2;
                // The gap is converted to whole pixels through the scope's density, and twice that
                // gap is applied to the horizontal limits before the child is measured.
                int gap = scope.roundToPx(AppHorizontalListK.LEFT_GAP);
                long value = limits.value;
                int total = gap * 2;
                // The child is measured against limits shifted horizontally by total. The reported
                // width is then reduced by the same total, so the parent sees the child as 2*gap
                // narrower than it measured. For example, gap 8 gives total 16, and a child
                // measuring 216 wide is laid out as 200 wide with its height unchanged.
                MeasuredPiece piece = child.measure(SizeLimitOps.offset(total, 0, value));
                int height = piece.height;
                // ActorStrip gets the gap, the mode flag 1 and the measured piece, and the layout
                // call uses it as the placement step that positions the piece.
                return MeasuringScope.layout(scope, piece.width - total, height, new ActorStrip(gap, 1, piece));
            }
            case 1: {
                MeasuringScope scope = (MeasuringScope) p0;
                LayoutChild child = (LayoutChild) p1;
                SizeLimits limits = (SizeLimits) p2;
                // This is the vertical counterpart of case 0. ROW_GAP is rounded to pixels and
                // doubled, and only the height side of the limits is offset.
                int gap = scope.roundToPx(AppHorizontalListK.ROW_GAP);
                long value = limits.value;
                int total = gap * 2;
                MeasuredPiece piece = child.measure(SizeLimitOps.offset(0, total, value));
                // The height is reduced by 2*gap and the width passes through. For example, gap 4
                // with a measured height 58 reports height 50.
                int height = piece.height - total;
                // Mode flag 0 tells ActorStrip this is the vertical variant, whereas case 0 passes
                // 1.
                return MeasuringScope.layout(scope, piece.width, height, new ActorStrip(gap, 0, piece));
            }
            case 2: {
                SlotComposer composer = (SlotComposer) p1;
                // Bit 1 and bit 16 of the flags drive the skip decision. The second argument to
                // shouldExecute is false only when bit 16 is set and bit 1 is clear. A flag of 16
                // gives (0, false), 17 gives (1, true) and 0 gives (0, true). When shouldExecute
                // returns false, skipToGroupEnd leaves the previously emitted content in place,
                // and the same test opens every content branch below.
                int intValue = ((Number) p2).intValue();
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    // Shows the history_clear_all string in the theme's danger colour, with no
                    // modifier and default text style.
                    TextElements.text(AppUtils.getString(R.string.history_clear_all, composer), null, AppTheme.colors().danger, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                SlotComposer composer = (SlotComposer) p1;
                int intValue = ((Number) p2).intValue();
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    // Centered box holding a loading spinner
                    UiModifier boxModifier = LayoutBasics.padding(SizeOps.fillMaxWidth(modifier, 1.0F), 16);
                    MeasureRule measureRule = BoxOps.boxMeasurePolicy(center, false);
                    // The compound key hash, the current locals and the materialized modifier are
                    // all taken from the composer before the node is started, and the updater
                    // calls below then write them onto the node.
                    int keyHash = Long.hashCode(composer.compoundKeyHash);
                    LocalMap locals = composer.currentLocals();
                    UiModifier materialized = ModifierMaterializer.materialize(composer, boxModifier);
                    NodeFactory factory = UiNodeCompanion.nodeFactory;
                    // During the first composition the composer is inserting, so a new node is
                    // made from the factory. On later passes the existing node at this slot is
                    // reused. The node must be started before the updaters run, and end(true) must
                    // close it after the children, or the slot structure would not match on the
                    // next pass.
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    // Each NodeUpdater call writes its value into the node through the paired
                    // UiNodeCompanion setter. Measure policy, locals, key hash, the deactivation
                    // hook and modifier follow the same order in every Box branch of this class.
                    NodeUpdater.set(composer, measureRule, UiNodeCompanion.setMeasurePolicy);
                    NodeUpdater.set(composer, locals, UiNodeCompanion.setLocals);
                    NodeUpdater.setKeyHash(composer, keyHash, UiNodeCompanion.setKeyHash);
                    NodeUpdater.init(composer, UiNodeCompanion.applyOnDeactivated);
                    NodeUpdater.set(composer, materialized, UiNodeCompanion.setModifier);
                    // Reads the primary colour from the ThemeScheme composition local, which ties
                    // this spinner to the material scheme. Cases 5 and 12 use
                    // AppTheme.colors().accent instead.
                    long primary = ((ThemeScheme) composer.consume(ThemeSchemeLocal.local)).primary;
                    // The 24-unit circular indicator is the Box's only child, so the Box centres
                    // it inside the padded full-width area.
                    ProgressIndicators.circular(SizeOps.size(modifier, 24), primary, 0.0f, 0L, 0, 0.0f, composer, 6, 60);
                    // Passing true closes the node group opened by startReusableNode.
                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 4: {
                SlotComposer composer = (SlotComposer) p1;
                int intValue = ((Number) p2).intValue();
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    // Resolves the discography title through the composer, then draws it in white
                    // with the titleMedium typography from the TypographyLocal composition local
                    // and 16 units of padding on all sides.
                    String title = AppUtils.getString(R.string.detail_discography, composer);
                    TextAppearance style = ((ThemeValues) composer.consume(TypographyLocal.local)).titleMedium;
                    long white = Colors.white;
                    TextElements.text(title, LayoutBasics.padding(modifier, 16), white, 0L, null, 0L, null, 0L, 0, false, 0, 0, style, composer, 432, 0, 131064);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 5: {
                SlotComposer composer = (SlotComposer) p1;
                int intValue = ((Number) p2).intValue();
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    // This branch matches case 3 except for the spinner colour, which comes from
                    // AppTheme.colors().accent rather than the ThemeScheme local.
                    UiModifier boxModifier = LayoutBasics.padding(SizeOps.fillMaxWidth(modifier, 1.0F), 16);
                    MeasureRule measureRule = BoxOps.boxMeasurePolicy(center, false);
                    int keyHash = Long.hashCode(composer.compoundKeyHash);
                    LocalMap locals = composer.currentLocals();
                    UiModifier materialized = ModifierMaterializer.materialize(composer, boxModifier);
                    NodeFactory factory = UiNodeCompanion.nodeFactory;
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(composer, measureRule, UiNodeCompanion.setMeasurePolicy);
                    NodeUpdater.set(composer, locals, UiNodeCompanion.setLocals);
                    NodeUpdater.setKeyHash(composer, keyHash, UiNodeCompanion.setKeyHash);
                    NodeUpdater.init(composer, UiNodeCompanion.applyOnDeactivated);
                    NodeUpdater.set(composer, materialized, UiNodeCompanion.setModifier);
                    // The accent colour is read after the node is started, so it belongs to the
                    // Box's content.
                    long accent = AppTheme.colors().accent;
                    ProgressIndicators.circular(SizeOps.size(modifier, 24), accent, 0.0f, 0L, 0, 0.0f, composer, 6, 60);
                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 6: {
                SlotComposer composer = (SlotComposer) p1;
                int intValue = ((Number) p2).intValue();
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    // Shows the player_reset string in the accent colour.
                    TextElements.text(AppUtils.getString(R.string.player_reset, composer), null, AppTheme.colors().accent, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 7: {
                SlotComposer composer = (SlotComposer) p1;
                int intValue = ((Number) p2).intValue();
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    // Shows the action_delete string in the danger colour, matching the
                    // destructive styling of case 2.
                    TextElements.text(AppUtils.getString(R.string.action_delete, composer), null, AppTheme.colors().danger, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 8: {
                SlotComposer composer = (SlotComposer) p1;
                int intValue = ((Number) p2).intValue();
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    // Cases 8 to 11 pass 0L as the colour and null as the style, so their text
                    // colour and style come from the text element's defaults. Each of them shows
                    // only a string resource.
                    TextElements.text(AppUtils.getString(R.string.profile_create_local, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 9: {
                SlotComposer composer = (SlotComposer) p1;
                int intValue = ((Number) p2).intValue();
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    TextElements.text(AppUtils.getString(R.string.profile_signin_title, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 10: {
                SlotComposer composer = (SlotComposer) p1;
                int intValue = ((Number) p2).intValue();
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    TextElements.text(AppUtils.getString(R.string.profile_create_account, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 11: {
                SlotComposer composer = (SlotComposer) p1;
                int intValue = ((Number) p2).intValue();
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    TextElements.text(AppUtils.getString(R.string.action_cancel, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 12: {
                SlotComposer composer = (SlotComposer) p1;
                int intValue = ((Number) p2).intValue();
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    // This branch repeats case 5: a centred accent-coloured 24-unit spinner in a
                    // full-width Box padded by 16.
                    UiModifier boxModifier = LayoutBasics.padding(SizeOps.fillMaxWidth(modifier, 1.0F), 16);
                    MeasureRule measureRule = BoxOps.boxMeasurePolicy(center, false);
                    int keyHash = Long.hashCode(composer.compoundKeyHash);
                    LocalMap locals = composer.currentLocals();
                    UiModifier materialized = ModifierMaterializer.materialize(composer, boxModifier);
                    NodeFactory factory = UiNodeCompanion.nodeFactory;
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(composer, measureRule, UiNodeCompanion.setMeasurePolicy);
                    NodeUpdater.set(composer, locals, UiNodeCompanion.setLocals);
                    NodeUpdater.setKeyHash(composer, keyHash, UiNodeCompanion.setKeyHash);
                    NodeUpdater.init(composer, UiNodeCompanion.applyOnDeactivated);
                    NodeUpdater.set(composer, materialized, UiNodeCompanion.setModifier);
                    long accent = AppTheme.colors().accent;
                    ProgressIndicators.circular(SizeOps.size(modifier, 24), accent, 0.0f, 0L, 0, 0.0f, composer, 6, 60);
                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 13: {
                SlotComposer composer = (SlotComposer) p1;
                int intValue = ((Number) p2).intValue();
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    // Shows svc_open_auth_page in accent, with ColorPalette.emphasis passed in the
                    // fifth argument position alongside the matching flag word.
                    TextElements.text(AppUtils.getString(R.string.svc_open_auth_page, composer), null, AppTheme.colors().accent, 0L, ColorPalette.emphasis, 0L, null, 0L, 0, false, 0, 0, null, composer, 1572864, 0, 262074);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 14: {
                SlotComposer composer = (SlotComposer) p1;
                int intValue = ((Number) p2).intValue();
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    // Uses the same layout as case 13 but in the muted colour with the
                    // svc_cancel_upper string, so the two buttons share emphasis and differ in
                    // tone.
                    TextElements.text(AppUtils.getString(R.string.svc_cancel_upper, composer), null, AppTheme.colors().muted, 0L, ColorPalette.emphasis, 0L, null, 0L, 0, false, 0, 0, null, composer, 1572864, 0, 262074);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 15: {
                SlotComposer composer = (SlotComposer) p1;
                int intValue = ((Number) p2).intValue();
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    // Logout icon, built once and cached
                    VectorImage icon = AppHelpers.logoutIcon;
                    if (icon == null) {
                        // The builder defines a 24 by 24 image over a 24 by 24 viewport.
                        VectorBuilder builder = new VectorBuilder("AutoMirrored.Filled.Logout", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, true, 96);
                        List emptyPath = VectorPaths.empty;
                        // The path is filled with solid black. The icon element below receives the
                        // danger colour as its own argument.
                        SolidFill fill = new SolidFill(Colors.black);
                        PathSteps steps = new PathSteps(0);
                        // This first closed subpath starts at (17,7) and runs through the
                        // horizontal bar from x 8 to x 18.17 at y 11 to 13 before closing back
                        // through (22,12).
                        steps.moveTo(17.0f, 7.0f);
                        steps.lineToRelative(-1.41f, 1.41f);
                        steps.lineTo(18.17f, 11.0f);
                        steps.horizontalLineTo(8.0f);
                        steps.verticalLineToRelative(2.0f);
                        steps.horizontalLineToRelative(10.17f);
                        steps.lineToRelative(-2.58f, 2.58f);
                        steps.lineTo(17.0f, 17.0f);
                        steps.lineToRelative(5.0f, -5.0f);
                        steps.close();
                        // This second closed subpath starts at (4,5) and traces a frame down the
                        // left side from y 3 to y 21, with rounded corners at the left edge drawn
                        // by the two relative curves.
                        steps.moveTo(4.0f, 5.0f);
                        steps.horizontalLineToRelative(8.0f);
                        steps.verticalLineTo(3.0f);
                        steps.horizontalLineTo(4.0f);
                        steps.curveToRelative(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
                        steps.verticalLineToRelative(14.0f);
                        steps.curveToRelative(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
                        steps.horizontalLineToRelative(8.0f);
                        steps.verticalLineToRelative(-2.0f);
                        steps.horizontalLineTo(4.0f);
                        steps.verticalLineTo(5.0f);
                        steps.close();
                        // Both subpaths are added together as a single path with the black fill
                        // before build produces the immutable image.
                        VectorBuilder.addPath(builder, steps.nodes, 0, fill);
                        icon = builder.build();
                        AppHelpers.logoutIcon = icon;
                    }
                    long danger = AppTheme.colors().danger;
                    // Lays out an 18-unit danger-tinted icon, a 4-unit spacer and the svc_logout
                    // text. The parent scope places these three emitted elements in order.
                    IconElements.icon(icon, null, SizeOps.size(modifier, 18), danger, composer, 432, 0);
                    LayoutBasics.spacer(composer, SizeOps.width(modifier, 4));
                    TextElements.text(AppUtils.getString(R.string.svc_logout, composer), null, AppTheme.colors().danger, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 16: {
                SlotComposer composer = (SlotComposer) p1;
                int intValue = ((Number) p2).intValue();
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    // Shows svc_signup_prompt in accent, with the bodySmall style read from the
                    // TypographyLocal composition local at composition time.
                    TextElements.text(AppUtils.getString(R.string.svc_signup_prompt, composer), null, AppTheme.colors().accent, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((ThemeValues) composer.consume(TypographyLocal.local)).bodySmall, composer, 0, 0, 131066);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 17: {
                SlotComposer composer = (SlotComposer) p1;
                int intValue = ((Number) p2).intValue();
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    // The group keys are constants, and the slot table matches groups by key
                    // across recompositions, so they must not change. The first group opens and
                    // closes with nothing in it.
                    composer.startReplaceGroup(-1605114917);
                    composer.end(false);
                    composer.startReplaceGroup(-467417490);
                    // The string lookup runs inside its own replace group, and the label is drawn
                    // only after that group is closed.
                    String label = AppUtils.getString(R.string.action_sign_in, composer);
                    composer.end(false);
                    TextElements.text(label, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 18: {
                UiModifier source = (UiModifier) p0;
                SlotComposer composer = (SlotComposer) p1;
                // This group spans the whole modifier build. Every path through the branch reaches
                // end(false), so the group is always closed before returning.
                composer.startReplaceGroup(-2126899193);
                // The highlight colour comes from the HighlightColors composition local, so the
                // draw lambda changes when a provider supplies a different colour.
                long color = ((HighlightColors) composer.consume(HighlightColorsLocal.local)).color;
                boolean changed = composer.changed(color);
                Object remembered = composer.rememberedValue();
                // A new ColorDrawLambda is made only when the colour changed since the last pass
                // or no value has been remembered yet, which the EMPTY sentinel marks. Otherwise
                // the stored lambda is reused, so drawBehind keeps the same function instance
                // while the colour is stable.
                if (changed || remembered == ComposerCompanion.EMPTY) {
                    remembered = new ColorDrawLambda(color, 9);
                    composer.updateRememberedValue(remembered);
                }
                // The source modifier comes first, so anything it applies runs before the
                // behind-content drawing added here.
                UiModifier result = source.then(DrawModifiers.drawBehind(modifier, (Function1) remembered));
                composer.end(false);
                return result;
            }
            case 19: {
                SlotComposer composer = (SlotComposer) p1;
                int intValue = ((Number) p2).intValue();
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    // Shows set_grant in the accent colour.
                    TextElements.text(AppUtils.getString(R.string.set_grant, composer), null, AppTheme.colors().accent, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 20: {
                SlotComposer composer = (SlotComposer) p1;
                int intValue = ((Number) p2).intValue();
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    // Cases 20, 21, 22 and 24 emit identical accent-coloured action_cancel text,
                    // so a change to one does not reach the others.
                    TextElements.text(AppUtils.getString(R.string.action_cancel, composer), null, AppTheme.colors().accent, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 21: {
                SlotComposer composer = (SlotComposer) p1;
                int intValue = ((Number) p2).intValue();
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    TextElements.text(AppUtils.getString(R.string.action_cancel, composer), null, AppTheme.colors().accent, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 22: {
                SlotComposer composer = (SlotComposer) p1;
                int intValue = ((Number) p2).intValue();
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    TextElements.text(AppUtils.getString(R.string.action_cancel, composer), null, AppTheme.colors().accent, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 23: {
                SlotComposer composer = (SlotComposer) p1;
                int intValue = ((Number) p2).intValue();
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    // Centered box holding the empty-folder message
                    UiModifier boxModifier = LayoutBasics.padding(SizeOps.fillMaxWidth(modifier, 1.0F), 32);
                    MeasureRule measureRule = BoxOps.boxMeasurePolicy(center, false);
                    int keyHash = Long.hashCode(composer.compoundKeyHash);
                    LocalMap locals = composer.currentLocals();
                    UiModifier materialized = ModifierMaterializer.materialize(composer, boxModifier);
                    NodeFactory factory = UiNodeCompanion.nodeFactory;
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(composer, measureRule, UiNodeCompanion.setMeasurePolicy);
                    NodeUpdater.set(composer, locals, UiNodeCompanion.setLocals);
                    NodeUpdater.setKeyHash(composer, keyHash, UiNodeCompanion.setKeyHash);
                    NodeUpdater.init(composer, UiNodeCompanion.applyOnDeactivated);
                    NodeUpdater.set(composer, materialized, UiNodeCompanion.setModifier);
                    // The set_empty_folder message is drawn in white at 50 percent alpha at 14 sp,
                    // and the Box centres it horizontally in the padded full width.
                    TextElements.text(AppUtils.getString(R.string.set_empty_folder, composer), null, Colors.withAlpha(0.5f, Colors.white), TextUnits.sp(14), null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24960, 0, 262122);
                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 24: {
                SlotComposer composer = (SlotComposer) p1;
                int intValue = ((Number) p2).intValue();
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    TextElements.text(AppUtils.getString(R.string.action_cancel, composer), null, AppTheme.colors().accent, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 25: {
                SlotComposer composer = (SlotComposer) p1;
                int intValue = ((Number) p2).intValue();
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    // Cases 25 and 28 show action_cancel in the muted colour rather than accent.
                    TextElements.text(AppUtils.getString(R.string.action_cancel, composer), null, AppTheme.colors().muted, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 26: {
                SlotComposer composer = (SlotComposer) p1;
                int intValue = ((Number) p2).intValue();
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    // SelectIcon.get supplies the vector, which is tinted accent at 18 units and
                    // followed by a 4-unit spacer and the set_select_this_folder label, the same
                    // arrangement as the logout row in case 15.
                    VectorImage icon = SelectIcon.get();
                    long accent = AppTheme.colors().accent;
                    IconElements.icon(icon, null, SizeOps.size(modifier, 18), accent, composer, 432, 0);
                    LayoutBasics.spacer(composer, SizeOps.width(modifier, 4));
                    TextElements.text(AppUtils.getString(R.string.set_select_this_folder, composer), null, AppTheme.colors().accent, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 27: {
                SlotComposer composer = (SlotComposer) p1;
                int intValue = ((Number) p2).intValue();
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    // Shows action_continue in the accent colour.
                    TextElements.text(AppUtils.getString(R.string.action_continue, composer), null, AppTheme.colors().accent, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 28: {
                SlotComposer composer = (SlotComposer) p1;
                int intValue = ((Number) p2).intValue();
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    TextElements.text(AppUtils.getString(R.string.action_cancel, composer), null, AppTheme.colors().muted, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                // Reached for kind 29 and for any value outside 0 to 28, and shows the
                // accent-coloured set_create label.
                SlotComposer composer = (SlotComposer) p1;
                int intValue = ((Number) p2).intValue();
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    TextElements.text(AppUtils.getString(R.string.set_create, composer), null, AppTheme.colors().accent, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
