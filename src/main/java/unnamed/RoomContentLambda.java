/*
 * The body of the chat screen's room-link dialog (ChatTabs.roomDialog), kind 10: while the room's
 * preview is being fetched (flagCell true) a spinner; then what the preview tells of the room, its
 * topic and how many have joined. A room that gives the user no preview shows only the link's
 * address, which is the dialog's title already, so the body stays empty.
 */
package unnamed;

import com.raldevex.chatctrl.R;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RoomContentLambda implements Function2<Object, Object, Object> {
    public final byte kind;
    public TabRouteValue roomValue;
    public String route;
    public MutableCell flagCell;

    public RoomContentLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        boolean loading = Boolean.TRUE.equals(flagCell.getValue());
        TabRouteValue value = roomValue;
        if (loading) {
            composer.startReplaceGroup(1);
            ProgressIndicators.circular(null, 0L, 0.0F, 0L, 0, 0.0F, composer, 0, 1);
            composer.endGroup(false);
        } else if (value != null) {
            composer.startReplaceGroup(2);
            String topic = value.getTopic();
            if (topic != null) {
                line(topic, composer);
            }
            Context context = (Context) composer.consume(AndroidLocals.context);
            int joined = (int) value.getJoinedCount();
            line(context.getResources().getQuantityString(R.plurals.members_count, joined, joined), composer);
            composer.endGroup(false);
        } else {
            composer.startReplaceGroup(3);
            composer.endGroup(false);
        }
        return Unit.INSTANCE;
    }

    private static void line(String text, Composer composer) {
        TextComposable.text(text, Dimens.instance, 0L, 0L, null, null, 0L, null, 0L, 0, true, 0, 0, null, composer, 0, 0, 0x3FFE);
    }
}
