/*
 * Makes FileRefs (okio's Path.Companion.toPath under the name the shrunk code gives it).
 */
package unnamed;

import okio.Path;

public final class FileRefFactory {
    private FileRefFactory() {
    }

    public static FileRef toPath(String path) {
        return new FileRef(Path.get(path));
    }
}
