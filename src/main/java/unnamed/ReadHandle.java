/*
 * The image loader's file system, okio's (on Maven Central) as the shrunk code names it: a source
 * that a file is read through (okio's Source).
 */
package unnamed;

public interface ReadHandle {
}
