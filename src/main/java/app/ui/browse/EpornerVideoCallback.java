/*
 * Wraps a video and a one-argument callback as a no-argument function. When invoked, it passes the
 * video's id to the callback, and the tag picks which branch does that.
 */
package app.ui.browse;

import com.app.mlounge.data.remote.model.EpornerVideo;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class EpornerVideoCallback implements Function0 {
    public final int tag;
    public final EpornerVideo video;
    public final Function1 callback;

    /**
     * This constructor always uses tag 1, the only branch that does nothing when the video is
     * null.
     */
    public EpornerVideoCallback(EpornerVideo video, Function1 callback) {
        this.tag = 1;
        this.video = video;
        this.callback = callback;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Tags 0, 2 and every other value except 1 call getId without a null check, so a null
        // video throws NullPointerException there.
        switch (this.tag) {
            case 0:
                String id = this.video.getId();
                this.callback.invoke(id);
                return Unit.INSTANCE;
            case 1:
                EpornerVideo epornerVideo = this.video;
                if (epornerVideo != null) {
                    String id2 = epornerVideo.getId();
                    this.callback.invoke(id2);
                }
                return Unit.INSTANCE;
            case 2:
                String id3 = this.video.getId();
                this.callback.invoke(id3);
                return Unit.INSTANCE;
            default:
                String id4 = this.video.getId();
                this.callback.invoke(id4);
                return Unit.INSTANCE;
        }
    }

    public EpornerVideoCallback(Function1 callback, EpornerVideo video, int tag) {
        this.tag = tag;
        this.callback = callback;
        this.video = video;
    }
}
