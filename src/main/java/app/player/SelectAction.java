/*
 * Function0 that maps a fixed kind to one constant argument for onSelect and returns Unit; the
 * argument's type differs by kind, so onSelect must accept whatever type the chosen kind sends.
 */
package app.player;

import app.selection.Selection;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SelectAction implements Function0 {
    public final int kind;
    public final Function1 onSelect;

    public SelectAction(int kind, Function1 onSelect) {
        this.kind = kind;
        this.onSelect = onSelect;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int kind = this.kind;
        Function1 select = this.onSelect;
        // Kinds 0 and 1 send false and true, kind 2 sends a Long 0, kinds 3 to 5 and 10 send
        // strings, kind 6 sends false like kind 0, and kinds 7 to 9 all send Selection.NONE.
        switch (kind) {
            // ResumePromptContent uses kind 0 for its restart button and kind 1 for its resume
            // button.
            case 0:
                Boolean restart = Boolean.FALSE;
                select.invoke(restart);
                return Unit.INSTANCE;
            case 1:
                Boolean resume = Boolean.TRUE;
                select.invoke(resume);
                return Unit.INSTANCE;
            case 2:
                Long zero = 0L;
                select.invoke(zero);
                return Unit.INSTANCE;
            case 3:
                select.invoke("audio");
                return Unit.INSTANCE;
            case 4:
                select.invoke("subtitle");
                return Unit.INSTANCE;
            case 5:
                select.invoke("settings");
                return Unit.INSTANCE;
            case 6:
                select.invoke(Boolean.FALSE);
                return Unit.INSTANCE;
            case 7:
                select.invoke(Selection.NONE);
                return Unit.INSTANCE;
            case 8:
                select.invoke(Selection.NONE);
                return Unit.INSTANCE;
            case 9:
                select.invoke(Selection.NONE);
                return Unit.INSTANCE;
            case 10:
                select.invoke("tv");
                return Unit.INSTANCE;
            // Any kind outside 0 to 10, negatives included, sends "mobile".
            default:
                select.invoke("mobile");
                return Unit.INSTANCE;
        }
    }
}
