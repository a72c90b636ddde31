/*
 * Stand-in for lifecycle-viewmodel-compose's LocalViewModelStoreOwner under the obfuscated name
 * p5.a_2: a is LocalViewModelStoreOwner.current, under its renamed type.
 */
package p5;

import androidx.compose.runtime.Composer;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;

public final class a_2 {
    private a_2() {
    }

    public static androidx.lifecycle.f1_2 a(Composer composer) {
        ViewModelStoreOwner owner = LocalViewModelStoreOwner.INSTANCE.getCurrent(runtime.ComposerHandle.realOf(composer), 0);
        return owner == null ? null : new androidx.lifecycle.f1_2(owner);
    }
}
