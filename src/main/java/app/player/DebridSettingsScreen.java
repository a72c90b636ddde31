/*
 * Holds the composable bodies for two pickers in one class, one listing debrid providers and one
 * listing player options; mode picks which body invoke runs. Mode 0 fills a container, sized by
 * fractions 0.85 and 0.5, with a ScreenContentLambda. Mode 3 draws a rounded background surface
 * whose content is a fresh instance in mode 2. Mode 2 lays out a title, a subtitle, one
 * focus-bordered row per provider and a cancel button. Modes 1 and 4 forward to top-level
 * functions (1 replays PlayerComposables.AudioTrackDialog), and the default mode builds a
 * scrolling column of player rows. Every branch shares
 * the same items, onSelect and onDismiss.
 */
package app.player;

import app.components.PlayerOption;
import app.ui3.UiComponentsKt;
import app.debrid.DebridProvider;
import app.detail.ScreenContentLambda;
import app.settings.ListLayout;
import app.theme.AppTheme;
import app.util.AppUtils;

import app.ui.layout.a2_2;

import app.coroutine.k3_2;
import app.coroutine.l3_2;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import z0.d5_2;
import z0.o6_2;
import z0.p6_2;
import z0.z5_2;

public final class DebridSettingsScreen implements Function2 {
    /**
     * 0 through 4 select the branches listed in invoke, and any other value selects the player
     * list.
     */
    public final int mode;
    /**
     * The list's element type must match the mode: mode 2 casts elements to DebridProvider and the
     * default mode casts them to PlayerOption. A mismatched list fails with a ClassCastException
     * while the rows are built.
     */
    public final List items;
    public final Function0 onDismiss;
    public final Function1 onSelect;

