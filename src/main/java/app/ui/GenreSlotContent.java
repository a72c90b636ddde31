/*
 * Adapts a stored select callback and view model into a two-argument render function that draws
 * MoviesKt.MoviesContent with the composer it receives.
 */
package app.ui;

import app.coroutine2.MediaViewModel;

import app.coroutine.u_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class GenreSlotContent implements Function2 {
    public final int kind;
    public final MediaViewModel state;
    public final Function1 onSelect;

    /**
     * The third int is not stored.
     */
    public GenreSlotContent(Function1 function1, MediaViewModel mediaViewModel, int i, int i2) {
        this.kind = i2;
        this.onSelect = function1;
        this.state = mediaViewModel;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        u_2 composer = (u_2) obj;
        ((Number) obj2).intValue();
        // Both branches make the same call, so kind does not change the output, and the int
        // argument is unboxed but not used.
        switch (this.kind) {
            case 0:
                MoviesKt.MoviesContent(this.onSelect, this.state, composer, c1.k.v(1));
                return Unit.INSTANCE;
            default:
                MoviesKt.MoviesContent(this.onSelect, this.state, composer, c1.k.v(1));
                return Unit.INSTANCE;
        }
    }
}
