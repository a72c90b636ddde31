/* Stand-in for media3's DrmSessionManager constants under the obfuscated name j6.i_2: a is DRM_UNSUPPORTED. */
package j6;

import androidx.media3.exoplayer.drm.DrmSessionManager;

public final class i_2 {
    public static final DrmSessionManager a = DrmSessionManager.DRM_UNSUPPORTED;

    private i_2() {
    }
}
