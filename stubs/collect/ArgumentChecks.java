/*
 * Stand-in for Guava's com.google.common.collect.CollectPreconditions under its renamed name.
 */
package collect;

public final class ArgumentChecks {
    private ArgumentChecks() {
    }

    public static int checkNonNegative(int value, String name) {
        if (value < 0) {
            throw new IllegalArgumentException(name + " cannot be negative but was: " + value);
        }
        return value;
    }
}
