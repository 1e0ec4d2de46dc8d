/*
 * A long source that returns whatever value was last stored in timestamp.
 */
package unnamed;

public final class FixedTimestamp implements LongValueSource {
  public long timestamp;

  @Override
  public final long getValue() {
    return this.timestamp;
  }
}
