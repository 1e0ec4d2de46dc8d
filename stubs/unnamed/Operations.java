/*
 * Stand-in for the Compose runtime: the operations a change list holds, named as they print. One is
 * recorded here: deactivateGroup, which ReusableContentHost queues for a group it hides (LambdaDispatcher
 * kind 17).
 */
package unnamed;

public final class Operations {
    public static final Operations deactivateGroup = new Operations("DeactivateCurrentGroup");

    private final String name;

    private Operations(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
