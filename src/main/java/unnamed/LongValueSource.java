/*
 * Gives a long value when asked, such as the timestamp FixedTimestamp holds.
 */
package unnamed;

public interface LongValueSource {
    long getValue();
}
