/*
 * What is known about a file: its MIME type and size, and its thumbnail's info and source. Every
 * field may be unknown.
 * Written in Java as Kotlin would compile the record, like ImageInfo: the size is a ULong, so the
 * constructor ends with the DefaultConstructorMarker that callers pass as null.
 */
package org.matrix.rustcomponents.sdk;

import java.util.Objects;

import kotlin.ULong;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class FileInfo implements Disposable {
    private final String mimetype;
    private final ULong size;
    private final ThumbnailInfo thumbnailInfo;
    private final MediaSource thumbnailSource;

    public FileInfo(String mimetype, ULong size, ThumbnailInfo thumbnailInfo, MediaSource thumbnailSource, DefaultConstructorMarker marker) {
        this.mimetype = mimetype;
        this.size = size;
        this.thumbnailInfo = thumbnailInfo;
        this.thumbnailSource = thumbnailSource;
    }

    public String getMimetype() {
        return mimetype;
    }

    public ULong getSize() {
        return size;
    }

    public ThumbnailInfo getThumbnailInfo() {
        return thumbnailInfo;
    }

    public MediaSource getThumbnailSource() {
        return thumbnailSource;
    }

    @Override
    public void destroy() {
        Disposable.Companion.destroy(mimetype, size, thumbnailInfo, thumbnailSource);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof FileInfo)) return false;
        FileInfo that = (FileInfo) other;
        return Objects.equals(mimetype, that.mimetype) && Objects.equals(size, that.size)
                && Objects.equals(thumbnailInfo, that.thumbnailInfo) && Objects.equals(thumbnailSource, that.thumbnailSource);
    }

    @Override
    public int hashCode() {
        return Objects.hash(mimetype, size, thumbnailInfo, thumbnailSource);
    }

    @Override
    public String toString() {
        return "FileInfo(mimetype=" + mimetype + ", size=" + size + ", thumbnailInfo=" + thumbnailInfo
                + ", thumbnailSource=" + thumbnailSource + ")";
    }
}
