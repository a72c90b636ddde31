/*
 * Stand-in for an image loader's resource fetcher under the renamed name resource.ResourceLoader
 * (the real class is not identified; only SwitchFunction4's default id builds it, which the app
 * never builds): it keeps what it is built from.
 */
package resource;

import android.content.Context;

import kotlin.coroutines.CoroutineContext;

import loader.LoaderOptions;

public class ResourceLoader {
    public final CoroutineContext coroutineContext;
    public final Context context;
    public final ResourceSource source;
    public final LoaderOptions options;

    public ResourceLoader(CoroutineContext coroutineContext, Context context, ResourceSource source, LoaderOptions options) {
        this.coroutineContext = coroutineContext;
        this.context = context;
        this.source = source;
        this.options = options;
    }
}
