/*
 * What the signed-in user may do to another member of the room the profile was opened from:
 * remove them (kick) and ban them. The profile shows its moderation rows from these; the room's
 * RoomPermissions, as RoomController reads them, are these with the rest of the user's rights.
 */
package unnamed;

public class MatrixPermissions {
    public boolean kick;
    public boolean ban;
}
