/*
 * Builds a periodic work request. The constructor converts the repeat interval to milliseconds,
 * raises it to at least 900000 ms, and writes the result as both the interval and the flex
 * duration on the work spec inherited from WorkRequestBuilder. build then wraps the id, that spec
 * and the tags into a PeriodicWorkRequest.
 */
package unnamed;

import java.util.LinkedHashSet;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

public final class PeriodicWorkRequestBuilder extends WorkRequestBuilder {
   public PeriodicWorkRequestBuilder(Class workerClass, long repeatInterval, TimeUnit repeatIntervalUnit) {
      super(workerClass);
      EventFilterInput spec = (EventFilterInput)this.workSpec;
      long intervalMillis = repeatIntervalUnit.toMillis(repeatInterval);
      // Fallback interval, kept only when the converted value is still below the minimum.
      long interval = 900000L;
      // Intervals below the 15 minute minimum are raised to it
      if (intervalMillis < 900000L) {
         CoroutineKeys.instance().getClass();
         intervalMillis = 900000L;
      }

      if (intervalMillis < 900000L) {
         CoroutineKeys.instance().getClass();
      } else {
         interval = intervalMillis;
      }

      spec.intervalDuration = interval;
      // The flex period is kept between 5 minutes and the interval
      if (intervalMillis < 300000L) {
         CoroutineKeys.instance().getClass();
      }

      if (intervalMillis > spec.intervalDuration) {
         CoroutineKeys.instance().getClass();
      }

      // Example: 5 minutes is 300000 ms, raised to 900000, so the interval and flex are both
      // 900000; 30 minutes gives 1800000 for both.
      spec.flexDuration = ResultUtils.coerceIn(intervalMillis, 300000L, spec.intervalDuration);
   }

   @Override
   public final WorkRequest build() {
      EventFilterInput spec = (EventFilterInput)this.workSpec;
      // An expedited spec is rejected with an illegal-argument error rather than built.
      if (!spec.expedited) {
         return new PeriodicWorkRequest((UUID)this.id, spec, (LinkedHashSet)this.tags);
      } else {
         Preconditions.throwIllegalArgument("PeriodicWorkRequests cannot be expedited");
         return null;
      }
   }

   @Override
   public final WorkRequestBuilder self() {
      return this;
   }
}
