/*
 * Stores the arguments of one of two composable calls and replays them when invoked with a
 * composer and a changed value. Kind 0 calls ServerLabels.ServerLabelChip with a label and a
 * selected flag. Kind 1 calls UiComponentsKt.ClickableContainer with a content lambda and an
 * enabled flag.
 */
package app.settings;

import app.ui3.UiComponentsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposableCallAdapter implements Function2 {
    public final int kind;
    public final Function0 onClick;
    public final q1.r_2 modifier;
    public final boolean enabled;
    /**
     * Holds a String label for kind 0 or a Function2 content lambda for kind 1. invoke casts it
     * according to kind.
     */
    public final Object content;
    public final int changedFlags;
    public final int defaultFlags;

    public ComposableCallAdapter(String label, boolean selected, q1.r_2 modifier, Function0 onClick, int changedFlags, int defaultFlags) {
        kind = 0;
        content = label;
        // The chip's selected flag is stored in enabled and passed as the second argument of
        // ServerLabelChip.
        enabled = selected;
        this.modifier = modifier;
        this.onClick = onClick;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0: {
                String label = (String)this.content;
                q1.r_2 modifier = this.modifier;
                Function0 onClick = this.onClick;
                // Bit 0 is forced on before c1.k.v is applied to the stored flags. For example, 24
                // becomes 25 before the call.
                int changedFlags = c1.k.v(this.changedFlags | 1);
                int defaultFlags = this.defaultFlags;
                c1.u_2 composer = (c1.u_2)composerArg;
                ((Integer)changedArg).intValue();
                ServerLabels.ServerLabelChip(
                        label, this.enabled, modifier, onClick, composer, changedFlags, defaultFlags);
                return Unit.INSTANCE;
            }
            default: {
                Function2 content = (Function2)this.content;
                q1.r_2 modifier2 = this.modifier;
                Function0 onClick2 = this.onClick;
                int changedFlags2 = c1.k.v(this.changedFlags | 1);
                int defaultFlags2 = this.defaultFlags;
                c1.u_2 composer2 = (c1.u_2)composerArg;
                ((Integer)changedArg).intValue();
                UiComponentsKt.ClickableContainer(
                    onClick2, modifier2, this.enabled, content, composer2, changedFlags2, defaultFlags2);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Always sets kind 1; the other constructor always sets kind 0.
     */
    public ComposableCallAdapter(Function0 onClick, q1.r_2 modifier, boolean enabled, Function2 content, int changedFlags, int defaultFlags) {
        kind = 1;
        this.onClick = onClick;
        this.modifier = modifier;
        this.enabled = enabled;
        this.content = content;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }
}
