/*
 * The room details' picture clicks, the avatar (kind 2) and the "Room picture" row (kind 3): both
 * start first, the screen's launcher that picks an image, for any image type; the screen sets the
 * picked image as the room's avatar.
 */
package unnamed;

public final class LauncherAction implements ComposeAction {
    public PermissionRequester first;
    public final byte kind;

    public LauncherAction(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        this.first.request("image/*");
        return UnitValue.INSTANCE;
    }
}
