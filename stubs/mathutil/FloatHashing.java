/*
 * Stand-in for the float hashing step that R8 outlined from Kotlin's generated data-class code,
 * under the renamed name mathutil.FloatHashing.
 */
package mathutil;

public final class FloatHashing {
    private FloatHashing() {
    }

    /** (hash + the float's hash) * factor. */
    public static int hashFloat(int hash, int factor, float value) {
        return (hash + Float.hashCode(value)) * factor;
    }
}
