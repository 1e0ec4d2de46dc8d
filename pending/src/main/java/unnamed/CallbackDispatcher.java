/*
 * Routes camera capture events according to kind. With kind 0, it sends each event to every
 * callback in the listeners HashSet, running each on that callback's executor from the executors
 * ArrayMap. With any other kind, it is a one-shot hook: onResult completes the UpdateCallback held
 * in listeners and unregisters from the CaptureControl held in executors, while the other events
 * are ignored. The meaning of the two untyped fields therefore depends on kind.
 */
package unnamed;

import android.util.ArrayMap;

import java.lang.invoke.VarHandle;
import java.util.HashSet;
import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;

public final class CallbackDispatcher extends CaptureEventCallback {
    public Object listeners;
    public Object executors;
    public final byte kind;

    /**
     * kind is fixed at construction and selects the behaviour of every callback method.
     */
    public CallbackDispatcher(byte kind) {
        super();
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final void onCaptureChanged(int i) {
        switch (kind) {
            case 0:
                HashSet<CaptureEventCallback> hashSet = (HashSet<CaptureEventCallback>) this.listeners;
                // HashSet order is unspecified, so callbacks are dispatched in no fixed order.
                for (CaptureEventCallback callback : hashSet) {
                    try {
                        ArrayMap arrayMap = (ArrayMap) this.executors;
                        // Every listener needs an entry in the map; a missing entry yields a null
                        // executor.
                        Executor executor = (Executor) arrayMap.get(callback);
                        DispatchRunnable runnable = new DispatchRunnable((byte) 1);
                        runnable.callback = callback;
                        runnable.value = i;
                        // The fence publishes the runnable's fields before another thread may run
                        // it.
                        VarHandle.storeStoreFence();
                        executor.execute(runnable);
                    } catch (RejectedExecutionException unused) {
                        // A rejecting executor loses only its own event: the rejection is logged
                        // under the Camera2CameraControlImp tag and the loop continues with the
                        // next callback.
                        ChannelFactoryKt.logRejected("Camera2CameraControlImp");
                    }
                }
                return;
            default:
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public final void onResult(int i, CaptureResultInfo resultInfo) {
        switch (kind) {
            case 0:
                HashSet<CaptureEventCallback> hashSet = (HashSet<CaptureEventCallback>) this.listeners;
                for (CaptureEventCallback callback : hashSet) {
                    try {
                        ArrayMap arrayMap = (ArrayMap) this.executors;
                        Executor executor = (Executor) arrayMap.get(callback);
                        // This runnable is built with byte 1, while onCaptured builds the same
                        // class with byte 0 and an EmptyMarker payload.
                        CaptureResultRunnable runnable = new CaptureResultRunnable((byte) 1);
                        runnable.callback = callback;
                        runnable.captureId = i;
                        runnable.payload = resultInfo;
                        VarHandle.storeStoreFence();
                        executor.execute(runnable);
                    } catch (RejectedExecutionException unused) {
                        ChannelFactoryKt.logRejected("Camera2CameraControlImp");
                    }
                }
                return;
            // Completes the pending update with null, then removes this dispatcher from the
            // capture control.
            default:
                ((UpdateCallback) this.listeners).complete(null);
                ((CaptureControl) this.executors).removeCallback(this);
                return;
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public final void onCaptured(int i, EmptyMarker emptyMarker) {
        switch (kind) {
            case 0:
                HashSet<CaptureEventCallback> hashSet = (HashSet<CaptureEventCallback>) this.listeners;
                for (CaptureEventCallback callback : hashSet) {
                    try {
                        ArrayMap arrayMap = (ArrayMap) this.executors;
                        Executor executor = (Executor) arrayMap.get(callback);
                        CaptureResultRunnable runnable = new CaptureResultRunnable((byte) 0);
                        runnable.callback = callback;
                        runnable.captureId = i;
                        runnable.payload = emptyMarker;
                        VarHandle.storeStoreFence();
                        executor.execute(runnable);
                    } catch (RejectedExecutionException unused) {
                        ChannelFactoryKt.logRejected("Camera2CameraControlImp");
                    }
                }
                return;
            default:
        }
    }
}
