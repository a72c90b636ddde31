/*
 * Stand-in for WorkManager's NetworkRequest30 defaults under the renamed name app.tasks.ChangeKind:
 * the capabilities that a platform NetworkRequest.Builder adds by itself.
 */
package app.tasks;

import android.net.NetworkCapabilities;

public final class ChangeKind {
    private ChangeKind() {}

    public static final int[] DEFAULT_CAPABILITIES = {
        NetworkCapabilities.NET_CAPABILITY_NOT_RESTRICTED,
        NetworkCapabilities.NET_CAPABILITY_TRUSTED,
        NetworkCapabilities.NET_CAPABILITY_NOT_VPN,
    };
}
