/*
 * Stand-in for a Coil 3 decoder factory under the renamed name app.decoding.DecoderFactory, for
 * DefaultProviderFactory kind 19, which no code builds. It holds nothing.
 */
package app.decoding;

public final class DecoderFactory {
}
