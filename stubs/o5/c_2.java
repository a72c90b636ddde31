/*
 * Stand-in for lifecycle-viewmodel's CreationExtras under the obfuscated name o5.c_2: hands each
 * lookup on to the real extras it holds, and holds their entries too, since ViewModelProvider copies
 * the extras it is given by their entries.
 */
package o5;

import androidx.lifecycle.viewmodel.CreationExtras;

public final class c_2 extends CreationExtras {
    public final CreationExtras real;

    public c_2(CreationExtras real) {
        this.real = real;
        getMap$lifecycle_viewmodel_release().putAll(real.getMap$lifecycle_viewmodel_release());
    }

    @Override
    public <T> T get(CreationExtras.Key<T> key) {
        return real.get(key);
    }
}
