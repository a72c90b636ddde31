/*
 * Provider that creates a new HttpClientImpl each time get is called.
 */
package app.config;

import inject.Provider2;

import app.viewmodel.HttpClientImpl;

public final class DefaultFactory implements Provider2 {
    @Override
    public final Object get() {
        return new HttpClientImpl();
    }
}
