/*
 * Adapts two row renderers to a two-argument callback whose variant is fixed by the constructor
 * used. invoke casts the first argument to the composer and ignores the second. Variant 0 passes
 * flag, the stored Function0, c1.k.v(primary | 1) and secondary to DialogButtons.toggleButton.
 * Variant 1 passes primary, the stored modifier, secondary, flag and c1.k.v(49) to
 * SettingRows.paramsRow.
 */
package app.ui3;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ParamsContent implements Function2 {
    public final int variant;
    public final boolean flag;
    /**
     * This holds a Function0 for variant 0 and a modifier for variant 1. invoke casts by variant,
     * so the constructor choice must match what is stored here.
     */
    public final Object target;
    public final int primary;
    public final int secondary;

    public ParamsContent(int primary, int secondary, int flags, q1.r_2 modifier, boolean flag) {
        this.variant = 1;
        this.primary = primary;
        this.target = modifier;
        this.secondary = secondary;
        this.flag = flag;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int mode = this.variant;
        int first = this.primary;
        boolean enabled = this.flag;
        int second = this.secondary;
        switch (mode) {
            case 0:
                Function0 onClick = (Function0) this.target;
                DialogButtons.toggleButton(enabled, onClick, (c1.u_2) obj, c1.k.v(first | 1), second);
                return Unit.INSTANCE;
            default:
                SettingRows.paramsRow(first, (q1.r_2) this.target, second, enabled, (c1.u_2) obj, c1.k.v(49));
                return Unit.INSTANCE;
        }
    }

    public ParamsContent(boolean flag, Function0 onClick, int primary, int secondary) {
        this.variant = 0;
        this.flag = flag;
        this.target = onClick;
        this.primary = primary;
        this.secondary = secondary;
    }
}
