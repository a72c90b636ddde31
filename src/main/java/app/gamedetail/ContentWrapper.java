/*
 * Forwards a two-argument call to GameScreensKt.gamesScreen with the captured content function and
 * view model, using the composer cast from the first argument. Both kind branches are identical.
 */
package app.gamedetail;

import app.coroutine2.LibraryViewModel;

import app.coroutine.u_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// Lambda wrapper

public final class ContentWrapper implements Function2 {
    public final int kind;

    public final Function2 content;

    public final LibraryViewModel viewModel;

    public ContentWrapper(Function2 content, LibraryViewModel viewModel, int flag, int kind) {
        this.kind = kind;
        this.content = content;
        this.viewModel = viewModel;
    }


    @Override
    public final Object invoke(Object composer2, Object o1) {
        

        u_2 composer = (u_2) composer2;

        ((Integer) o1).getClass();

        // Before this switch, the second argument must be a non-null Integer, or the cast or
        // getClass() throws. Its value is then ignored, and c1.k.v(1) is passed instead.
        switch (kind) {
            case 0: {
                
                int v = c1.k.v(1);
                GameScreensKt.gamesScreen(content, viewModel, composer, v);
                return Unit.INSTANCE;

            }

            default: {
                
                int v = c1.k.v(1);
                GameScreensKt.gamesScreen(content, viewModel, composer, v);
                return Unit.INSTANCE;

            }

        }
    }

}
