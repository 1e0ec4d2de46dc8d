/*
 * Keeps a list of pending requests, each with a continuation, and settles them all at once, either
 * by cancelling them or by resuming them with Unit.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import java.util.concurrent.CancellationException;
import kotlin.Unit;
import kotlin.ranges.IntRange;

public final class RequestTracker {
   public RequestList list;

   public RequestTracker() {
      this.list = new RequestList(new Request[16]);
   }

   public final Request addRange(int start, int end) {
      Request request = new Request();
      request.start = start;
      request.end = end;
      // Bounds are checked after the request is built: start must be non-negative and end must not
      // be below start, so start 3 with end 2 is reported.
      if (start < 0) {
         Checks.require("negative start index");
      }

      if (end < start) {
         Checks.require("end index greater than start");
      }

      // Orders the writes to start and end before the request becomes reachable through the list.
      VarHandle.storeStoreFence();
      this.list.add(request);
      return request;
   }

   public final void cancelAll(CancellationException cause) {
      RequestList list = this.list;
      int index = 0;
      int count = list.size;
      Cancellable[] cancellables = new Cancellable[count];

      int i;
      // Continuations are copied out first so the cancel calls never walk the list itself. The
      // check afterwards expects those cancellations to have emptied it.
      for (i = 0; i < count; i++) {
         cancellables[i] = ((RequestEntry)list.content[i]).continuation;
      }

      while (index < count) {
         cancellables[index].cancel(cause);
         index++;
      }

      if (list.size != 0) {
         Checks.check("uncancelled requests present");
      }
   }

   public final void resumeAll() {
      RequestList list = this.list;
      IntRange range = ResultUtils.range(0, list.size);
      int index = range.first;
      int last = range.last;
      if (index <= last) {
         while (true) {
            ((RequestEntry)list.content[index]).continuation.resumeWith(Unit.INSTANCE);
            if (index == last) {
               break;
            }

            index++;
         }
      }

      // Cleared only after every entry has been resumed.
      list.clear();
   }

   /**
    * Leaves list null, so list must be assigned before any other method runs.
    */
   public RequestTracker(int ignored) {
   }
}
