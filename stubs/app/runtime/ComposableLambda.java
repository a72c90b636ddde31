/*
 * Stand-in for androidx.compose.runtime.internal.ComposableLambdaImpl under the renamed name
 * app.runtime.ComposableLambda, one link of the composable-lambda chain rooted at k1.o_2.
 */
package app.runtime;

public class ComposableLambda extends app.lambda.ComposableLambda {
    public ComposableLambda(boolean tracked, int key, Object block) {
        super(tracked, key, block);
    }
}
