/*
 * Stand-in for DataStore's androidx.datastore.core.handlers.ReplaceFileCorruptionHandler under
 * its renamed name j0.i0_2. The real class is final, so this one holds the function that makes the
 * replacement data, and w0.h_2 builds the real handler from it.
 */
package j0;

import androidx.datastore.core.CorruptionException;
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler;

import kotlin.jvm.functions.Function1;

public class i0_2<T> {
    public final Function1<? super CorruptionException, ? extends T> produceNewData;

    public i0_2(Function1<? super CorruptionException, ? extends T> produceNewData) {
        this.produceNewData = produceNewData;
    }

    /** The real handler. */
    public final ReplaceFileCorruptionHandler<T> real() {
        return new ReplaceFileCorruptionHandler<>(produceNewData);
    }
}
