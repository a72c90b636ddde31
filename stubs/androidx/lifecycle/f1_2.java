/*
 * Stand-in for lifecycle's ViewModelStoreOwner under the obfuscated name androidx.lifecycle.f1_2:
 * hands on to the real owner (its store, and its default factory and extras when it has them).
 */
package androidx.lifecycle;

import androidx.lifecycle.viewmodel.CreationExtras;

public final class f1_2 implements ViewModelStoreOwner, k {
    public final ViewModelStoreOwner real;

    public f1_2(ViewModelStoreOwner real) {
        this.real = real;
    }

    @Override
    public ViewModelStore getViewModelStore() {
        return real.getViewModelStore();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return real instanceof HasDefaultViewModelProviderFactory
                ? ((HasDefaultViewModelProviderFactory) real).getDefaultViewModelProviderFactory()
                : ViewModelProvider.NewInstanceFactory.Companion.getInstance();
    }

    @Override
    public o5.c_2 getDefaultViewModelCreationExtras() {
        return new o5.c_2(real instanceof HasDefaultViewModelProviderFactory
                ? ((HasDefaultViewModelProviderFactory) real).getDefaultViewModelCreationExtras()
                : CreationExtras.Empty.INSTANCE);
    }
}
