/* Stand-in for Kotlin's AutoCloseable.closeFinally helper under the renamed name util.KeyBuilder. */
package util;

public final class KeyBuilder {
    private KeyBuilder() {}

    public static void close(AutoCloseable closeable) throws Exception {
        closeable.close();
    }
}
