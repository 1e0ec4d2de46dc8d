/*
 * A room's state as its screens show it: the name, topic, avatar and address with their display
 * fallbacks already applied, whether it is direct, encrypted or public, its tags, the user's
 * membership and inviter, the member counts, the pinned events, the join rule and history
 * visibility in words, the user's notification mode, the other person of a direct chat, the room
 * that replaced it, and the call going on in it. RoomController builds one from the SDK's RoomInfo
 * each time that changes (see RoomInfoState).
 */
package unnamed;

import java.util.List;

import org.matrix.rustcomponents.sdk.Membership;
import org.matrix.rustcomponents.sdk.RoomNotificationMode;

public class RoomInfo {
    public String roomId;
    public String name;
    public String topic;
    public String avatarUrl;
    public String canonicalAlias;
    public boolean isDirect;
    public boolean isEncrypted;
    public boolean isPublic;
    public boolean favourite;
    public boolean lowPriority;
    public boolean markedUnread;
    public Membership membership;
    /** Null unless the user is invited; the inviter's display name, else their user id. */
    public String inviterName;
    public long joinedMembers;
    public long invitedMembers;
    public List<String> pinnedEvents;
    public String historyVisibility;
    public String joinRule;
    /** Null when the user set no mode of their own for the room, or it could not be read. */
    public RoomNotificationMode notificationMode;
    /** The other person of a direct chat; null for any other room. */
    public String directUserId;
    public String successorId;
    public boolean hasRoomCall;
    public int callParticipantCount;
    public boolean isCallParticipant;
}
