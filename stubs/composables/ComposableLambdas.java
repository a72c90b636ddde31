/*
 * Stand-in for androidx.compose.runtime.internal.ComposableLambdaKt under the renamed name
 * composables.ComposableLambdas: create is rememberComposableLambda, as k1.t_2.c.
 */
package composables;

import androidx.compose.runtime.Composer;

public final class ComposableLambdas {
    private ComposableLambdas() {
    }

    /** rememberComposableLambda */
    public static composition.ComposableLambda create(int key, Object block, Composer composer) {
        return (composition.ComposableLambda) k1.t_2.c(key, block, composer);
    }
}
