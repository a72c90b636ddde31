/*
 * Stand-in for androidx.compose.runtime.internal.ComposableLambdaKt under the obfuscated name
 * k1.t_2: c is rememberComposableLambda (the key, the body and the composer).
 */
package k1;

public final class t_2 {
    private t_2() {
    }

    /** rememberComposableLambda: one lambda per call site, given the newest body. */
    public static o_2 c(int key, Object block, androidx.compose.runtime.Composer c) {
        c1.u_2 composer = runtime.ComposerHandle.of(c);
        Object slot = composer.P();
        if (slot == c1.p_2.a) {
            o_2 lambda = new composables.ComposableLambdaHolder(true, key, block);
            composer.j0(lambda);
            return lambda;
        }
        o_2 lambda = (o_2) slot;
        lambda.update(block);
        return lambda;
    }
}
