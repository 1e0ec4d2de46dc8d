/*
 * Forwards each RecoveryState update from the SDK listener into presenter.recoveryStateFlow via
 * j(null, state). presenter must be set before the first update arrives.
 */
package unnamed;

import org.matrix.rustcomponents.sdk.RecoveryState;
import org.matrix.rustcomponents.sdk.RecoveryStateListener;

public final class RecoveryStateObserver implements RecoveryStateListener {

    public MatrixSyncManager presenter;

    @Override
    public final void onUpdate(RecoveryState state) {
        state.getClass();
        h63 stateFlow = this.presenter.recoveryStateFlow;

        stateFlow.getClass();
        stateFlow.j(null, state);
    }

}
