/*
 * Stand-in for media3's MediaItem.LocalConfiguration under the obfuscated name s5.w_2: the uri,
 * mime type, DRM configuration, stream keys, subtitle configurations and image duration of an
 * item that s5.a0_2 builds into a real MediaItem.
 */
package s5;

import android.net.Uri;
import java.util.List;

public final class w_2 {
    public final Uri uri;
    public final String mimeType;
    public final Object drmConfiguration;
    public final List<?> streamKeys;
    public final List<?> subtitleConfigurations;
    public final long imageDurationMs;

    public w_2(Uri uri, String mimeType, Object drmConfiguration, List<?> streamKeys, List<?> subtitleConfigurations, long imageDurationMs) {
        this.uri = uri;
        this.mimeType = mimeType;
        this.drmConfiguration = drmConfiguration;
        this.streamKeys = streamKeys;
        this.subtitleConfigurations = subtitleConfigurations;
        this.imageDurationMs = imageDurationMs;
    }
}
