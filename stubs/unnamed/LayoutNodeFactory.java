/*
 * Stand-in for Compose UI: a holder of ComposeUiNode.Constructor, the factory of a layout node,
 * under the name the chat screen reads it by; the R8 merge made it one kind of FactoryLambda.
 */
package unnamed;

public final class LayoutNodeFactory {
    public static final FactoryLambda nodeConstructor = new FactoryLambda((byte) 0);

    private LayoutNodeFactory() {
    }
}
