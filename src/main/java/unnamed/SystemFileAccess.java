/*
 * The image loader's file system, okio's (on Maven Central) as the shrunk code names it: the file
 * system of this machine (okio's JvmSystemFileSystem): what is known of a file comes from
 * java.io.File, and a path that names no file gives null.
 */
package unnamed;

import java.io.File;

public class SystemFileAccess extends TempFileManager {
    @Override
    public FileInfo createMetadata(FilePath path) {
        File file = path.path.toFile();
        if (!file.exists()) {
            return null;
        }
        long modified = file.lastModified();
        FileInfo info = new FileInfo();
        info.lastModified = modified != 0L ? Long.valueOf(modified) : null;
        return info;
    }
}
