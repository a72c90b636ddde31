/*
 * Holds, for one view-model scope, a SavedStateHandle and eighteen ProviderFactory instances
 * numbered 0 to 17. Each factory is bound to the application-wide AppComponent and to this scope.
 * Calling get() on providerN builds a new view model of the kind selected by index N in
 * ProviderFactory.
 */
package app.config;

import androidx.lifecycle.SavedStateHandle;

import app.viewmodel.ViewModelComponentMarker;

import componentapi.ComponentMarker;

public final class ScopedComponent implements ViewModelComponentMarker, ComponentMarker {
    /**
     * Holds the SavedStateHandle given at construction; ProviderFactory case 15 passes it to
     * ChannelFilter.
     */
    public final SavedStateHandle lifecycleOwner;

    public final ProviderFactory provider0;

    public final ProviderFactory provider1;

    public final ProviderFactory provider2;

    public final ProviderFactory provider3;

    public final ProviderFactory provider4;

    public final ProviderFactory provider5;

    public final ProviderFactory provider6;

    public final ProviderFactory provider7;

    public final ProviderFactory provider8;

    public final ProviderFactory provider9;

    public final ProviderFactory provider10;

    public final ProviderFactory provider11;

    public final ProviderFactory provider12;

    public final ProviderFactory provider13;

    public final ProviderFactory provider14;

    public final ProviderFactory provider15;

    public final ProviderFactory provider16;

    public final ProviderFactory provider17;

    /**
     * Every factory receives this before all provider fields are assigned. That is harmless
     * because ProviderFactory's constructor only stores its arguments and resolves nothing.
     */
    public ScopedComponent(AppComponent appComponent, ComponentGraph changeKind, SavedStateHandle savedStateHandle) {
        this.lifecycleOwner = savedStateHandle;
        this.provider0 = new ProviderFactory(appComponent, this, 0);
        this.provider1 = new ProviderFactory(appComponent, this, 1);
        this.provider2 = new ProviderFactory(appComponent, this, 2);
        this.provider3 = new ProviderFactory(appComponent, this, 3);
        this.provider4 = new ProviderFactory(appComponent, this, 4);
        this.provider5 = new ProviderFactory(appComponent, this, 5);
        this.provider6 = new ProviderFactory(appComponent, this, 6);
        this.provider7 = new ProviderFactory(appComponent, this, 7);
        this.provider8 = new ProviderFactory(appComponent, this, 8);
        this.provider9 = new ProviderFactory(appComponent, this, 9);
        this.provider10 = new ProviderFactory(appComponent, this, 10);
        this.provider11 = new ProviderFactory(appComponent, this, 11);
        this.provider12 = new ProviderFactory(appComponent, this, 12);
        this.provider13 = new ProviderFactory(appComponent, this, 13);
        this.provider14 = new ProviderFactory(appComponent, this, 14);
        this.provider15 = new ProviderFactory(appComponent, this, 15);
        this.provider16 = new ProviderFactory(appComponent, this, 16);
        this.provider17 = new ProviderFactory(appComponent, this, 17);
    }
}
