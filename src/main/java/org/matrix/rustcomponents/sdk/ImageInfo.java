/*
 * What is known about an image: its height, width, MIME type and size, its thumbnail's info and
 * source, a blurhash and whether it is animated. Every field may be unknown.
 * Written in Java as Kotlin would compile the record: the numbers are ULongs, so the constructor
 * ends with the DefaultConstructorMarker that callers pass as null, and the converter reads each
 * number under its mangled getter name (getHeight_6VbMDqA); Kotlin reads them as properties.
 */
package org.matrix.rustcomponents.sdk;

import java.util.Objects;

import kotlin.ULong;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ImageInfo implements Disposable {
    private final ULong height;
    private final ULong width;
    private final String mimetype;
    private final ULong size;
    private final ThumbnailInfo thumbnailInfo;
    private final MediaSource thumbnailSource;
    private final String blurhash;
    private final Boolean isAnimated;

    public ImageInfo(ULong height, ULong width, String mimetype, ULong size, ThumbnailInfo thumbnailInfo, MediaSource thumbnailSource, String blurhash, Boolean isAnimated, DefaultConstructorMarker marker) {
        this.height = height;
        this.width = width;
        this.mimetype = mimetype;
        this.size = size;
        this.thumbnailInfo = thumbnailInfo;
        this.thumbnailSource = thumbnailSource;
        this.blurhash = blurhash;
        this.isAnimated = isAnimated;
    }

    public ULong getHeight() {
        return height;
    }

    public ULong getHeight_6VbMDqA() {
        return height;
    }

    public ULong getWidth() {
        return width;
    }

    public ULong getWidth_6VbMDqA() {
        return width;
    }

    public String getMimetype() {
        return mimetype;
    }

    public ULong getSize_6VbMDqA() {
        return size;
    }

    public ThumbnailInfo getThumbnailInfo() {
        return thumbnailInfo;
    }

    public MediaSource getThumbnailSource() {
        return thumbnailSource;
    }

    public String getBlurhash() {
        return blurhash;
    }

    public Boolean isAnimated() {
        return isAnimated;
    }

    @Override
    public void destroy() {
        Disposable.Companion.destroy(height, width, mimetype, size, thumbnailInfo, thumbnailSource, blurhash, isAnimated);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ImageInfo)) return false;
        ImageInfo that = (ImageInfo) other;
        return Objects.equals(height, that.height) && Objects.equals(width, that.width) && Objects.equals(mimetype, that.mimetype)
                && Objects.equals(size, that.size) && Objects.equals(thumbnailInfo, that.thumbnailInfo)
                && Objects.equals(thumbnailSource, that.thumbnailSource) && Objects.equals(blurhash, that.blurhash)
                && Objects.equals(isAnimated, that.isAnimated);
    }

    @Override
    public int hashCode() {
        return Objects.hash(height, width, mimetype, size, thumbnailInfo, thumbnailSource, blurhash, isAnimated);
    }

    @Override
    public String toString() {
        return "ImageInfo(height=" + height + ", width=" + width + ", mimetype=" + mimetype + ", size=" + size
                + ", thumbnailInfo=" + thumbnailInfo + ", thumbnailSource=" + thumbnailSource + ", blurhash=" + blurhash
                + ", isAnimated=" + isAnimated + ")";
    }
}
