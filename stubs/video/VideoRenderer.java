/*
 * Stand-in for the player's video renderer class under the renamed name video.VideoRenderer:
 * forceEnabled is the flag that the renderers factory sets. No code here builds one, so media3's
 * own renderers never carry it.
 */
package video;

public abstract class VideoRenderer extends androidx.media3.exoplayer.NoSampleRenderer {
    public boolean forceEnabled;
}
