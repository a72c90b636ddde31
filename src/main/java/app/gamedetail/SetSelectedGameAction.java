/*
 * Writes the captured Game into the selectedGame holder when run. Both kind values do the same,
 * and each call overwrites whatever game was stored before.
 */
package app.gamedetail;

import app.coroutine.f1_2;

import com.app.mlounge.data.remote.model.Game;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// Lambda wrapper

public final class SetSelectedGameAction implements Function0 {
    public final int kind;

    public final Game game;

    public final f1_2 selectedGame;

    public SetSelectedGameAction(Game game, f1_2 selectedGame, int kind) {
        this.kind = kind;
        this.game = game;
        this.selectedGame = selectedGame;
    }


    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                

                Game game = this.game;

                // Repeat calls set the same game instance again, so calling twice leaves a single
                // selection.
                selectedGame.setValue(game);

                return Unit.INSTANCE;

            }

            default: {

                Game game = this.game;

                selectedGame.setValue(game);

                return Unit.INSTANCE;

            }

        }
    }

}
