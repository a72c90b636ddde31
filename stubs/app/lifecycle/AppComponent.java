/*
 * Stand-in for Coil 3's service-loader component registry under the renamed name
 * app.lifecycle.AppComponent: the fetcher and decoder entries that DefaultProviderFactory kinds 18
 * and 19 (no code builds them) sort. No entry is registered.
 */
package app.lifecycle;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;

public final class AppComponent {
    public static final Lazy<List<Object>> fetcherEntries = LazyKt.lazy(CollectionsKt::emptyList);
    public static final Lazy<List<Object>> decoderEntries = LazyKt.lazy(CollectionsKt::emptyList);

    private AppComponent() {
    }
}
