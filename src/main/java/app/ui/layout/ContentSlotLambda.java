/*
 * Runs one of twenty-one composable behaviours, picked by the immutable kind field, for a single
 * wrapped ComposableLambda whenever the composer calls invoke with itself and a changed-flags
 * integer. Most kinds first test the changed flags and either run the content or skip the group.
 * Kinds 1, 6, 8, 9, 10 and 11 emit a column layout node, set its policy, locals, key hash and
 * modifier, and compose the content inside it. Kinds 7 and 19 and the default branch ignore the
 * incoming flags and hand the content to ContentHost.show, Surfaces.surface or Slots.slot with
 * fixed flags.
 */
package app.ui.layout;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.coroutine.Composer;
import app.coroutine.ComposerKt;
import composable.ComposableLambda;
import composable.CompositionContext;
import foundation.BorderKt;
import helpers.NodeContent;
import host.ContentHost;
import material.Slots;
import material.Surfaces;
import modifier.Alignment;
import modifier.Alignments;
import modifier.ComposedModifierKt;
import modifier.Modifier2;
import modifier.ModifierCompanion;
import uinode.ComposeUiNodeFactory;
import uinode.ComposeUiNodes;

/**
 * An instance never changes after construction, so each call to invoke on the same instance runs
 * the same branch with the same content.
 */
public final class ContentSlotLambda implements Function2 {
    /**
     * Picks the branch in invoke: 0 to 19 each have their own case, and any other value, negative
     * ones included, runs the default Slots.slot branch.
     */
    public final int kind;
    /**
     * The lambda every branch runs or hands on; some branches give it a receiver scope
     * (DefaultScope, ColumnScopeInstance) and others call it with only the composer and a changed
     * value.
     */
    public final ComposableLambda content;

    /**
     * This overload always builds kind 19, whose branch passes the content to Surfaces.surface;
     * only content is stored from the arguments.
     */
    public ContentSlotLambda(ComposableLambda content, int unused) {
        this.kind = 19;
        float minSize = Surfaces.minSize;
        float minSizeAgain = Surfaces.minSize;
        this.content = content;
    }

