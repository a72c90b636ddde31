/*
 * Stand-in for androidx.compose.runtime.internal.ComposableLambdaImpl under the renamed name
 * compose.ComposableLambda, one link of the composable-lambda chain rooted at k1.o_2.
 */
package compose;

public class ComposableLambda extends app.lambdas.ComposableLambda {
    public ComposableLambda(boolean tracked, int key, Object block) {
        super(tracked, key, block);
    }
}
