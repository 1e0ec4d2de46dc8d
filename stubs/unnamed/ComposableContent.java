/*
 * Stand-in for the Compose runtime: one of the names the screens give a ComposableLambda, and the
 * last of them, so the composable-lambda factories make this class and their result fits every
 * name. It adds nothing; see ComposableLambda.
 */
package unnamed;

public class ComposableContent extends ComposableBlock implements q40, ComposableFn, ComposeFunction, ComposedLambda,
        ComposableLambdaRef {
    public ComposableContent(int key, boolean tracked, Object block) {
        super(key, tracked, block);
    }
}
