/*
 * What the file system knows of a file (okio's FileMetadata, as the keyer reads it): when it was
 * last modified, in milliseconds, or null when that is not known.
 */
package unnamed;

public final class FileEntry {
    public Long lastModified;
}
