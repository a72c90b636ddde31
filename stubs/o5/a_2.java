/*
 * Stand-in for lifecycle-viewmodel's CreationExtras.Empty under the obfuscated name o5.a_2: b is
 * the empty creation extras.
 */
package o5;

import androidx.lifecycle.viewmodel.CreationExtras;

public final class a_2 {
    public static final c_2 b = new c_2(CreationExtras.Empty.INSTANCE);

    private a_2() {
    }
}
