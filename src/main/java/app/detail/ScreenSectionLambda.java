/*
 * Draws one of five small Compose sections, chosen by kind, whose look or click behaviour depends
 * on one shared state. Cases 0 and 1 read the state as a Boolean to switch between a scanning
 * spinner and a scan icon, and between done and manage labels. Cases 2 and 3 only hand the state
 * to the click callback they build once. The default case reads a season from the state and shows
 * an episodes header when it has episodes. Every case runs its body only when composer.S allows it
 * and otherwise calls V.
 */
package app.detail;

import app.ui.render.r0_2;

import app.game.actions.ProfileScreenKt;
import app.settings.CacheConstants;
import app.settings.PlayerSelectDialog;
import app.theme.AppTheme;

import app.ui.layout.a2_2;
import app.ui.layout.x1_2;

import app.coroutine.f1_2;

import app.util.t1_2;

import com.app.mlounge.data.remote.model.TmdbSeason;

import d2.j0_2;

import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

import s.y0_2;

import x1.s0_2;

import z0.h4;
import z0.k1_2;
import z0.o6_2;
import z0.p6_2;
import z0.z5_2;

/** Scoped composable sections driven by one state; {@code kind} selects which one runs. */
public final class ScreenSectionLambda implements Function3 {
    public final int kind;
    public final f1_2 state;

