/*
 * Stand-in for DataStore's internal state UnInitialized of androidx.datastore.core under its
 * renamed name w4.h1_2. The real class is internal to DataStore, so this is a plain holder.
 */
package w4;

public final class h1_2 extends f1_2 {
}
