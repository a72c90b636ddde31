/*
 * Stand-in for DataStore's internal state State, the base of the store's states of
 * androidx.datastore.core under its renamed name w4.f1_2. The real class is internal to
 * DataStore, so this is a plain holder.
 */
package w4;

public abstract class f1_2 {
}
