/*
 * Stand-in for androidx.compose.runtime.internal.ComposableLambdaImpl under the renamed name
 * app.lambdas.ComposableLambda, one link of the composable-lambda chain rooted at k1.o_2.
 */
package app.lambdas;

public class ComposableLambda extends app.runtime.ComposableLambda {
    public ComposableLambda(boolean tracked, int key, Object block) {
        super(tracked, key, block);
    }
}
