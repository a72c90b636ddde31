/*
 * Stand-in for androidx.compose.runtime.internal.ComposableLambdaImpl under the renamed name
 * composables.ComposableLambdaHolder, one link of the composable-lambda chain rooted at k1.o_2, and its most derived name.
 */
package composables;

public final class ComposableLambdaHolder extends app.lambdas.ComposableLambda {
    public ComposableLambdaHolder(boolean tracked, int key, Object block) {
        super(tracked, key, block);
    }
}
