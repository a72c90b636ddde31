/* Stand-in for media3's MediaItem.ClippingProperties under the obfuscated name s5.u_2, built from s5.s_2. */
package s5;

import androidx.media3.common.MediaItem;

public final class u_2 {
    public final MediaItem.ClippingConfiguration real;

    public u_2(s_2 builder) {
        this.real = builder.real.build();
    }
}
