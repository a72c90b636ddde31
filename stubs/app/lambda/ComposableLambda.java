/*
 * Stand-in for androidx.compose.runtime.internal.ComposableLambdaImpl under the renamed name
 * app.lambda.ComposableLambda, one link of the composable-lambda chain rooted at k1.o_2.
 */
package app.lambda;

public class ComposableLambda extends composable.ComposableLambda {
    public ComposableLambda(boolean tracked, int key, Object block) {
        super(tracked, key, block);
    }
}
