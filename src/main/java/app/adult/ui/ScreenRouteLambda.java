/*
 * Re-enters the detail screen composition: invoke takes a composer and a change value, then calls
 * AdultScreenKt.AdultDetailScreen with the title, dismiss callback, content and header slots and
 * view model captured at construction. Both kind values take the same path.
 */
package app.adult.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import runtime.ComposeUpdates;
import runtime.UiComposer;

import app.coroutine2.AdultViewModel;

public final class ScreenRouteLambda implements Function2 {
    /**
     * kind picks the switch branch in invoke; any value other than 0 takes the default branch.
     */
    public final int kind;
    public final String title;
    public final Function0 onDismiss;
    public final Function3 content;
    public final Function3 header;
    public final AdultViewModel viewModel;

    public ScreenRouteLambda(String title, Function0 onDismiss, Function3 content, Function3 header, AdultViewModel viewModel, int flags, int kind) {
        this.kind = kind;
        this.title = title;
        this.onDismiss = onDismiss;
        this.content = content;
        this.header = header;
        this.viewModel = viewModel;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0:
                UiComposer composer = (UiComposer) composerArg;
                ((Number) changedArg).intValue();
                // The value read from changedArg is not passed on; AdultDetailScreen gets
                // ComposeUpdates.changedFlags(1) instead, so every call passes the same flags
                // whatever the caller sent.
                AdultScreenKt.AdultDetailScreen(this.title, this.onDismiss, this.content, this.header, this.viewModel, composer, ComposeUpdates.changedFlags(1));
                return Unit.INSTANCE;
            default:
                UiComposer composer2 = (UiComposer) composerArg;
                ((Number) changedArg).intValue();
                AdultScreenKt.AdultDetailScreen(this.title, this.onDismiss, this.content, this.header, this.viewModel, composer2, ComposeUpdates.changedFlags(1));
                return Unit.INSTANCE;
        }
    }
}
