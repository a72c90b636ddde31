/*
 * Stand-in for androidx.compose.runtime.internal.ComposableLambdaKt under the renamed name
 * app.runtime.ComposableLambdas: composableLambda is rememberComposableLambda, as k1.t_2.c.
 */
package app.runtime;

import androidx.compose.runtime.Composer;

public final class ComposableLambdas {
    private ComposableLambdas() {
    }

    /** rememberComposableLambda */
    public static app.runtime.ComposableLambda composableLambda(int key, Object block, Composer composer) {
        return (app.runtime.ComposableLambda) k1.t_2.c(key, block, composer);
    }
}
