/*
 * Stand-in for a material3 alert as the notification settings show it in line: an icon, a title,
 * a message and one TextButton per action, recorded as an "Alert" node with Text and TextButton
 * children so the screen reader reads it and clicks its actions. The icon is left undrawn.
 */
package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function0;

public final class AlertDialogs {
    private AlertDialogs() {
    }

    /**
     * actions holds pairs of a button label (String) and what it runs (a Function0), made as
     * RoomInfoPair, the name the notification settings give kotlin.Pair.
     */
    public static void showAlert(Object icon, String title, String message, List actions, Composer composer, int changed) {
        Components.open(composer, "Alert", Dimens.instance);
        Dialogs.text(title, composer);
        Dialogs.text(message, composer);
        for (Object item : actions) {
            RoomInfoPair action = (RoomInfoPair) item;
            // Each button is keyed by its label, so its slots stay with it when the list changes.
            composer.startReusableGroup(action.first);
            Dialogs.textButton((String) action.first, (Function0) action.second, composer);
            composer.end(false);
        }
        composer.endNode();
    }
}
