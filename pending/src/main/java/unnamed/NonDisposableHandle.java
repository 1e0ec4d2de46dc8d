/*
 * Stateless shared handle: dispose does nothing, childCancelled always returns false, and it has
 * no parent.
 */
package unnamed;

import kotlinx.coroutines.DisposableHandle;

public final class NonDisposableHandle implements DisposableHandle, ChildHandle {

    /**
     * One shared instance serves every caller, since the class holds no state.
     */
    public static final NonDisposableHandle INSTANCE = new NonDisposableHandle();

    @Override
    public final void dispose() {}

    @Override
    public final boolean childCancelled(Throwable cause) {
        return false;
    }

    @Override
    public final CoroutineJob getParent() {
        return null;
    }

    @Override
    public final String toString() {
        return "NonDisposableHandle";
    }
}
