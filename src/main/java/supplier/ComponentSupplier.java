/*
 * Hilt's generated supplier of the application component: on first use the application's holder
 * asks it for the component, and it builds AppComponent over the application's context. Kind 7 is
 * the one the application creates it with.
 */
package supplier;

import android.content.Context;

import app.config.AppComponent;

import appmodule.AppContextModule;

public final class ComponentSupplier implements dagger.hilt.android.internal.managers.ComponentSupplier {
    public final Object target;
    public final int kind;

    public ComponentSupplier(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final Object get() {
        return new AppComponent(new AppContextModule((Context) target));
    }
}
