/*
 * Stand-in for Kotlin's require failure under the renamed name checks.Preconditions:
 * throwIllegalArgument throws IllegalArgumentException with the message, as checks.Requirements.fail.
 */
package checks;

public final class Preconditions {
    private Preconditions() {
    }

    public static void throwIllegalArgument(String message) {
        Requirements.fail(message);
    }
}
