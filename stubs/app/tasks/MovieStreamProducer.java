/*
 * Stand-in for WorkManager's NetworkRequestCompat (WorkManager 2.10; the build has 2.9.1) under
 * the renamed name app.tasks.MovieStreamProducer: it holds the platform NetworkRequest.
 */
package app.tasks;

import android.net.NetworkRequest;

public final class MovieStreamProducer {
    public static final String TAG = "NetworkRequestCompat";

    public final NetworkRequest networkRequest;

    public MovieStreamProducer(NetworkRequest networkRequest) {
        this.networkRequest = networkRequest;
    }
}
