/*
 * Stand-in for androidx.compose.runtime.internal.ComposableLambdaKt under the renamed name
 * app.lambdas.ComposableLambdas: rememberLambda is rememberComposableLambda, as k1.t_2.c.
 */
package app.lambdas;

import androidx.compose.runtime.Composer;

public final class ComposableLambdas {
    private ComposableLambdas() {
    }

    /** rememberComposableLambda */
    public static app.lambdas.ComposableLambda rememberLambda(int key, Object block, Composer composer) {
        return (app.lambdas.ComposableLambda) k1.t_2.c(key, block, composer);
    }
}
