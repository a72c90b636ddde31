/*
 * Stand-in for androidx.lifecycle.viewmodel.CreationExtras.Empty under the renamed name
 * extras.EmptyExtras: INSTANCE is the real empty extras.
 */
package extras;

import androidx.lifecycle.viewmodel.CreationExtras;

public final class EmptyExtras {
    public static final CreationExtras.Empty INSTANCE = CreationExtras.Empty.INSTANCE;

    private EmptyExtras() {
    }
}
