/*
 * Supplies a value on demand: kind 0 yields Unit, and any other kind builds a fresh s0_2 from
 * b0_2.c with a fixed constant on every call, so no instance is shared between calls.
 */
package app.gamedetail;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import x1.b0_2;
import x1.s0_2;

// Lambda wrapper

public final class ProvideDefaultLambda implements Function0 {
    public final int kind;

    public ProvideDefaultLambda(int kind) {
        this.kind = kind;
    }


    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                return Unit.INSTANCE;

            }

            default: {

                return new s0_2(b0_2.c(1308617531));

            }

        }
    }

}
