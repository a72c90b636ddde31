/*
 * Stand-in for lifecycle-viewmodel-compose's LocalViewModelStoreOwner under the renamed name
 * owners.LocalViewModelStoreOwner: getCurrent is LocalViewModelStoreOwner.current.
 */
package owners;

import androidx.compose.runtime.Composer;
import androidx.lifecycle.ViewModelStoreOwner;

public final class LocalViewModelStoreOwner {
    private LocalViewModelStoreOwner() {
    }

    public static ViewModelStoreOwner getCurrent(Composer composer) {
        return androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner.INSTANCE
                .getCurrent(runtime.ComposerHandle.realOf(composer), 0);
    }
}
