/*
 * Zero-argument function bound to one captured object at construction. Invoke casts that object to
 * the provider or envelope type the chosen kind needs, then calls that type's static helper with
 * it.
 */
package com.app.mlounge.providers.dynamic;

import kotlin.jvm.functions.Function0;

/** Runs one of several no-argument lambda bodies on a captured object, selected by {@code kind}. */
public final class DynCaptureThunk implements Function0 {
    public final int kind;
    public final Object captured;

    public DynCaptureThunk(Object obj, int kind) {
        this.kind = kind;
        this.captured = obj;
    }

    @Override
    public final Object invoke() {
        // Kinds 0 to 3 each pick a provider type; any other kind treats captured as a
        // VidNestEnvelope, so captured must match the kind or the cast throws.
        switch (this.kind) {
            case 0: return DynFrameXtvProvider.buildFramexClient((DynFrameXtvProvider) this.captured);
            case 1: return DynVidNestAnimeProvider.createEnvelope((DynVidNestAnimeProvider) this.captured);
            case 2: return DynVidRockProvider.loadCandidateKeys((DynVidRockProvider) this.captured);
            case 3: return DynVidSparkProvider.fetchPlayerKeys((DynVidSparkProvider) this.captured);
            default: return VidNestEnvelope.candidateKeys((VidNestEnvelope) this.captured);
        }
    }
}
