/*
 * Stand-in for Compose's material icons: a holder of the video icon. See MaterialIcons.
 */
package unnamed;

public final class VideoIcons {
    private VideoIcons() {
    }

    public static s61 videoIcon() {
        return MaterialIcons.videocam();
    }
}
