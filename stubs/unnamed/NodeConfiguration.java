/*
 * Stand-in for Compose UI's ViewConfiguration: the touch timings and distances a layout node's input
 * handlers go by, as its locals setter reads them from the composition (ContextKeys.configuration).
 * The stand-in takes no touches (the host acts on the nodes' recorded actions), so there is one
 * value, DEFAULT.
 */
package unnamed;

public final class NodeConfiguration {
    public static final NodeConfiguration DEFAULT = new NodeConfiguration();

    private NodeConfiguration() {
    }
}
