/*
 * A coroutine that is also a channel: send, receive, poll, offer and iteration are all forwarded
 * to delegate, which must be set before use. Completing the job closes the channel: success closes
 * it with no cause. On failure the channel is closed with the cause, and the cause goes to the
 * context's exception handler only if the channel did not take it and the caller did not handle
 * it. Cancelling closes the channel with cancel set, then cancels the job.
 */
package unnamed;

import java.util.concurrent.CancellationException;

import sun.misc.Unsafe;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.CoroutineContext;

public final class DeferredCoroutine extends AbstractCoroutine implements Owner, SendChannelSpec {
   public ContentObserverFlow delegate;

   public DeferredCoroutine(CoroutineContext parentContext, boolean active) {
      super(parentContext, active);
   }

   @Override
   public final Object sendElement(Continuation continuation, Object element) {
      return this.delegate.sendElement(continuation, element);
   }

   @Override
   public final void cancel(CancellationException cause) {
      // Cancelling an already cancelled job does nothing; a null cause is replaced by a
      // JobCancelledException carrying this job's description.
      if (!this.isCancelled()) {
         if (cause == null) {
            cause = new JobCancelledException(this.describeCancellation(), (Throwable)null, this);
         }

         this.cancelWithCause(cause);
      }

   }

   @Override
   public final Object pollElement() {
      return this.delegate.pollElement();
   }

   @Override
   public final Object receiveElement(Continuation continuation) {
      return this.delegate.receiveElement(continuation);
   }

   @Override
   public final void onCompletionFailure(Throwable cause, boolean handled) {
      // A false result means the channel did not take the cause.
      if (!this.delegate.closeOrCancel(cause, false) && !handled) {
         CoreUtils.handleException(this.context, cause);
      }

   }

   @Override
   public final void onCompletionSuccess(Object value) {
      Unit unit = (Unit)value;
      this.delegate.closeWith(null);
   }

   // Installs the close handler atomically, or runs it at once when the channel is already closed.
   public final void registerCompletionHandler(CloseHandler handler) {
      ContentObserverFlow channel = this.delegate;
      channel.getClass();
      // Fast path: an empty slot takes the handler directly.
      if (UnsafeHolder.UNSAFE.compareAndSwapObject(channel, ContentObserverFlow.CLOSE_HANDLER_OFFSET, null, handler)) {
         return;
      }
      Object current;
      // While the slot holds the closed marker, swapping it to the invoked marker wins the right
      // to call the handler once with the close cause; a lost swap rereads the slot.
      while (true) {
         Unsafe unsafe = UnsafeHolder.UNSAFE;
         long offset = ContentObserverFlow.CLOSE_HANDLER_OFFSET;
         current = unsafe.getObjectVolatile(channel, offset);
         MarkerSymbol closedMarker = ChannelSymbols.CLOSE_HANDLER_CLOSED;
         if (current != closedMarker) {
            break;
         }
         if (unsafe.compareAndSwapObject(channel, offset, closedMarker, ChannelSymbols.CLOSE_HANDLER_INVOKED)) {
            handler.invoke(channel.getCloseCause());
            return;
         }
      }
      // Any other slot value means a handler was already there, and registration fails with a
      // state error.
      if (current == ChannelSymbols.CLOSE_HANDLER_INVOKED) {
         ErrorUtils.failState("Another handler was already registered and successfully invoked");
         return;
      }
      ErrorUtils.failStateWith("Another handler is already registered: ", current);
   }

   @Override
   public final ChannelIteratorImpl iterator() {
      return this.delegate.iterator();
   }

   @Override
   public final Object offerElement(Object element) {
      return this.delegate.offerElement(element);
   }

   @Override
   public final Object receiveOrClosed(ReceiveContinuation continuation) {
      ContentObserverFlow channel = this.delegate;
      channel.getClass();
      // Returns awaitReceive's result directly, which may be the suspended marker.
      Object result = ContentObserverFlow.awaitReceive(channel, continuation);
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      return result;
   }

   @Override
   public final void cancelWithCause(CancellationException cause) {
      // The channel is closed with the cause before the job itself is cancelled.
      this.delegate.closeOrCancel(cause, true);
      this.cancelImpl(cause);
   }
}
