/*
 * Zero-argument function whose kind, fixed at construction, picks which static helper invoke
 * calls.
 */
package com.app.mlounge.providers.dynamic;

import kotlin.jvm.functions.Function0;

/** Runs one of several no-argument lambda bodies, selected by {@code kind}. */
public final class DynProviderThunk implements Function0 {
    public final int kind;

    public DynProviderThunk(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: return Dyn111477Provider.encodedConfigPath();
            // Every kind other than 0, negatives included, falls through to createRevMap.
            default: return DynVidNestAnimeProvider.createRevMap();
        }
    }
}
