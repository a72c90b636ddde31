/*
 * Stand-in for hilt-navigation-compose's createHiltViewModelFactory, which R8 merged with other
 * code into a.b_2: o gives the factory of the hosting activity (the app's view-model factory), or
 * the owner's own default factory when no activity hosts the composition. d is a pop-up list of
 * options (ComposeSectionLambda case 6, which no file builds): a.OptionMenu draws it.
 */
package a;

import android.content.Context;
import android.content.ContextWrapper;
import androidx.activity.ComponentActivity;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

public final class b_2 {
    private b_2() {
    }

    public static nh.f_2 o(ViewModelStoreOwner owner, Composer composer) {
        Context context = runtime.ComposerHandle.realOf(composer)
                .consume(AndroidCompositionLocals_androidKt.getLocalContext());
        while (context instanceof ContextWrapper && !(context instanceof ComponentActivity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        if (context instanceof ComponentActivity) {
            return new nh.f_2(((ComponentActivity) context).getDefaultViewModelProviderFactory());
        }
        return owner instanceof HasDefaultViewModelProviderFactory
                ? new nh.f_2(((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelProviderFactory()) : null;
    }

    public static void d(java.util.List<?> items, kotlin.jvm.functions.Function1<?, ?> onSelect, Object modifier, float offset,
            float width, kotlin.jvm.functions.Function0<?> onDismiss, int flags, Object state, Object content, Composer composer,
            int changed, int defaults) {
        OptionMenu.show(items, onSelect, width, onDismiss, content, composer);
    }
}
