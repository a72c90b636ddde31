/* Stand-in for media3's MediaItem.LiveConfiguration.Builder under the obfuscated name i6.t_2. */
package i6;

import androidx.media3.common.MediaItem;

public final class t_2 {
    public final MediaItem.LiveConfiguration.Builder real = new MediaItem.LiveConfiguration.Builder();
}
