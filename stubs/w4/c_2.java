/*
 * Stand-in for DataStore's internal state Data, which holds the current value in b of
 * androidx.datastore.core under its renamed name w4.c_2. The real class is internal to DataStore,
 * so this is a plain holder.
 */
package w4;

public final class c_2 extends f1_2 {
    public final Object b;

    public c_2(Object b) {
        this.b = b;
    }
}
