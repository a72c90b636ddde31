/*
 * Stand-in for DataStore's internal state Final, which holds the failure that closed the store in
 * b of androidx.datastore.core under its renamed name w4.i0_2. The real class is internal to
 * DataStore, so this is a plain holder.
 */
package w4;

public final class i0_2 extends f1_2 {
    public final Throwable b;

    public i0_2(Throwable b) {
        this.b = b;
    }
}
