/*
 * Stand-in for the Compose runtime (served only by Google's repository): the shared empty
 * IntObjectMap.
 */
package unnamed;

public final class CacheDefaults {
    public static final ObjectCache shared = new ObjectCache();

    private CacheDefaults() {
    }

    /** The shared empty map, made by the time a lazy layout's measure makes its own cache. */
    public static ObjectCache ensure() {
        return shared;
    }
}
