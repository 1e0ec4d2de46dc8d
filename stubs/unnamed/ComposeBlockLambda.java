/*
 * Stand-in for material3: the name of AlertDialog that the tab screens call. Its parameters are
 * onDismissRequest, confirmButton, modifier, dismissButton, title (or icon), text, shape and the
 * two dismiss flags of its window. See Dialogs.alertDialog.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ComposeBlockLambda {
    private ComposeBlockLambda() {
    }

    public static void dialog(Function0 onDismissRequest, Object confirmButton, Modifier modifier, Object dismissButton,
            Object title, Object text, Object shape, boolean dismissOnBackPress, boolean dismissOnClickOutside,
            Composer composer, int changed, int defaults) {
        Dialogs.alertDialog(onDismissRequest, confirmButton, modifier, dismissButton, title, text, composer, defaults);
    }
}
