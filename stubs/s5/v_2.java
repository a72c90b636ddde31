/* Stand-in for media3's MediaItem.LiveConfiguration under the obfuscated name s5.v_2, built from i6.t_2. */
package s5;

import androidx.media3.common.MediaItem;

public final class v_2 {
    public final MediaItem.LiveConfiguration real;

    public v_2(i6.t_2 builder) {
        this.real = builder.real.build();
    }
}
