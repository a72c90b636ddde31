/*
 * Stand-in for lifecycle-viewmodel's CreationExtras under the obfuscated name o5.c_2: hands each
 * lookup on to the real extras it holds.
 */
package o5;

import androidx.lifecycle.viewmodel.CreationExtras;

public final class c_2 extends CreationExtras {
    public final CreationExtras real;

    public c_2(CreationExtras real) {
        this.real = real;
    }

    @Override
    public <T> T get(CreationExtras.Key<T> key) {
        return real.get(key);
    }
}
