/*
 * Stand-in for Compose's lazy layout measure scope as the shrunk code names it: what measures a
 * lazy list's items (DelegatingAdapter.measureItem).
 */
package unnamed;

public interface Measurable {
}
