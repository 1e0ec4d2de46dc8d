/*
 * The image loader's file system, okio's (on Maven Central) as the shrunk code names it: what is
 * known of a file (okio's FileMetadata): when it was last modified, in milliseconds (null when not
 * known).
 */
package unnamed;

public class FileEntry {
    public Long lastModified;
}
