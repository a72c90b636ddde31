/*
 * Stores every argument of a PlayerScreenContent call as a final field so the call can be replayed
 * as a two-argument function. invoke casts its first argument to Composer and unboxes the second
 * as a Number. It then forwards all thirteen stored values, followed by the composer and flags
 * computed from the constant 1, and always returns Unit.INSTANCE.
 */
package app.player;

import java.util.Map;

import app.coroutine.Composer;
import app.coroutine.ComposerKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

public final class DecoderSetupInvoker implements Function2 {
    public final String $audioChannels;
    public final String $audioFormat;
    public final Function0 $audioMimeType;
    public final int $bitrate;
    public final Map $formats;
    public final Function4 $onFormatSelected;
    public final PlayerViewModel $playerState;
    public final String $playlistName;
    public final String $selectedAudioLanguage;
    public final int $videoHeight;
    public final String $videoMimeType;
    public final String $videoQuality;
    public final int $videoWidth;

    /**
     * The parameter order here differs from the field declaration order, and the trailing changed
     * int is not stored anywhere.
     */
    public DecoderSetupInvoker(String playlistName, String videoMimeType, Map formats, String selectedAudioLanguage, String audioFormat, int videoWidth, int videoHeight, int bitrate, String audioChannels, String videoQuality, Function0 audioMimeType, Function4 onFormatSelected, PlayerViewModel playerState, int changed) {
        this.$playlistName = playlistName;
        this.$videoMimeType = videoMimeType;
        this.$formats = formats;
        this.$selectedAudioLanguage = selectedAudioLanguage;
        this.$audioFormat = audioFormat;
        this.$videoWidth = videoWidth;
        this.$videoHeight = videoHeight;
        this.$bitrate = bitrate;
        this.$audioChannels = audioChannels;
        this.$videoQuality = videoQuality;
        this.$audioMimeType = audioMimeType;
        this.$onFormatSelected = onFormatSelected;
        this.$playerState = playerState;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        int flags = ComposerKt.updateChangedFlags(1);
        // The argument order must match PlayerScreenContent exactly. Several neighbouring
        // parameters share a type (String, or int for width, height and bitrate), so a swap would
        // still compile but pass the wrong values.
        PlayerComposables.PlayerScreenContent(this.$playlistName, this.$videoMimeType, this.$formats, this.$selectedAudioLanguage, this.$audioFormat, this.$videoWidth, this.$videoHeight, this.$bitrate, this.$audioChannels, this.$videoQuality, this.$audioMimeType, this.$onFormatSelected, this.$playerState, (c1.u_2) composer, flags);
        return Unit.INSTANCE;
    }
}
