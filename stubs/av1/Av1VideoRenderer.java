/*
 * Stand-in for media3's Libgav1VideoRenderer (the AV1 decoder extension) under the renamed name
 * av1.Av1VideoRenderer. The extension is not served by a registry and its native library cannot
 * load here (Gav1Library answers unavailable), so this renderer supports no format.
 */
package av1;

public final class Av1VideoRenderer extends androidx.media3.exoplayer.NoSampleRenderer {
    @Override
    public String getName() {
        return "Libgav1VideoRenderer";
    }

    @Override
    public void render(long positionUs, long elapsedRealtimeUs) {
    }
}
