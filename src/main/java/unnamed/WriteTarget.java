/*
 * The image loader's file system, okio's (on Maven Central) as the shrunk code names it: a sink
 * that a file is written through (okio's Sink).
 */
package unnamed;

public interface WriteTarget {
}
