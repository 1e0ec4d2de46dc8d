/*
 * Lifecycle observer for a ComposeActivity whose kind picks the reaction: kind 0 acts on stop, and
 * any other kind cleans up on destroy.
 */
package unnamed;

import android.app.Activity;
import android.view.View;
import android.view.Window;

public final class ActivityLifecycleObserver implements LifecycleDisposable {
    public ComposeActivity activity;
    public final byte kind;

    public ActivityLifecycleObserver(byte kind) {
        this.kind = kind;
    }

    @Override
    public final void onStateChanged(LifecycleOwner owner, LifecycleEvent event) {
        byte kind = this.kind;
        ComposeActivity activity = this.activity;
        switch (kind) {
            case 0:
                if (event == LifecycleEvent.ON_STOP) {
                    Window window = activity.getWindow();
                    if (window != null) {
                        // peekDecorView does not create a decor view, so nothing happens if none
                        // exists yet.
                        View view = window.peekDecorView();
                        if (view != null) {
                            view.cancelPendingInputEvents();
                        }
                    }
                }
                return;
            default:
                if (event == LifecycleEvent.ON_DESTROY) {
                    activity.holder.current = null;
                    // The retained store is cleared only when the destroy is not part of a
                    // configuration change.
                    if (!activity.isChangingConfigurations()) {
                        activity.getRetainedStore().clear();
                    }
                    FrameListener frameListener = activity.frameListener;
                    Activity host = frameListener.host;
                    // The frame listener is removed both as a posted callback and as a draw
                    // listener, so neither path keeps running after destroy.
                    host.getWindow().getDecorView().removeCallbacks(frameListener);
                    host.getWindow().getDecorView().getViewTreeObserver().removeOnDrawListener(frameListener);
                }
                return;
        }
    }
}
