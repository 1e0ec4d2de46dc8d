/*
 * Stand-in for Compose foundation: one of the names the screens give of the column measure policy
 * (the push explainer's). See LayoutPolicy.
 */
package unnamed;

public interface BorderModifier extends MeasurePolicy {
}
