/*
 * Stand-in for a material3 alert as the notification settings show it in line: an icon, a title,
 * a message and one TextButton per action, recorded as an "Alert" node with Text and TextButton
 * children so the screen reader reads it and clicks its actions. The icon is left undrawn.
 */
package unnamed;

import java.util.List;

import kotlin.Pair;
import kotlin.jvm.functions.Function0;

public final class AlertDialogs {
    private AlertDialogs() {
    }

    /** actions holds Pairs of a button label (String) and what it runs (a Function0). */
    public static void showAlert(Object icon, String title, String message, List actions, Composer composer, int changed) {
        Components.open(composer, "Alert", Dimens.instance);
        Dialogs.text(title, composer);
        Dialogs.text(message, composer);
        for (Object item : actions) {
            Pair action = (Pair) item;
            // Each button is keyed by its label, so its slots stay with it when the list changes.
            composer.startReusableGroup(action.getFirst());
            Dialogs.textButton((String) action.getFirst(), (Function0) action.getSecond(), composer);
            composer.end(false);
        }
        composer.endNode();
    }
}
