/*
 * Stand-in for the Compose runtime (served only by Google's repository): a Measurable: measured
 * under packed constraints, it gives its placeable.
 */
package unnamed;

public interface kr1 {
    Object v(long constraints);
}
