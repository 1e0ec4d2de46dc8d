/*
 * The image loader's file system, okio's (on Maven Central) as the shrunk code names it: the file
 * system of the class path's resources (okio's ResourceFileSystem): the class loader it reads, the
 * system file system under it, and its roots, found when first needed (ClasspathLambda kind 9).
 * ROOT is the root path of its own tree.
 */
package unnamed;

public final class ClasspathFiles {
    public static final FilePath ROOT = PathUtils.toPath("/");

    public ClassLoader classLoader;
    public SystemFileAccess system;
    public LazyValue roots;
}
