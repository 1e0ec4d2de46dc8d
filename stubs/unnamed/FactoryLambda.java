/*
 * FactoryLambda is an R8-merged holder of no-argument factories, chosen by kind; this file, part of
 * the Compose stand-in, holds its Compose part, kind 0: ComposeUiNode.Constructor, which makes a new
 * layout node for Composer.createNode (see ComposeUiNode). It also holds the app's kind 28: the
 * initial value of the chat screen's saved cell for the room opened beside the list in the wide
 * layout, which starts with no room.
 */
package unnamed;

public final class FactoryLambda implements ComposeAction {
    public final byte kind;

    public FactoryLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 28:
                return StateFactory.mutableCell(null);
            default:
                return ComposeUiNode.Constructor.invoke();
        }
    }
}
