/*
 * A Matrix media item as the image loader fetches it: its media source as the SDK's JSON (null
 * when only the URL is known), its mxc URL, and the square size of the thumbnail to fetch (0 or
 * less for the full content).
 */
package unnamed;

public interface SourceData {
    String getJson();

    String getUrl();

    int getSize();
}
