/*
 * Builds an Android NetworkRequest from requested capability and transport codes and wraps it in a
 * MovieStreamProducer. It also offers thin pass-through queries on a request and returns the
 * process name. If the builder rejects a capability, that capability is skipped with an optional
 * warning instead of failing the whole build. Default capabilities the caller did not ask for are
 * stripped.
 */
package app.tasks;

import android.app.Application;
import android.net.NetworkRequest;
import android.util.Log;

import androidx.annotation.NonNull;

import common.Texts;

import java.util.Objects;

import kotlin.collections.ArraysKt;

import work.WorkLogger;

public abstract class NetworkRequests {

    /**
     * Order matters: capabilities are added first, then unrequested defaults are removed, then
     * transports are added. Errors from adding a transport are not caught and propagate to the
     * caller.
     */
    public static MovieStreamProducer buildRequest(int[] capabilities, int[] transportTypes) {
        NetworkRequest.Builder builder = new NetworkRequest.Builder();
        for (int capability : capabilities) {
            try {
                builder.addCapability(capability);
            } catch (IllegalArgumentException exception) {
                WorkLogger logger = WorkLogger.getInstance();
                String message = Texts.join("Ignoring adding capability '", capability, '\'');
                // The warning is logged only when the shared logger's minimum level is WARN or
                // lower. The message string is built either way.
                if (logger.minimumLevel <= Log.WARN) {
                    Log.w(MovieStreamProducer.TAG, message, exception);
                }
            }
        }

        // Only the first three default capabilities are considered for removal.
        for (int i = 0; i < 3; i++) {
            int defaultCapability = ChangeKind.DEFAULT_CAPABILITIES[i];
            // A requested default is kept. For example, if the caller passes the first default,
            // only the second and third are removed.
            if(ArraysKt.contains(capabilities, defaultCapability)) {
                continue;
            }

            try {
                builder.removeCapability(defaultCapability);
            } catch (IllegalArgumentException exception) {
                WorkLogger logger = WorkLogger.getInstance();
                String message = Texts.join("Ignoring removing default capability '", defaultCapability, '\'');
                if (logger.minimumLevel <= Log.WARN) {
                    Log.w(MovieStreamProducer.TAG, message, exception);
                }
            }
        }

        for (int transportType : transportTypes) {
            builder.addTransportType(transportType);
        }

        NetworkRequest request = builder.build();
        return new MovieStreamProducer(Objects.requireNonNull(request));
    }

    public static boolean hasCapability(@NonNull NetworkRequest request, int networkCapability) {
        return request.hasCapability(networkCapability);
    }

    public static boolean hasTransport(@NonNull NetworkRequest request, int transportType) {
        return request.hasTransport(transportType);
    }

    @NonNull
    public static String getProcessName() {
        String processName = Application.getProcessName();
        return processName;
    }
}
