/*
 * One-argument function bound to a captured base string. Kind 0 resolves the argument against that
 * base; any other kind checks whether the argument falls within it.
 */
package com.app.mlounge.providers.dynamic;

import kotlin.jvm.functions.Function1;

/** Runs one of several one-argument lambda bodies on a captured string, selected by {@code kind}. */
public final class ProviderKeyMapper implements Function1 {
    public final int kind;
    public final String captured;

    public ProviderKeyMapper(String str, int kind) {
        this.kind = kind;
        this.captured = str;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            // Captured is always the first argument and the invoke argument, cast to String, the
            // second.
            case 0: return ProviderKeys.resolveUrl(this.captured, (String) obj);
            default: return ProviderKeys.isWithinBase(this.captured, (String) obj);
        }
    }
}
