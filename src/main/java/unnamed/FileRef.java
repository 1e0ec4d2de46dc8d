/*
 * The image loader's file system, okio's (on Maven Central) as the shrunk code names it: FilePath
 * under the name the image loader's keyer reads it by.
 */
package unnamed;

public interface FileRef {
    String SEPARATOR = FilePath.DIRECTORY_SEPARATOR;
}
