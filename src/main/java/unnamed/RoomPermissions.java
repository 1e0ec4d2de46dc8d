/*
 * What the user's power level lets them do in a room, as RoomController reads it from the room's
 * power levels: send messages, invite, kick, ban, remove other people's messages, change the name,
 * topic and avatar, pin messages, and notify the whole room (allowed). Kicking and banning are the
 * fields of MatrixPermissions, the name the user profile's moderation rows read them by.
 */
package unnamed;

public final class RoomPermissions extends MatrixPermissions {
    public final boolean canSendMessage;
    public final boolean canInvite;
    public final boolean canRedact;
    public final boolean canChangeName;
    public final boolean canChangeTopic;
    public final boolean canChangeAvatar;
    public final boolean canPin;
    public final boolean allowed;

    public RoomPermissions(boolean canSendMessage, boolean canInvite, boolean canKick, boolean canBan, boolean canRedact,
            boolean canChangeName, boolean canChangeTopic, boolean canChangeAvatar, boolean canPin, boolean allowed) {
        this.canSendMessage = canSendMessage;
        this.canInvite = canInvite;
        this.kick = canKick;
        this.ban = canBan;
        this.canRedact = canRedact;
        this.canChangeName = canChangeName;
        this.canChangeTopic = canChangeTopic;
        this.canChangeAvatar = canChangeAvatar;
        this.canPin = canPin;
        this.allowed = allowed;
    }
}
