/*
 * Stand-in for Coil 3's network fetcher factory under the renamed name
 * network.NetworkFetcherFactory, for DefaultProviderFactory kind 18, which no code builds.
 */
package network;

import app.functions.ValueSupplier;

public final class NetworkFetcherFactory {
    public final ValueSupplier client;

    public NetworkFetcherFactory(ValueSupplier client) {
        this.client = client;
    }
}
