/*
 * The image loader's file system, okio's (on Maven Central) as the shrunk code names it:
 * Path.Companion.toPath: the path of a string.
 */
package unnamed;

import okio.Path;

public final class PathUtils {
    private PathUtils() {
    }

    public static FilePath toPath(String path) {
        return new FilePath(Path.get(path));
    }
}
