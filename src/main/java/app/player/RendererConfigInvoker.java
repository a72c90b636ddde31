/*
 * Holds the arguments of a SubtitleDialog call so the composer can invoke it as a Function2. invoke
 * casts the first argument to Composer and unboxes the second. It then calls
 * PlayerComposables.SubtitleDialog with the stored list, two booleans, the SubtitleRequest and four
 * callbacks, and returns Unit.INSTANCE.
 */
package app.player;

import java.util.List;

import app.coroutine.Composer;
import app.coroutine.ComposerKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class RendererConfigInvoker implements Function2 {
    public final SubtitleTrack $params;
    public final Function0 $playlistNames;
    public final Function0 $selectedAudioLanguage;
    public final Function0 $selectedAudioLanguageValue;
    public final Function1 $selectedAudioLanguages;
    public final boolean $tracks;
    public final boolean $videoQuality;
    public final List $videoStreams;

    /**
     * Fields are copied straight from the parameters. The trailing changed int is not kept, so
     * every invoke passes flags built from the constant 1.
     */
    public RendererConfigInvoker(List videoStreams, boolean tracks, SubtitleTrack params, boolean videoQuality, Function1 selectedAudioLanguages, Function0 selectedAudioLanguage, Function0 selectedAudioLanguageValue, Function0 playlistNames, int changed) {
        this.$videoStreams = videoStreams;
        this.$tracks = tracks;
        this.$params = params;
        this.$videoQuality = videoQuality;
        this.$selectedAudioLanguages = selectedAudioLanguages;
        this.$selectedAudioLanguage = selectedAudioLanguage;
        this.$selectedAudioLanguageValue = selectedAudioLanguageValue;
        this.$playlistNames = playlistNames;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        int flags = ComposerKt.updateChangedFlags(1);
        // The order must match SubtitleDialog; the three Function0 values share a type, so swapping
        // them would still compile but pass the wrong callbacks.
        PlayerComposables.SubtitleDialog(this.$videoStreams, this.$tracks, this.$params, this.$videoQuality, this.$selectedAudioLanguages, this.$selectedAudioLanguage, this.$selectedAudioLanguageValue, this.$playlistNames, (c1.u_2) composer, flags);
        return Unit.INSTANCE;
    }
}
