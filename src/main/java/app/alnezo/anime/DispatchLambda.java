/*
 * A click that acts on the two values it captured, chosen by kind: 28 opens a favourite game (the
 * second value), handing its platform and id to the row's open callback (the first value).
 */
package app.alnezo.anime;

import app.db.entity.FavouriteGame;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class DispatchLambda implements Function0 {
    public final int kind;
    public final Object first;
    public final Object second;

    public DispatchLambda(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 28: {
                FavouriteGame game = (FavouriteGame) second;
                ((Function2) first).invoke(game.getPlatform(), game.getSlug());
                return Unit.INSTANCE;
            }
            default:
                throw new IllegalArgumentException("No click of kind " + kind);
        }
    }
}
