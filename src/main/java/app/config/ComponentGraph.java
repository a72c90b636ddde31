/*
 * Scope component that keeps its parent component and a provider, built by Provider.of around
 * DefaultFactory, through which HttpClientImpl instances are obtained.
 */
package app.config;

import component.ComponentMarker;

import inject.Provider;
import inject.Provider2;

import scope.ScopeComponent;
import scope.ScopeEntryPoint;

public final class ComponentGraph implements ScopeComponent, ScopeEntryPoint, ComponentMarker {
    /**
     * self always refers to this same instance.
     */
    public final ComponentGraph self = this;
    public final Provider2 provider;
    public final AppComponent parent;

    public ComponentGraph(AppComponent appComponent) {
        this.parent = appComponent;
        this.provider = Provider.of(new DefaultFactory());
    }
}
