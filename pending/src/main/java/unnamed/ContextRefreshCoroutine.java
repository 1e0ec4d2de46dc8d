/*
 * Coroutine body that shows a notification through NotificationUtils.show for a context and a
 * refresh request's target. One class serves four variants chosen by a byte: variants 0 and 1 pass
 * false as the flag, and 2 and 3 pass true. The create-and-invoke path builds a fresh copy bound
 * to the caller's continuation and runs its body at once; nothing in the body suspends.
 */
package unnamed;

import android.content.Context;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class ContextRefreshCoroutine extends SuspendLambda implements SuspendFunction2 {
   /**
    * Selects the behaviour; any value other than 0, 1 or 2 takes the default branch and acts like
    * 3.
    */
   public final byte variant;
   public final Context context;
   public final RefreshRequest request;

   public ContextRefreshCoroutine(Context context, RefreshRequest request, Continuation continuation, byte variant) {
      super(2, continuation);
      this.variant = variant;
      this.context = context;
      this.request = request;
   }

   @Override
   public final Continuation create(Object value, Continuation continuation) {
      switch (this.variant) {
         case 0:
            return new ContextRefreshCoroutine(this.context, this.request, continuation, (byte)0);
         case 1:
            return new ContextRefreshCoroutine(this.context, this.request, continuation, (byte)1);
         case 2:
            return new ContextRefreshCoroutine(this.context, this.request, continuation, (byte)2);
         default:
            return new ContextRefreshCoroutine(this.context, this.request, continuation, (byte)3);
      }
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      switch (this.variant) {
         case 0: {
            ContextRefreshCoroutine coroutine = (ContextRefreshCoroutine)this.create(p1, (Continuation)p2);
            Unit unit = Unit.INSTANCE;
            coroutine.invokeSuspend(unit);
            return unit;
         }
         case 1: {
            ContextRefreshCoroutine coroutine = (ContextRefreshCoroutine)this.create(p1, (Continuation)p2);
            Unit unit = Unit.INSTANCE;
            coroutine.invokeSuspend(unit);
            return unit;
         }
         case 2: {
            ContextRefreshCoroutine coroutine = (ContextRefreshCoroutine)this.create(p1, (Continuation)p2);
            Unit unit = Unit.INSTANCE;
            coroutine.invokeSuspend(unit);
            return unit;
         }
         default: {
            ContextRefreshCoroutine coroutine = (ContextRefreshCoroutine)this.create(p1, (Continuation)p2);
            Unit unit = Unit.INSTANCE;
            coroutine.invokeSuspend(unit);
            return unit;
         }
      }
   }

   @Override
   public final Object invokeSuspend(Object obj) {
      switch (this.variant) {
         case 0: {
            Unit unit = Unit.INSTANCE;
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            // Rethrows if the incoming result carries a failure, so no notification is shown after
            // a failed resume.
            ResultUtils.throwOnFailure(obj);
            CoroutineScopeHolder scope = NotificationUtils.scope;
            // Throws NullPointerException when context is null, before show is reached.
            this.context.getClass();
            NotificationUtils.show(this.context, false, this.request.target);
            return unit;
         }
         case 1: {
            Unit unit = Unit.INSTANCE;
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            ResultUtils.throwOnFailure(obj);
            CoroutineScopeHolder scope = NotificationUtils.scope;
            this.context.getClass();
            NotificationUtils.show(this.context, false, this.request.target);
            return unit;
         }
         case 2: {
            Unit unit = Unit.INSTANCE;
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            ResultUtils.throwOnFailure(obj);
            CoroutineScopeHolder scope = NotificationUtils.scope;
            this.context.getClass();
            // Variants 2 and 3 differ from 0 and 1 only in passing true here.
            NotificationUtils.show(this.context, true, this.request.target);
            return unit;
         }
         default: {
            Unit unit = Unit.INSTANCE;
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            ResultUtils.throwOnFailure(obj);
            CoroutineScopeHolder scope = NotificationUtils.scope;
            this.context.getClass();
            NotificationUtils.show(this.context, true, this.request.target);
            return unit;
         }
      }
   }
}
