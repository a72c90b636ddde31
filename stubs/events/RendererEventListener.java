/*
 * Stand-in for media3's renderer event listeners (AudioRendererEventListener,
 * VideoRendererEventListener, TextOutput) under the merged name events.RendererEventListener:
 * it holds the real listener that playback.RenderersFactory hands on.
 */
package events;

public final class RendererEventListener {
    public final Object real;

    public RendererEventListener(Object real) {
        this.real = real;
    }
}
