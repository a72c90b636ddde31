/*
 * Stand-in for Hilt's dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl (the activity's
 * retained lifecycle) under its renamed name.
 */
package app.viewmodel;

public final class HttpClientImpl {
}
