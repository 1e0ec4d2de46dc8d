/*
 * Stand-in for Compose's platform HapticFeedback (what LocalHapticFeedback gives on Android): it
 * plays the feedback on the host view through View.performHapticFeedback. Compose's LongPress (0)
 * is the platform's LONG_PRESS; its other type, TextHandleMove, is TEXT_HANDLE_MOVE.
 */
package unnamed;

import android.view.HapticFeedbackConstants;
import android.view.View;

public final class PinCallbackImpl implements FeedbackPerformer {
    private final View view;

    public PinCallbackImpl(View view) {
        this.view = view;
    }

    @Override
    public void perform(int type) {
        view.performHapticFeedback(type == 0 ? HapticFeedbackConstants.LONG_PRESS : HapticFeedbackConstants.TEXT_HANDLE_MOVE);
    }
}
