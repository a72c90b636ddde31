/*
 * Stand-in for the value supplier that DefaultProviderFactory kind 18 (no code builds it) hands to
 * each network.NetworkFetcherFactory, under the renamed name app.functions.ValueSupplier.
 */
package app.functions;

public final class ValueSupplier {
    public final int kind;

    public ValueSupplier(int kind) {
        this.kind = kind;
    }
}
