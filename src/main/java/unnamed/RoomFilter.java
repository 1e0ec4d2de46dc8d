/*
 * The filters of the home list, one chip each, in the order the chips show: every chat, the
 * unread ones, direct chats with people, group chats, favourites, invites and low priority.
 * titleRes is the chip's label; the invites label takes the number of invites (see
 * InvitesTitleLambda).
 */
package unnamed;

import com.raldevex.chatctrl.R;

public enum RoomFilter {
    ALL(R.string.filter_all),
    UNREAD(R.string.filter_unread),
    PEOPLE(R.string.filter_people),
    GROUPS(R.string.mode_group_chats),
    FAVOURITES(R.string.room_favourite),
    INVITES(R.string.filter_invites),
    LOW_PRIORITY(R.string.room_low_priority);

    public final int titleRes;

    RoomFilter(int titleRes) {
        this.titleRes = titleRes;
    }
}
