/*
 * One-argument function bound to a DynProvider that dispatches by kind to a static helper of a
 * concrete provider class. Both values are cast per kind: captured to that provider subtype, and
 * the argument to a String for kinds 0, 3, 4, 5 and the default, or to a MatchResult for kinds 1
 * and 2.
 */
package com.app.mlounge.providers.dynamic;

import com.app.mlounge.providersapi.DynProvider;

import kotlin.jvm.functions.Function1;
import kotlin.text.MatchResult;

/** Runs one of several one-argument lambda bodies on a captured provider, selected by {@code kind}. */
public final class DynProviderInvoker implements Function1 {
    public final int kind;
    public final DynProvider captured;

    public DynProviderInvoker(DynProvider provider, int kind) {
        this.kind = kind;
        this.captured = provider;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: return DynHiAnimeProvider$getStreams$2.logMessage((DynHiAnimeProvider) this.captured, (String) obj);
            case 1: return DynHdHubProvider.toGmLink((DynHdHubProvider) this.captured, (MatchResult) obj);
            case 2: return DynTrendiMoviesProvider.islandFromMatch((DynTrendiMoviesProvider) this.captured, (MatchResult) obj);
            case 3: return DynVidNestAnimeProvider.logEnvelope((DynVidNestAnimeProvider) this.captured, (String) obj);
            case 4: return DynVidNestTvProvider.logMessage((DynVidNestTvProvider) this.captured, (String) obj);
            case 5: return DynVidRockProvider.logMessage((DynVidRockProvider) this.captured, (String) obj);
            // Kind 6 and any unlisted kind end here, so captured must then be a
            // DynVidSparkProvider.
            default: return DynVidSparkProvider.logMessage((DynVidSparkProvider) this.captured, (String) obj);
        }
    }
}
