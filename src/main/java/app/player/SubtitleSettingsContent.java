/*
 * Lays out a subtitle panel as nested groups: a header group with the title and an actions group
 * holding a menu group (an icon button and a z0.m_2.a menu over options), an onOpen button only
 * when isTv, and an onClose button, followed by z0.n_2.d and then either an h4.a block or the item
 * list. enabled picks which lower part appears, and selectedLabel supplies the menu's expanded
 * flag as well as the holder given to its open and close actions. When S returns false only V
 * runs.
 */
package app.player;

import app.detail.ManagerSettingsAction;
import app.detail.ScreenContentLambda;
import app.detail.UiActionHandler;
import app.theme.AppTheme;

import app.ui.layout.a2_2;
import app.ui.layout.u1_2;
import app.ui.layout.w1_2;

import app.util.t1_2;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import z0.h4;
import z0.o6_2;
import z0.p6_2;
import z0.z5_2;

public final class SubtitleSettingsContent implements Function3 {
    public final boolean enabled;
    public final SubtitleTrack state;
    public final Function0 onBack;
    public final List items;
    public final Function1 onItemSelected;
    public final boolean isTv;
    public final Function0 onOpen;
    public final Function0 onClose;
    /**
     * Read through getValue for the expanded flag and handed to both ManagerSettingsAction
     * instances and to ScreenContentLambda.
     */
    public final c1.f1_2 selectedLabel;
    public final List options;
    public final c1.f1_2 selectedOption;

    public SubtitleSettingsContent(boolean enabled, SubtitleTrack state, Function0 onBack, List items, Function1 onItemSelected, boolean isTv, Function0 onOpen, Function0 onClose, c1.f1_2 selectedLabel, List options, c1.f1_2 selectedOption) {
        this.enabled = enabled;
        this.state = state;
        this.onBack = onBack;
        this.items = items;
        this.onItemSelected = onItemSelected;
        this.isTv = isTv;
        this.onOpen = onOpen;
        this.onClose = onClose;
        this.selectedLabel = selectedLabel;
        this.options = options;
        this.selectedOption = selectedOption;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        c1.u_2 composer = (c1.u_2) composerArg;
        int intValue = ((Integer) changedArg).intValue();
        if (composer.S(intValue & 1, (intValue & 17) != 16)) {
            b0.c0_2 modifier = a2_2.c;
            // Every group here follows the same steps: build its policy, take a key hash from T
            // and a context from l, combine the modifier through q1.a_2.c, call d0, then call k
            // with the node factory when the S field is true or m0 otherwise, and finally write
            // the policy, context, key hash and modifier through c1.k.
            b0.u_2 columnPolicy = b0.t_2.a(b0.h_2.c, q1.c_2.m, composer, 0);
            int hashCode = Long.hashCode(composer.T);
            k1.s_2 compositionContext = composer.l();
            q1.r_2 materialized = q1.a_2.c(composer, modifier);
            p2.h_2 nodeFactory = p2.i_2.b;
            // Each d0 in this method is matched by a later p(true), and each a0 by a p(false)
            // within the same branch, so both the enabled path and the non-enabled path leave the
            // nesting balanced.
            composer.d0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.m0();
            }
            p2.g_2 setMeasurePolicy = p2.i_2.f;
            c1.k.r(composer, columnPolicy, setMeasurePolicy);
            p2.g_2 setCompositionContext = p2.i_2.e;
            c1.k.r(composer, compositionContext, setCompositionContext);
            Integer keyHash = hashCode;
            p2.g_2 setKeyHash = p2.i_2.g;
            c1.k.l(composer, keyHash, setKeyHash);
            p2.d_2 updateNode = p2.i_2.h;
            c1.k.o(composer, updateNode);
            p2.g_2 setModifier = p2.i_2.d;
            c1.k.r(composer, materialized, setModifier);

            q1.o_2 companion = q1.o_2.b;
            q1.r_2 headerModifier = b0.b_2.q(a2_2.f(companion, 1.0F), 16);
            b0.d_2 headerArrangement = b0.h_2.f;
            q1.i_2 centerVertically = q1.c_2.k;
            w1_2 headerPolicy = u1_2.a(headerArrangement, centerVertically, composer, 54);
            int headerHash = Long.hashCode(composer.T);
            k1.s_2 headerContext = composer.l();
            q1.r_2 headerMaterialized = q1.a_2.c(composer, headerModifier);
            composer.d0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.m0();
            }
            c1.k.r(composer, headerPolicy, setMeasurePolicy);
            c1.k.r(composer, headerContext, setCompositionContext);
            s.y0_2.o(headerHash, composer, setKeyHash, composer, updateNode);
            c1.k.r(composer, headerMaterialized, setModifier);
            // The title text comes from a string resource and uses the g field of the o6_2 read
            // from p6_2.a; the same textColor is reused later for z0.n_2.d.
            String title = t1_2.e0(com.app.alnezo.R.string.player_subtitles, composer);
            a3.r0_2 titleStyle = ((o6_2) composer.j(p6_2.a)).g;
            long textColor = x1.u_2.d;

