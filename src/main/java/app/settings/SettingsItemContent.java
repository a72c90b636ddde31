/*
 * Supplies the body of two settings rows as a three-argument callback, with kind choosing the row
 * and state supplying both the values and the change handlers. Kind 0 shows a switch bound to
 * newEpisodesAlerts. Any other kind shows a hint text followed by a text field bound to subdlKey.
 * Each branch reads its value through c1.k.e, remembers an ActionHandler for edits in the
 * composer, and builds its vector icon once into a static field. It then passes everything to a
 * ServerLabels helper.
 */
package app.settings;

import app.coroutine2.SettingsViewModel;

import app.theme.AppTheme;

import app.util.AppUtils;

import app.coroutine.k3_2;

import com.app.mlounge.R;

import d2.ImageVector;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import x1.Color;
import x1.SolidColor;

import z0.o6_2;
import z0.p6_2;
import z0.z5_2;

public final class SettingsItemContent implements Function3 {
    /**
     * 0 selects the alerts switch; every other value selects the subtitle key field.
     */
    public final int kind;
    /**
     * The view model that both rows read from and write through. Passing a different instance
     * makes the remembered ActionHandler be rebuilt on the next pass.
     */
    public final SettingsViewModel state;

    public SettingsItemContent(SettingsViewModel state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke(Object receiver, Object composerArg, Object changedArg) {
        // A remembered value equal to this marker is treated as a first run and replaced with a
        // freshly built handler.
        c1.g_2 empty = c1.p_2.a;
        switch (this.kind) {
            case 0: {
                b0.v_2 scope = (b0.v_2)receiver;
                c1.u_2 composer = (c1.u_2)composerArg;
                int intValue = (Integer)changedArg;
                // getClass only dereferences the scope, so a null receiver fails here; the scope
                // is otherwise unused.
                scope.getClass();
                // The second argument is false only when bits 0 and 4 of the changed mask read
                // exactly 16. For example, 17 or 0 give true and 16 gives false. When the call
                // returns false, composer.V() runs instead of the row.
                if (composer.S(intValue & 1, (intValue & 17) != 16)) {
                    // The result is unboxed below as a Boolean, so the held value must never be
                    // null.
                    k3_2 newEpisodesAlerts = c1.k.e(this.state.newEpisodesAlerts, Boolean.TRUE, null, composer, 48, 2);
                    String title = AppUtils.stringResource(R.string.set_new_episodes_alerts, composer);
                    String description = AppUtils.stringResource(R.string.set_new_episodes_alerts_desc, composer);
                    boolean booleanValue = (Boolean)newEpisodesAlerts.getValue();

                    boolean changed = composer.h(this.state);
                    Object rememberedValue2 = composer.P();
                    // The handler is rebuilt whenever the view model reference changed or nothing
                    // was stored yet. This way the switch never calls into an earlier state
                    // object.
                    if (changed || rememberedValue2 == empty) {
                        // Variant 6 of ActionHandler is the one wired to this switch.
                        rememberedValue2 = new ActionHandler(this.state, 6);
                        composer.j0(rememberedValue2);
                    }

                    Function1 onToggle = (Function1)rememberedValue2;
                    // Build the icon once and cache it
                    ImageVector notificationsActive = w0.b_2.g;
                    // w0.b_2.g is a static cache. The path is built only while it is still null,
                    // and every later composition reuses the same ImageVector.
                    if (notificationsActive == null) {
                        // Named Filled.NotificationsActive, with a 24 by 24 viewport and default
                        // size.
                        d2.e_2 iconB = new d2.e_2("Filled.NotificationsActive", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                        List list = d2.j0_2.a;

                        SolidColor solidColor = new SolidColor(Color.b);
                        d2.g_2 listIterableAdapter = w0.k.c(7.58F, 4.08F, 6.15F, 2.65F);
                        listIterableAdapter.i(3.75F, 4.48F, 2.17F, 7.3F, 2.03F, 10.5F);
                        listIterableAdapter.n(2.0F);
                        listIterableAdapter.j(0.15F, -2.65F, 1.51F, -4.97F, 3.55F, -6.42F);
                        listIterableAdapter.h();
                        listIterableAdapter.q(19.97F, 10.5F);
                        listIterableAdapter.n(2.0F);
                        listIterableAdapter.j(-0.15F, -3.2F, -1.73F, -6.02F, -4.12F, -7.85F);
                        listIterableAdapter.p(-1.42F, 1.43F);
                        listIterableAdapter.j(2.02F, 1.45F, 3.39F, 3.77F, 3.54F, 6.42F);
                        listIterableAdapter.h();
                        listIterableAdapter.q(18.0F, 11.0F);
                        listIterableAdapter.j(0.0F, -3.07F, -1.64F, -5.64F, -4.5F, -6.32F);
                        listIterableAdapter.o(13.5F, 4.0F);
                        listIterableAdapter.j(0.0F, -0.83F, -0.67F, -1.5F, -1.5F, -1.5F);
                        listIterableAdapter.s(-1.5F, 0.67F, -1.5F, 1.5F);
                        listIterableAdapter.u(0.68F);
                        listIterableAdapter.i(7.63F, 5.36F, 6.0F, 7.92F, 6.0F, 11.0F);
                        listIterableAdapter.u(5.0F);
                        listIterableAdapter.p(-2.0F, 2.0F);
                        listIterableAdapter.u(1.0F);
                        listIterableAdapter.n(16.0F);
                        listIterableAdapter.u(-1.0F);
                        listIterableAdapter.p(-2.0F, -2.0F);
                        listIterableAdapter.u(-5.0F);
                        listIterableAdapter.h();
                        listIterableAdapter.q(12.0F, 22.0F);
                        listIterableAdapter.j(0.14F, 0.0F, 0.27F, -0.01F, 0.4F, -0.04F);
                        listIterableAdapter.j(0.65F, -0.14F, 1.18F, -0.58F, 1.44F, -1.18F);
                        listIterableAdapter.j(0.1F, -0.24F, 0.15F, -0.5F, 0.15F, -0.78F);
                        listIterableAdapter.n(-4.0F);
                        listIterableAdapter.j(0.01F, 1.1F, 0.9F, 2.0F, 2.01F, 2.0F);
                        listIterableAdapter.h();

                        // The finished path is added to the builder with a solid Color.b fill
                        // before b() produces the vector that is cached.
                        d2.e_2.a(iconB, listIterableAdapter.b, 0, solidColor);
                        notificationsActive = iconB.b();
                        w0.b_2.g = notificationsActive;
                    }

                    ImageVector imageVector = notificationsActive;
                    // Both flag values are forwarded unchanged to SettingsSwitch together with the
                    // false argument before them.
                    int switchChanged = 0;
                    int switchDefaults = 32;
                    // onToggle is the remembered handler, so toggling routes back into state
                    // through ActionHandler variant 6.
                    ServerLabels.SettingsSwitch(title, description, booleanValue, onToggle, imageVector, false, composer, switchChanged, switchDefaults);
                } else {
                    // Taken when the check above returns false; no row content is emitted on that
                    // pass.
                    composer.V();
                }

                return Unit.INSTANCE;
            }
            default: {
                b0.v_2 scope = (b0.v_2)receiver;
                c1.u_2 composer2 = (c1.u_2)composerArg;
                int intValue2 = (Integer)changedArg;
                scope.getClass();
                // Same mask check as the alerts row: a changed value of 16 takes the else branch
                // and 17 renders.
                if (composer2.S(1 & intValue2, (intValue2 & 17) != 16)) {
                    // null is passed here instead of a default, so the key can be absent and is
                    // mapped to an empty string further down.
                    k3_2 subdlKey = c1.k.e(this.state.subdlKey, null, null, composer2, 48, 2);
                    String hint = AppUtils.stringResource(R.string.set_subtitles_hint, composer2);
                    // The hint uses the l style of the o6_2 value read from p6_2.a and the m_3
                    // colour of the active scheme.
                    a3.r0_2 textStyle = ((o6_2)composer2.j(p6_2.a)).l;
                    long textColor = AppTheme.getActiveScheme().m_3;
                    float startPadding = ServerLabels.startPadding();
                    float endPadding = ServerLabels.endPadding();
                    q1.o_2 modifier = q1.o_2.b;
                    // Start and end padding come from ServerLabels, with 12 on top and 4 below,
                    // placing the hint just above the key field.
                    z5_2.b(
                        hint,
                        b0.b_2.t(modifier, startPadding, 12, endPadding, 4),
                        textColor,
                        0L,
                        null,
                        0L,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        textStyle,
                        composer2,
                        0,
                        0,
                        131064);

                    String label = AppUtils.stringResource(R.string.set_subdl_key, composer2);

                    String value = (String)subdlKey.getValue();
                    // A missing key becomes an empty string, so the text field never receives
                    // null.
                    String keyValue = value == null ? "" : value;
                    boolean changed = composer2.h(this.state);
                    Object rememberedValue = composer2.P();

                    // Same rebuild rule as the switch handler; this one uses ActionHandler variant
                    // 5 for key edits.
                    if (changed || rememberedValue == empty) {
                        rememberedValue = new ActionHandler(this.state, 5);
                        composer2.j0(rememberedValue);
                    }

                    Function1 onSubdlKeyChange = (Function1)rememberedValue;
                    // Build the icon once and cache it
                    ImageVector iconA = w0.j_2.e;
                    // w0.j_2.e caches the key icon the same way as the alerts icon: the path is
                    // built only once, while the field is null.
                    if (iconA == null) {
                        d2.e_2 iconB = new d2.e_2("Filled.Key", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                        List list = d2.j0_2.a;

                        SolidColor solidColor = new SolidColor(Color.b);
                        d2.g_2 listIterableAdapter = new d2.g_2(0);
                        listIterableAdapter.q(21.0F, 10.0F);
                        listIterableAdapter.n(-8.35F);
                        listIterableAdapter.i(11.83F, 7.67F, 9.61F, 6.0F, 7.0F, 6.0F);
                        listIterableAdapter.j(-3.31F, 0.0F, -6.0F, 2.69F, -6.0F, 6.0F);
                        listIterableAdapter.s(2.69F, 6.0F, 6.0F, 6.0F);
                        listIterableAdapter.j(2.61F, 0.0F, 4.83F, -1.67F, 5.65F, -4.0F);
                        listIterableAdapter.m(13.0F);
                        listIterableAdapter.p(2.0F, 2.0F);
                        listIterableAdapter.p(2.0F, -2.0F);
                        listIterableAdapter.p(2.0F, 2.0F);
                        listIterableAdapter.p(4.0F, -4.04F);
                        listIterableAdapter.o(21.0F, 10.0F);
                        listIterableAdapter.h();
                        listIterableAdapter.q(7.0F, 15.0F);
                        listIterableAdapter.j(-1.65F, 0.0F, -3.0F, -1.35F, -3.0F, -3.0F);
                        listIterableAdapter.j(0.0F, -1.65F, 1.35F, -3.0F, 3.0F, -3.0F);
                        listIterableAdapter.s(3.0F, 1.35F, 3.0F, 3.0F);
                        listIterableAdapter.i(10.0F, 13.65F, 8.65F, 15.0F, 7.0F, 15.0F);
                        listIterableAdapter.h();

                        d2.e_2.a(iconB, listIterableAdapter.b, 0, solidColor);
                        iconA = iconB.b();
                        w0.j_2.e = iconA;
                    }

                    ImageVector imageVector = iconA;
                    int textFieldDefaults = 992;
                    // The field shows keyValue, reports each edit through onSubdlKeyChange, and
                    // takes a modifier derived from b0.b_2.s with 16 and 0.0.
                    ServerLabels.SettingsTextField(
                        label,
                        keyValue,
                        onSubdlKeyChange,
                        imageVector,
                        b0.b_2.s(modifier, 16, 0.0F, 2),
                        null,
                        null,
                        null,
                        null,
                        null,
                        composer2,
                        24576,
                        textFieldDefaults);
                } else {
                    // Nothing is emitted for the hint or the field when the mask check fails.
                    composer2.V();
                }

                return Unit.INSTANCE;
            }
        }
    }
}