    /**
     * Three constructors fill the same fields and differ only in parameter order; callers must
     * match the order of the overload they use.
     */
    public DebridSettingsScreen(List items, Function0 onDismiss, Function1 onSelect, int mode) {
        this.mode = mode;
        this.items = items;
        this.onDismiss = onDismiss;
        this.onSelect = onSelect;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                {
                    c1.u_2 composer = (c1.u_2) obj;
                    int intValue = (Integer) obj2;
                    if (composer.S(intValue & 1, (intValue & 3) != 2)) {
                        z0.n_2.c(a2_2.c(a2_2.f(q1.o_2.b, 0.85F), 0.5F), i0.f_2.a(16),
                                z0.n_2.l(AppTheme.colors().surface, composer), null,
                                k1.t_2.c(-513088039, new ScreenContentLambda(4, onDismiss, items, this.onSelect), composer),
                                composer, 196614, 24);
                    } else {
                        composer.V();
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    c1.u_2 composer = (c1.u_2) obj;
                    ((Integer) obj2).getClass();
                    int changedFlags = c1.k.v(1);
                    // Here the argument order is items, onSelect, onDismiss, while mode 4 passes
                    // the same values to ListLayout.playerList.
                    PlayerComposables.AudioTrackDialog(items, this.onSelect, onDismiss, composer, changedFlags);
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    c1.u_2 composer = (c1.u_2) obj;
                    int intValue = (Integer) obj2;
                    if (composer.S(intValue & 1, (intValue & 3) != 2)) {
                        q1.o_2 modifierCompanion = q1.o_2.b;
                        q1.r_2 paddedModifier = b0.b_2.q(modifierCompanion, 24);
                        b0.u_2 measurePolicy = b0.t_2.a(b0.h_2.c, q1.c_2.n, composer, 48);
                        int compositeKeyHash = Long.hashCode(composer.T);
                        k1.s_2 localMap = composer.l();
                        q1.r_2 materializedModifier = q1.a_2.c(composer, paddedModifier);
                        p2.j_2.t.getClass();
                        p2.h_2 nodeFactory = p2.i_2.b;
                        // Emits the column node, then applies its measure policy, locals and modifier
                        composer.d0();
                        if (composer.S) {
                            composer.k(nodeFactory);
                        } else {
                            composer.m0();
                        }
                        c1.k.r(composer, measurePolicy, p2.i_2.f);
                        c1.k.r(composer, localMap, p2.i_2.e);
                        c1.k.l(composer, compositeKeyHash, p2.i_2.g);
                        c1.k.o(composer, p2.i_2.h);
                        c1.k.r(composer, materializedModifier, p2.i_2.d);
                        String title = AppUtils.stringResource(com.app.alnezo.R.string.src_select_debrid, composer);
                        l3_2 typographyLocal = p6_2.a;
                        a3.r0_2 titleStyle = ((o6_2) composer.j(typographyLocal)).h;
                        e3.k titleWeight = e3.k.x;
                        z5_2.b(title, null, AppTheme.colors().textPrimary, 0L, titleWeight, 0L, null, 0L, 0, false, 0, 0,
                                titleStyle, composer, 1572864, 0, 131002);
                        String subtitle = s.y0_2.j(modifierCompanion, 8, composer, com.app.alnezo.R.string.src_choose_debrid,
                                composer);
                        a3.r0_2 subtitleStyle = ((o6_2) composer.j(typographyLocal)).l;
                        z5_2.b(subtitle, null, AppTheme.colors().textSecondary, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                                subtitleStyle, composer, 0, 0, 131066);
                        b0.b_2.d(composer, a2_2.h(modifierCompanion, 20));
                        // Opens a group around the loop so a changing number of provider rows
                        // stays inside one group. The matching composer.p(false) after the loop
                        // closes it, and the two must stay paired.
                        composer.a0(888282997);
                        for (DebridProvider provider : (List<DebridProvider>) items) {
                            // Each row keeps its own interaction source across passes.
                            // composer.P() returns the stored value, and only while that equals
                            // the empty marker c1.p_2.a is a new one taken from s.y0_2.m.
                            Object remembered = composer.P();
                            c1.g_2 empty = c1.p_2.a;
                            if (remembered == empty) {
                                remembered = s.y0_2.m(composer);
                            }
                            z.j_2 interactionSource = (z.j_2) remembered;
                            // This focus state follows the row's interaction source and drives the
                            // border colour below.
                            k3_2 focusedState = w0.f_2.a(interactionSource, composer, 6);
                            q1.r_2 rowModifier = b0.b_2.s(a2_2.f(modifierCompanion, 1.0F), 0.0F, 4, 1);
                            float cornerRadius = 12;
                            // The border takes the focus color while the option is focused
                            q1.r_2 borderedModifier = v.n_2.h(u1.h_2.b(rowModifier, i0.f_2.a(cornerRadius)), 2,
                                    ((Boolean) focusedState.getValue()).booleanValue() ? AppTheme.colors().focusBorder
                                            : x1.u_2.h,
                                    i0.f_2.a(cornerRadius));
                            Function1 onSelect = this.onSelect;
                            // The click handler is rebuilt only when onSelect or the provider's
                            // ordinal changes, or when nothing is stored yet. Otherwise the stored
                            // instance is reused, so the clickable modifier keeps the same
                            // handler.
                            boolean changed = composer.f(onSelect) | composer.d(provider.ordinal());
                            Object onClick = composer.P();
                            if (changed || onClick == empty) {
                                // Invoking this handler, which carries onSelect and the provider,
                                // is the row's click action.
                                onClick = new k8.l_2(2, onSelect, provider);
                                composer.j0(onClick);
                            }
                            // The same interactionSource feeds both the click modifier and the
                            // focus read above, which is what lets keyboard or remote focus light
                            // the border.
                            q1.r_2 clickableModifier = v.n_2.k(
                                    v.x_2.b(borderedModifier, interactionSource, null, false, null, (Function0) onClick, 28),
                                    interactionSource, 1);
                            long surfaceColor = AppTheme.colors().surface;
                            d5_2.a(clickableModifier, i0.f_2.a(cornerRadius), surfaceColor, 0L, 0.0F, 0.0F,
                                    k1.t_2.c(-910138737, new a3.a_2(provider, 21), composer), composer, 12582912, 120);
                        }
                        // Closes the loop group before the gap and the cancel button, which sit
                        // outside it.
                        composer.p(false);
                        b0.b_2.d(composer, a2_2.h(modifierCompanion, 12));
                        // The cancel button calls onDismiss directly and uses the shared
                        // cancelButtonContent from ListLayout.
                        z0.n_2.k(onDismiss, null, false, null, null, null, null, ListLayout.cancelButtonContent, composer,
                                805306368, 510);
                        // Closes the column node opened before the title, after its last child.
                        composer.p(true);
                    } else {
                        composer.V();
                    }
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    c1.u_2 composer = (c1.u_2) obj;
                    int intValue = (Integer) obj2;
                    if (composer.S(intValue & 1, (intValue & 3) != 2)) {
                        d5_2.a(null, i0.f_2.a(16), AppTheme.colors().background, 0L, 0.0F, 0.0F,
                                k1.t_2.c(1531277996, new DebridSettingsScreen(items, onDismiss, this.onSelect, 2), composer),
                                composer, 12582912, 121);
                    } else {
                        composer.V();
                    }
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    c1.u_2 composer = (c1.u_2) obj;
                    ((Integer) obj2).getClass();
                    // As in mode 1, the incoming flags are only unboxed, and the call receives
                    // c1.k.v(1).
                    int changedFlags = c1.k.v(1);
                    ListLayout.playerList(items, this.onSelect, onDismiss, composer, changedFlags);
                    return Unit.INSTANCE;
                }
            default:
                {
                    c1.u_2 composer = (c1.u_2) obj;
                    int intValue = (Integer) obj2;
                    if (composer.S(intValue & 1, (intValue & 3) != 2)) {
                        // The column's modifier chains a size step with a2_2.j and then a vertical
                        // scroll step. This lets a long player list scroll inside the column
                        // instead of growing it.
                        q1.r_2 scrollModifier = v.n_2.m(a2_2.j(q1.o_2.b, 0.0F, 420, 1), v.n_2.l(composer), true);
                        b0.u_2 measurePolicy = b0.t_2.a(b0.h_2.c, q1.c_2.m, composer, 0);
                        int compositeKeyHash = Long.hashCode(composer.T);
                        k1.s_2 localMap = composer.l();
                        q1.r_2 materializedModifier = q1.a_2.c(composer, scrollModifier);
                        p2.j_2.t.getClass();
                        p2.h_2 nodeFactory = p2.i_2.b;
                        // Emits the column node, then applies its measure policy, locals and modifier
                        composer.d0();
                        if (composer.S) {
                            composer.k(nodeFactory);
                        } else {
                            composer.m0();
                        }
                        c1.k.r(composer, measurePolicy, p2.i_2.f);
                        c1.k.r(composer, localMap, p2.i_2.e);
                        c1.k.l(composer, compositeKeyHash, p2.i_2.g);
                        c1.k.o(composer, p2.i_2.h);
                        c1.k.r(composer, materializedModifier, p2.i_2.d);
                        // The built-in player row is always shown first, even when the list is
                        // empty, and choosing it calls onDismiss rather than onSelect.
                        UiComponentsKt.settingRow(w0.e_2.J(),
                                AppUtils.stringResource(com.app.alnezo.R.string.set_builtin_player, composer),
                                AppUtils.stringResource(com.app.alnezo.R.string.set_default_player, composer),
                                AppTheme.colors().primary, onDismiss, composer, 0);
                        List players = items;
                        // Both branches open and close a group, with different keys, so an empty
                        // list and a non-empty list keep distinct group structures. Removing
                        // either pair would unbalance the composer.
                        if (!players.isEmpty()) {
                            composer.a0(1150338794);
                            // The divider appears only when at least one extra player follows.
                            z0.n_2.d(null, 0.0F, AppTheme.colors().divider, composer, 0, 3);
                            for (PlayerOption player : (List<PlayerOption>) players) {
                                d2.f_2 icon = w0.c_2.h();
                                String title = player.title;
                                String subtitle = player.subtitle;
                                long textColor = AppTheme.colors().textSecondary;
                                Function1 onSelect = this.onSelect;
                                // Unlike the provider rows, the handler is checked against the
                                // player object itself, so a different PlayerOption instance
                                // rebuilds it.
                                boolean changed = composer.f(onSelect) | composer.f(player);
                                Object onClick = composer.P();
                                if (changed || onClick == c1.p_2.a) {
                                    onClick = new k8.l_2(14, onSelect, player);
                                    composer.j0(onClick);
                                }
                                // Every player row uses the same icon and the secondary text
                                // colour; only the title, subtitle and handler differ.
                                UiComponentsKt.settingRow(icon, title, subtitle, textColor, (Function0) onClick, composer, 0);
                            }
                            composer.p(false);
                        } else {
                            composer.a0(1150845241);
                            composer.p(false);
                        }
                        composer.p(true);
                    } else {
                        composer.V();
                    }
                    return Unit.INSTANCE;
                }
        }
    }

    public DebridSettingsScreen(List items, Function1 onSelect, Function0 onDismiss, int ignored, int mode) {
        this.mode = mode;
        this.items = items;
        this.onSelect = onSelect;
        this.onDismiss = onDismiss;
    }

    public DebridSettingsScreen(Function0 onDismiss, List items, Function1 onSelect, int mode) {
        this.mode = mode;
        this.onDismiss = onDismiss;
        this.items = items;
        this.onSelect = onSelect;
    }
}
