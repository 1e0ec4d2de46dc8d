/*
 * Composable slots of the screens, chosen by kind. Kinds 2 to 6 are the labels and placeholders of
 * ChatSettingsLambda's text fields (CommonUtils.queryLabel, queryPlaceholder, firstLabel,
 * firstPlaceholder and secondLabel): the search field's "Matrix ID" over "Name or @user:server",
 * and the room's name and topic. Kind 7 is its toolbar action's check icon (Composables
 * .ACTION_CONTENT) and kind 8 its status row's restart icon (IconContents.BUTTON_CONTENT). Kind 1
 * is the map dialog's snackbar host (CallEntryAction kind 1), showing the messages of its host
 * state (value).
 */
package unnamed;

import com.raldevex.chatctrl.R;

import kotlin.Unit;

public final class ComposableSlot implements BinaryFunction {
    public final byte kind;

    public ComposableSlot(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer2 composer = (Composer2) obj;
        int flags = (Integer) obj2;
        if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
            switch (kind) {
                case 1:
                    androidx.compose.material3.SnackbarHostKt.SnackbarHost((Callback) value, null, composer, 0, 2);
                    break;
                case 7:
                    IconItem.icon(MaterialIcons.check(), StringResources.stringResource(R.string.lock_done, composer), Dimens.instance, 0L,
                            composer, 0, 4);
                    break;
                case 8:
                    IconItem.icon(MaterialIcons.refresh(), StringResources.stringResource(R.string.restart_app, composer), Dimens.instance,
                            0L, composer, 0, 4);
                    break;
                default:
                    int text = kind == 2 ? R.string.matrix_id : kind == 3 ? R.string.name_or_user_server
                            : kind == 6 ? R.string.topic : R.string.room_name;
                    TextComposable.text(StringResources.stringResource(text, composer), Dimens.instance, 0L, 0L, null, null, 0L, null, 0L,
                            0, true, 0, 0, null, composer, 0, 0, 0x3FFC);
                    break;
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    // Kind 1 (the map dialog).
    public Object value;
}
