/*
 * Stand-in for Compose foundation's LazyLayoutMeasureScope, made fresh for each measure pass of a
 * lazy layout (LambdaDispatcher kind 20): the item content factory it measures for (owner), the
 * density, the item provider of this pass (measurer) and the placeables measured so far, by index
 * (cache).
 */
package unnamed;

public final class Layout {
    public LazyContent owner;
    public Density density;
    public Measurer measurer;
    public ObjectCache cache;
}
