/*
 * Stand-in for DataStore's internal state the state before the first read of
 * androidx.datastore.core under its renamed name w4.u0_2. The real class is internal to
 * DataStore, so this is a plain holder.
 */
package w4;

public final class u0_2 extends f1_2 {
}
