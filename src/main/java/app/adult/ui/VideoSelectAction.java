/*
 * Stores the captured video into the shared StateHolder when invoked, whatever the kind;
 * VideoCardContent hands this to videoCard as the card's select callback.
 */
package app.adult.ui;

import com.app.mlounge.data.remote.model.EpornerVideo;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import runtime.StateHolder;

public final class VideoSelectAction implements Function0 {
    public final int kind;
    public final EpornerVideo video;
    public final StateHolder selected;

    public VideoSelectAction(EpornerVideo video, StateHolder selected, int kind) {
        this.kind = kind;
        this.video = video;
        this.selected = selected;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Each call writes the same video again; no comparison with the current value is
                // made here.
                this.selected.setValue(this.video);
                return Unit.INSTANCE;
            default:
                this.selected.setValue(this.video);
                return Unit.INSTANCE;
        }
    }
}
