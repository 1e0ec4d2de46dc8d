/*
 * Android service that reports its own lifecycle as vi1 events through a ServiceEventDispatcher
 * built in the constructor, whose registry is exposed by g(). Each callback dispatches its event
 * before calling the superclass, so observers see events ahead of the platform's own handling.
 */
package unnamed;

import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import java.lang.invoke.VarHandle;

public abstract class LifecycleBoundService extends Service implements fj1 {
    public final ServiceEventDispatcher dispatcher;

    public LifecycleBoundService() {
        super();
        ServiceEventDispatcher eventDispatcher = new ServiceEventDispatcher((byte) 15, false);
        eventDispatcher.registry = new hj1(this, true);
        eventDispatcher.handler = new Handler(Looper.getMainLooper());
        // Orders the writes of registry and handler before the store that publishes the
        // dispatcher, so no thread sees the field with those still unset.
        VarHandle.storeStoreFence();
        dispatcher = eventDispatcher;
    }

    @Override
    public final hj1 g() {
        return (hj1) dispatcher.registry;
    }

    public final IBinder onBind(Intent intent) {
        // Throws NullPointerException on a null intent; binding counts as ON_START, and returning
        // null gives binding clients no IBinder.
        intent.getClass();
        ServiceEventDispatcher dispatcher = this.dispatcher;
        dispatcher.getClass();
        dispatcher.dispatch(vi1.ON_START);
        return null;
    }

    public void onCreate() {
        ServiceEventDispatcher dispatcher = this.dispatcher;
        dispatcher.getClass();
        dispatcher.dispatch(vi1.ON_CREATE);
        super.onCreate();
    }

    public void onDestroy() {
        ServiceEventDispatcher dispatcher = this.dispatcher;
        dispatcher.getClass();
        dispatcher.dispatch(vi1.ON_STOP);
        dispatcher.dispatch(vi1.ON_DESTROY);
        super.onDestroy();
    }

    public final void onStart(Intent intent, int i) {
        ServiceEventDispatcher dispatcher = this.dispatcher;
        dispatcher.getClass();
        dispatcher.dispatch(vi1.ON_START);
        super.onStart(intent, i);
    }
}
