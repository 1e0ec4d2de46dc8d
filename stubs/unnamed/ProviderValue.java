/*
 * Stand-in for Compose UI: one of the names the screens give a MeasurePolicy (the small map's box,
 * MapScreens.showMap), which every policy answers to. See LayoutPolicy.
 */
package unnamed;

public interface ProviderValue {
}
