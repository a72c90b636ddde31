/*
 * Lazily supplies one piece of the activity's view-model setup, chosen by kind: 0 gives the
 * default factory, 1 the view-model store, and any other value the default creation extras.
 */
package app.config;

import com.app.mlounge.MainActivity;

import kotlin.jvm.functions.Function0;

public final class ActivityViewModelSource implements Function0 {
    public final MainActivity activity;
    public final int kind;

    public ActivityViewModelSource(MainActivity mainActivity, int i10) {
        this.kind = i10;
        this.activity = mainActivity;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return this.activity.getDefaultViewModelProviderFactory();
            case 1:
                return this.activity.getViewModelStore();
            default:
                return this.activity.getDefaultViewModelCreationExtras();
        }
    }
}
