/*
 * Stand-in for androidx.core (served only by Google's repository): NotificationCompat.Action: a
 * notification action's icon (or its resource id), title, intent, remote inputs, extras, semantic
 * action and flags (whether it shows a user interface, needs authentication, is contextual).
 */
package unnamed;

import android.app.PendingIntent;
import android.os.Bundle;
import androidx.core.graphics.drawable.IconCompat;

public final class ActionData {
    public IconCompat icon;
    public int iconRes;
    public CharSequence title;
    public PendingIntent actionIntent;
    public RemoteInputData[] remoteInputs;
    public Bundle extras;
    public byte semanticAction;
    public boolean allowGeneratedReplies;
    public boolean showsUserInterface;
    public boolean authRequired;
    public boolean isContextual;
}
