/*
 * Runs ActivitySetup.install on every activity as it is created; the other lifecycle callbacks
 * keep the adapter's behavior.
 */
package unnamed;

import android.app.Activity;
import android.os.Bundle;

public final class LifecycleCallbacks extends ActivityCallbacksAdapter {
   @Override
   public void onActivityCreated(Activity activity, Bundle bundle) {
      // Throws if the activity is null, before setup runs.
      activity.getClass();
      int marker = ScreenState.INIT_MARKER;
      ActivitySetup.install(activity);
   }
}
