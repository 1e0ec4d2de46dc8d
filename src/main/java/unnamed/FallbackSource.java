/*
 * The fallback a LazyStateAdapter keeps beside its check; it reads nothing of it.
 */
package unnamed;

public interface FallbackSource {
}
