/*
 * What the signed-in user may do to another member of the room the profile was opened from:
 * remove them (kick) and ban them. The profile shows its moderation rows from these.
 */
package unnamed;

public final class MatrixPermissions {
    public boolean kick;
    public boolean ban;
}
