/*
 * When invoked, calls the given callback with the video's String id. Both variants behave the
 * same, and a null id is passed on rather than skipped.
 */
package app.ui.browse;

import com.app.mlounge.data.remote.model.EpornerVideo;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class EpornerVideoClick implements Function0 {
    public final int variant;
    public final Function1 onClick;
    public final EpornerVideo video;

    public EpornerVideoClick(Function1 onClick, EpornerVideo video, int variant) {
        this.variant = variant;
        this.onClick = onClick;
        this.video = video;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                String id = this.video.getId();
                this.onClick.invoke(id);
                return Unit.INSTANCE;
            default:
                // Any variant other than 0 lands here and makes the identical call.
                String id2 = this.video.getId();
                this.onClick.invoke(id2);
                return Unit.INSTANCE;
        }
    }
}
