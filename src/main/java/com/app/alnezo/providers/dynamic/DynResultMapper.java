/*
 * A single Function1 type standing in for thirteen distinct lambdas. The kind chosen at
 * construction fixes which static helper each invoke call forwards to, and invoke casts its
 * argument to the type that helper expects.
 */
package com.app.mlounge.providers.dynamic;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import kotlin.text.MatchResult;

/** Runs one of several one-argument lambda bodies, selected by {@code kind}. */
public final class DynResultMapper implements Function1 {
    public final int kind;

    public DynResultMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        // The cast depends on kind: kind 8 expects a String, kinds 0 and 1 a Pair, and all others
        // a MatchResult. A mismatched argument throws ClassCastException.
        switch (this.kind) {
            case 0: return DynCastleProvider$getStreams$2.mapPair((Pair) obj);
            case 1: return DynCastleProvider$getStreams$2.describePair((Pair) obj);
            case 2: return DynVidVaultProvider$getStreams$2.groupValue((MatchResult) obj);
            case 3: return Dyn4KHDHubProvider.firstGroupValue((MatchResult) obj);
            case 4: return Dyn4KHDHubProvider.secondGroupValue((MatchResult) obj);
            case 5: return DynAniZoneProvider.wrapWithSentinel((MatchResult) obj);
            case 6: return DynAniZoneProvider.hexToChar((MatchResult) obj);
            case 7: return DynAniZoneProvider.prefixEscape((MatchResult) obj);
            case 8: return DynHdHubProvider.isHubdriveLink((String) obj);
            case 9: return DynLookMovieProvider.firstGroupValue((MatchResult) obj);
            case 10: return ProviderKeys.firstGroupValue((MatchResult) obj);
            case 11: return ProviderKeys.secondGroupValue((MatchResult) obj);
            // Kind 12 and any unlisted value, negatives included, land here.
            default: return VidNestEnvelope.extractGroupOne((MatchResult) obj);
        }
    }
}
