/*
 * A Matrix media item as a screen asks the image loader for it (the gallery's tiles): the square
 * size of the thumbnail to fetch (0 or less for the full content), the kind of request, the mxc
 * URL and the media source as the SDK's JSON (the loader builds the source from the JSON when
 * there is one). Equal items are one image: the loader's keyer keys them by their text.
 */
package unnamed;

import java.util.Objects;

public final class ImageDescriptor implements SourceData {
    public final int size;
    public final int kind;
    public final String url;
    public final String json;

    public ImageDescriptor(int size, int kind, String url, String json) {
        this.size = size;
        this.kind = kind;
        this.url = url;
        this.json = json;
    }

    @Override
    public String getJson() {
        return json;
    }

    @Override
    public String getUrl() {
        return url;
    }

    @Override
    public int getSize() {
        return size;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ImageDescriptor)) {
            return false;
        }
        ImageDescriptor descriptor = (ImageDescriptor) other;
        return size == descriptor.size && kind == descriptor.kind && Objects.equals(url, descriptor.url) && Objects.equals(json, descriptor.json);
    }

    @Override
    public int hashCode() {
        return Objects.hash(size, kind, url, json);
    }

    @Override
    public String toString() {
        return "ImageDescriptor(size=" + size + ", kind=" + kind + ", url=" + url + ", json=" + json + ")";
    }
}
