/*
 * Re-enters the list screen composition: invoke calls AdultScreenKt.AdultListScreen with the
 * captured onAction callback and view model, using the composer passed in. Both kind values do the
 * same.
 */
package app.adult.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import runtime.ComposeUpdates;
import runtime.UiComposer;

import app.coroutine2.AdultViewModel;

public final class ScreenHostLambda implements Function2 {
    public final int kind;
    /**
     * Passed unchanged to AdultListScreen on every call.
     */
    public final Function1 onAction;
    public final AdultViewModel viewModel;

    public ScreenHostLambda(Function1 onAction, AdultViewModel viewModel, int flags, int kind) {
        this.kind = kind;
        this.onAction = onAction;
        this.viewModel = viewModel;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0:
                UiComposer composer = (UiComposer) composerArg;
                ((Number) changedArg).intValue();
                // AdultListScreen receives ComposeUpdates.changedFlags(1) as its flags; the value
                // read from changedArg is not passed on.
                AdultScreenKt.AdultListScreen(this.onAction, this.viewModel, composer, ComposeUpdates.changedFlags(1));
                return Unit.INSTANCE;
            default:
                UiComposer composer2 = (UiComposer) composerArg;
                ((Number) changedArg).intValue();
                AdultScreenKt.AdultListScreen(this.onAction, this.viewModel, composer2, ComposeUpdates.changedFlags(1));
                return Unit.INSTANCE;
        }
    }
}
