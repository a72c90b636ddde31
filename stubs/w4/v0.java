/*
 * Stand-in for DataStore's internal state ReadException, which holds the read failure in b of
 * androidx.datastore.core under its renamed name w4.v0. The real class is internal to DataStore,
 * so this is a plain holder.
 */
package w4;

public final class v0 extends f1_2 {
    public final Throwable b;

    public v0(Throwable b) {
        this.b = b;
    }
}
