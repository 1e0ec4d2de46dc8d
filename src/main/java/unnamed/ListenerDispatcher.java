/*
 * dispatchDefault always sends DispatchEvent.DEFAULT to the primary listener, which must be set
 * before the call.
 */
package unnamed;

public final class ListenerDispatcher {
   public DispatchListener listener;
   public DispatchListener fallbackListener;

   public final void dispatchDefault() {
      DispatchListener listener = this.listener;
      DispatchEvent event = DispatchEvent.DEFAULT;
      listener.onEvent(event);
   }
}
