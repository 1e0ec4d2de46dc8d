/*
 * The image loader's file system (okio's FileSystem as the shrunk code names it; the first
 * commit's copy of okio's class waits in pending/ as a second copy): it reads through the real okio
 * file system of this machine. metadataOrNull gives what is known of a file, or null when there is
 * no such file.
 */
package unnamed;

import java.io.IOException;
import okio.FileMetadata;
import okio.FileSystem;

public class TempFileManager {
    public final FileSystem fileSystem;

    public TempFileManager(FileSystem fileSystem) {
        this.fileSystem = fileSystem;
    }

    public final FileEntry metadataOrNull(FileRef file) throws IOException {
        FileMetadata metadata = this.fileSystem.metadataOrNull(file.path);
        if (metadata == null) {
            return null;
        }
        FileEntry entry = new FileEntry();
        entry.lastModified = metadata.getLastModifiedAtMillis();
        return entry;
    }
}
