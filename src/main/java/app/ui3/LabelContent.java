/*
 * Serves as a two-argument composable callback in two shapes, chosen by constructor. Variant 0
 * forwards label, active, the click callback and modifier to SettingRows.settingRow. Variant 1
 * draws a padded column: an icon sized 40 and tinted textPrimary, the label as a title, the
 * description in the secondary color, and an extra accent line from the label_detected string only
 * when active is true.
 */
package app.ui3;

import app.theme.AppTheme;

import app.ui.layout.a2_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import z0.k1_2;
import z0.o6_2;
import z0.p6_2;
import z0.z5_2;

public final class LabelContent implements Function2 {
    public final int variant;
    public final String label;
    public final boolean active;
    /**
     * This holds a Function0 for variant 0 and a d2.f_2 icon for variant 1. Likewise, secondary
     * holds either a modifier or the description string.
     */
    public final Object primary;
    public final Object secondary;

    public LabelContent(int flags, String label, Function0 onClick, q1.r_2 modifier, boolean active) {
        this.variant = 0;
        this.label = label;
        this.active = active;
        this.primary = onClick;
        this.secondary = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                // This branch ignores the change mask and passes c1.k.v(1), while variant 1 reads
                // the mask.
                SettingRows.settingRow(this.label, this.active, (Function0) this.primary, (q1.r_2) this.secondary, (c1.u_2) obj, c1.k.v(1));
                return Unit.INSTANCE;
            default:
                d2.f_2 icon = (d2.f_2) this.primary;
                String description = (String) this.secondary;
                c1.u_2 composer = (c1.u_2) obj;
                int changed = (Integer) obj2;
                // When this check fails, nothing is drawn and only composer.V() runs.
                if (composer.S(changed & 1, (changed & 3) != 2)) {
                    float f = 8;
                    q1.o_2 modifierCompanion = q1.o_2.b;
                    // f (8) appears both in this padding and as the gap below the icon.
                    q1.r_2 padded = b0.b_2.r(modifierCompanion, f, 20);
                    b0.u_2 columnPolicy = b0.t_2.a(b0.h_2.c, q1.c_2.n, composer, 48);
                    int compoundKey = Long.hashCode(composer.T);
                    k1.s_2 locals = composer.l();
                    q1.r_2 materialized = q1.a_2.c(composer, padded);
                    p2.h_2 nodeFactory = p2.i_2.b;
                    composer.d0();
                    if (composer.S) {
                        composer.k(nodeFactory);
                    } else {
                        composer.m0();
                    }
                    c1.k.r(composer, columnPolicy, p2.i_2.f);
                    c1.k.r(composer, locals, p2.i_2.e);
                    c1.k.l(composer, Integer.valueOf(compoundKey), p2.i_2.g);
                    c1.k.o(composer, p2.i_2.h);
                    c1.k.r(composer, materialized, p2.i_2.d);
                    long iconTint = AppTheme.colors().textPrimary;
                    // The label goes to k1_2.b as well as being shown as the title.
                    k1_2.b(icon, this.label, a2_2.n(modifierCompanion, 40), iconTint, composer, 384, 0);
                    b0.b_2.d(composer, a2_2.h(modifierCompanion, f));
                    z5_2.b(this.label, null, AppTheme.colors().textPrimary, 0L, e3.k.x, 0L, null, 0L, 0, false, 0, 0, ((o6_2) composer.j(p6_2.a)).h, composer, 1572864, 0, 131002);
                    b0.b_2.d(composer, a2_2.h(modifierCompanion, 4));
                    z5_2.b(description, null, AppTheme.colors().textSecondary, 0L, null, 0L, new l3.k(3), 0L, 0, false, 0, 0, ((o6_2) composer.j(p6_2.a)).l, composer, 0, 0, 130042);
                    // Both arms call a0 with their own key and then p(false), so the call sequence
                    // stays balanced. The inactive arm emits nothing between them.
                    if (this.active) {
                        composer.a0(-326496631);
                        // s.y0_2.j receives modifierCompanion, 6 and the label_detected id, and
                        // its return value is drawn in accent.
                        z5_2.b(s.y0_2.j(modifierCompanion, 6, composer, com.app.alnezo.R.string.label_detected, composer), null, AppTheme.colors().accent, 0L, e3.k.x, 0L, null, 0L, 0, false, 0, 0, ((o6_2) composer.j(p6_2.a)).o, composer, 1572864, 0, 131002);
                        composer.p(false);
                    } else {
                        composer.a0(-326185267);
                        composer.p(false);
                    }
                    // This pairs with the composer.d0() above, after all children of the column.
                    composer.p(true);
                } else {
                    composer.V();
                }
                return Unit.INSTANCE;
        }
    }

    /**
     * Only this constructor stores an icon and a description, and it always sets variant 1.
     */
    public LabelContent(d2.f_2 icon, String label, String description, boolean active) {
        this.variant = 1;
        this.primary = icon;
        this.label = label;
        this.secondary = description;
        this.active = active;
    }
}
