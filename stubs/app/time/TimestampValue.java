/*
 * Stand-in for a packed value class under the renamed name app.time.TimestampValue: the packed
 * long, boxed.
 */
package app.time;

public final class TimestampValue {
    public final long packedValue;

    public TimestampValue(long packedValue) {
        this.packedValue = packedValue;
    }
}
