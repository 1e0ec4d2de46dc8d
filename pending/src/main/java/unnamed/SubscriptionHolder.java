/*
 * Registers the node in owner's nodes while attached and removes it on detach;
 * shouldAutoInvalidate returns false.
 */
package unnamed;

public final class SubscriptionHolder extends ModifierNodeBase {
    public LayoutMeasurer owner;

    @Override
    public boolean shouldAutoInvalidate() {
        return false;
    }

    @Override
    public void onAttach() {
        LayoutMeasurer key = this.owner;
        // Removing first means a repeated attach leaves a single entry, even if nodes allows
        // duplicates.
        if (key != null) {
            key.nodes.remove(this);
        }

        if (key != null) {
            key.nodes.add(this);
        }

        this.owner = key;
    }

    @Override
    public void onDetach() {
        LayoutMeasurer key = this.owner;
        if (key != null) {
            key.nodes.remove(this);
        }
    }
}
