/*
 * Stand-in for the Compose runtime (served only by Google's repository): a snapshot observer
 * manager that records the reads of one scope (owner): a single value, or a set of them (scope)
 * once there are several; release lets it go.
 */
package unnamed;

public abstract class StandardKeeper extends StateHolderBase {
    public Owner owner;
    public AbstractHealthyScope scope;
    public Object value;
}
