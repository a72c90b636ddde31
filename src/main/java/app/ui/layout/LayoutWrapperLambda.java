/*
 * Holds the arguments of a composable call and replays them when the composer invokes it again,
 * with kind choosing the target. Kind 0 calls FlowRowKt.flowRow, kind 1 calls the stored content
 * lambda directly, kind 2 calls FlowKt.flow, and any other kind calls ThemeKt.theme. The four
 * generic Object fields are cast to a different type in each branch, so their names fit only kind
 * 0. Every branch ignores obj2 and derives the flags it passes on from the stored changedFlags.
 */
package app.ui.layout;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.coroutine.Composer;
import app.coroutine.ComposerKt;
import composable.ComposableLambda;
import flow.FlowContent;
import flow.FlowKt;
import flow.FlowOptions;
import flow.FlowState;
import material.ThemeColors;
import material.ThemeKt;
import material.ThemeMotion;
import material.ThemeShapes;
import material.ThemeTypography;
import modifier.Modifier2;

public final class LayoutWrapperLambda implements Function2 {
    public final int kind;
    /**
     * A ComposableLambda for kinds 0, 1 and the default branch, and a FlowContent for kind 2.
     */
    public final Object content;
    /**
     * The changed flags of the original call, adjusted with bit 0 set before each branch replays
     * the call.
     */
    public final int changedFlags;
    public final Object arrangement;
    public final Object alignment;
    public final Object sizing;
    /**
     * A Modifier2 for kind 0, a FlowState for kind 2 and ThemeColors for the default branch;
     * arrangement, alignment and sizing are likewise reused for other types.
     */
    public final Object modifier;

    /**
     * This overload always builds kind 1, which calls the stored content with the four stored
     * values.
     */
    public LayoutWrapperLambda(ComposableLambda content, Object modifier, Object arrangement, Object alignment, Object sizing, int changedFlags) {
        this.kind = 1;
        this.content = content;
        this.modifier = modifier;
        this.arrangement = arrangement;
        this.alignment = alignment;
        this.sizing = sizing;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (kind) {
            case 0:
                {
                    Modifier2 modifier = (Modifier2) this.modifier;
                    HorizontalArrangement arrangement = (HorizontalArrangement) this.arrangement;
                    VerticalArrangement alignment = (VerticalArrangement) this.alignment;
                    FlowOverflow sizing = (FlowOverflow) this.sizing;
                    ComposableLambda content = (ComposableLambda) this.content;
                    Composer composer = (Composer) obj;
                    // Bit 0 is set on the stored flags before updateChangedFlags adjusts them;
                    // kinds 2 and the default branch do the same.
                    FlowRowKt.flowRow(modifier, arrangement, alignment, sizing, content, composer, ComposerKt.updateChangedFlags(changedFlags | 1));
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    ComposableLambda content = (ComposableLambda) this.content;
                    Composer composer = (Composer) obj;
                    // Here the order is reversed: updateChangedFlags runs first and bit 0 is set
                    // on its result.
                    int flags = ComposerKt.updateChangedFlags(changedFlags) | 1;
                    // The stored values are passed in the order modifier, arrangement, alignment,
                    // sizing, without any cast.
                    content.invoke(this.modifier, this.arrangement, this.alignment, this.sizing, composer, flags);
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    FlowState state = (FlowState) this.modifier;
                    FlowOptions options = (FlowOptions) this.arrangement;
                    FlowContent content = (FlowContent) this.content;
                    Composer composer = (Composer) obj;
                    int flags = ComposerKt.updateChangedFlags(changedFlags | 1);
                    // alignment and sizing are passed on uncast, as FlowKt.flow receives them.
                    FlowKt.flow(state, options, this.alignment, this.sizing, content, composer, flags);
                    return Unit.INSTANCE;
                }
            default:
                {
                    ThemeColors colors = (ThemeColors) this.modifier;
                    ThemeMotion motion = (ThemeMotion) this.arrangement;
                    ThemeShapes shapes = (ThemeShapes) this.alignment;
                    ThemeTypography typography = (ThemeTypography) this.sizing;
                    ComposableLambda content = (ComposableLambda) this.content;
                    Composer composer = (Composer) obj;
                    // The four fields carry colours, motion, shapes and typography, in that order.
                    ThemeKt.theme(colors, motion, shapes, typography, content, composer, ComposerKt.updateChangedFlags(changedFlags | 1));
                    return Unit.INSTANCE;
                }
        }
    }

    /**
     * The last argument picks the kind, and the content is stored from the fifth argument.
     */
    public LayoutWrapperLambda(Object modifier, Object arrangement, Object alignment, Object sizing, Object content, int changedFlags, int kind) {
        this.kind = kind;
        this.modifier = modifier;
        this.arrangement = arrangement;
        this.alignment = alignment;
        this.sizing = sizing;
        this.content = content;
        this.changedFlags = changedFlags;
    }
}
