/*
 * Stand-in for media3's FfmpegAudioRenderer (the FFmpeg decoder extension). The extension is not
 * served by a registry and its native library cannot load here (FfmpegLibrary answers
 * unavailable), so this renderer supports no format.
 */
package androidx.media3.decoder.ffmpeg;

import android.os.Handler;

public final class FfmpegAudioRenderer extends androidx.media3.exoplayer.NoSampleRenderer {
    public FfmpegAudioRenderer(Handler handler, events.RendererEventListener listener, audio.AudioSink sink) {
    }

    @Override
    public String getName() {
        return "FfmpegAudioRenderer";
    }

    @Override
    public void render(long positionUs, long elapsedRealtimeUs) {
    }
}
