/*
 * Stand-in for media3's MediaItem under the obfuscated name s5.a0_2: its six parts (id, clipping,
 * local configuration, live configuration, metadata, request metadata) make the real item.
 */
package s5;

import androidx.media3.common.MediaItem;
import androidx.media3.common.MediaMetadata;

public final class a0_2 {
    public final MediaItem real;

    public a0_2(String mediaId, u_2 clipping, w_2 local, v_2 live, MediaMetadata metadata, MediaItem.RequestMetadata requestMetadata) {
        MediaItem.Builder builder = new MediaItem.Builder()
                .setMediaId(mediaId)
                .setClippingConfiguration(clipping.real)
                .setLiveConfiguration(live.real)
                .setMediaMetadata(metadata)
                .setRequestMetadata(requestMetadata);
        if (local != null) {
            builder.setUri(local.uri).setMimeType(local.mimeType);
        }
        this.real = builder.build();
    }
}
