/* Stand-in for media3's MediaItem.ClippingConfiguration.Builder under the obfuscated name s5.s_2. */
package s5;

import androidx.media3.common.MediaItem;

public final class s_2 {
    public final MediaItem.ClippingConfiguration.Builder real = new MediaItem.ClippingConfiguration.Builder();
}