    // Each kind is a separate composable lambda sharing this class.
    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        // Used as the horizontal alignment of every column measure policy below, together with
        // Arrangements.Center as the vertical arrangement.
        Alignment start = Alignments.start;
        // Always false, so the form "(changed & 3) != 2 ? true : fallback" gives the same result
        // as the plain comparison used by kinds 1, 6, 8 to 11 and 16; both spellings run the same
        // test.
        boolean fallback = false;
        ComposableLambda content = this.content;
        switch (kind) {
            case 0:
                {
                    Composer composer = (Composer) obj;
                    int changed = (Integer) obj2;
                    // The first argument is bit 0 of changed and the second is true unless the low
                    // two bits are exactly 2; for changed = 2 both are false (2 & 1 = 0, 2 & 3 =
                    // 2), for changed = 3 they are 1 and true; when shouldExecute returns false
                    // the else branch skips.
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2 ? true : fallback)) {
                        // Content runs with DefaultScope as its receiver and 6 as its changed
                        // value.
                        content.invoke(DefaultScope.INSTANCE, composer, Integer.valueOf(6));
                    } else {
                        // Moves the composer past the group instead of recomposing it, so the
                        // content composed on an earlier pass stays as it was.
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    Composer composer = (Composer) obj;
                    int changed = (Integer) obj2;
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                        // Emit a column layout node and compose the content inside it.
                        FillModifier fillMaxSize = SizeModifiers.fillMaxSize;
                        ColumnMeasurePolicy policy = ColumnPolicies.columnMeasurePolicy(Arrangements.Center, start, composer, 0);
                        // Long.hashCode folds the 64-bit compound key into an int as the high half
                        // XOR the low half; for example 0x1_0000_0002 gives 1 ^ 2 = 3.
                        int keyHash = Long.hashCode(composer.compoundKeyHash);
                        // Captured here so the node stores the composition locals in effect at
                        // this point in the tree.
                        CompositionContext localMap = composer.currentLocalMap();
                        // Resolves any composed modifier elements against this composer, so the
                        // node receives a plain modifier chain.
                        Modifier2 modifier = ComposedModifierKt.materialize(composer, fillMaxSize);
                        ComposeUiNodeFactory factory = ComposeUiNodes.factory;
                        // Starts the node group; on the first composition (inserting) a new node
                        // is built from the factory, and on later passes the existing node is
                        // reused.
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        // These setters act on the node just created or reused, so they must come
                        // after createNode or useNode; the order of policy, locals, key hash,
                        // realize callback and modifier is the same in every node-emitting kind.
                        ComposerKt.set(composer, policy, ComposeUiNodes.setMeasurePolicy);
                        ComposerKt.set(composer, localMap, ComposeUiNodes.setLocalMap);
                        ComposerKt.setInt(composer, keyHash, ComposeUiNodes.setKeyHash);
                        // Registers the applyOnRealize callback for this node.
                        ComposerKt.invokeOn(composer, ComposeUiNodes.applyOnRealize);
                        ComposerKt.set(composer, modifier, ComposeUiNodes.setModifier);
                        // Composes the content inside the node and then ends it with true, closing
                        // the node group opened by startReusableNode; 6 is the changed value
                        // passed along.
                        NodeContent.emitAndEnd(6, content, composer, true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    Composer composer = (Composer) obj;
                    int changed = (Integer) obj2;
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2 ? true : fallback)) {
                        // Unlike kind 0, the content is called with no receiver scope; kinds 3, 4,
                        // 5, 12 to 15, 17 and 18 do the same thing.
                        content.invoke(composer, Integer.valueOf(6));
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    Composer composer = (Composer) obj;
                    int changed = (Integer) obj2;
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2 ? true : fallback)) {
                        content.invoke(composer, Integer.valueOf(6));
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    Composer composer = (Composer) obj;
                    int changed = (Integer) obj2;
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2 ? true : fallback)) {
                        content.invoke(composer, Integer.valueOf(6));
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 5:
                {
                    Composer composer = (Composer) obj;
                    int changed = (Integer) obj2;
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2 ? true : fallback)) {
                        content.invoke(composer, Integer.valueOf(6));
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 6:
                {
                    Composer composer = (Composer) obj;
                    int changed = (Integer) obj2;
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                        // Same column node as kind 1, with a remembered border state on the modifier.
                        Modifier2 bordered = BorderKt.border(SizeModifiers.fillMaxSize, BorderKt.rememberBorderState(composer), true);
                        ColumnMeasurePolicy policy = ColumnPolicies.columnMeasurePolicy(Arrangements.Center, start, composer, 0);
                        int keyHash = Long.hashCode(composer.compoundKeyHash);
                        CompositionContext localMap = composer.currentLocalMap();
                        // The bordered modifier, not plain fillMaxSize, is materialized here, so
                        // the remembered border state is attached to the node; rememberBorderState
                        // is called only when the group executes.
                        Modifier2 modifier = ComposedModifierKt.materialize(composer, bordered);
                        ComposeUiNodeFactory factory = ComposeUiNodes.factory;
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        ComposerKt.set(composer, policy, ComposeUiNodes.setMeasurePolicy);
                        ComposerKt.set(composer, localMap, ComposeUiNodes.setLocalMap);
                        ComposerKt.setInt(composer, keyHash, ComposeUiNodes.setKeyHash);
                        ComposerKt.invokeOn(composer, ComposeUiNodes.applyOnRealize);
                        ComposerKt.set(composer, modifier, ComposeUiNodes.setModifier);
                        NodeContent.emitAndEnd(6, content, composer, true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 7:
                {
                    Composer composer = (Composer) obj;
                    // No skip test here: obj2 is never read, and ContentHost.show always receives
                    // updateChangedFlags(7) as its flags.
                    ContentHost.show(content, composer, ComposerKt.updateChangedFlags(7));
                    return Unit.INSTANCE;
                }
            case 8:
                {
                    Composer composer = (Composer) obj;
                    int changed = (Integer) obj2;
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                        // Same as kind 6: a bordered, full-size column node with the content
                        // composed inside.
                        Modifier2 bordered = BorderKt.border(SizeModifiers.fillMaxSize, BorderKt.rememberBorderState(composer), true);
                        ColumnMeasurePolicy policy = ColumnPolicies.columnMeasurePolicy(Arrangements.Center, start, composer, 0);
                        int keyHash = Long.hashCode(composer.compoundKeyHash);
                        CompositionContext localMap = composer.currentLocalMap();
                        Modifier2 modifier = ComposedModifierKt.materialize(composer, bordered);
                        ComposeUiNodeFactory factory = ComposeUiNodes.factory;
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        ComposerKt.set(composer, policy, ComposeUiNodes.setMeasurePolicy);
                        ComposerKt.set(composer, localMap, ComposeUiNodes.setLocalMap);
                        ComposerKt.setInt(composer, keyHash, ComposeUiNodes.setKeyHash);
                        ComposerKt.invokeOn(composer, ComposeUiNodes.applyOnRealize);
                        ComposerKt.set(composer, modifier, ComposeUiNodes.setModifier);
                        NodeContent.emitAndEnd(6, content, composer, true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 9:
                {
                    Composer composer = (Composer) obj;
                    int changed = (Integer) obj2;
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                        // Same as kind 1: a full-size column node with no border.
                        FillModifier fillMaxSize = SizeModifiers.fillMaxSize;
                        ColumnMeasurePolicy policy = ColumnPolicies.columnMeasurePolicy(Arrangements.Center, start, composer, 0);
                        int keyHash = Long.hashCode(composer.compoundKeyHash);
                        CompositionContext localMap = composer.currentLocalMap();
                        Modifier2 modifier = ComposedModifierKt.materialize(composer, fillMaxSize);
                        ComposeUiNodeFactory factory = ComposeUiNodes.factory;
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        ComposerKt.set(composer, policy, ComposeUiNodes.setMeasurePolicy);
                        ComposerKt.set(composer, localMap, ComposeUiNodes.setLocalMap);
                        ComposerKt.setInt(composer, keyHash, ComposeUiNodes.setKeyHash);
                        ComposerKt.invokeOn(composer, ComposeUiNodes.applyOnRealize);
                        ComposerKt.set(composer, modifier, ComposeUiNodes.setModifier);
                        NodeContent.emitAndEnd(6, content, composer, true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 10:
                {
                    Composer composer = (Composer) obj;
                    int changed = (Integer) obj2;
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                        // Same as kinds 6 and 8.
                        Modifier2 bordered = BorderKt.border(SizeModifiers.fillMaxSize, BorderKt.rememberBorderState(composer), true);
                        ColumnMeasurePolicy policy = ColumnPolicies.columnMeasurePolicy(Arrangements.Center, start, composer, 0);
                        int keyHash = Long.hashCode(composer.compoundKeyHash);
                        CompositionContext localMap = composer.currentLocalMap();
                        Modifier2 modifier = ComposedModifierKt.materialize(composer, bordered);
                        ComposeUiNodeFactory factory = ComposeUiNodes.factory;
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        ComposerKt.set(composer, policy, ComposeUiNodes.setMeasurePolicy);
                        ComposerKt.set(composer, localMap, ComposeUiNodes.setLocalMap);
                        ComposerKt.setInt(composer, keyHash, ComposeUiNodes.setKeyHash);
                        ComposerKt.invokeOn(composer, ComposeUiNodes.applyOnRealize);
                        ComposerKt.set(composer, modifier, ComposeUiNodes.setModifier);
                        NodeContent.emitAndEnd(6, content, composer, true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 11:
                {
                    Composer composer = (Composer) obj;
                    int changed = (Integer) obj2;
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                        // Column node with a plain modifier; the content gets the column scope.
                        ColumnMeasurePolicy policy = ColumnPolicies.columnMeasurePolicy(Arrangements.Center, start, composer, 0);
                        int keyHash = Long.hashCode(composer.compoundKeyHash);
                        CompositionContext localMap = composer.currentLocalMap();
                        // The bare ModifierCompanion chain is materialized, so this node gets
                        // neither the fill size nor the border used by the other column kinds.
                        Modifier2 modifier = ComposedModifierKt.materialize(composer, ModifierCompanion.INSTANCE);
                        ComposeUiNodeFactory factory = ComposeUiNodes.factory;
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        ComposerKt.set(composer, policy, ComposeUiNodes.setMeasurePolicy);
                        ComposerKt.set(composer, localMap, ComposeUiNodes.setLocalMap);
                        ComposerKt.setInt(composer, keyHash, ComposeUiNodes.setKeyHash);
                        ComposerKt.invokeOn(composer, ComposeUiNodes.applyOnRealize);
                        ComposerKt.set(composer, modifier, ComposeUiNodes.setModifier);
                        // The content is invoked directly with ColumnScopeInstance as its
                        // receiver, instead of being passed through NodeContent.emitAndEnd.
                        content.invoke(ColumnScopeInstance.INSTANCE, composer, Integer.valueOf(6));
                        // Closes the node begun by startReusableNode; it has to come after the
                        // content call so that the children are composed inside this node.
                        composer.end(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 12:
                {
                    Composer composer = (Composer) obj;
                    int changed = (Integer) obj2;
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2 ? true : fallback)) {
                        // Kinds 12 to 15 are the same plain content call as kind 2.
                        content.invoke(composer, Integer.valueOf(6));
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 13:
                {
                    Composer composer = (Composer) obj;
                    int changed = (Integer) obj2;
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2 ? true : fallback)) {
                        content.invoke(composer, Integer.valueOf(6));
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 14:
                {
                    Composer composer = (Composer) obj;
                    int changed = (Integer) obj2;
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2 ? true : fallback)) {
                        content.invoke(composer, Integer.valueOf(6));
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 15:
                {
                    Composer composer = (Composer) obj;
                    int changed = (Integer) obj2;
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2 ? true : fallback)) {
                        content.invoke(composer, Integer.valueOf(6));
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 16:
                {
                    Composer composer = (Composer) obj;
                    int changed = (Integer) obj2;
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                        // Passes 0 as the content's changed value, where kinds 2 to 5 pass 6;
                        // otherwise it behaves like them.
                        content.invoke(composer, Integer.valueOf(0));
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 17:
                {
                    Composer composer = (Composer) obj;
                    int changed = (Integer) obj2;
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2 ? true : fallback)) {
                        content.invoke(composer, Integer.valueOf(6));
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 18:
                {
                    Composer composer = (Composer) obj;
                    int changed = (Integer) obj2;
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2 ? true : fallback)) {
                        content.invoke(composer, Integer.valueOf(6));
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 19:
                {
                    float minSize = Surfaces.minSize;
                    float minSizeAgain = Surfaces.minSize;
                    Composer composer = (Composer) obj;
                    // Reached through the first constructor; obj2 is ignored and Surfaces.surface
                    // always gets updateChangedFlags(439).
                    Surfaces.surface(content, composer, ComposerKt.updateChangedFlags(439));
                    return Unit.INSTANCE;
                }
            default:
                {
                    Composer composer = (Composer) obj;
                    // Covers every kind outside 0 to 19; obj2 is ignored and Slots.slot always
                    // gets updateChangedFlags(55).
                    Slots.slot(content, composer, ComposerKt.updateChangedFlags(55));
                    return Unit.INSTANCE;
                }
        }
    }

    /**
     * The kind comes from the second argument; this overload and the next differ only in their
     * parameter lists.
     */
    public ContentSlotLambda(ComposableLambda content, int kind, byte marker) {
        this.kind = kind;
        this.content = content;
    }

    /**
     * The third argument is the kind, and the second is not stored.
     */
    public ContentSlotLambda(ComposableLambda content, int unused, int kind) {
        this.kind = kind;
        this.content = content;
    }
}
