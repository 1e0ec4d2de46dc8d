/*
 * Callbacks that receive the owner on start, stop, resume and pause.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwner;

public interface LifecycleListener {
   void onStarted(LifecycleOwner owner);

   void onStopped(LifecycleOwner owner);

   void onResumed(LifecycleOwner owner);

   void onPaused(LifecycleOwner owner);
}
