/*
 * Stand-in for lifecycle-viewmodel-compose's viewModel() under the renamed name
 * viewmodels.ViewModels: the view model of the given class from the owner's store, made by the
 * factory with the extras, under the default key.
 */
package viewmodels;

import androidx.compose.runtime.Composer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.compose.ViewModelKt;
import kotlin.reflect.KClass;

public final class ViewModels {
    private ViewModels() {
    }

    public static ViewModel viewModel(KClass modelClass, ViewModelStoreOwner owner, ViewModelProvider.Factory factory,
            CreationExtras extras, Composer composer) {
        return ViewModelKt.viewModel((KClass<ViewModel>) modelClass, owner, null, factory, extras,
                runtime.ComposerHandle.realOf(composer), 0, 0);
    }
}
