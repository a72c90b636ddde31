/*
 * Renders one playback row as a composable lambda in one of two forms, chosen by mode. Mode 0
 * comes from the MusicTrack constructor and draws a track row through AuthApi.trackRow. Mode 1
 * comes from the ChqStream constructor and draws a stream group through ListLayout.trackGroup. The
 * shared fields item and payload hold the row's two inputs for either form and are cast back on
 * use.
 */
package app.detail2;

import com.app.mlounge.data.remote.model.ChqStream;
import com.app.mlounge.data.remote.model.MusicTrack;

import app.coroutine.ChangedFlags;
import app.coroutine.UiComposer;
import app.streams.ListLayout;
import app.streams.TrackGroup;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class PlaybackRowContent implements Function2 {
    public final int mode;
    /**
     * In mode 0 this is the row's track index. The stream constructor stores its changed flags
     * here instead.
     */
    public final int trackIndex;
    public final Object item;
    public final Object payload;
    public final boolean enabled;
    public final Function0 onClick;

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (mode) {
            case 0:
                MusicTrack musicTrack = (MusicTrack) this.item;
                String label = (String) this.payload;
                ((Integer) changedArg).getClass();
                AuthApi.trackRow(this.trackIndex, musicTrack, label, this.enabled, this.onClick, (UiComposer) composerArg, ChangedFlags.updateChangedFlags(1));
                break;
            default:
                ChqStream chqStream = (ChqStream) this.item;
                TrackGroup trackGroup = (TrackGroup) this.payload;
                ((Integer) changedArg).getClass();
                // Here trackIndex carries the flags saved at construction, forced odd before
                // conversion; for example, 6 becomes 7.
                ListLayout.trackGroup(chqStream, trackGroup, this.enabled, this.onClick, (UiComposer) composerArg, ChangedFlags.updateChangedFlags(this.trackIndex | 1));
                break;
        }
        return Unit.INSTANCE;
    }

    public PlaybackRowContent(int trackIndex, MusicTrack musicTrack, String label, boolean enabled, Function0 onClick, int changed) {
        this.mode = 0;
        this.trackIndex = trackIndex;
        this.item = musicTrack;
        this.payload = label;
        this.enabled = enabled;
        this.onClick = onClick;
    }

    public PlaybackRowContent(ChqStream chqStream, TrackGroup trackGroup, boolean enabled, Function0 onClick, int changed) {
        this.mode = 1;
        this.item = chqStream;
        this.payload = trackGroup;
        this.enabled = enabled;
        this.onClick = onClick;
        this.trackIndex = changed;
    }
}
