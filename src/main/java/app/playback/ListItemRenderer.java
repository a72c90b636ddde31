/*
 * Renders list content as a four-argument callback whose dependency and extra fields change type
 * with mode. Mode 0 treats them as a j8.b0_2 and a Function9, builds a RouterActionFunction and a
 * ClickLambda from them and calls ListLayout.Content. Any other mode treats them as a Function2
 * and a k3_2 holding a List of FavouriteGame, and draws the row at the given position with
 * UiComponentsKt.MediaListItem.
 */
package app.playback;

import app.alnezo.anime.DispatchLambda;
import app.coroutine.k3_2;
import app.ui3.UiComponentsKt;
import gamelist.ListLayout;
import app.db.entity.FavouriteGame;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function9;
import kotlin.text.StringsKt;
import s.y0_2;

public final class ListItemRenderer implements Function4 {
    public final int mode;
    /**
     * Typed only through the casts in invoke, so a value of the wrong type for the mode fails
     * there with ClassCastException.
     */
    public final Object dependency;
    public final Object extra;

    public ListItemRenderer(int mode, Object dependency, Object extra) {
        this.mode = mode;
        this.dependency = dependency;
        this.extra = extra;
    }

    @Override
    public final Object invoke(Object receiver, Object param, Object composerArg, Object changed) {
        switch (mode) {
            case 0:
                final j8.b0_2 navState = (j8.b0_2) dependency;
                final Function9 nav2 = (Function9) extra;
                final s.k scope = (s.k) receiver;
                j8.j_2 navBackStackEntry = (j8.j_2) param;
                c1.u_2 composer = (c1.u_2) composerArg;
                ((Integer) changed).getClass();
                scope.getClass();
                navBackStackEntry.getClass();
                boolean navChanged = composer.h(navState);
                Object listener = composer.P();
                c1.g_2 empty = c1.p_2.a;
                // RouterActionFunction with id 5 is rebuilt when h reports true for navState or
                // when P returned c1.p_2.a; ClickLambda below depends on f for nav2.
                if (navChanged || listener == empty) {
                    listener = new RouterActionFunction(navState, 5);
                    composer.j0(listener);
                }

                boolean clickChanged = composer.f(nav2);
                Object listener3 = composer.P();
                if (clickChanged || listener3 == empty) {
                    listener3 = new ClickLambda(nav2);
                    composer.j0(listener3);
                }

                ListLayout.Content(
                        (Function0) listener,
                        (Function9) listener3,
                        null,
                        composer,
                        0);
                return Unit.INSTANCE;

            default:
                Function2 nav = (Function2) dependency;
                k3_2 items = (k3_2) extra;
                final e0.j_2 itemScope = (e0.j_2) receiver;
                int position = (Integer) param;
                c1.u_2 composer1 = (c1.u_2) composerArg;
                int dirty = (Integer) changed;
                itemScope.getClass();
                // Record whether the position changed since the last composition
                if ((dirty & 48) == 0) {
                    // Runs only when neither bit 16 nor bit 32 is set; it then adds exactly one of
                    // them, 32 when d reports true for position and 16 otherwise.
                    dirty |= composer1.d(position) ? 32 : 16;
                }
                // For example, dirty 0 with d false becomes 16, and 16 & 0x91 is 16, not 144, so S
                // receives true; it receives false only when bits 128 and 16 are set and bit 1 is
                // clear. When S returns false, V runs instead of the row.
                if (composer1.S(dirty & 1, (dirty & 0x91) != 144)) {
                    // position must be within the current list, or get throws
                    // IndexOutOfBoundsException.
                    FavouriteGame favoriteGame = (FavouriteGame) ((List) items.getValue()).get(position);
                    String subtitle = favoriteGame.getName();
                    if (subtitle == null) {
                        subtitle = y0_2.i(composer1, -2136411762, com.app.alnezo.R.string.label_unknown, composer1, false);
                    } else {
                        // The non-null branch still calls a0 and p(false), with a different
                        // constant from the one the null branch passes to y0_2.i.
                        composer1.a0(-2136412134);
                        composer1.p(false);
                    }
                    String title = favoriteGame.getPosterUrl();
                    String imageUrl = favoriteGame.getYear();
                    // take(4) keeps at most four characters: "abcdefg" becomes "abcd", a shorter
                    // string stays whole, and null stays null.
                    String stringTake = imageUrl != null ? StringsKt.take(imageUrl, 4) : null;
                    c2.b_2 iconPainter = android.support.v4.media.session.b_2.S(com.app.alnezo.R.drawable.ic_menu_games, composer1, 0);
                    // | does not short-circuit, so f runs for both nav and favoriteGame every
                    // time; the handler is rebuilt with id 28 when either one reports a change.
                    boolean itemChanged = composer1.f(nav) | composer1.f(favoriteGame);
                    Object handler1 = composer1.P();
                    if (itemChanged || handler1 == c1.p_2.a) {
                        handler1 = new DispatchLambda(28, nav, favoriteGame);
                        composer1.j0(handler1);
                    }
                    UiComponentsKt.MediaListItem(subtitle, title, (Function0) handler1, null, null, stringTake, null, null, iconPainter, 0.0f, false, false, false, 0.0f, null, false, null, composer1, 134217728, 0, 130776);
                } else {
                    composer1.V();
                }
                return Unit.INSTANCE;
        }
    }
}
