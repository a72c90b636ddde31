/*
 * Supplies twenty-five small composable bodies behind one Function3, choosing one by the variant
 * number fixed at construction. Most variants take a scope, a Composer and an int of change bits.
 * They then either emit a single text label, spacer, button or bordered box, or tell the composer
 * to skip the group. The four box variants build a layout node by hand through the composer and
 * the Updater setters, so their calls must stay in the shown order. Variant 23 is different: it
 * measures a child and returns the measure result instead of Unit.
 */
package app.settings;

import app.core.ItemLookup;

import app.ui.layout.BoxLayoutKt;
import app.ui.layout.ContentScope;
import app.ui.layout.LayoutHelper;
import app.ui.layout.PaddingModifiers;
import app.ui.layout.SizeModifiers;
import app.ui.layout.ViewStates;

import app.coroutine.Composer;
import app.coroutine.Updater;

import app.util.AppUtils;

import com.app.mlounge.R;

import d0.LazyItemScope;

import e0.ItemScope;

import java.util.WeakHashMap;

import k1.CompositionContext;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

import m3.LayoutConstraints;

import n2.BoxMeasurePolicy;
import n2.MeasurableItem;
import n2.MeasureScope;
import n2.Orientation;

import app.theme.AppTheme;

import p2.ComposeUiNode;
import p2.ComposeUiNodeSetters;
import p2.NodeFactory;

import q1.Alignment;
import q1.BiasAlignment;
import q1.ComposedModifierKt;
import q1.Modifier;
import q1.ModifierCompanion;

import v.ActionRequest;
import v.BorderKt;

import w.BorderDefaults;
import w.BorderSpec;

import x1.Color2;
import x1.ColorUtils;

import z0.ButtonKt;
import z0.TextKt;
import z0.ThemeLocals;
import z0.ThemeScheme;

/**
 * Holds no state but variant, so every call with the same arguments and the same variant takes the
 * same branch of invoke.
 */
public final class ComposableActionLambda implements Function3 {
    /**
     * Selects the branch in invoke. Values 0 to 23 each have a case; any other value, negative
     * ones included, runs the default box-with-button body.
     */
    public final int variant;

    public ComposableActionLambda(int variant) {
        this.variant = variant;
    }

