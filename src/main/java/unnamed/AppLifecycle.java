/*
 * The process lifecycle under the name ChatCtrlApp reads it by: it forwards to the Lifecycle of
 * ProcessLifecycleOwner, attaching that owner to the running application on first use.
 */
package unnamed;

import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.ProcessLifecycleOwner;

public final class AppLifecycle {
    public void addObserver(LifecycleObserver observer) {
        ProcessLifecycleOwner.get().getLifecycle().addObserver(observer);
    }
}
