/*
 * Mutable pair of start and end counters, both null until assigned.
 */
package unnamed;

public final class RangeHolder {
   public RetryCounter start;
   public RetryCounter end;
}
