/* Stand-in for media3's MediaItem.RequestMetadata under the obfuscated name s5.x_2: a is RequestMetadata.EMPTY. */
package s5;

import androidx.media3.common.MediaItem;

public final class x_2 {
    public static final MediaItem.RequestMetadata a = MediaItem.RequestMetadata.EMPTY;

    private x_2() {
    }
}
