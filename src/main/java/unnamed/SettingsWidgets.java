/*
 * Pieces of the settings screen (NotificationSettings2) that R8 kept in one holder: listOf is
 * Kotlin's listOf over an array (the screen's notification mode choices), and bubbleStyleDialog is
 * the bubbles setting's dialog, which lists the bubble styles, each with what it looks like, the
 * one in use checked; choosing one hands it to onSelect and closes the dialog.
 */
package unnamed;

import android.content.Context;

import com.raldevex.chatctrl.R;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SettingsWidgets {
    private SettingsWidgets() {
    }

    public static List listOf(Object[] elements) {
        return ArraysKt.asList(elements);
    }

    public static void bubbleStyleDialog(BubbleStyle current, Function1 onSelect, Function0 onDismiss, Composer composer, int changed) {
        BinaryFunction title = (c, flags) -> {
            Dialogs.text(StringResources.stringResource(R.string.bubbles, (Composer) c), (Composer) c);
            return Unit.INSTANCE;
        };
        BinaryFunction styles = (c, flags) -> {
            Composer styleComposer = (Composer) c;
            Context context = (Context) styleComposer.consume(AndroidLocals.context);
            for (Object entry : BubbleStyle.entries) {
                BubbleStyle style = (BubbleStyle) entry;
                styleComposer.startReplaceGroup(style.ordinal());
                Function0 choose = () -> {
                    onSelect.invoke(style);
                    return onDismiss.invoke();
                };
                BinaryFunction mark = style != current ? null : (ic, icFlags) -> {
                    IconItem.icon(MaterialIcons.check(), null, Dimens.instance, 0L, (Composer) ic, 0, 4);
                    return Unit.INSTANCE;
                };
                SettingsRow.row(style.displayName(), context.getString(style.labelRes), null, 0L, 0L, false, false, choose, mark,
                        styleComposer, 0, 0);
                styleComposer.endGroup(false);
            }
            return Unit.INSTANCE;
        };
        BinaryFunction dismiss = (c, flags) -> {
            Dialogs.textButton(StringResources.stringResource(R.string.lock_cancel, (Composer) c), onDismiss, (Composer) c);
            return Unit.INSTANCE;
        };
        Dialogs.alertDialog(onDismiss, null, null, dismiss, title, styles, composer, 4);
    }
}