    /**
     * The same state object serves every kind; its value must be a Boolean for kinds 0 and 1 and a
     * season or null for the default case.
     */
    public ScreenSectionLambda(f1_2 state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        int kind = this.kind;
        q1.o_2 modifier = q1.o_2.b;
        c1.g_2 empty = c1.p_2.a;
        f1_2 state = this.state;
        // fallback is never reassigned, so the ternaries in cases 2 and 3 reduce to the same check
        // the other cases use.
        boolean fallback = false;
        switch (kind) {
            case 0:
                {
                    x1_2 rowScope = (x1_2) scopeArg;
                    c1.u_2 composer = (c1.u_2) composerArg;
                    int changed = (Integer) changedArg;
                    rowScope.getClass();
                    // The mask here is 0x11, not the 3 used in the two-argument lambdas. For
                    // example, changed = 16 passes 0 and false, so V runs, while changed = 17
                    // passes 1 and true.
                    if (composer.S(changed & 1, (changed & 0x11) != 16)) {
                        // Each branch opens with a0 under its own constant and ends with p(false).
                        // While true it shows a 16-unit indicator with an 8-unit gap; otherwise it
                        // shows a 16-unit scan icon with a 6-unit gap.
                        if ((Boolean) state.getValue()) {
                            composer.a0(-342297372);
                            h4.a(a2_2.n(modifier, 16), AppTheme.getActiveScheme().textPrimary, 2, 0L, 0, 0.0F,
                                    composer, 390, 56);
                            b0.b_2.d(composer, a2_2.r(modifier, 8));
                            composer.p(false);
                        } else {
                            composer.a0(-342066453);
                            k1_2.b(w0.b_2.e(), t1_2.e0(com.app.alnezo.R.string.livetv_scan_random, composer),
                                    a2_2.n(modifier, 16), 0L, composer, 384, 8);
                            b0.b_2.d(composer, a2_2.r(modifier, 6));
                            composer.p(false);
                        }
                        // The state is read again for the text, so the label switches between
                        // scanning and scan_random together with the spinner choice above.
                        z5_2.b(((Boolean) state.getValue()).booleanValue()
                                ? y0_2.i(composer, 820259172, com.app.alnezo.R.string.livetv_scanning, composer, false)
                                : y0_2.i(composer, 820260647, com.app.alnezo.R.string.livetv_scan_random, composer,
                                        false), null,
                                0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((o6_2) composer.j(p6_2.a)).n, composer, 0,
                                0, 131070);
                    } else {
                        composer.V();
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    x1_2 rowScope = (x1_2) scopeArg;
                    c1.u_2 composer = (c1.u_2) composerArg;
                    int changed = (Integer) changedArg;
                    rowScope.getClass();
                    if (composer.S(changed & 1, (changed & 0x11) != 16)) {
                        d2.f_2 icon;
                        // While the state is true the icon comes from w0.j_2.c(); otherwise it
                        // comes from the cached field, which is filled on first use below.
                        if ((Boolean) state.getValue()) {
                            icon = w0.j_2.c();
                        } else {
                            icon = w0.j_2.c;
                            // Build the edit icon once and cache it.
                            if (icon == null) {
                                // Builder for a 24 by 24 vector named Filled.Edit with a single
                                // path filled with x1.u_2.b.
                                d2.e_2 builder = new d2.e_2("Filled.Edit", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false,
                                        96);
                                List defaultClip = j0_2.a;
                                s0_2 fill = new s0_2(x1.u_2.b);
                                d2.g_2 path = new d2.g_2(0);
                                path.q(3.0F, 17.25F);
                                path.t(21.0F);
                                path.n(3.75F);
                                path.o(17.81F, 9.94F);
                                path.p(-3.75F, -3.75F);
                                path.o(3.0F, 17.25F);
                                path.h();
                                path.q(20.71F, 7.04F);
                                path.j(0.39F, -0.39F, 0.39F, -1.02F, 0.0F, -1.41F);
                                path.p(-2.34F, -2.34F);
                                path.j(-0.39F, -0.39F, -1.02F, -0.39F, -1.41F, 0.0F);
                                path.p(-1.83F, 1.83F);
                                y0_2.s(path, 3.75F, 3.75F, 1.83F, -1.83F);
                                // After the path is added with its fill, the built icon is stored
                                // in w0.j_2.c, so later calls in the false state skip the whole
                                // build.
                                d2.e_2.a(builder, path.b, 0, fill);
                                icon = builder.b();
                                w0.j_2.c = icon;
                            }
                        }
                        // The string passed with the icon is chosen by the same state as the
                        // visible label below, each under its own group constant.
                        k1_2.b(icon,
                                ((Boolean) state.getValue()).booleanValue()
                                ? y0_2.i(composer, 185378951, com.app.alnezo.R.string.action_done, composer, false)
                                : y0_2.i(composer, 185380298, com.app.alnezo.R.string.profile_manage, composer, false),
                                a2_2.n(modifier, 18), 0L, composer, 384, 8);
                        b0.b_2.d(composer, a2_2.r(modifier, 8));
                        String label = ((Boolean) state.getValue()).booleanValue()
                                ? y0_2.i(composer, 185387431, com.app.alnezo.R.string.action_done, composer, false)
                                : y0_2.i(composer, 185388778, com.app.alnezo.R.string.profile_manage, composer, false);
                        r0_2 labelStyle = ((o6_2) composer.j(p6_2.a)).m;
                        // The visible label uses style m with font weight e3.k.w and flag 1572864,
                        // set off from the icon by an 8-unit gap.
                        z5_2.b(label, null, 0L, 0L, e3.k.w, 0L, null, 0L, 0, false, 0, 0, labelStyle, composer,
                                1572864, 0, 131006);
                    } else {
                        composer.V();
                    }
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    e0.j_2 itemScope = (e0.j_2) scopeArg;
                    c1.u_2 composer = (c1.u_2) composerArg;
                    int changed = (Integer) changedArg;
                    itemScope.getClass();
                    if (composer.S(changed & 1, (changed & 0x11) != 16 ? true : fallback)) {
                        // The ManagerSettingsAction of kind 10 over the state is built only when
                        // the stored value is the empty marker, then handed to j0 and reused on
                        // later passes.
                        Object onClick = composer.P();
                        if (onClick == empty) {
                            onClick = new ManagerSettingsAction(state, 10);
                            composer.j0(onClick);
                        }
                        ProfileScreenKt.AddProfileCard((Function0) onClick, composer, 6);
                    } else {
                        composer.V();
                    }
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    d0.c_2 itemScope = (d0.c_2) scopeArg;
                    c1.u_2 composer = (c1.u_2) composerArg;
                    int changed = (Integer) changedArg;
                    itemScope.getClass();
                    if (composer.S(changed & 1, (changed & 0x11) != 16 ? true : fallback)) {
                        // The icon is fetched on each pass, but the PlayerSelectDialog callback of
                        // kind 13 is created only once, when the stored value is the empty marker.
                        d2.f_2 icon = w0.c_2.b();
                        Object onClick = composer.P();
                        if (onClick == empty) {
                            onClick = new PlayerSelectDialog(state, 13);
                            composer.j0(onClick);
                        }
                        // Draws a ".." entry with that icon and callback, using constant flags
                        // 390.
                        CacheConstants.FileEntry("..", icon, (Function0) onClick, composer, 390);
                    } else {
                        composer.V();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    d0.c_2 itemScope = (d0.c_2) scopeArg;
                    c1.u_2 composer = (c1.u_2) composerArg;
                    int changed = (Integer) changedArg;
                    itemScope.getClass();
                    if (composer.S(changed & 1, (changed & 0x11) != 16)) {
                        TmdbSeason season = (TmdbSeason) state.getValue();
                        Collection episodes;
                        // A null season and a season with null episodes both become an empty list,
                        // so the header below is skipped in either case.
                        if (season == null || (episodes = season.getEpisodes()) == null) {
                            episodes = CollectionsKt.emptyList();
                        }
                        if (!episodes.isEmpty()) {
                            composer.a0(-29565498);
                            q1.o_2 headerModifier = q1.o_2.b;
                            // The header text comes from y0_2.j with the detail_episodes string
                            // and a value of 16, and is styled with style h in the primary text
                            // colour.
                            String header = y0_2.j(headerModifier, 16, composer,
                                    com.app.alnezo.R.string.detail_episodes, composer);
                            r0_2 headerStyle = ((o6_2) composer.j(p6_2.a)).h;
                            long headerColor = AppTheme.getActiveScheme().textPrimary;
                            // Horizontal padding comes from the font settings' start and end
                            // values, with zero top and bottom, followed by an 8-unit gap.
                            z5_2.b(header, b0.b_2.u(headerModifier, AppTheme.getFontSettings().start, 0.0F,
                                    AppTheme.getFontSettings().end, 0.0F, 10), headerColor, 0L, null, 0L, null,
                                    0L, 0, false, 0, 0, headerStyle, composer, 0, 0, 131064);
                            b0.b_2.d(composer, a2_2.h(headerModifier, 8));
                            composer.p(false);
                        } else {
                            // The empty case still opens and closes its own a0 group, under a
                            // different constant from the header branch, while emitting nothing.
                            composer.a0(-29218577);
                            composer.p(false);
                        }
                    } else {
                        composer.V();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
