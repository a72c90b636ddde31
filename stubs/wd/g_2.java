/*
 * Stand-in for lifecycle-viewmodel-compose's ViewModelKt, which R8 merged with other code into
 * wd.g_2: H is viewModel(modelClass, owner, factory, extras); c is ui's Dialog and d navigation-compose's
 * NavBackStackEntry.LocalOwnersProvider, merged there too.
 */
package wd;

import androidx.compose.runtime.Composer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.compose.ViewModelKt;
import kotlin.reflect.KClass;

public final class g_2 {
    private g_2() {
    }

    public static ViewModel H(KClass modelClass, ViewModelStoreOwner owner, ViewModelProvider.Factory factory,
            CreationExtras extras, Composer composer) {
        return ViewModelKt.viewModel(modelClass, owner, null, factory, extras, runtime.ComposerHandle.realOf(composer), 0, 0);
    }

    /** ui's Dialog(onDismissRequest, properties, content); null properties are the defaults. */
    public static void c(kotlin.jvm.functions.Function0 onDismiss, q3.x_2 properties, kotlin.jvm.functions.Function2 content,
            Composer composer, int changed, int defaults) {
        androidx.compose.ui.window.AndroidDialog_androidKt.Dialog(onDismiss,
                properties == null ? new androidx.compose.ui.window.DialogProperties(true, true, true) : properties.real,
                content, runtime.ComposerHandle.realOf(composer), 0, 0);
    }

    /** navigation-compose's entry.LocalOwnersProvider(saveableStateHolder, content). */
    public static void d(j8.j_2 entry, n1.b_2 holder, kotlin.jvm.functions.Function2 content, Composer composer, int changed) {
        androidx.navigation.compose.NavBackStackEntryProviderKt.LocalOwnersProvider(entry.real, holder, content,
                runtime.ComposerHandle.realOf(composer), 0);
    }
}
