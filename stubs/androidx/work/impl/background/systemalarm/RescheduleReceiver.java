/*
 * Stand-in for WorkManager's RescheduleReceiver (androidx.work, served only by Google's
 * repository): the receiver that, enabled while work waits, brings scheduled work back after a
 * reboot or a clock change. The stand-in WorkManager keeps its work in memory for the life of the
 * process, so after such a broadcast there is no stored work to bring back.
 */
package androidx.work.impl.background.systemalarm;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class RescheduleReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
