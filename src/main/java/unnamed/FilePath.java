/*
 * The image loader's file system, okio's (on Maven Central) as the shrunk code names it: a path
 * (okio's Path), kept as okio's own; DIRECTORY_SEPARATOR is this machine's separator.
 */
package unnamed;

import okio.Path;

public final class FilePath implements FileRef {
    public static final String DIRECTORY_SEPARATOR = Path.DIRECTORY_SEPARATOR;

    public final Path path;

    public FilePath(Path path) {
        this.path = path;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof FilePath && ((FilePath) other).path.equals(this.path);
    }

    @Override
    public int hashCode() {
        return this.path.hashCode();
    }

    @Override
    public String toString() {
        return this.path.toString();
    }
}
