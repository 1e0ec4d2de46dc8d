/*
 * Stand-in for Coil's RealMemoryCache: the app's memory cache of images, a strong level
 * and a weak level behind one lock (DelegatingAdapter builds it and reads from it).
 */
package unnamed;

public final class CacheResult implements MemoryStore {
    public StrongCache strongCache;
    public SizeHolder weakCache;
    public Object lock;
}
