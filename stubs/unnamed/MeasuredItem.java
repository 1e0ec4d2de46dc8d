/*
 * Stand-in for the Compose runtime (served only by Google's repository): a lazy list item once
 * measured.
 */
package unnamed;

public interface MeasuredItem {
}
