/*
 * The image loader's file system, okio's (on Maven Central) as the shrunk code names it: toPath
 * under the name the image loader's keyer calls it by (see PathUtils).
 */
package unnamed;

public final class FileRefFactory {
    private FileRefFactory() {
    }

    public static FilePath toPath(String path) {
        return PathUtils.toPath(path);
    }
}
