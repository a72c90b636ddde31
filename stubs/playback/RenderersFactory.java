/*
 * Stand-in for media3's DefaultRenderersFactory under the renamed name playback.RenderersFactory,
 * whose build methods R8 gave shorter parameter lists: each real build method keeps its other
 * arguments (extension mode, codec selector, decoder fallback, joining time) and hands on to the
 * short form, whose default adds media3's own renderers.
 */
package playback;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import androidx.media3.exoplayer.Renderer;
import androidx.media3.exoplayer.audio.AudioRendererEventListener;
import androidx.media3.exoplayer.mediacodec.MediaCodecSelector;
import androidx.media3.exoplayer.text.TextOutput;
import androidx.media3.exoplayer.video.VideoRendererEventListener;
import events.RendererEventListener;
import java.util.ArrayList;

public class RenderersFactory extends androidx.media3.exoplayer.DefaultRenderersFactory {
    private int mode;
    private MediaCodecSelector selector = MediaCodecSelector.DEFAULT;
    private boolean fallback;
    private long joiningMs;

    public RenderersFactory(Context context) {
        super(context);
    }

    @Override
    protected void buildAudioRenderers(Context context, int mode, MediaCodecSelector selector, boolean fallback,
            androidx.media3.exoplayer.audio.AudioSink sink, Handler handler, AudioRendererEventListener listener, ArrayList<Renderer> out) {
        this.mode = mode;
        this.selector = selector;
        this.fallback = fallback;
        buildAudioRenderers(context, new audio.AudioSink(sink), handler, new RendererEventListener(listener), out);
    }

    public void buildAudioRenderers(Context context, audio.AudioSink sink, Handler handler, RendererEventListener listener, ArrayList out) {
        super.buildAudioRenderers(context, mode, selector, fallback, sink.real, handler, (AudioRendererEventListener) listener.real, out);
    }

    @Override
    protected void buildVideoRenderers(Context context, int mode, MediaCodecSelector selector, boolean fallback, Handler handler,
            VideoRendererEventListener listener, long joiningMs, ArrayList<Renderer> out) {
        this.mode = mode;
        this.selector = selector;
        this.fallback = fallback;
        this.joiningMs = joiningMs;
        buildVideoRenderers(context, handler, new RendererEventListener(listener), out);
    }

    public void buildVideoRenderers(Context context, Handler handler, RendererEventListener listener, ArrayList out) {
        super.buildVideoRenderers(context, mode, selector, fallback, handler, (VideoRendererEventListener) listener.real, joiningMs, out);
    }

    @Override
    protected void buildTextRenderers(Context context, TextOutput output, Looper looper, int mode, ArrayList<Renderer> out) {
        this.mode = mode;
        buildTextRenderers(context, new RendererEventListener(output), looper, out);
    }

    public void buildTextRenderers(Context context, RendererEventListener listener, Looper looper, ArrayList out) {
        super.buildTextRenderers(context, (TextOutput) listener.real, looper, mode, out);
    }
}
