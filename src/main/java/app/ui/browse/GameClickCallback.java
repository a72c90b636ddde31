/*
 * Wraps a game, a two-argument callback and a state as a no-argument function. When invoked, it
 * passes the callback a platform name and the game's id; the tag decides whether the name comes
 * from a numeric index or from a GamePlatform held in the state.
 */
package app.ui.browse;

import app.coroutine.k3_2;

import com.app.mlounge.data.remote.model.Game;
import com.app.mlounge.data.remote.model.GamePlatform;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class GameClickCallback implements Function0 {
    public final int tag;
    public final Game game;
    public final Function2 onPlatformSelected;
    public final k3_2 platformState;

    /**
     * This constructor always uses tag 3, the only branch that skips the call when the game is
     * null.
     */
    public GameClickCallback(Game game, Function2 onPlatformSelected, k3_2 platformState) {
        this.tag = 3;
        this.game = game;
        this.onPlatformSelected = onPlatformSelected;
        this.platformState = platformState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        String name;
        switch (this.tag) {
            case 0:
                // Tag 0 reads the state as a number. An index of 0 gives "snes", 1 gives
                // "sega-genesis", and any other value, for example 2 or -1, gives "nes". Here the
                // state must hold a Number, while every other tag casts its value to GamePlatform,
                // so a state of the wrong kind throws ClassCastException.
                int categoryIndex = ((Number) this.platformState.getValue()).intValue();
                String name2 = categoryIndex != 0 ? categoryIndex != 1 ? "nes" : "sega-genesis" : "snes";
                String id = this.game.getId();
                this.onPlatformSelected.invoke(name2, id);
                return Unit.INSTANCE;
            case 1:
                String name3 = ((GamePlatform) this.platformState.getValue()).getName();
                String id2 = this.game.getId();
                this.onPlatformSelected.invoke(name3, id2);
                return Unit.INSTANCE;
            case 2:
                String name4 = ((GamePlatform) this.platformState.getValue()).getName();
                String id3 = this.game.getId();
                this.onPlatformSelected.invoke(name4, id3);
                return Unit.INSTANCE;
            case 3:
                Game game = this.game;
                if (game != null) {
                    // The platform name is read when the click happens, not when the callback is
                    // built, so the current selection is always the one sent.
                    name = ((GamePlatform) this.platformState.getValue()).getName();
                    String id4 = game.getId();
                    this.onPlatformSelected.invoke(name, id4);
                }
                return Unit.INSTANCE;
            default:
                String name5 = ((GamePlatform) this.platformState.getValue()).getName();
                String id5 = this.game.getId();
                this.onPlatformSelected.invoke(name5, id5);
                return Unit.INSTANCE;
        }
    }

    /**
     * Takes the values in a different order and accepts any tag. Only tag 3 tolerates a null game;
     * the other branches call getId directly.
     */
    public GameClickCallback(Function2 onPlatformSelected, Game game, k3_2 platformState, int tag) {
        this.tag = tag;
        this.onPlatformSelected = onPlatformSelected;
        this.game = game;
        this.platformState = platformState;
    }
}
