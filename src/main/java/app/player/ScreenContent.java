/*
 * Function2 with two constructors that share one set of Object fields. Kind 0 stores a title, a
 * PlayerUiState, a player and callbacks, and invoke casts them back to call
 * PlayerComposables.PlayerControls. Kind 1 stores a k1.o_2 in title and hands its seven other
 * values to h unchanged. Each constructor fixes kind, so the casts in invoke match what that
 * constructor stored.
 */
package app.player;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ScreenContent implements Function2 {
    public final int kind;
    public final Object content;
    public final Object items;
    public final Object onCancel;
    public final Object onConfirm;
    public final Object onDismiss;
    public final Object onSelect;
    public final Object player;
    public final Object title;
    public final int changed;

    /**
     * The k1.o_2 goes into title, not content, and invoke's default branch casts title back to
     * k1.o_2, so the slots must stay as assigned here.
     */
    public ScreenContent(k1.o_2 lambda, Object items, Object player, Object onCancel, Object onConfirm, Object onDismiss, Object onSelect, Object content, int changed) {
        this.kind = 1;
        this.title = lambda;
        this.items = items;
        this.player = player;
        this.onCancel = onCancel;
        this.onConfirm = onConfirm;
        this.onDismiss = onDismiss;
        this.onSelect = onSelect;
        this.content = content;
        this.changed = changed;
    }

    public ScreenContent(String title, PlayerUiState state, v1.x_2 player, Function0 onCancel, Function0 onConfirm, Function1 onSelect, Function0 onDismiss, Function1 content, int changed) {
        this.kind = 0;
        this.title = title;
        this.items = state;
        this.player = player;
        this.onCancel = onCancel;
        this.onConfirm = onConfirm;
        // Parameter order differs from field order: onSelect is the sixth parameter and onDismiss
        // the seventh, and invoke reads them back from these same fields, so PlayerControls
        // receives select before dismiss.
        this.onSelect = onSelect;
        this.onDismiss = onDismiss;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        c1.u_2 composer = (c1.u_2) composerArg;
        switch (this.kind) {
            case 0:
                String titleText = (String) this.title;
                PlayerUiState state = (PlayerUiState) this.items;
                v1.x_2 playerValue = (v1.x_2) this.player;
                Function0 cancel = (Function0) this.onCancel;
                Function0 confirm = (Function0) this.onConfirm;
                Function1 select = (Function1) this.onSelect;
                Function0 dismiss = (Function0) this.onDismiss;
                Function1 contentBlock = (Function1) this.content;
                int updateChangedFlags = c1.k.v(this.changed | 1);
                c1.u_2 composer2 = composer;
                PlayerComposables.PlayerControls(titleText, state, playerValue, cancel, confirm, select, dismiss, contentBlock, composer2, updateChangedFlags);
                return Unit.INSTANCE;
            default:
                k1.o_2 lambda = (k1.o_2) this.title;
                // Here bit 0 is OR-ed in after c1.k.v, whereas kind 0 ORs it in before; with
                // changed 6, kind 0 passes c1.k.v(7) and kind 1 passes c1.k.v(6) | 1.
                int updateChangedFlags2 = c1.k.v(this.changed) | 1;
                c1.u_2 composer3 = composer;
                lambda.h(this.items, this.player, this.onCancel, this.onConfirm, this.onDismiss, this.onSelect, this.content, composer3, updateChangedFlags2);
                return Unit.INSTANCE;
        }
    }
}
