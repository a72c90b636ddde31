/*
 * Supplies the content of two screens as a four-argument callback. Mode 0 calls
 * android.support.v4.media.session.b_2.h, and any other mode calls TabsScreenKt.TabsScreen. Both
 * branches build their listener objects from the same fields and pass them by position, each cast
 * to the function interface its parameter expects. They also pass a flag that is true only when
 * visibleState and enabledState are both true. Every listener goes through the same step on the
 * c1.u_2 argument: P is read, and a new object is built and handed to j0 when a change check
 * reports true or P returned c1.p_2.a.
 */
package app.playback;

import app.coroutine.f1_2;
import app.coroutine.k3_2;
import content.ArgumentBinder;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import app.ui.compose.MediaScreensKt;

public final class ScreenContentComposer implements Function4 {
    /**
     * Selects the branch in invoke; it is the last constructor argument, after the six
     * dependencies.
     */
    public final int mode;
    public final j8.b0_2 screenState;
    public final Function4 innerContent;
    public final f1_2 stateOwner;
    public final k3_2 visibleState;
    public final k3_2 enabledState;
    /**
     * Used only to build the ResultLambda, with id 0 in mode 0 and id 1 in every other mode.
     */
    public final v1.x_2 callbacks;

    /**
     * References are stored as given, without checks; the errorState argument becomes the
     * callbacks field.
     */
    public ScreenContentComposer(j8.b0_2 nav, Function4 content, f1_2 stateRuntime, k3_2 visible, k3_2 enabled, v1.x_2 errorState, int i) {
        this.mode = i;
        this.screenState = nav;
        this.innerContent = content;
        this.stateOwner = stateRuntime;
        this.visibleState = visible;
        this.enabledState = enabled;
        this.callbacks = errorState;
    }

