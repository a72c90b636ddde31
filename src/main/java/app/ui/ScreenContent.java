/*
 * Re-invokes MovieDetailScreen with nine captured arguments and the composer, ignoring the flag
 * argument. Both classId branches make the identical call, so classId does not change the outcome.
 * The change value passed is always c1.k.v(1) and does not depend on any field.
 */
package app.ui;

import app.coroutine2.MediaViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ScreenContent implements Function2 {
    public final Function3 $body;
    public final Function0 $onBack;
    public final Function1 $onEpisode;
    public final Function1 $onMovie;
    public final Function2 $onPlay;
    public final Function3 $pstorage;
    public final MediaViewModel $reviewsState;
    /**
     * Forwarded as the first argument of MovieDetailScreen.
     */
    public final int $sizeKey;
    public final Function3 $trackInteraction;
    public final int classId;

    public ScreenContent(int sizeKey, Function0 onBack, Function1 onMovie, Function1 onEpisode, Function3 pstorage, Function3 trackInteraction, Function3 body, Function2 onPlay, MediaViewModel reviewsState, int changed, int classId) {
        this.classId = classId;
        this.$sizeKey = sizeKey;
        this.$onBack = onBack;
        this.$onMovie = onMovie;
        this.$onEpisode = onEpisode;
        this.$pstorage = pstorage;
        this.$trackInteraction = trackInteraction;
        this.$body = body;
        this.$onPlay = onPlay;
        this.$reviewsState = reviewsState;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object flagsArg) {
        switch (this.classId) {
            case 0:
                {
                    c1.u_2 composer = (c1.u_2) composerArg;
                    // Computed from the constant 1, so every call passes the same value.
                    int changed = c1.k.v(1);
                    // Arguments follow the constructor order, with the composer and change value
                    // appended after reviewsState.
                    MovieScreensKt.MovieDetailScreen(this.$sizeKey, this.$onBack, this.$onMovie, this.$onEpisode, this.$pstorage, this.$trackInteraction, this.$body, this.$onPlay, this.$reviewsState, composer, changed);
                    return Unit.INSTANCE;
                }
            default:
                {
                    c1.u_2 composer = (c1.u_2) composerArg;
                    int changed = c1.k.v(1);
                    // Same call as case 0.
                    MovieScreensKt.MovieDetailScreen(this.$sizeKey, this.$onBack, this.$onMovie, this.$onEpisode, this.$pstorage, this.$trackInteraction, this.$body, this.$onPlay, this.$reviewsState, composer, changed);
                    return Unit.INSTANCE;
                }
        }
    }
}
