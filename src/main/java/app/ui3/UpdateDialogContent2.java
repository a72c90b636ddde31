/*
 * Draws an offer-to-update dialog as a two-argument callback that takes a composer and a change
 * mask and always returns Unit. Variant 0 draws a rounded surface whose content is a copy of this
 * class with variant 1 and every field passed along unchanged. Variant 1 lays out a column: the
 * title, the version, a fixed-height panel filled by GrouperContent, and then one of three bottom
 * sections chosen from shared holders. That section is download progress while downloading is
 * true, an error with Retry and Later when error holds a message, or Update now and Later
 * otherwise. The actions built here get the same holders, so pressing a button changes what later
 * passes read and draw.
 */
package app.ui3;

import android.content.Context;

import app.detail2.ToggleStateAction;
import app.filter.GrouperContent;
import app.render.TaskRunner;
import app.theme.AppTheme;

import app.ui.layout.a2_2;
import app.ui.layout.u1_2;
import app.ui.layout.w1_2;

import app.coroutine.f1_2;
import app.coroutine.l1_2;

import app.util.t1_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import z0.d5_2;
import z0.h4;
import z0.o6_2;
import z0.p6_2;
import z0.z5_2;

public final class UpdateDialogContent2 implements Function2 {
    /**
     * Any value other than 0 takes the content branch, not only 1.
     */
    public final int variant;
    public final SubtitleEntryGrouper updateInfo;
    public final f1_2 downloading;
    public final l1_2 progress;
    public final f1_2 error;
    public final Context context;
    public final Function0 onLater;
    public final f1_2 dialogState;

