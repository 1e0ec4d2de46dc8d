/*
 * Base for file access with shared statics. FILE_SYSTEM is NioFileAccess when java.nio.file.Files
 * can be loaded and SystemFileAccess otherwise. TEMP_DIR comes from the java.io.tmpdir property.
 * The create methods are meant to be overridden, and close does nothing by default.
 */
package unnamed;

import java.io.Closeable;
import java.lang.invoke.VarHandle;

public abstract class TempFileManager implements Closeable {
    public static final SystemFileAccess FILE_SYSTEM;
    public static final FilePath TEMP_DIR;

    public WriteTarget createSink(FilePath file) {
        // throw null raises a NullPointerException, so any subclass that supports sinks, metadata
        // or sources must override the matching method.
        throw null;
    }

    public FileInfo createMetadata(FilePath file) {
        throw null;
    }

    public ReadHandle createSource(FilePath file) {
        throw null;
    }

    @Override
    public void close() {
    }

    static {
        SystemFileAccess fileSystem;
        try {
            // Only class loading is tested here; a ClassNotFoundException selects the plain
            // SystemFileAccess.
            Class.forName("java.nio.file.Files");
            fileSystem = new NioFileAccess();
        } catch (ClassNotFoundException unused) {
            fileSystem = new SystemFileAccess();
        }
        FILE_SYSTEM = fileSystem;
        String str = FilePath.DIRECTORY_SEPARATOR;
        String property = System.getProperty("java.io.tmpdir");
        TEMP_DIR = PathUtils.toPath(property);
        Object root = ClasspathFiles.ROOT;
        ClassLoader classLoader = ClasspathFiles.class.getClassLoader();
        ClasspathFiles classpathFiles = new ClasspathFiles();
        classpathFiles.classLoader = classLoader;
        classpathFiles.system = FILE_SYSTEM;
        ClasspathLambda rootsLambda = new ClasspathLambda((byte) 9);
        rootsLambda.owner = classpathFiles;
        // The lambda gets its owner before the fence, so LazyValue receives a fully set up lambda.
        VarHandle.storeStoreFence();
        classpathFiles.roots = new LazyValue(rootsLambda);
        VarHandle.storeStoreFence();
    }

    /**
     * What is known of a file, or null when there is no such file (okio's metadataOrNull, under the
     * name the image loader's keyer calls; createMetadata answers it).
     */
    public final FileEntry metadataOrNull(FileRef file) {
        return createMetadata((FilePath) file);
    }
}
