/*
 * Stand-in for androidx.compose.runtime.internal.ComposableLambdaImpl under the renamed name
 * composition.ComposableLambda, one link of the composable-lambda chain rooted at k1.o_2.
 */
package composition;

public class ComposableLambda extends k1.o_2 {
    public ComposableLambda(boolean tracked, int key, Object block) {
        super(tracked, key, block);
    }
}
