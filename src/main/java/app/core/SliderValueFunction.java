/*
 * Computes one of five values from the shared x_2 state, chosen by kind. Kinds 0 and 1 return the
 * value in state.l when it is non-null, and otherwise derive one from the offset in state.j and
 * the current value in state.g. Kind 2 gives progress from state.g's position toward state.i's.
 * Kind 3 returns state.d(), and the default pairs it with state.h's value.
 */
package app.core;

import kotlin.TuplesKt;
import kotlin.jvm.functions.Function0;

import app.core.g1_2;
import app.core.x_2;

public final class SliderValueFunction implements Function0 {
    public final int kind;
    public final x_2 state;

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                Object value = this.state.l.getValue();
                if (value == null) {
                    float offset = this.state.j.g();
                    c1.p1_2 current = this.state.g;
                    // A NaN offset returns the current value unchanged. Otherwise the result comes
                    // from state.c with the offset, 0.0F and the current value.
                    if (!Float.isNaN(offset)) {
                        value = this.state.c(offset, 0.0F, current.getValue());
                    } else {
                        value = current.getValue();
                    }
                }
                return value;
            }
            case 1: {
                Object value = this.state.l.getValue();
                if (value == null) {
                    float offset = this.state.j.g();
                    c1.p1_2 current = this.state.g;
                    if (!Float.isNaN(offset)) {
                        Object currentValue = current.getValue();
                        g1_2 anchors = this.state.d();
                        float position = anchors.d(currentValue);
                        // Searches anchors.b in the direction of travel: true when the current
                        // position is below the offset, false when it is above. Equal or NaN
                        // positions, or a null search result, fall back to the current value.
                        if (position != offset && !Float.isNaN(position)) {
                            if (position < offset) {
                                value = anchors.b(offset, true);
                                if (value != null) {
                                    return value;
                                }
                            } else {
                                value = anchors.b(offset, false);
                                if (value != null) {
                                    return value;
                                }
                            }
                        }
                        value = currentValue;
                    } else {
                        value = current.getValue();
                    }
                }
                return value;
            }
            case 2: {
                float start = this.state.d().d(this.state.g.getValue());
                float distance = this.state.d().d(this.state.i.getValue()) - start;
                float abs = Math.abs(distance);
                float fraction;
                // With start 0 and end 100, f() of 25 gives 0.25. An f() of 99.99995 gives
                // 0.9999995, which snaps to 1.0. A NaN span or one under 1e-6 reports 1.0.
                if (!Float.isNaN(abs) && abs > 1.0E-6f) {
                    fraction = (this.state.f() - start) / distance;
                    if (fraction < 1.0E-6f) {
                        fraction = 0.0f;
                    } else if (fraction > 0.999999f) {
                        fraction = 1.0f;
                    }
                } else {
                    fraction = 1.0f;
                }
                return fraction;
            }
            case 3:
                return this.state.d();
            default:
                return TuplesKt.to(this.state.d(), this.state.h.getValue());
        }
    }

    public SliderValueFunction(x_2 state, int kind) {
        this.kind = kind;
        this.state = state;
    }
}
