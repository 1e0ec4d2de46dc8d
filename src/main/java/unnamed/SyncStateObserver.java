/*
 * Sync service callback that stores a new sync state on the manager and wakes its request queue.
 */
package unnamed;

import org.matrix.rustcomponents.sdk.SyncServiceState;
import org.matrix.rustcomponents.sdk.SyncServiceStateObserver;

public final class SyncStateObserver implements SyncServiceStateObserver {

    public MatrixSyncManager viewModel;

    @Override
    public final void onUpdate(SyncServiceState syncServiceState) {
        syncServiceState.getClass();
        MatrixSyncManager matrixSyncManager = this.viewModel;
        StateFlowImpl stateFlow = matrixSyncManager.syncStateFlow;
        stateFlow.getClass();
        // Whatever compareAndSet returns, the next line still queues a request, so every update
        // leads to a new request.
        stateFlow.compareAndSet(null, syncServiceState);
        matrixSyncManager.syncRequests.offer(UnitValue.INSTANCE);
    }
}
