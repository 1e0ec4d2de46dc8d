/*
 * Abstract base that keeps the SuspendFunction2 given at construction as owner.
 */
package unnamed;

public abstract class OwnerHolder {
    public final SuspendFunction2 owner;

    public OwnerHolder(SuspendFunction2 suspendFunction2) {
        this.owner = suspendFunction2;
    }
}
