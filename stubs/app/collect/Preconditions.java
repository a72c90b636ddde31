/*
 * Stand-in for Guava's com.google.common.collect.CollectPreconditions under a second renamed name;
 * it hands on to the first (collect.ArgumentChecks).
 */
package app.collect;

public final class Preconditions {
    private Preconditions() {
    }

    public static int checkNonNegative(int value, String name) {
        return collect.ArgumentChecks.checkNonNegative(value, name);
    }
}
