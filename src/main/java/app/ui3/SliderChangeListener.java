/*
 * Forwards a float value to sliderState.h; both kinds do the same thing, so kind does not change
 * the effect.
 */
package app.ui3;

import app.coroutine.l1_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SliderChangeListener implements Function1 {
    public final int kind;
    public final l1_2 sliderState;

    public SliderChangeListener(l1_2 sliderState, int kind) {
        this.kind = kind;
        this.sliderState = sliderState;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int kind = this.kind;
        // Unboxing needs a non-null Float, so a null argument throws NullPointerException.
        float floatValue = (Float) obj;
        switch (kind) {
            case 0:
                this.sliderState.h(floatValue);
                break;
            default:
                this.sliderState.h(floatValue);
                break;
        }
        return Unit.INSTANCE;
    }
}
