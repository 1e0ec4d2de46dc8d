/*
 * Whether the user may post in the room (allowed), as the room screen reads it from the power levels
 * the room's controller loads (RoomPermissions): without it the composer gives way to a notice.
 */
package unnamed;

public final class PostPermission {
    public final boolean allowed;

    public PostPermission(boolean allowed) {
        this.allowed = allowed;
    }
}
