/*
 * Captures the arguments of a SeekButton call so the composer can run it again later. invoke
 * takes the Composer and a boxed int, then forwards the stored icon, labels, speed and text
 * supplier to PlayerComposables.SeekButton.
 */
package app.player;

import app.coroutine.Composer;
import app.coroutine.ComposerKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class MediaSourceInvoker implements Function2 {
    public final d2.f_2 $icon;
    public final String $label;
    public final float $playbackSpeed;
    public final String $secondaryLabel;
    public final Function0 $text;

    public MediaSourceInvoker(d2.f_2 icon, String label, String secondaryLabel, float playbackSpeed, Function0 text, int changed) {
        this.$icon = icon;
        this.$label = label;
        this.$secondaryLabel = secondaryLabel;
        this.$playbackSpeed = playbackSpeed;
        this.$text = text;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // The flags passed on are derived from the constant 1 through updateChangedFlags, not from
        // the value unboxed above.
        int flags = ComposerKt.updateChangedFlags(1);
        PlayerComposables.SeekButton(this.$icon, this.$label, this.$secondaryLabel, this.$playbackSpeed, this.$text, (c1.u_2) composer, flags);
        return Unit.INSTANCE;
    }
}
