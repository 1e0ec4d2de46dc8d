/*
 * Single-method contract that reads from an IntRectBox, given a long and an int, and returns an
 * int.
 */
package unnamed;

public interface SampleReader {
    int read(IntRectBox intRectBox, long j, int i);
}
