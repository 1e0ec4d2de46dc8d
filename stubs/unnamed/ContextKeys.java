/*
 * Stand-in for Compose UI: the composition locals a layout node reads when its locals are set (see
 * ComposeLambda's locals setter): the density it lays out with, the constraints it is laid out
 * within, and the view configuration. Nothing provides them here, so a node sees their defaults.
 */
package unnamed;

public final class ContextKeys {
    public static final ph2<Density> density = new ph2<>(() -> Density.DEFAULT);
    public static final ph2<Constraints> constraints = new ph2<>(() -> Constraints.UNBOUNDED);
    public static final ph2<NodeConfiguration> configuration = new ph2<>(() -> NodeConfiguration.DEFAULT);

    private ContextKeys() {
    }

    /**
     * The key of the element that forbids endless frame loops (Compose's infinite animation policy,
     * which a test that must settle puts in its context); see FrameClockChecks.
     */
    public static final kotlin.coroutines.CoroutineContext.Key<kotlin.coroutines.CoroutineContext.Element> frameKey =
        new kotlin.coroutines.CoroutineContext.Key<kotlin.coroutines.CoroutineContext.Element>() {
        };
}
