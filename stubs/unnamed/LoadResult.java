/*
 * Stand-in for Coil's ImageResult: what running a request gave, a LoadSuccess or an ErrorMessage.
 */
package unnamed;

public interface LoadResult {
}
