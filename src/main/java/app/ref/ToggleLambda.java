/*
 * Builds a ToggleRow from a label, the Boolean in enabledState and a DispatchFunction over the
 * view model, reusing that dispatcher across invocations when it can. The two kinds differ only in
 * the selector given to DispatchFunction: 14 for kind 0, 13 for every other kind.
 */
package app.ref;

import app.coroutine.f1_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

import app.coroutine2.TvDetailViewModel;

import app.ui.compose.DispatchFunction;
import app.ui3.UiComponentsKt;

public final class ToggleLambda implements Function2 {
    public final int kind;
    public final String label;
    public final TvDetailViewModel state;
    public final f1_2 enabledState;

    public ToggleLambda(String str, TvDetailViewModel tvDetailViewModel, f1_2 enabledState, int i) {
        this.kind = i;
        this.label = str;
        this.state = tvDetailViewModel;
        this.enabledState = enabledState;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                c1.u_2 composer = (c1.u_2) obj;
                int changed = ((Number) obj2).intValue();
                // The low bits of the int argument gate the work. For changed = 2, (2 & 3) == 2,
                // so the second argument is false; for changed = 3 it is true. When composer.S
                // returns false, only composer.V runs.
                if (composer.S(changed & 1, (changed & 3) != 2)) {
                    // enabledState must hold a non-null Boolean; a null fails when it is unboxed.
                    boolean enabled = ((Boolean) this.enabledState.getValue()).booleanValue();
                    TvDetailViewModel tvDetailViewModel = this.state;
                    boolean viewModelChanged = composer.h(tvDetailViewModel);
                    Object onToggle = composer.P();
                    // A new DispatchFunction is made and stored through composer.j0 only when
                    // composer.h reports a different view model or P returns the c1.p_2.a marker.
                    // Otherwise the stored object is passed on, so it must be both a KFunction and
                    // a Function0 for the casts below.
                    if (viewModelChanged || onToggle == c1.p_2.a) {
                        onToggle = new DispatchFunction(tvDetailViewModel, 14);
                        composer.j0(onToggle);
                    }
                    UiComponentsKt.ToggleRow(this.label, enabled, (Function0) (KFunction) onToggle, null, composer, 0);
                } else {
                    composer.V();
                }
                return Unit.INSTANCE;
            }
            default: {
                c1.u_2 composer = (c1.u_2) obj;
                int changed = ((Number) obj2).intValue();
                if (composer.S(changed & 1, (changed & 3) != 2)) {
                    boolean enabled = ((Boolean) this.enabledState.getValue()).booleanValue();
                    TvDetailViewModel tvDetailViewModel = this.state;
                    boolean viewModelChanged = composer.h(tvDetailViewModel);
                    Object onToggle = composer.P();
                    if (viewModelChanged || onToggle == c1.p_2.a) {
                        onToggle = new DispatchFunction(tvDetailViewModel, 13);
                        composer.j0(onToggle);
                    }
                    UiComponentsKt.ToggleRow(this.label, enabled, (Function0) (KFunction) onToggle, null, composer, 0);
                } else {
                    composer.V();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
