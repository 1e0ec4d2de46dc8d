/*
 * The image loader's file system, okio's (on Maven Central) as the shrunk code names it: the file
 * system of this machine where java.nio.file is there (okio's NioSystemFileSystem): the file's
 * attributes come from java.nio, without following a symbolic link.
 */
package unnamed;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.LinkOption;
import java.nio.file.attribute.BasicFileAttributes;

public final class NioFileAccess extends SystemFileAccess {
    @Override
    public FileInfo createMetadata(FilePath path) {
        BasicFileAttributes attributes;
        try {
            attributes = Files.readAttributes(path.path.toNioPath(), BasicFileAttributes.class, LinkOption.NOFOLLOW_LINKS);
        } catch (IOException missing) {
            return null;
        }
        FileInfo info = new FileInfo();
        info.lastModified = attributes.lastModifiedTime().toMillis();
        return info;
    }
}
