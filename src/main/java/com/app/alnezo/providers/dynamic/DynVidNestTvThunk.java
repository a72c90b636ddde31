/*
 * Zero-argument function tied to one DynVidNestTvProvider. Each invoke returns that provider's
 * envelope, API client or probe client, fetched through the provider's static accessors only when
 * invoke runs.
 */
package com.app.mlounge.providers.dynamic;

import kotlin.jvm.functions.Function0;

/** Runs one of several no-argument lambda bodies on a captured provider, selected by {@code kind}. */
public final class DynVidNestTvThunk implements Function0 {
    public final int kind;
    public final DynVidNestTvProvider captured;

    public DynVidNestTvThunk(DynVidNestTvProvider dynVidNestTvProvider, int kind) {
        this.kind = kind;
        this.captured = dynVidNestTvProvider;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: return DynVidNestTvProvider.envelopeOf(this.captured);
            case 1: return DynVidNestTvProvider.apiClientOf(this.captured);
            // Kind 2 and every other value besides 0 and 1 return the probe client.
            default: return DynVidNestTvProvider.probeClientOf(this.captured);
        }
    }
}
