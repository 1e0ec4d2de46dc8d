/*
 * Stand-in for Coil's Image as the memory cache reads it: its size in pixels and whether
 * it may be shared between targets (LoadedImage is one).
 */
package unnamed;

public interface ResultMeta {
    int getWidth();

    int getHeight();

    boolean isShareable();
}
