/*
 * Builds every dynamic provider on the app's ProviderDeps, keyed by provider name.
 */
package com.app.mlounge.providersapi

interface DynProviderFactory {
    fun create(deps: ProviderDeps): Map<String, DynProvider>
}
