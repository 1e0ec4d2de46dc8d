/*
 * Mutable holder for a single Waiter, printed as WaiterEB around the waiter's own string.
 */
package unnamed;

import kotlinx.coroutines.Waiter;

public final class WaiterEventBox {
    public Waiter waiterEvent;

    public final String toString() {
        return "WaiterEB(" + this.waiterEvent + ")";
    }
}