    @Override
    public final Object invoke(Object scope, Object entry, Object composerArg, Object changed) {
        switch (this.mode) {
            case 0:
                s.k items = (s.k) scope;
                j8.j_2 navBackStackEntry = (j8.j_2) entry;
                c1.u_2 composer = (c1.u_2) composerArg;
                ((Integer) changed).getClass();
                // changed, items and navBackStackEntry are checked only for type and non-null;
                // neither branch reads the value of changed.
                items.getClass();
                navBackStackEntry.getClass();
                j8.b0_2 navStateHolder = this.screenState;
                boolean h = composer.h(navStateHolder);
                Object listerner = composer.P();
                f1_2 stateRuntime = this.stateOwner;
                c1.g_2 empty = c1.p_2.a;
                // The ValueActionFunction and SettingsLambda listeners all test h on
                // navStateHolder, so all of them are rebuilt together when that check reports
                // true, each with its own id: 4, 5, 6, then SettingsLambda 0, then 7, 8 and 10.
                if (h || listerner == empty) {
                    listerner = new ValueActionFunction(navStateHolder, stateRuntime, 4);
                    composer.j0(listerner);
                }
                boolean h1 = composer.h(navStateHolder);
                Object listerner1 = composer.P();
                if (h1 || listerner1 == empty) {
                    listerner1 = new ValueActionFunction(navStateHolder, stateRuntime, 5);
                    composer.j0(listerner1);
                }
                boolean h2 = composer.h(navStateHolder);
                Object listerner2 = composer.P();
                if (h2 || listerner2 == empty) {
                    listerner2 = new ValueActionFunction(navStateHolder, stateRuntime, 6);
                    composer.j0(listerner2);
                }
                boolean h3 = composer.h(navStateHolder);
                Object listerner3 = composer.P();
                if (h3 || listerner3 == empty) {
                    listerner3 = new SettingsLambda(navStateHolder, stateRuntime, 0);
                    composer.j0(listerner3);
                }
                boolean h4 = composer.h(navStateHolder);
                Object listerner4 = composer.P();
                if (h4 || listerner4 == empty) {
                    listerner4 = new ValueActionFunction(navStateHolder, stateRuntime, 7);
                    composer.j0(listerner4);
                }
                boolean h5 = composer.h(navStateHolder);
                Object listerner5 = composer.P();
                if (h5 || listerner5 == empty) {
                    listerner5 = new ValueActionFunction(navStateHolder, stateRuntime, 8);
                    composer.j0(listerner5);
                }
                final Function4 content = this.innerContent;
                // This listener depends on innerContent rather than on the screen state, so its
                // check calls f on content, and ArgBinder wraps content with id 0.
                boolean contentChanged = composer.f(content);
                Object listerner6 = composer.P();
                if (contentChanged || listerner6 == empty) {
                    listerner6 = new ArgBinder(0, content);
                    composer.j0(listerner6);
                }
                boolean h6 = composer.h(navStateHolder);
                Object listerner7 = composer.P();
                if (h6 || listerner7 == empty) {
                    listerner7 = new ValueActionFunction(navStateHolder, stateRuntime, 10);
                    composer.j0(listerner7);
                }
                // && short-circuits, so enabledState is not read when visibleState is false; a
                // null value in either state fails on unboxing with NullPointerException. For
                // example, visible true and enabled false give false.
                final boolean enabled = (Boolean) this.visibleState.getValue() && (Boolean) this.enabledState.getValue();
                Object listerner8 = composer.P();
                // This listener has no change check: it is built only when P returns c1.p_2.a, and
                // it does not depend on navStateHolder.
                if (listerner8 == empty) {
                    listerner8 = new ResultLambda(this.callbacks, 0);
                    composer.j0(listerner8);
                }

                // Arguments are matched by position, and each cast must fit the object built
                // above; for example, listerner3 (a SettingsLambda) must be a Function2 and
                // listerner6 (an ArgBinder) a Function3, or the call fails with
                // ClassCastException.
                android.support.v4.media.session.b_2.h(
                        (Function1) listerner,
                        (Function1) listerner1,
                        (Function1) listerner2,
                        (Function2) listerner3,
                        (Function1) listerner4,
                        (Function1) listerner5,
                        (Function3) listerner6,
                        (Function1) listerner7,
                        enabled,
                        (Function0) listerner8,
                        null,
                        composer,
                        805306368
                );
                return Unit.INSTANCE;

            default:
                s.k items1 = (s.k) scope;
                j8.j_2 navBackStackEntry2 = (j8.j_2) entry;
                c1.u_2 composer1 = (c1.u_2) composerArg;
                ((Integer) changed).getClass();
                items1.getClass();
                navBackStackEntry2.getClass();
                final j8.b0_2 navStateHolder2 = this.screenState;
                boolean changed9 = composer1.h(navStateHolder2);
                Object listener9 = composer1.P();
                final f1_2 stateRuntime2 = this.stateOwner;
                c1.g_2 empty1 = c1.p_2.a;
                // The tabs branch follows the same pattern with four ValueActionFunction ids, 20,
                // 21, 22 and 23, and no SettingsLambda.
                if (changed9 || listener9 == empty1) {
                    listener9 = new ValueActionFunction(navStateHolder2, stateRuntime2, 20);
                    composer1.j0(listener9);
                }

                boolean changed10 = composer1.h(navStateHolder2);
                Object listener10 = composer1.P();
                if (changed10 || listener10 == empty1) {
                    listener10 = new ValueActionFunction(navStateHolder2, stateRuntime2, 21);
                    composer1.j0(listener10);
                }

                boolean changed11 = composer1.h(navStateHolder2);
                Object listener11 = composer1.P();
                if (changed11 || listener11 == empty1) {
                    listener11 = new ValueActionFunction(navStateHolder2, stateRuntime2, 22);
                    composer1.j0(listener11);
                }

                final Function4 content1 = this.innerContent;
                boolean changed12 = composer1.f(content1);
                Object listener12 = composer1.P();
                if (changed12 || listener12 == empty1) {
                    // ArgumentBinder gets id 4 and, as in mode 0, is rebuilt when f reports a
                    // change to innerContent.
                    listener12 = new ArgumentBinder(content1, 4);
                    composer1.j0(listener12);
                }

                boolean changed13 = composer1.h(navStateHolder2);
                Object listener13 = composer1.P();
                if (changed13 || listener13 == empty1) {
                    listener13 = new ValueActionFunction(navStateHolder2, stateRuntime2, 23);
                    composer1.j0(listener13);
                }

                // Computed the same way as in mode 0; TabsScreen takes this flag after its fifth
                // listener, where b_2.h takes it after its eighth.
                final boolean enabled1 = (Boolean) this.visibleState.getValue() && (Boolean) this.enabledState.getValue();
                Object listener14 = composer1.P();
                // As in mode 0, a new ResultLambda, here with id 1, is built only when P returns
                // c1.p_2.a.
                if (listener14 == empty1) {
                    listener14 = new ResultLambda(this.callbacks, 1);
                    composer1.j0(listener14);
                }

                MediaScreensKt.TabsScreen(
                        (Function1) listener9,
                        (Function1) listener10,
                        (Function1) listener11,
                        (Function4) listener12,
                        (Function1) listener13,
                        enabled1,
                        (Function0) listener14,
                        null,
                        composer1,
                        1572864
                );
                return Unit.INSTANCE;
        }
    }
}