            z5_2.b(title, null, textColor, 0L, e3.k.x, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 1573248, 0, 131002);

            w1_2 actionsPolicy = u1_2.a(b0.h_2.a, centerVertically, composer, 48);
            int actionsHash = Long.hashCode(composer.T);
            k1.s_2 actionsContext = composer.l();
            q1.r_2 actionsMaterialized = q1.a_2.c(composer, companion);
            composer.d0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.m0();
            }
            c1.k.r(composer, actionsPolicy, setMeasurePolicy);
            c1.k.r(composer, actionsContext, setCompositionContext);
            s.y0_2.o(actionsHash, composer, setKeyHash, composer, updateNode);
            c1.k.r(composer, actionsMaterialized, setModifier);

            n2.v0 menuPolicy = b0.o_2.d(q1.c_2.a, false);
            int menuHash = Long.hashCode(composer.T);
            k1.s_2 menuContext = composer.l();
            q1.r_2 menuMaterialized = q1.a_2.c(composer, companion);
            composer.d0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.m0();
            }
            c1.k.r(composer, menuPolicy, setMeasurePolicy);
            c1.k.r(composer, menuContext, setCompositionContext);
            s.y0_2.o(menuHash, composer, setKeyHash, composer, updateNode);
            c1.k.r(composer, menuMaterialized, setModifier);
            d2.f_2 menuIcon = w0.i_2.d();
            // openMenu is built only when P returns the c1.p_2.a marker, with no input check, so
            // the cached action stays tied to the selectedLabel holder seen on that first run.
            Object openMenu = composer.P();
            c1.f1_2 selected = this.selectedLabel;
            c1.g_2 empty = c1.p_2.a;
            if (openMenu == empty) {
                openMenu = new ManagerSettingsAction(selected, 7);
                composer.j0(openMenu);
            }
            PlayerComposables.BorderedIconButton(menuIcon, (Function0) openMenu, composer, 48);
            // expanded is read fresh on every run and passed as the first argument of z0.m_2.a.
            boolean expanded = (Boolean) selected.getValue();
            // Menu offset packed as two floats: x = 0, y = 4.
            float offsetX = 0;
            float offsetY = 4;
            // The x bits fill the high 32 bits; the y bits are masked with 0xffffffffL so a
            // negative pattern cannot sign-extend into the high word. With x 0, the high word here
            // is all zero.
            long menuOffset = ((long) Float.floatToRawIntBits(offsetX)) << 32 | (Float.floatToRawIntBits(offsetY) & 0xffffffffL);
            q1.r_2 menuModifier = v.n_2.f(companion, AppTheme.getActiveScheme().outline, x1.b0_2.b);
            // closeMenu uses the same one-time caching as openMenu, with kind 8 instead of 7.
            Object closeMenu = composer.P();
            if (closeMenu == empty) {
                closeMenu = new ManagerSettingsAction(selected, 8);
                composer.j0(closeMenu);
            }

            // The menu content is a ScreenContentLambda over options, selectedOption and
            // selectedLabel, wrapped by k1.t_2.c with a fixed key; a change to options does not
            // rebuild openMenu or closeMenu.
            z0.m_2.a(expanded, (Function0) closeMenu, menuModifier, menuOffset, null, null, null, 0L, 0.0F, 0.0F, k1.t_2.c(-1369222122, new ScreenContentLambda(this.options, this.selectedOption, selected), composer), composer, 3120, 2032);

            composer.p(true);
            // Both branches open an a0 group under their own key and close it with p(false), so
            // the TV and non-TV paths keep the same nesting; only the TV path adds the onOpen
            // button.
            if (this.isTv) {
                composer.a0(618458536);
                PlayerComposables.BorderedIconButton(w0.h_2.e(), this.onOpen, composer, 0);
                composer.p(false);
            } else {
                composer.a0(618574817);
                composer.p(false);
            }
            PlayerComposables.BorderedIconButton(w0.d_2.d(), this.onClose, composer, 0);
            // These two p(true) calls match the d0 of the actions group and then that of the
            // header group.
            composer.p(true);
            composer.p(true);
            z0.n_2.d(null, 0.0F, x1.u_2.c(0.1F, textColor), composer, 384, 3);
            if (this.enabled) {
                composer.a0(-1198767759);
                n2.v0 loadingPolicy = b0.o_2.d(q1.c_2.e, false);
                int loadingHash = Long.hashCode(composer.T);
                k1.s_2 loadingContext = composer.l();
                q1.r_2 loadingMaterialized = q1.a_2.c(composer, modifier);
                composer.d0();
                if (composer.S) {
                    composer.k(nodeFactory);
                } else {
                    composer.m0();
                }
                c1.k.r(composer, loadingPolicy, setMeasurePolicy);
                c1.k.r(composer, loadingContext, setCompositionContext);
                s.y0_2.o(loadingHash, composer, setKeyHash, composer, updateNode);
                c1.k.r(composer, loadingMaterialized, setModifier);
                h4.a(null, AppTheme.getActiveScheme().divider, 0.0F, 0L, 0, 0.0F, composer, 0, 61);
                composer.p(true);
                composer.p(false);
            } else {
                composer.a0(-1198593012);
                float padding = 8;
                b0.o1_2 contentPadding = new b0.o1_2(padding, padding, padding, padding);
                SubtitleTrack searchItem = this.state;
                // The list content is rebuilt when f or h returns true for state, onBack, items or
                // onItemSelected, or when P returned the marker; the checks use non-short-circuit
                // |, so all four run.
                boolean stateChanged = composer.f(searchItem);
                Function0 back = this.onBack;
                boolean backChanged = stateChanged | composer.f(back);
                List list = this.items;
                boolean itemsChanged = backChanged | composer.h(list);
                Function1 select = this.onItemSelected;
                boolean changed = itemsChanged | composer.f(select);
                Object listContent = composer.P();
                if (changed || listContent == empty) {
                    // UiActionHandler is built with kind 2 and the four inputs checked above, so
                    // only those inputs decide whether it is replaced.
                    UiActionHandler uiActionHandler = new UiActionHandler(2, list, searchItem, back, select);
                    composer.j0(uiActionHandler);
                    listContent = uiActionHandler;
                }

                // The outer group's modifier is reused for the list, with contentPadding of 8 on
                // all four sides.
                a.a_2.b(modifier, null, contentPadding, null, null, null, false, null, (Function1) listContent, composer, 390, 506);
                composer.p(false);
            }
            composer.p(true);
        } else {
            composer.V();
        }
        return Unit.INSTANCE;
    }
}
