/*
 * The image loader's file system, okio's (on Maven Central) as the shrunk code names it: FileEntry
 * under the name the file system makes it by.
 */
package unnamed;

public final class FileInfo extends FileEntry {
}
