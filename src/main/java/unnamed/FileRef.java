/*
 * A file's path as the image loader's file system takes it (okio's Path as the shrunk code names
 * it); SEPARATOR is this machine's directory separator.
 */
package unnamed;

import okio.Path;

public final class FileRef {
    public static final String SEPARATOR = Path.DIRECTORY_SEPARATOR;

    public final Path path;

    public FileRef(Path path) {
        this.path = path;
    }

    @Override
    public String toString() {
        return this.path.toString();
    }
}
