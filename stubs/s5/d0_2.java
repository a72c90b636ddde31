/* Stand-in for media3's MediaMetadata under the obfuscated name s5.d0_2: C is MediaMetadata.EMPTY. */
package s5;

import androidx.media3.common.MediaMetadata;

public final class d0_2 {
    public static final MediaMetadata C = MediaMetadata.EMPTY;

    private d0_2() {
    }
}
