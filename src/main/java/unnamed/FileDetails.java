/*
 * What the app can learn about a picked file before sending it: its display name, its size in
 * bytes (null when unknown) and its MIME type (empty when unknown). See ThumbnailLoader.
 */
package unnamed;

public final class FileDetails {
    public String name;
    public Long size;
    public String mimeType;
}
