/*
 * Stand-in for Coil 3's Uri type under the renamed name app.uri.ResourceUri, the class that
 * DefaultProviderFactory kind 18 (no code builds it) pairs each fetcher factory with.
 */
package app.uri;

public final class ResourceUri {
}
