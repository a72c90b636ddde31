/*
 * Holds a text and three callbacks as a two-argument function and hands them to a button-row
 * function once a c1.u_2 arrives. Kind 0 calls AuthApi.ActionButtons; every other kind calls
 * UiComponentsKt.ActionButtonRow.
 */
package app.ref;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.ui3.UiComponentsKt;

public final class ActionRowLambda implements Function2 {
    public final int kind;
    public final String text;
    public final Function0 onFirst;
    public final Function0 onSecond;
    public final Function0 onThird;

    public ActionRowLambda(String str, Function0 function0, Function0 function02, Function0 function03, int i, int i2) {
        this.kind = i2;
        this.text = str;
        this.onFirst = function0;
        this.onSecond = function02;
        this.onThird = function03;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                c1.u_2 composer = (c1.u_2) obj;
                ((Integer) obj2).getClass();
                // Both branches pass the same constant through c1.k.v. They look at the Integer
                // argument only for its null and type check, so the two kinds differ only in which
                // function they call.
                int changed = c1.k.v(3073);
                AuthApi.ActionButtons(this.text, this.onFirst, this.onSecond, this.onThird, composer, changed);
                return Unit.INSTANCE;
            }
            default: {
                c1.u_2 composer = (c1.u_2) obj;
                ((Integer) obj2).getClass();
                int changed = c1.k.v(3073);
                UiComponentsKt.ActionButtonRow(this.text, this.onFirst, this.onSecond, this.onThird, composer, changed);
                return Unit.INSTANCE;
            }
        }
    }
}
