/*
 * The shared default dispatcher as the voice recorder declares it: DispatcherProvider, which hands
 * blocks to kotlinx.coroutines' Dispatchers.Default.
 */
package unnamed;

public interface DispatcherBase {
}
