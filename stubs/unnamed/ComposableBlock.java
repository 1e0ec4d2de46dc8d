/*
 * Stand-in for the Compose runtime: one of the names the screens give a ComposableLambda, which
 * they also construct. It adds nothing; see ComposableLambda.
 */
package unnamed;

public class ComposableBlock extends ComposableLambda {
    public ComposableBlock(int key, boolean tracked, Object block) {
        super(key, tracked, block);
    }
}
