/*
 * Stand-in for the holder of the base value that SwitchFunction kind 10 packs into a
 * TimestampValue, under the renamed name app.time.TimeProvider.
 */
package app.time;

public final class TimeProvider {
    public static int baseValue;

    private TimeProvider() {
    }
}
