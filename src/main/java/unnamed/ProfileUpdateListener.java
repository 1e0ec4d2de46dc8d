/*
 * Receives profile changes from the Matrix SDK and pushes each UserProfile into the presenter's
 * userProfileFlow cell.
 */
package unnamed;

import org.matrix.rustcomponents.sdk.ProfileListener;
import org.matrix.rustcomponents.sdk.UserProfile;

public final class ProfileUpdateListener implements ProfileListener {
    /**
     * Must be set before the SDK calls onUpdate; otherwise the call throws a NullPointerException.
     */
    public MatrixSyncManager presenter;

    @Override // org.matrix.rustcomponents.sdk.ProfileListener
    public final void onUpdate(UserProfile profile) {
        h63 userProfileFlow = this.presenter.userProfileFlow;
        userProfileFlow.update(null, profile);
    }
}
