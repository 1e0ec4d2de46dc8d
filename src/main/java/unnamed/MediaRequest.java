/*
 * Mutable holder for a media item's source JSON, filename, MIME type and caption, with field-wise
 * equality, hashing and a debug string.
 */
package unnamed;

public final class MediaRequest implements ExportRequest {
    public String sourceJson;
    public String filename;
    public String mime;
    public String caption;

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MediaRequest)) {
            return false;
        }
        MediaRequest mediaRequest = (MediaRequest) obj;
        // mime is compared by calling equals on this object's value, so this.mime must be
        // non-null. The other three fields go through cb1.o.
        if (cb1.o(this.sourceJson, mediaRequest.sourceJson) && cb1.o(this.filename, mediaRequest.filename) && this.mime.equals(mediaRequest.mime) && cb1.o(this.caption, mediaRequest.caption)) {
            return true;
        } else {
            return false;
        }
    }

    public final int hashCode() {
        // Each field is folded in with a factor of 31. sourceJson.hashCode is called directly, so
        // sourceJson must be non-null here, while a null caption adds zero.
        int b = StringResources.mixString(StringResources.mixString(this.sourceJson.hashCode() * 31, 31, this.filename), 31, this.mime);
        String str = this.caption;
        return b + (str == null ? 0 : str.hashCode());
    }

    public final String toString() {
        String str = this.sourceJson;
        String str2 = this.filename;
        String str3 = this.mime;
        String str4 = this.caption;
        StringBuilder sb = new StringBuilder("MediaRequest(sourceJson=");
        sb.append(str);
        sb.append(", filename=");
        sb.append(str2);
        sb.append(", mime=");
        sb.append(str3);
        sb.append(", caption=");
        sb.append(str4);
        sb.append(")");
        return sb.toString();
    }

    /*
     * The names the media opening (ChatSuspendLambda kind 3) reads the media by: its source as
     * the url to fetch, its file name and its MIME type.
     */
    public String getUrl() {
        return this.sourceJson;
    }

    public String getFileName() {
        return this.filename;
    }

    public String getMimeType() {
        return this.mime;
    }
}
