/*
 * Adapts a two-argument call into one call of GameScreensKt.gameDetailScreen. It passes the
 * captured label, description, action callback and view model, plus the composer cast from the
 * first argument. Both kind branches do the same work.
 */
package app.gamedetail;

import app.coroutine2.LibraryViewModel;

import app.coroutine.u_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

// Lambda wrapper

public final class SectionContentLambda implements Function2 {
    public final int kind;

    public final String label;

    public final String description;

    public final Function0 onAction;

    public final LibraryViewModel viewModel;

    public SectionContentLambda(String label, String description, Function0 onAction, LibraryViewModel viewModel, int flag, int kind) {
        this.kind = kind;
        this.label = label;
        this.description = description;
        this.onAction = onAction;
        this.viewModel = viewModel;
    }


    @Override
    public final Object invoke(Object composer2, Object o1) {
        switch (kind) {
            case 0: {
                

                u_2 composer = (u_2) composer2;

                // Calling getClass() makes a null second argument throw NullPointerException
                // before the screen is drawn. The argument's value is otherwise ignored, and
                // c1.k.v(1) is passed in its place.
                o1.getClass();
                int v = c1.k.v(1);

                GameScreensKt.gameDetailScreen(label, description, onAction, viewModel, composer, v);
                return Unit.INSTANCE;

            }

            default: {
                

                u_2 composer = (u_2) composer2;

                o1.getClass();
                int v = c1.k.v(1);

                GameScreensKt.gameDetailScreen(label, description, onAction, viewModel, composer, v);
                return Unit.INSTANCE;

            }

        }
    }

}