    /**
     * The arguments are untyped because of Function3, and each case casts them to the types it
     * expects. Passing the wrong scope type, or a third argument that is not a Number, throws
     * ClassCastException. Every branch returns Unit.INSTANCE except 23, which returns whatever
     * MeasureScope.measureItems produces.
     */
    @Override
    public final Object invoke(Object arg1, Object arg2, Object arg3) {
        // Shared return value for all composable branches, read once before the switch.
        Unit unit = Unit.INSTANCE;
        // Only the box branches use this alignment, and only the box, spacer and border branches
        // build on companion; the text branches ignore both.
        BiasAlignment biasAlignment = Alignment.Center;
        ModifierCompanion companion = ModifierCompanion.Instance;
        switch (this.variant) {
            case 0:
                ContentScope contentScope = (ContentScope) arg1;
                Composer composer = (Composer) arg2;
                int intValue = ((Number) arg3).intValue();
                // Calling getClass on the scope throws NullPointerException if it is null;
                // otherwise this branch does not use the scope.
                contentScope.getClass();
                // The composer is asked whether to run the body, given bit 0 and whether bits 0
                // and 4 together differ from 16. For changed = 16 the second argument is false (16
                // & 17 = 16); for 0 or 17 it is true. So only the pattern with bit 4 set and bit 0
                // clear passes false. Every composable branch except 17 uses this same test.
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    // Cancel label in black at 0.7 alpha. This is the only text branch whose color
                    // is fixed rather than taken from the active scheme, and it passes 384 instead
                    // of 0 in the changed slot.
                    TextKt.Text(AppUtils.stringResource(R.string.action_cancel, composer), null, Color2.withAlpha(0.7f, Color2.Black), 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 384, 0, 262138);
                    break;
                } else {
                    // On the declined path nothing is emitted; skipToGroupEnd is the only call
                    // made.
                    composer.skipToGroupEnd();
                    break;
                }
            case 1:
                ContentScope contentScope2 = (ContentScope) arg1;
                Composer composer2 = (Composer) arg2;
                int intValue2 = ((Number) arg3).intValue();
                contentScope2.getClass();
                if (composer2.shouldExecute(intValue2 & 1, (intValue2 & 17) != 16)) {
                    // Delete-skin label drawn in the active scheme's error color, which is read
                    // from AppTheme rather than through the composer.
                    TextKt.Text(AppUtils.stringResource(R.string.skin_delete, composer2), null, AppTheme.getActiveScheme().error, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 0, 0, 262138);
                    break;
                } else {
                    composer2.skipToGroupEnd();
                    break;
                }
            case 2:
                ContentScope contentScope3 = (ContentScope) arg1;
                Composer composer3 = (Composer) arg2;
                int intValue3 = ((Number) arg3).intValue();
                contentScope3.getClass();
                if (composer3.shouldExecute(intValue3 & 1, (intValue3 & 17) != 16)) {
                    // Cases 2, 3, 7 and 12 are identical: the cancel label in the scheme's outline
                    // color.
                    TextKt.Text(AppUtils.stringResource(R.string.action_cancel, composer3), null, AppTheme.getActiveScheme().outline, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer3, 0, 0, 262138);
                    break;
                } else {
                    composer3.skipToGroupEnd();
                    break;
                }
            case 3:
                ContentScope contentScope4 = (ContentScope) arg1;
                Composer composer4 = (Composer) arg2;
                int intValue4 = ((Number) arg3).intValue();
                contentScope4.getClass();
                if (composer4.shouldExecute(intValue4 & 1, (intValue4 & 17) != 16)) {
                    TextKt.Text(AppUtils.stringResource(R.string.action_cancel, composer4), null, AppTheme.getActiveScheme().outline, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer4, 0, 0, 262138);
                    break;
                } else {
                    composer4.skipToGroupEnd();
                    break;
                }
            case 4:
                ContentScope contentScope5 = (ContentScope) arg1;
                Composer composer5 = (Composer) arg2;
                int intValue5 = ((Number) arg3).intValue();
                contentScope5.getClass();
                if (composer5.shouldExecute(intValue5 & 1, (intValue5 & 17) != 16)) {
                    // Cases 4, 5, 15, 16 and 22 share this body: the cancel label in the scheme's
                    // primary color.
                    TextKt.Text(AppUtils.stringResource(R.string.action_cancel, composer5), null, AppTheme.getActiveScheme().primary, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer5, 0, 0, 262138);
                    break;
                } else {
                    composer5.skipToGroupEnd();
                    break;
                }
            case 5:
                ContentScope contentScope6 = (ContentScope) arg1;
                Composer composer6 = (Composer) arg2;
                int intValue6 = ((Number) arg3).intValue();
                contentScope6.getClass();
                if (composer6.shouldExecute(intValue6 & 1, (intValue6 & 17) != 16)) {
                    TextKt.Text(AppUtils.stringResource(R.string.action_cancel, composer6), null, AppTheme.getActiveScheme().primary, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer6, 0, 0, 262138);
                    break;
                } else {
                    composer6.skipToGroupEnd();
                    break;
                }
            case 6:
                ContentScope contentScope7 = (ContentScope) arg1;
                Composer composer7 = (Composer) arg2;
                int intValue7 = ((Number) arg3).intValue();
                contentScope7.getClass();
                if (composer7.shouldExecute(intValue7 & 1, (intValue7 & 17) != 16)) {
                    // OK label in the primary color.
                    TextKt.Text(AppUtils.stringResource(R.string.action_ok, composer7), null, AppTheme.getActiveScheme().primary, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer7, 0, 0, 262138);
                    break;
                } else {
                    composer7.skipToGroupEnd();
                    break;
                }
            case 7:
                ContentScope contentScope8 = (ContentScope) arg1;
                Composer composer8 = (Composer) arg2;
                int intValue8 = ((Number) arg3).intValue();
                contentScope8.getClass();
                if (composer8.shouldExecute(intValue8 & 1, (intValue8 & 17) != 16)) {
                    TextKt.Text(AppUtils.stringResource(R.string.action_cancel, composer8), null, AppTheme.getActiveScheme().outline, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer8, 0, 0, 262138);
                    break;
                } else {
                    composer8.skipToGroupEnd();
                    break;
                }
            case 8:
                LazyItemScope lazyItemScope = (LazyItemScope) arg1;
                Composer composer9 = (Composer) arg2;
                int intValue9 = ((Number) arg3).intValue();
                lazyItemScope.getClass();
                if (composer9.shouldExecute(intValue9 & 1, (intValue9 & 17) != 16)) {
                    // A 32-wide spacer built on the bare companion modifier; case 19 repeats this
                    // exactly.
                    PaddingModifiers.Spacer(composer9, SizeModifiers.width(companion, 32));
                    break;
                } else {
                    composer9.skipToGroupEnd();
                    break;
                }
            case 9:
                ItemScope itemScope = (ItemScope) arg1;
                Composer composer10 = (Composer) arg2;
                int intValue10 = ((Number) arg3).intValue();
                itemScope.getClass();
                // Here the test is negated so the skip path comes first; the bit logic is the same
                // as in the text branches.
                if (!composer10.shouldExecute(intValue10 & 1, (intValue10 & 17) != 16)) {
                    composer10.skipToGroupEnd();
                    break;
                } else {
                    // Starts from a fill-max-size modifier at fraction 1.0 and adds padding of 16
                    // to it.
                    Modifier padded = PaddingModifiers.padding(SizeModifiers.fillMaxSize(companion, 1.0f), 16);
                    // Measure policy built from the Alignment.Center value and a false flag; it is
                    // set on the node below through SetMeasurePolicy.
                    BoxMeasurePolicy rememberBoxMeasurePolicy = BoxLayoutKt.rememberBoxMeasurePolicy(biasAlignment, false);
                    // Long.hashCode folds the 64-bit key into an int by XORing its upper and lower
                    // 32 bits, because the key-hash setter takes an int.
                    int keyHash = Long.hashCode(composer10.compositeKeyHash);
                    // Read before the node is opened, then handed to the node through
                    // SetCompositionContext.
                    CompositionContext compositionContext = composer10.compositionContext();
                    // The padded modifier goes through materialize with this composer before it is
                    // stored with SetModifier.
                    Modifier materialize = ComposedModifierKt.materialize(composer10, padded);
                    ComposeUiNode.Companion.getClass();
                    NodeFactory factory = ComposeUiNodeSetters.Constructor;
                    // Opens the node that the setters below write to. The endNode(true) call
                    // further down closes it, so the two must stay paired around the setters and
                    // the child button.
                    composer10.startReusableNode();
                    // A node is created from the factory only while the composer is inserting;
                    // otherwise useNode is called and no new node is made.
                    if (composer10.inserting) {
                        composer10.createNode(factory);
                    } else {
                        composer10.useNode();
                    }
                    // The five setters run in a fixed order: measure policy, composition context,
                    // key hash, composition locals, then modifier. Each one targets the node
                    // opened above.
                    Updater.set(composer10, rememberBoxMeasurePolicy, ComposeUiNodeSetters.SetMeasurePolicy);
                    Updater.set(composer10, compositionContext, ComposeUiNodeSetters.SetCompositionContext);
                    Updater.setInt(composer10, keyHash, ComposeUiNodeSetters.SetCompositeKeyHash);
                    Updater.update(composer10, ComposeUiNodeSetters.SetCompositionLocals);
                    Updater.set(composer10, materialize, ComposeUiNodeSetters.SetModifier);
                    // The box's only child is a button of height 24. Its color is the textColor of
                    // the scheme read from the colorScheme composition local through consume,
                    // whereas cases 18 and 20 read AppTheme directly.
                    ButtonKt.Button(SizeModifiers.height(companion, 24), ((ThemeScheme) composer10.consume(ThemeLocals.colorScheme)).textColor, 0.0f, 0L, 0, 0.0f, composer10, 6, 60);
                    // Closes the node opened by startReusableNode, after its child button has been
                    // emitted.
                    composer10.endNode(true);
                    break;
                }
            case 10:
                ContentScope contentScope9 = (ContentScope) arg1;
                Composer composer11 = (Composer) arg2;
                int intValue11 = ((Number) arg3).intValue();
                contentScope9.getClass();
                if (composer11.shouldExecute(intValue11 & 1, (intValue11 & 17) != 16)) {
                    // Same as the primary cancel label, except that it uses a literal string
                    // instead of a string resource and passes 6 in the changed slot.
                    TextKt.Text("Cancel", null, AppTheme.getActiveScheme().primary, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer11, 6, 0, 262138);
                    break;
                } else {
                    composer11.skipToGroupEnd();
                    break;
                }
            case 11:
                ContentScope contentScope10 = (ContentScope) arg1;
                Composer composer12 = (Composer) arg2;
                int intValue12 = ((Number) arg3).intValue();
                contentScope10.getClass();
                if (composer12.shouldExecute(intValue12 & 1, (intValue12 & 17) != 16)) {
                    // Confirm label in the primary color.
                    TextKt.Text(AppUtils.stringResource(R.string.action_confirm, composer12), null, AppTheme.getActiveScheme().primary, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer12, 0, 0, 262138);
                    break;
                } else {
                    composer12.skipToGroupEnd();
                    break;
                }
            case 12:
                ContentScope contentScope11 = (ContentScope) arg1;
                Composer composer13 = (Composer) arg2;
                int intValue13 = ((Number) arg3).intValue();
                contentScope11.getClass();
                if (composer13.shouldExecute(intValue13 & 1, (intValue13 & 17) != 16)) {
                    TextKt.Text(AppUtils.stringResource(R.string.action_cancel, composer13), null, AppTheme.getActiveScheme().outline, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer13, 0, 0, 262138);
                    break;
                } else {
                    composer13.skipToGroupEnd();
                    break;
                }
            case 13:
                ContentScope contentScope12 = (ContentScope) arg1;
                Composer composer14 = (Composer) arg2;
                int intValue14 = ((Number) arg3).intValue();
                contentScope12.getClass();
                if (composer14.shouldExecute(intValue14 & 1, (intValue14 & 17) != 16)) {
                    // Retry label with 0L passed as the color, so no scheme color is chosen here,
                    // and with a final argument that differs from the other text branches.
                    TextKt.Text(AppUtils.stringResource(R.string.action_retry, composer14), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer14, 0, 0, 262142);
                    break;
                } else {
                    composer14.skipToGroupEnd();
                    break;
                }
            case 14:
                LazyItemScope lazyItemScope2 = (LazyItemScope) arg1;
                Composer composer15 = (Composer) arg2;
                int intValue15 = ((Number) arg3).intValue();
                lazyItemScope2.getClass();
                if (composer15.shouldExecute(intValue15 & 1, (intValue15 & 17) != 16)) {
                    WeakHashMap views = ViewStates.viewMap;
                    // First a spacer whose modifier comes from insetsOf, using the density of
                    // LayoutHelper.current for this composer, then an 8-wide spacer. They are
                    // emitted in that order.
                    PaddingModifiers.Spacer(composer15, PaddingModifiers.insetsOf(LayoutHelper.current(composer15).density));
                    PaddingModifiers.Spacer(composer15, SizeModifiers.width(companion, 8));
                    break;
                } else {
                    composer15.skipToGroupEnd();
                    break;
                }
            case 15:
                ContentScope contentScope13 = (ContentScope) arg1;
                Composer composer16 = (Composer) arg2;
                int intValue16 = ((Number) arg3).intValue();
                contentScope13.getClass();
                if (composer16.shouldExecute(intValue16 & 1, (intValue16 & 17) != 16)) {
                    TextKt.Text(AppUtils.stringResource(R.string.action_cancel, composer16), null, AppTheme.getActiveScheme().primary, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer16, 0, 0, 262138);
                    break;
                } else {
                    composer16.skipToGroupEnd();
                    break;
                }
            case 16:
                ContentScope contentScope14 = (ContentScope) arg1;
                Composer composer17 = (Composer) arg2;
                int intValue17 = ((Number) arg3).intValue();
                contentScope14.getClass();
                if (composer17.shouldExecute(intValue17 & 1, (intValue17 & 17) != 16)) {
                    TextKt.Text(AppUtils.stringResource(R.string.action_cancel, composer17), null, AppTheme.getActiveScheme().primary, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer17, 0, 0, 262138);
                    break;
                } else {
                    composer17.skipToGroupEnd();
                    break;
                }
            case 17:
                BorderSpec borderSpec = (BorderSpec) arg1;
                Composer composer18 = (Composer) arg2;
                int intValue18 = ((Number) arg3).intValue();
                // This branch computes its own change bit only when bits 1 and 2 are both clear: 4
                // if the composer reports borderSpec as changed, 2 if not. If the caller already
                // set either bit, that value is kept.
                if ((intValue18 & 6) == 0) {
                    intValue18 |= composer18.changed(borderSpec) ? 4 : 2;
                }
                // Unlike the other branches, the mask is 19 and it is compared with 18. Worked:
                // incoming 16 with an unchanged spec becomes 18, and 18 & 19 = 18, so the body is
                // skipped. Incoming 16 with a changed spec becomes 20, and 20 & 19 = 16, so it
                // runs. Incoming 0 becomes 2 or 4, and both run.
                if (composer18.shouldExecute(intValue18 & 1, (intValue18 & 19) != 18)) {
                    // The chain starts from companion: symmetric padding using
                    // BorderDefaults.strokeWidth, full size, a width taken from
                    // BorderDefaults.shape, and last a border in borderSpec.color with
                    // ColorUtils.RectangleShape. borderSpec is read only here, so it is the input
                    // whose change the bit above tracks.
                    Modifier border = BorderKt.border(SizeModifiers.width(SizeModifiers.fillMaxSize(PaddingModifiers.paddingSymmetric(companion, 0.0f, BorderDefaults.strokeWidth, 1), 1.0f), BorderDefaults.shape), borderSpec.color, ColorUtils.RectangleShape);
                    // An empty Box carries the modifier; no content is passed to it.
                    BoxLayoutKt.Box(border, composer18, 0);
                    break;
                } else {
                    composer18.skipToGroupEnd();
                    break;
                }
            case 18:
                ItemScope itemScope2 = (ItemScope) arg1;
                Composer composer19 = (Composer) arg2;
                int intValue19 = ((Number) arg3).intValue();
                itemScope2.getClass();
                if (!composer19.shouldExecute(intValue19 & 1, (intValue19 & 17) != 16)) {
                    composer19.skipToGroupEnd();
                    break;
                } else {
                    Modifier padded2 = PaddingModifiers.padding(SizeModifiers.fillMaxSize(companion, 1.0f), 16);
                    BoxMeasurePolicy rememberBoxMeasurePolicy2 = BoxLayoutKt.rememberBoxMeasurePolicy(biasAlignment, false);
                    int keyHash2 = Long.hashCode(composer19.compositeKeyHash);
                    CompositionContext compositionContext2 = composer19.compositionContext();
                    Modifier materialize2 = ComposedModifierKt.materialize(composer19, padded2);
                    ComposeUiNode.Companion.getClass();
                    NodeFactory factory2 = ComposeUiNodeSetters.Constructor;
                    composer19.startReusableNode();
                    if (composer19.inserting) {
                        composer19.createNode(factory2);
                    } else {
                        composer19.useNode();
                    }
                    Updater.set(composer19, rememberBoxMeasurePolicy2, ComposeUiNodeSetters.SetMeasurePolicy);
                    Updater.set(composer19, compositionContext2, ComposeUiNodeSetters.SetCompositionContext);
                    Updater.setInt(composer19, keyHash2, ComposeUiNodeSetters.SetCompositeKeyHash);
                    Updater.update(composer19, ComposeUiNodeSetters.SetCompositionLocals);
                    Updater.set(composer19, materialize2, ComposeUiNodeSetters.SetModifier);
                    // Same box as case 9, except the button color is the active scheme's primary;
                    // case 20 is identical to this branch.
                    ButtonKt.Button(SizeModifiers.height(companion, 24), AppTheme.getActiveScheme().primary, 0.0f, 0L, 0, 0.0f, composer19, 6, 60);
                    composer19.endNode(true);
                    break;
                }
            case 19:
                LazyItemScope lazyItemScope3 = (LazyItemScope) arg1;
                Composer composer20 = (Composer) arg2;
                int intValue20 = ((Number) arg3).intValue();
                lazyItemScope3.getClass();
                if (composer20.shouldExecute(intValue20 & 1, (intValue20 & 17) != 16)) {
                    // Duplicate of case 8.
                    PaddingModifiers.Spacer(composer20, SizeModifiers.width(companion, 32));
                    break;
                } else {
                    composer20.skipToGroupEnd();
                    break;
                }
            case 20:
                ItemScope itemScope3 = (ItemScope) arg1;
                Composer composer21 = (Composer) arg2;
                int intValue21 = ((Number) arg3).intValue();
                itemScope3.getClass();
                if (!composer21.shouldExecute(intValue21 & 1, (intValue21 & 17) != 16)) {
                    composer21.skipToGroupEnd();
                    break;
                } else {
                    Modifier padded3 = PaddingModifiers.padding(SizeModifiers.fillMaxSize(companion, 1.0f), 16);
                    BoxMeasurePolicy rememberBoxMeasurePolicy3 = BoxLayoutKt.rememberBoxMeasurePolicy(biasAlignment, false);
                    int keyHash3 = Long.hashCode(composer21.compositeKeyHash);
                    CompositionContext compositionContext3 = composer21.compositionContext();
                    Modifier materialize3 = ComposedModifierKt.materialize(composer21, padded3);
                    ComposeUiNode.Companion.getClass();
                    NodeFactory factory3 = ComposeUiNodeSetters.Constructor;
                    composer21.startReusableNode();
                    if (composer21.inserting) {
                        composer21.createNode(factory3);
                    } else {
                        composer21.useNode();
                    }
                    Updater.set(composer21, rememberBoxMeasurePolicy3, ComposeUiNodeSetters.SetMeasurePolicy);
                    Updater.set(composer21, compositionContext3, ComposeUiNodeSetters.SetCompositionContext);
                    Updater.setInt(composer21, keyHash3, ComposeUiNodeSetters.SetCompositeKeyHash);
                    Updater.update(composer21, ComposeUiNodeSetters.SetCompositionLocals);
                    Updater.set(composer21, materialize3, ComposeUiNodeSetters.SetModifier);
                    ButtonKt.Button(SizeModifiers.height(companion, 24), AppTheme.getActiveScheme().primary, 0.0f, 0L, 0, 0.0f, composer21, 6, 60);
                    composer21.endNode(true);
                    break;
                }
            case 21:
                ContentScope contentScope15 = (ContentScope) arg1;
                Composer composer22 = (Composer) arg2;
                int intValue22 = ((Number) arg3).intValue();
                contentScope15.getClass();
                if (composer22.shouldExecute(intValue22 & 1, (intValue22 & 17) != 16)) {
                    // Delete label in the error color.
                    TextKt.Text(AppUtils.stringResource(R.string.action_delete, composer22), null, AppTheme.getActiveScheme().error, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer22, 0, 0, 262138);
                    break;
                } else {
                    composer22.skipToGroupEnd();
                    break;
                }
            case 22:
                ContentScope contentScope16 = (ContentScope) arg1;
                Composer composer23 = (Composer) arg2;
                int intValue23 = ((Number) arg3).intValue();
                contentScope16.getClass();
                if (composer23.shouldExecute(intValue23 & 1, (intValue23 & 17) != 16)) {
                    TextKt.Text(AppUtils.stringResource(R.string.action_cancel, composer23), null, AppTheme.getActiveScheme().primary, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer23, 0, 0, 262138);
                    break;
                } else {
                    composer23.skipToGroupEnd();
                    break;
                }
            case 23:
                MeasureScope measureScope = (MeasureScope) arg1;
                // Measure-policy branch: the second argument is measured with the constraint value
                // from the third. No Composer or change bits are involved.
                Orientation placeable = ((MeasurableItem) arg2).measure(((LayoutConstraints) arg3).value);
                // The placeable's width and height become the layout size, and an ActionRequest
                // plus an ItemLookup wrapping the placeable are passed along to measureItems. The
                // result is returned directly, bypassing the Unit return at the end.
                return MeasureScope.measureItems(measureScope, placeable.width, placeable.height, new ActionRequest(21), new ItemLookup(placeable, 12));
            // Reached for variant 24 and for any value outside 0 to 23. The body matches case 9,
            // with the button colored from the colorScheme local.
            default:
                ItemScope itemScope4 = (ItemScope) arg1;
                Composer composer24 = (Composer) arg2;
                int intValue24 = ((Number) arg3).intValue();
                itemScope4.getClass();
                if (!composer24.shouldExecute(intValue24 & 1, (intValue24 & 17) != 16)) {
                    composer24.skipToGroupEnd();
                    break;
                } else {
                    Modifier padded4 = PaddingModifiers.padding(SizeModifiers.fillMaxSize(companion, 1.0f), 16);
                    BoxMeasurePolicy rememberBoxMeasurePolicy4 = BoxLayoutKt.rememberBoxMeasurePolicy(biasAlignment, false);
                    int keyHash4 = Long.hashCode(composer24.compositeKeyHash);
                    CompositionContext compositionContext4 = composer24.compositionContext();
                    Modifier materialize4 = ComposedModifierKt.materialize(composer24, padded4);
                    ComposeUiNode.Companion.getClass();
                    NodeFactory factory4 = ComposeUiNodeSetters.Constructor;
                    composer24.startReusableNode();
                    if (composer24.inserting) {
                        composer24.createNode(factory4);
                    } else {
                        composer24.useNode();
                    }
                    Updater.set(composer24, rememberBoxMeasurePolicy4, ComposeUiNodeSetters.SetMeasurePolicy);
                    Updater.set(composer24, compositionContext4, ComposeUiNodeSetters.SetCompositionContext);
                    Updater.setInt(composer24, keyHash4, ComposeUiNodeSetters.SetCompositeKeyHash);
                    Updater.update(composer24, ComposeUiNodeSetters.SetCompositionLocals);
                    Updater.set(composer24, materialize4, ComposeUiNodeSetters.SetModifier);
                    ButtonKt.Button(SizeModifiers.height(companion, 24), ((ThemeScheme) composer24.consume(ThemeLocals.colorScheme)).textColor, 0.0f, 0L, 0, 0.0f, composer24, 6, 60);
                    composer24.endNode(true);
                    break;
                }
        }
        // Every composable branch breaks to here, whether it emitted output or skipped.
        return unit;
    }
}
