/*
 * The home list's hero card (kind 2), shown once the rooms are loaded until the user dismisses it:
 * how many chats there are and how many of them have unread messages, counted over every room in
 * roomsState.
 */
package unnamed;

import com.raldevex.chatctrl.R;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class HeroBanner implements Function3<Object, Object, Object, Object> {
    public final byte kind;
    public State roomsState;

    public HeroBanner(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (!composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        List rooms = (List) roomsState.getValue();
        int unread = 0;
        for (Object room : rooms) {
            if (((RoomSummary) room).hasUnread()) {
                unread++;
            }
        }
        BannerLambda.card(composer, MaterialIcons.forum(), StringResources.stringResource(R.string.tab_chats, composer),
                StringResources.stringResource(R.string.home_hero_summary, new Object[] {rooms.size(), unread}, composer),
                null, null, null, null);
        return Unit.INSTANCE;
    }
}