    /**
     * The grouper argument becomes updateInfo. Its versionCode feeds the version label, and the
     * whole object is handed to GrouperContent for the panel.
     */
    public UpdateDialogContent2(SubtitleEntryGrouper subtitleEntryGrouper, f1_2 downloading, l1_2 progress, f1_2 error, Context context, Function0 onLater, f1_2 dialogState, int variant) {
        this.variant = variant;
        this.updateInfo = subtitleEntryGrouper;
        this.downloading = downloading;
        this.progress = progress;
        this.error = error;
        this.context = context;
        this.onLater = onLater;
        this.dialogState = dialogState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Variant 0 draws the dialog surface, variant 1 its content.
        switch (this.variant) {
            case 0:
                c1.u_2 composer = (c1.u_2) obj;
                int changed = (Integer) obj2;
                // When this check fails, the branch emits no surface and calls composer.V()
                // instead.
                if (composer.S(changed & 1, (changed & 3) != 2)) {
                    // The inner callback is a fresh instance with variant 1 and the same seven
                    // values. The same i0.f_2.a helper gets 16 here, 12 for the inner panel and 3
                    // for the progress bar.
                    d5_2.a(null, i0.f_2.a(16), AppTheme.colors().surface, 0L, 0.0f, 0.0f,
                            k1.t_2.c(605933855, new UpdateDialogContent2(this.updateInfo, this.downloading, this.progress, this.error, this.context, this.onLater, this.dialogState, 1), composer),
                            composer, 12582912, 121);
                } else {
                    composer.V();
                }
                return Unit.INSTANCE;
            default:
                c1.u_2 composer2 = (c1.u_2) obj;
                int changed2 = (Integer) obj2;
                // This is the same mask test as variant 0. On failure, only composer2.V() runs.
                if (composer2.S(changed2 & 1, (changed2 & 3) != 2)) {
                    q1.o_2 modifierCompanion = q1.o_2.b;
                    q1.r_2 modifier = b0.b_2.q(modifierCompanion, 24);
                    b0.u_2 columnPolicy = b0.t_2.a(b0.h_2.c, q1.c_2.n, composer2, 48);
                    int compoundKey = Long.hashCode(composer2.T);
                    k1.s_2 locals = composer2.l();
                    q1.r_2 materialized = q1.a_2.c(composer2, modifier);
                    p2.h_2 nodeFactory = p2.i_2.b;
                    // This call is paired with the composer2.p(true) at the end of this branch.
                    // Keep every child call between the two, or it lands outside the column built
                    // from columnPolicy and modifier.
                    composer2.d0();
                    if (composer2.S) {
                        composer2.k(nodeFactory);
                    } else {
                        composer2.m0();
                    }
                    c1.k.r(composer2, columnPolicy, p2.i_2.f);
                    c1.k.r(composer2, locals, p2.i_2.e);
                    c1.k.l(composer2, Integer.valueOf(compoundKey), p2.i_2.g);
                    c1.k.o(composer2, p2.i_2.h);
                    c1.k.r(composer2, materialized, p2.i_2.d);
                    // f3 is the 4-unit gap, reused below the title and above the percentage line.
                    float f3 = 4;
                    String title = t1_2.e0(com.app.alnezo.R.string.update_available, composer2);
                    o6_2 typography = (o6_2) composer2.j(p6_2.a);
                    long titleColor = AppTheme.colors().textPrimary;
                    z5_2.b(title, null, titleColor, 0L, e3.k.x, 0L, null, 0L, 0, false, 0, 0, typography.h, composer2, 1572864, 0, 131002);
                    b0.b_2.d(composer2, a2_2.h(modifierCompanion, f3));
                    SubtitleEntryGrouper subtitleEntryGrouper = this.updateInfo;
                    // For versionCode 305, the label gets 3 from the division and 5 from the
                    // remainder. A minor part never reaches 100, because it rolls into the first
                    // number.
                    int versionCode = subtitleEntryGrouper.versionCode;
                    z5_2.b(f4.f_2.k("v", versionCode / 100, versionCode % 100, "."), null, AppTheme.colors().accent, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((o6_2) composer2.j(p6_2.a)).l, composer2, 0, 0, 131066);
                    b0.b_2.d(composer2, a2_2.h(modifierCompanion, 16));
                    // f5 (12) is the i0.f_2.a argument for the panel and the gap between the two
                    // buttons in either row.
                    float f5 = 12;
                    // The panel spans full width and is 200 tall. Its content is GrouperContent
                    // variant 3 over the same updateInfo.
                    d5_2.a(a2_2.h(a2_2.f(modifierCompanion, 1.0f), 200), i0.f_2.a(f5), AppTheme.colors().surfaceVariant, 0L, 0.0f, 0.0f,
                            k1.t_2.c(-2120945936, new GrouperContent(subtitleEntryGrouper, 3), composer2), composer2, 12582918, 120);
                    b0.b_2.d(composer2, a2_2.h(modifierCompanion, 20));
                    f1_2 stateHolder = this.downloading;
                    // Downloading is checked before error, so while it is true no error message or
                    // buttons are drawn.
                    boolean booleanValue = (Boolean) stateHolder.getValue();
                    l1_2 progressState = this.progress;
                    // Each cached action below is rebuilt when the value read back from
                    // composer2.P() equals this marker, and the new one is passed to composer2.j0.
                    c1.g_2 emptyMarker = c1.p_2.a;
                    if (booleanValue) {
                        // Every branch calls a0 with its own key and ends with a matching
                        // p(false). A new branch needs its own pair.
                        composer2.a0(-9709792);
                        z5_2.b(t1_2.e0(com.app.alnezo.R.string.update_downloading, composer2), null, AppTheme.colors().textSecondary, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((o6_2) composer2.j(p6_2.a)).l, composer2, 0, 0, 131066);
                        b0.b_2.d(composer2, a2_2.h(modifierCompanion, 8));
                        // Unlike the button actions, this TaskRunner is only rebuilt when nothing
                        // is cached. A different progressState object would not replace it.
                        Object progressLambda = composer2.P();
                        if (progressLambda == emptyMarker) {
                            progressLambda = new TaskRunner(progressState, 23);
                            composer2.j0(progressLambda);
                        }
                        h4.b((Function0) progressLambda, u1.h_2.b(a2_2.h(a2_2.f(modifierCompanion, 1.0f), 6), i0.f_2.a(3)), AppTheme.colors().accent, AppTheme.colors().surfaceVariant, 0, 0.0f, null, composer2, 6, 112);
                        b0.b_2.d(composer2, a2_2.h(modifierCompanion, f3));
                        // Scaling by 100 and the int cast truncate toward zero. A value of 0.427
                        // shows as 42%, and 0.999 shows 99%, so only 1.0 or more shows 100%.
                        z5_2.b(((int) (progressState.g() * 100)) + "%", null, AppTheme.colors().textSecondary, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((o6_2) composer2.j(p6_2.a)).l, composer2, 0, 0, 131066);
                        composer2.p(false);
                    } else {
                        f1_2 errorState = this.error;
                        String str = (String) errorState.getValue();
                        Context context = this.context;
                        Function0 onLater = this.onLater;
                        f1_2 dialogState = this.dialogState;
                        q1.i_2 verticalAlignment = q1.c_2.j;
                        // Any non-null value selects the error section. Null falls through to the
                        // Update now row.
                        if (str != null) {
                            composer2.a0(-8535884);
                            String message = (String) errorState.getValue();
                            z5_2.b(message, null, x1.b0_2.d(4294929259L), 0L, null, 0L, null, 0L, 0, false, 0, 0, ((o6_2) composer2.j(p6_2.a)).l, composer2, 384, 0, 131066);
                            b0.b_2.d(composer2, a2_2.h(modifierCompanion, f5));
                            q1.r_2 rowModifier = a2_2.f(modifierCompanion, 1.0f);
                            w1_2 rowPolicy = u1_2.a(b0.h_2.d, verticalAlignment, composer2, 6);
                            int rowKey = Long.hashCode(composer2.T);
                            k1.s_2 rowLocals = composer2.l();
                            q1.r_2 rowMaterialized = q1.a_2.c(composer2, rowModifier);
                            composer2.d0();
                            if (composer2.S) {
                                composer2.k(nodeFactory);
                            } else {
                                composer2.m0();
                            }
                            c1.k.r(composer2, rowPolicy, p2.i_2.f);
                            c1.k.r(composer2, rowLocals, p2.i_2.e);
                            // The row passes rowKey and the p2.i_2.g and p2.i_2.h slots through
                            // one s.y0_2.o call, where the column made separate c1.k.l and c1.k.o
                            // calls.
                            s.y0_2.o(rowKey, composer2, p2.i_2.g, composer2, p2.i_2.h);
                            c1.k.r(composer2, rowMaterialized, p2.i_2.d);
                            String retryLabel = t1_2.e0(com.app.alnezo.R.string.action_retry, composer2);
                            long retryColor = AppTheme.colors().accent;
                            // The retry action is rebuilt only when context changed or nothing is
                            // cached. The three holders are not compared, so a cached action keeps
                            // the holders it was built with.
                            boolean contextChanged = composer2.h(context);
                            Object retryAction = composer2.P();
                            if (contextChanged || retryAction == emptyMarker) {
                                // This uses the same LoginResponse class as the Update now action,
                                // but with errorState second and progressState last. The holders
                                // sit in different positions in the two calls, so keep each order
                                // as written.
                                retryAction = new LoginResponse(context, errorState, stateHolder, progressState);
                                composer2.j0(retryAction);
                            }
                            DialogButtons.textAction(retryLabel, retryColor, (Function0) retryAction, composer2, 0);
                            // This is the f5 gap between Retry and Later.
                            b0.b_2.d(composer2, a2_2.r(modifierCompanion, f5));
                            String laterLabel = t1_2.e0(com.app.alnezo.R.string.update_later, composer2);
                            long laterColor = AppTheme.colors().textSecondary;
                            // Only onLater is compared. dialogState is captured when the action is
                            // first built.
                            boolean laterChanged = composer2.f(onLater);
                            Object laterAction = composer2.P();
                            if (laterChanged || laterAction == emptyMarker) {
                                // The two Later buttons build ToggleStateAction with different
                                // variants: 1 here and 2 in the Update now row.
                                laterAction = new ToggleStateAction(onLater, dialogState, 1);
                                composer2.j0(laterAction);
                            }
                            DialogButtons.textAction(laterLabel, laterColor, (Function0) laterAction, composer2, 0);
                            // p(true) pairs with the d0 for the row. The p(false) after it pairs
                            // with a0(-8535884).
                            composer2.p(true);
                            composer2.p(false);
                        } else {
                            composer2.a0(-6863310);
                            q1.r_2 rowModifier = a2_2.f(modifierCompanion, 1.0f);
                            w1_2 rowPolicy = u1_2.a(b0.h_2.d, verticalAlignment, composer2, 6);
                            int rowKey = Long.hashCode(composer2.T);
                            k1.s_2 rowLocals = composer2.l();
                            q1.r_2 rowMaterialized = q1.a_2.c(composer2, rowModifier);
                            composer2.d0();
                            if (composer2.S) {
                                composer2.k(nodeFactory);
                            } else {
                                composer2.m0();
                            }
                            c1.k.r(composer2, rowPolicy, p2.i_2.f);
                            c1.k.r(composer2, rowLocals, p2.i_2.e);
                            s.y0_2.o(rowKey, composer2, p2.i_2.g, composer2, p2.i_2.h);
                            c1.k.r(composer2, rowMaterialized, p2.i_2.d);
                            String updateLabel = t1_2.e0(com.app.alnezo.R.string.update_now, composer2);
                            // Update now uses textSecondary, whereas Retry uses accent.
                            long updateColor = AppTheme.colors().textSecondary;
                            boolean contextChanged = composer2.h(context);
                            Object updateAction = composer2.P();
                            if (contextChanged || updateAction == emptyMarker) {
                                // Here stateHolder comes second and errorState last, the reverse
                                // of the retry call.
                                updateAction = new LoginResponse(context, stateHolder, progressState, errorState);
                                composer2.j0(updateAction);
                            }
                            DialogButtons.textAction(updateLabel, updateColor, (Function0) updateAction, composer2, 0);
                            b0.b_2.d(composer2, a2_2.r(modifierCompanion, f5));
                            String laterLabel = t1_2.e0(com.app.alnezo.R.string.update_later, composer2);
                            long laterColor = AppTheme.colors().textSecondary;
                            boolean laterChanged = composer2.f(onLater);
                            Object laterAction = composer2.P();
                            if (laterChanged || laterAction == emptyMarker) {
                                laterAction = new ToggleStateAction(onLater, dialogState, 2);
                                composer2.j0(laterAction);
                            }
                            DialogButtons.textAction(laterLabel, laterColor, (Function0) laterAction, composer2, 0);
                            composer2.p(true);
                            composer2.p(false);
                        }
                    }
                    // This pairs with the composer2.d0() at the start of the column.
                    composer2.p(true);
                } else {
                    composer2.V();
                }
                return Unit.INSTANCE;
        }
    }
}
