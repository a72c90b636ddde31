/*
 * Stand-in for androidx.compose.runtime.internal.ComposableLambdaImpl under the renamed name
 * composable.ComposableLambda, one link of the composable-lambda chain rooted at k1.o_2.
 */
package composable;

public class ComposableLambda extends composition.ComposableLambda {
    public ComposableLambda(boolean tracked, int key, Object block) {
        super(tracked, key, block);
    }
}
