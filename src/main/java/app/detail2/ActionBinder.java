/*
 * A two-argument composable lambda that renders ActionSection with the title, click and select
 * callbacks and the view model captured at construction. Both kinds behave the same.
 */
package app.detail2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.coroutine2.AlbumDownloadViewModel;

public final class ActionBinder implements Function2 {
    public final Function0 onClick;
    public final Function1 onSelect;
    /**
     * View model forwarded unchanged to ActionSection as its state argument.
     */
    public final AlbumDownloadViewModel state;
    public final String title;
    public final int kind;

    public ActionBinder(String title, Function0 onClick, Function1 onSelect, AlbumDownloadViewModel state, int flags, int kind) {
        this.kind = kind;
        this.title = title;
        this.onClick = onClick;
        this.onSelect = onSelect;
        this.state = state;
    }

    @Override
    public final Object invoke(Object input, Object changedArg) {
      switch (this.kind) {
         case 0: {
            c1.u_2 composer = (c1.u_2)input;
            ((Number)changedArg).intValue();
            // The caller's changed value is unboxed but not forwarded; ActionSection always
            // receives the result of c1.k.v(1).
            int changedFlags = c1.k.v(1);
            ActionSectionKt.ActionSection(this.title, this.onClick, this.onSelect, this.state, composer, changedFlags);
            return Unit.INSTANCE;
         }
         default: {
            c1.u_2 composer = (c1.u_2)input;
            ((Number)changedArg).intValue();
            int changedFlags = c1.k.v(1);
            ActionSectionKt.ActionSection(this.title, this.onClick, this.onSelect, this.state, composer, changedFlags);
            return Unit.INSTANCE;
         }
      }
   }
}
