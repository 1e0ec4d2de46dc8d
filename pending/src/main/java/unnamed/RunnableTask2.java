/*
 * Runnable whose job is chosen by the kind byte; its four untyped slots must be set before run.
 * Kind 0 cancels a work spec on each scheduler and then reschedules through the same list. The
 * other kind releases a surface and clears pending texture-view state.
 */
package unnamed;

import android.view.Surface;

import androidx.work.impl.WorkDatabase;

import java.util.List;

public final class RunnableTask2 implements Runnable {
    public Object second;
    public Object third;
    public Object fourth;
    public Object first;
    public final byte kind;

    public RunnableTask2(byte b) {
        this.kind = b;
    }

    @Override
    public final void run() {
        byte b = this.kind;
        switch (b) {
            case 0: {
                List list = (List) this.first;
                WorkIdHolder workIdHolder = (WorkIdHolder) this.second;
                WorkConfig workConfig = (WorkConfig) this.third;
                WorkDatabase workDatabase = (WorkDatabase) this.fourth;
                for (WorkScheduler scheduler : (List<WorkScheduler>) list) {
                    // All cancellations finish before scheduling starts, so the spec is
                    // rescheduled from a cleared state on every scheduler.
                    scheduler.cancel(workIdHolder.workSpecId);
                }
                SchedulerUtils.schedule(workConfig, workDatabase, list);
                return;
            }
            default: {
                TextureSurfaceHolder holder = (TextureSurfaceHolder) this.first;
                Surface surface = (Surface) this.second;
                RequestHandle request = (RequestHandle) this.third;
                FrameUpdate frameUpdate = (FrameUpdate) this.fourth;
                ChannelFactoryKt.log(3, "TextureViewImpl");
                Completer completer = holder.pendingCompleter;
                // The pending completer is completed and then cleared, so a later run cannot
                // complete it again.
                if (completer != null) {
                    completer.complete();
                    holder.pendingCompleter = null;
                }
                surface.release();
                // The pending request and frame update are cleared only if they are still the ones
                // captured here, so a newer pending entry is left in place.
                if (holder.pendingRequest == request) {
                    holder.pendingRequest = null;
                }
                if (holder.pendingFrameUpdate == frameUpdate) {
                    holder.pendingFrameUpdate = null;
                }
                return;
            }
        }
    }
}
