/*
 * Mutable record of one action's function, configuration, node, status flags, reader and result.
 */
package unnamed;

public final class ActionState {
    public SuspendFunction2 action;
    public ActionConfig actionConfig;
    public boolean active;
    public ComposeNode composeNode;
    public boolean done;
    public MutableValue reader;
    public Object result;
    public boolean revealed;

    /** Whether the content is shown, as ReusableContentHost reads it (LambdaDispatcher kind 17). */
    public State request;
}
