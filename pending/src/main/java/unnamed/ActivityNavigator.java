/*
 * Navigator for activity destinations: going back finishes the held activity, and navigating
 * always fails.
 */
package unnamed;

import android.app.Activity;

@NavigatorKey("activity")
public class ActivityNavigator extends NavigatorBase {
   public Activity activity;

   @Override
   public final boolean popBackStack() {
      // With no activity attached, nothing is finished and false reports that no pop happened.
      Activity activity = this.activity;
      if (activity != null) {
         activity.finish();
         return true;
      } else {
         return false;
      }
   }

   @Override
   public final Destination navigate(Destination destination) {
      // Every path throws, reporting the destination's display name; no destination is returned.
      Destination activityDestination = (ActivityDestination)destination;
      String message = Helpers.appendAndBuild(new StringBuilder("Destination "), activityDestination.info.displayName, " does not have an Intent set.");
      throw new IllegalStateException(message);
   }
}
