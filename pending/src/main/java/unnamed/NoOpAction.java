/*
 * Singleton node element that changes nothing on update; identity equality and a constant hash
 * code make every use compare equal to the shared instance.
 */
package unnamed;

final class NoOpAction extends NodeElement {
    public static final NoOpAction INSTANCE = new NoOpAction();

    public NoOpAction() {
    }

    @Override
    public final boolean equals(Object obj) {
        return obj == this;
    }

    /**
     * Passing any node that is not a NoOpNode fails with a ClassCastException.
     */
    @Override
    public final void updateNode(ElementNode node) {
        // Nothing to update; only the node's type is checked.
        NoOpNode noOpNode = (NoOpNode) node;
    }

    @Override
    public final int hashCode() {
        return -1929324230;
    }
}
