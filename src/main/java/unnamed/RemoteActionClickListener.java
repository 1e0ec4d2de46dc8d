/*
 * Menu click listener that sends the RemoteAction's pending intent with ActivityOptions that set a
 * background activity start mode, and always reports the click as handled.
 */
package unnamed;

import android.app.ActivityOptions;
import android.app.PendingIntent;
import android.app.RemoteAction;
import android.os.Build;
import android.view.MenuItem;

import java.util.Objects;

public final class RemoteActionClickListener implements MenuItem.OnMenuItemClickListener {
    public RemoteAction action;

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        PendingIntent actionIntent = action.getActionIntent();

        try {
            ActivityOptions options = ActivityOptions.makeBasic();
            // The mode value depends on the SDK level: 4 from API 36 onward and 1 below it.
            if (Build.VERSION.SDK_INT >= 36) {
                options.setPendingIntentBackgroundActivityStartMode(4);
            } else {
                options.setPendingIntentBackgroundActivityStartMode(1);
            }

            actionIntent.send(options.toBundle());
        } catch (PendingIntent.CanceledException e) {
            Objects.toString(actionIntent);
            e.toString();
        }

        return true;
    }
}
