/*
 * Holds a receiver, an int and an argument, and makes one call with them when invoked. The first
 * constructor fixes classId at 1 for a Function2 receiver; the second lets the caller choose.
 * Every case returns Unit.
 */
package app.ui;

import com.app.mlounge.data.remote.model.MusicTrack;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import okhttp3.internal.http2.Http2Connection;

public final class DeferredAction implements Function0 {
    public final int classId;
    public final Object $receiver;
    /**
     * Used as a String in case 0, a boxed Integer in case 1 and a raw int in the default case.
     */
    public final int $tmdbId;
    public final Object $argument;

    public DeferredAction(Function2 receiver, MusicTrack argument, int tmdbId) {
        this.classId = 1;
        this.$receiver = receiver;
        this.$argument = argument;
        this.$tmdbId = tmdbId;
    }

    public DeferredAction(Object receiver, int tmdbId, Object argument, int classId) {
        this.classId = classId;
        this.$receiver = receiver;
        this.$tmdbId = tmdbId;
        this.$argument = argument;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.classId) {
            // The receiver must be a Function3 and the argument a String (or null), or the casts
            // throw ClassCastException.
            case 0:
                ((Function3) this.$receiver).invoke("movie", String.valueOf(this.$tmdbId), (String) this.$argument);
                return Unit.INSTANCE;
            case 1:
                ((Function2) this.$receiver).invoke((MusicTrack) this.$argument, Integer.valueOf(this.$tmdbId));
                return Unit.INSTANCE;
            default:
                // Requires an Http2Connection receiver and a List argument: okhttp's push-request
                // task (the push observer's onRequest, and a reset of a stream it cancels), which
                // okhttp's pushRequestLater runs on the connection's push queue.
                ((Http2Connection) this.$receiver).pushRequestLater$okhttp(this.$tmdbId, (List) this.$argument);
                return Unit.INSTANCE;
        }
    }
}
