/*
 * Holds process-wide connectivity state as a volatile flag and a state flow that starts at true,
 * exposed read-only through onlineFlow, plus a check of the active network.
 */
package app.logging;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/** Network connectivity state, exposed as a StateFlow that starts online. */
public abstract class NetworkMonitor {
    public static volatile boolean online;

    public static final MutableStateFlow onlineState = StateFlowKt.MutableStateFlow(true);
    public static final StateFlow<Boolean> onlineFlow = FlowKt.asStateFlow(NetworkMonitor.onlineState);

    /**
     * Counts as online only when the active network has both the internet and validated
     * capabilities; no active network gives false, but any exception gives true.
     */
    public static boolean hasValidatedNetwork(ConnectivityManager cm) {
        try {
            Network n = cm.getActiveNetwork();
            if (n == null) return false;
            NetworkCapabilities caps = cm.getNetworkCapabilities(n);
            return caps != null
                    && caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                    && caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        } catch (Exception e) {
            return true;
        }
    }
}
