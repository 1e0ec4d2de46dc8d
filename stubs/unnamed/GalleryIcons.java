/*
 * Stand-in for Compose's material icons: a holder of the photo-library icon. See MaterialIcons.
 */
package unnamed;

public final class GalleryIcons {
    private GalleryIcons() {
    }

    public static s61 photoLibrary() {
        return MaterialIcons.photoLibrary();
    }
}
