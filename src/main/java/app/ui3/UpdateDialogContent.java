/*
 * Renders a dialog titled from R.string.update_changelog, with two kinds sharing one class. Kind 0
 * draws a d5_2 surface on the theme's dialog background and supplies a kind 1 instance as its
 * content. Kind 1 lays out a column holding a title and a fixed version label in the accent color.
 * Below that it shows either a loading message or a panel displaying changelog through
 * StateContent, depending on isLoading, and ends with a close button that calls onClose.
 */
package app.ui3;

import app.actions.ClickAction;
import app.common.StateContent;
import app.theme.AppTheme;

import app.ui.layout.a2_2;

import app.coroutine.f1_2;
import app.coroutine.l3_2;

import app.util.t1_2;

import com.app.mlounge.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import z0.d5_2;
import z0.o6_2;
import z0.p6_2;
import z0.z5_2;

public final class UpdateDialogContent implements Function2 {
    public final int kind;
    public final Function0 onClose;
    public final f1_2 isLoading;
    public final f1_2 changelog;

    public UpdateDialogContent(Function0 onClose, f1_2 isLoading, f1_2 changelog, int kind) {
        this.kind = kind;
        this.onClose = onClose;
        this.isLoading = isLoading;
        this.changelog = changelog;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        f1_2 changelog = this.changelog;
        Function0 onClose = this.onClose;
        f1_2 isLoading = this.isLoading;
        switch (kind) {
            case 0: {
                c1.u_2 composer = (c1.u_2) obj;
                int changed = ((Integer) obj2).intValue();
                // As in the mode chooser, composer.S gets changed & 1 and whether changed & 3
                // differs from 2; when it returns false, only composer.V() runs.
                if (composer.S(changed & 1, (changed & 3) != 2)) {
                    long background = AppTheme.getActiveScheme().dialogBackground;
                    // The nested kind 1 instance is handed the same onClose, isLoading and
                    // changelog, so both kinds read the same state.
                    d5_2.a(null, i0.f_2.a(16), background, 0L, 0.0F, 0.0F,
                            k1.t_2.c(54060558, new UpdateDialogContent(onClose, isLoading, changelog, 1), composer),
                            composer, 12582912, 121);
                } else {
                    composer.V();
                }
                break;
            }
            default: {
                c1.u_2 composer = (c1.u_2) obj;
                int changed = ((Integer) obj2).intValue();
                if (composer.S(changed & 1, (changed & 3) != 2)) {
                    float padding = 24;
                    q1.o_2 modifier = q1.o_2.b;
                    q1.r_2 columnModifier = b0.b_2.q(modifier, padding);
                    b0.u_2 columnPolicy = b0.t_2.a(b0.h_2.c, q1.c_2.n, composer, 48);
                    int columnHash = Long.hashCode(composer.T);
                    k1.s_2 columnLocals = composer.l();
                    q1.r_2 columnMaterialized = q1.a_2.c(composer, columnModifier);
                    p2.j_2.t.getClass();
                    p2.h_2 nodeFactory = p2.i_2.b;
                    // Opens the column node, choosing composer.k with the node factory or
                    // composer.m0() according to composer.S. It then writes policy, locals, hash
                    // and modifier through the p2.i_2 setters in this order, and composer.p(true)
                    // at the end closes it.
                    composer.d0();
                    if (composer.S) {
                        composer.k(nodeFactory);
                    } else {
                        composer.m0();
                    }
                    c1.k.r(composer, columnPolicy, p2.i_2.f);
                    c1.k.r(composer, columnLocals, p2.i_2.e);
                    c1.k.l(composer, Integer.valueOf(columnHash), p2.i_2.g);
                    c1.k.o(composer, p2.i_2.h);
                    c1.k.r(composer, columnMaterialized, p2.i_2.d);
                    String title = t1_2.e0(R.string.update_changelog, composer);
                    l3_2 typography = p6_2.a;
                    a3.r0_2 titleStyle = ((o6_2) composer.j(typography)).h;
                    e3.k weight = e3.k.x;
                    z5_2.b(title, null, AppTheme.getActiveScheme().textPrimary, 0L, weight, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 1572864, 0, 131002);
                    b0.b_2.d(composer, a2_2.h(modifier, 4));
                    a3.r0_2 versionStyle = ((o6_2) composer.j(typography)).l;
                    // The version label is a literal rather than a string resource, so it does not
                    // follow the locale and must be edited here.
                    z5_2.b("v9.2", null, AppTheme.getActiveScheme().accent, 0L, null, 0L, null, 0L, 0, false, 0, 0, versionStyle, composer, 0, 0, 131066);
                    b0.b_2.d(composer, a2_2.h(modifier, 16));
                    // isLoading must hold a non-null Boolean, since unboxing null throws
                    // NullPointerException. True shows the update_loading text, and false shows
                    // the changelog panel.
                    if ((Boolean) isLoading.getValue()) {
                        // Each branch is bracketed by composer.a0 with its own key and by
                        // composer.p(false), and edits inside a branch must keep that pair intact.
                        composer.a0(877944142);
                        String loadingText = t1_2.e0(R.string.update_loading, composer);
                        a3.r0_2 loadingStyle = ((o6_2) composer.j(typography)).l;
                        long loadingColor = AppTheme.getActiveScheme().textSecondary;
                        z5_2.b(loadingText, b0.b_2.s(modifier, 0.0F, padding, 1), loadingColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, loadingStyle, composer, 48, 0, 131064);
                        composer.p(false);
                    } else {
                        composer.a0(878288707);
                        q1.r_2 panelModifier = a2_2.h(a2_2.f(modifier, 1.0F), 280);
                        long panelColor = AppTheme.getActiveScheme().panelBackground;
                        // The panel content is a StateContent of kind 9 over changelog, drawn on
                        // the theme's panel background.
                        d5_2.a(panelModifier, i0.f_2.a(12), panelColor, 0L, 0.0F, 0.0F,
                                k1.t_2.c(9369721, new StateContent(changelog, 9), composer), composer, 12582918, 120);
                        composer.p(false);
                    }
                    String closeLabel = s.y0_2.j(modifier, 20, composer, R.string.action_close, composer);
                    long closeColor = AppTheme.getActiveScheme().textSecondary;
                    // The ClickAction(26, onClose) is rebuilt only when composer.f reports that
                    // onClose changed or composer.P() yields the c1.p_2.a marker; otherwise the
                    // stored action is reused.
                    boolean closeChanged = composer.f(onClose);
                    Object closeClick = composer.P();
                    if (closeChanged || closeClick == c1.p_2.a) {
                        closeClick = new ClickAction(26, onClose);
                        composer.j0(closeClick);
                    }
                    DialogHelper.DialogButton(closeLabel, closeColor, (Function0) closeClick, composer, 0);
                    composer.p(true);
                } else {
                    composer.V();
                }
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
