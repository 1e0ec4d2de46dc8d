/*
 * Collects the parts of a notification action and turns them into an ActionData in build.
 * The title is sanitized on construction and again in build, remote inputs are copied into a fresh
 * array, and the flags are copied as they stand when build runs. Fields stay mutable, so changes
 * made after one build affect only later builds.
 */
package unnamed;

import android.app.PendingIntent;
import android.graphics.drawable.Icon;
import android.os.Bundle;

import androidx.core.graphics.drawable.IconCompat;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;

public final class NotificationActionBuilder {
    public boolean allowGeneratedReplies = true;
    public boolean showTimestamp = true;
    public final IconCompat icon;
    public final CharSequence title;
    public final PendingIntent actionIntent;
    public final Bundle extras;
    public ArrayList remoteInputs;
    public byte semanticAction;
    public boolean isContextual;

    public NotificationActionBuilder(String title, PendingIntent actionIntent) {
        // Shorthand with no icon and a new empty Bundle for extras.
        this(null, title, actionIntent, new Bundle());
    }

    public NotificationActionBuilder(IconCompat icon, CharSequence title, PendingIntent actionIntent, Bundle extras) {
        this.icon = icon;
        this.title = NotificationText.sanitize(title);
        this.actionIntent = actionIntent;
        this.extras = extras;
        remoteInputs = null;
        allowGeneratedReplies = true;
        semanticAction = 0;
        showTimestamp = true;
        isContextual = false;
    }

    public final ActionData build() {
        ArrayList emptyInputs = new ArrayList<>();
        ArrayList remoteInputList = new ArrayList<>();
        ArrayList fieldList = this.remoteInputs;
        if (fieldList != null) {
            int size = fieldList.size();
            int i = 0;
            // Each input is checked for null by getClass, so a null entry throws instead of being
            // added.
            while (i < size) {
                Object element = fieldList.get(i);
                i++;
                RemoteInputData input = (RemoteInputData) element;
                input.getClass();
                remoteInputList.add(input);
            }
        }
        if (!emptyInputs.isEmpty()) {
            RemoteInputData[] inputs = (RemoteInputData[]) emptyInputs.toArray(new RemoteInputData[emptyInputs.size()]);
        }
        // No inputs, or a null list, yields null rather than an empty array.
        RemoteInputData[] inputs = remoteInputList.isEmpty() ? null : (RemoteInputData[]) remoteInputList.toArray(new RemoteInputData[remoteInputList.size()]);
        boolean allowGeneratedReplies = this.allowGeneratedReplies;
        byte semanticAction = this.semanticAction;
        boolean showTimestamp = this.showTimestamp;
        boolean isContextual = this.isContextual;
        ActionData action = new ActionData();
        action.showsUserInterface = true;
        IconCompat icon = this.icon;
        action.icon = icon;
        if (icon != null) {
            int iconType = icon.mType;
            // An mType of -1 means the type is read from the wrapped platform Icon; only type 2
            // copies a resource id into iconResource.
            if ((iconType == -1 ? ((Icon) icon.mObj1).getType() : iconType) == 2) {
                action.iconRes = icon.getResId();
            }
        }
        action.title = NotificationText.sanitize(title);
        action.actionIntent = actionIntent;
        Bundle extras = this.extras;
        // Extras are never null on the result, because a missing bundle is replaced by an empty
        // one.
        action.extras = extras == null ? new Bundle() : extras;
        action.remoteInputs = inputs;
        action.allowGeneratedReplies = allowGeneratedReplies;
        action.semanticAction = semanticAction;
        action.showsUserInterface = showTimestamp;
        action.isContextual = isContextual;
        // The fence keeps all field writes ordered before the action is returned.
        VarHandle.storeStoreFence();
        return action;
    }
}
