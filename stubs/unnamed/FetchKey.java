/*
 * Stand-in for Coil's FetchResult: what a fetcher gives, such as a SourceFetchResult (an image's
 * bytes to decode).
 */
package unnamed;

public interface FetchKey {
}
