/*
 * Stand-in for the hashing and toString helpers that R8 outlined from Kotlin's generated data-class
 * code, under the renamed name hashing.HashCombiner.
 */
package hashing;

public final class HashCombiner {
    private HashCombiner() {
    }

    /** (hash + the long's hash) * factor: one step of a data class's hashCode. */
    public static int hashLong(int hash, int factor, long value) {
        return (hash + Long.hashCode(value)) * factor;
    }

    /** (hash + value) * factor: one step of a data class's hashCode over an int field. */
    public static int mixInt(int value, int hash, int factor) {
        return (hash + value) * factor;
    }

    /** (hash + the boolean's hash) * factor. */
    public static int mixBoolean(int hash, int factor, boolean value) {
        return (hash + Boolean.hashCode(value)) * factor;
    }

    /** The same step under the name that constraints.NetworkState calls. */
    public static int combine(int hash, int factor, boolean value) {
        return mixBoolean(hash, factor, value);
    }

    /** A builder holding the five parts in order. */
    public static StringBuilder builderOf(String a, String b, String c, String d, String e) {
        return new StringBuilder(a).append(b).append(c).append(d).append(e);
    }
}
