/*
 * Draws one Game as a media card. It uses the title (or the label_unknown string when the title is
 * missing), the image URL and at most the first four characters of the release date. These go with
 * the games icon and two remembered callbacks to UiComponentsKt.mediaCard. The click callback is a
 * GameClickCallback built around the content function, the game and isSelected; the second
 * callback writes the game into selectedGame. The two kinds differ only in the callback kinds and
 * in the extra layout arguments sent to mediaCard.
 */
package app.gamedetail;

import app.ui.browse.GameClickCallback;

import app.ui3.UiComponentsKt;

import app.coroutine.f1_2;
import app.coroutine.k3_2;
import app.coroutine.p_2;
import app.coroutine.u_2;

import com.app.mlounge.data.remote.model.Game;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.text.StringsKt;

import s.y0_2;

// Lambda wrapper

public final class GameCardContent implements Function3 {
    public final int kind;

    public final Function2 content;

    public final k3_2 isSelected;

    public final f1_2 selectedGame;

    public GameCardContent(Function2 content, k3_2 isSelected, f1_2 selectedGame, int kind) {
        this.kind = kind;
        this.content = content;
        this.isSelected = isSelected;
        this.selectedGame = selectedGame;
    }


    @Override
    public final Object invoke(Object it, Object composer2, Object changed) {
        switch (kind) {
            case 0: {
                

                Game game = (Game) it;

                u_2 composer = (u_2) composer2;

                int c = (Integer) changed;

                // getClass() throws NullPointerException for a null game before anything is drawn.
                game.getClass();
                // When (c & 6) is 0, the mask carries no status for the game, so the composer is
                // asked and 4 (changed) or 2 (unchanged) is added. For example, c = 0 with a
                // changed game becomes 4; then (c & 14) == 4 below, and both callbacks are
                // rebuilt.
                if ((c & 6) == 0) {
                    c |= composer.f(game) ? 4 : 2;
                }
                // With c = 18 the test (c & 19) != 18 is false; with c = 2 or c = 4 it is true.
                // This result is the second value passed to S.
                if (composer.S(c & 1, (c & 19) != 18)) {
                    String label1 = game.getTitle();
                    // A null title is replaced by the label_unknown string. The else branch still
                    // makes a matching a0 and p(false) call under its own key.
                    if (label1 == null) {
                        label1 = y0_2.i(composer, 2143113941, com.app.alnezo.R.string.label_unknown, composer, false);
                    } else {
                        composer.a0(2143113538);
                        composer.p(false);
                    }
                    String label2 = game.getImageUrl();
                    String label3 = game.getReleaseDate();

                    // take(4) keeps at most the first four characters: a ten-character date string
                    // gives its first four, and a shorter one is kept whole. A null date stays
                    // null.
                    String releaseYear = label3 != null ? StringsKt.take(label3, 4) : null;
                    Object declaredField = android.support.v4.media.session.b_2.S(com.app.alnezo.R.drawable.ic_menu_games, composer, 0);
                    Function2 content = this.content;
                    boolean changed3 = composer.f(content);
                    k3_2 isSelected = this.isSelected;
                    boolean changed4 = changed3 | composer.f(isSelected);
                    // (c & 14) == 4 means the game was reported changed, so a new game always gets
                    // a new click callback even when content and isSelected are unchanged.
                    boolean changed5 = (c & 14) == 4;
                    boolean z = changed4 | changed5;
                    Object rememberedValue = composer.P();
                    c1.g_2 empty = p_2.a;
                    if (z || rememberedValue == empty) {
                        rememberedValue = new GameClickCallback(content, game, isSelected, 2);
                        composer.j0(rememberedValue);
                    }
                    Function0 callback = (Function0) rememberedValue;

                    boolean z2 = (c & 14) == 4;
                    Object rememberedValue2 = composer.P();
                    // The selection callback is keyed on the game alone; the selectedGame field is
                    // not part of this check.
                    if (z2 || rememberedValue2 == empty) {
                        rememberedValue2 = new SetSelectedGameAction(game, selectedGame, 1);
                        composer.j0(rememberedValue2);
                    }

                    // Kind 0 passes n2.l_2.a and a 1.7777778f factor here, together with
                    // GameClickCallback kind 2 and SetSelectedGameAction kind 1.
                    UiComponentsKt.mediaCard(label1, label2, callback, null, null, releaseYear, null, n2.l_2.a, (c2.b_2) declaredField, 0.0f, false, false, false, 1.7777778f, null, false, (Function0) rememberedValue2, composer, 146800640, 3072, 56920);
                } else {
                    composer.V();
                }
                return Unit.INSTANCE;

            }

            default: {

                Game game = (Game) it;

                u_2 composer = (u_2) composer2;

                int c = (Integer) changed;

                game.getClass();
                if ((c & 6) == 0) {
                    c |= composer.f(game) ? 4 : 2;
                }
                if (composer.S(c & 1, (c & 19) != 18)) {
                    String label1 = game.getTitle();
                    if (label1 == null) {
                        label1 = y0_2.i(composer, 436665920, com.app.alnezo.R.string.label_unknown, composer, false);
                    } else {
                        composer.a0(436665517);
                        composer.p(false);
                    }
                    String label2 = game.getImageUrl();
                    String label3 = game.getReleaseDate();

                    String releaseYear = label3 != null ? StringsKt.take(label3, 4) : null;
                    Object declaredField = android.support.v4.media.session.b_2.S(com.app.alnezo.R.drawable.ic_menu_games, composer, 0);
                    Function2 content = this.content;
                    boolean changed3 = composer.f(content);
                    k3_2 isSelected = this.isSelected;
                    boolean changed4 = changed3 | composer.f(isSelected);
                    boolean changed5 = (c & 14) == 4;
                    boolean z = changed4 | changed5;
                    Object rememberedValue = composer.P();
                    c1.g_2 empty = p_2.a;
                    if (z || rememberedValue == empty) {
                        rememberedValue = new GameClickCallback(content, game, isSelected, 4);
                        composer.j0(rememberedValue);
                    }
                    Function0 callback = (Function0) rememberedValue;

                    boolean z2 = (c & 14) == 4;
                    Object rememberedValue2 = composer.P();
                    if (z2 || rememberedValue2 == empty) {
                        rememberedValue2 = new SetSelectedGameAction(game, selectedGame, 0);
                        composer.j0(rememberedValue2);
                    }

                    // The other kind passes null and 0.0f in those positions, together with
                    // GameClickCallback kind 4 and SetSelectedGameAction kind 0.
                    UiComponentsKt.mediaCard(label1, label2, callback, null, null, releaseYear, null, null, (c2.b_2) declaredField, 0.0f, false, false, false, 0.0f, null, false, (Function0) rememberedValue2, composer, 134217728, 0, 65240);
                } else {
                    composer.V();
                }
                return Unit.INSTANCE;

            }

        }
    }

}
