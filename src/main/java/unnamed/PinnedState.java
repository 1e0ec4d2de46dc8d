/*
 * What the room screen shows of the room's state over its timeline, as the screen's host reads it
 * from the room's controller (RoomInfoState): whether messages are pinned (isActive) and how many
 * (pinCount), for the pinned banner; the room that replaces this one (roomTitle, its id), for the
 * replaced badge; and who invited the user (inviter), for the invitation.
 */
package unnamed;

public final class PinnedState {
    public final boolean isActive;
    public final int pinCount;
    public final String roomTitle;
    public final String inviter;

    public PinnedState(boolean isActive, int pinCount, String roomTitle, String inviter) {
        this.isActive = isActive;
        this.pinCount = pinCount;
        this.roomTitle = roomTitle;
        this.inviter = inviter;
    }

    /** Whether the room is a direct chat, which the info page's title tells (LambdaDispatcher's default kind). */
    public boolean isDirect;
}
