/*
 * Stand-in for androidx.lifecycle's closeWithRuntimeException (ViewModel's closeable helper)
 * under its obfuscated name.
 */
package q5;

public final class d_2 {
    private d_2() {
    }

    public static void a(AutoCloseable closeable) {
        try {
            closeable.close();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
