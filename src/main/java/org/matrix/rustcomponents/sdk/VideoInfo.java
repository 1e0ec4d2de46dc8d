/*
 * What is known about a video: its duration, height, width, MIME type and size, its thumbnail's
 * info and source, and a blurhash. Every field may be unknown.
 * Written in Java as Kotlin would compile the record, like ImageInfo beside it: the numbers are
 * ULongs, so the constructor ends with the DefaultConstructorMarker that callers pass as null.
 */
package org.matrix.rustcomponents.sdk;

import java.time.Duration;
import java.util.Objects;

import kotlin.ULong;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class VideoInfo implements Disposable {
    private final Duration duration;
    private final ULong height;
    private final ULong width;
    private final String mimetype;
    private final ULong size;
    private final ThumbnailInfo thumbnailInfo;
    private final MediaSource thumbnailSource;
    private final String blurhash;

    /**
     * Stores each argument as given, with no checks; the marker argument is never read.
     */
    public VideoInfo(Duration duration, ULong height, ULong width, String mimetype, ULong size, ThumbnailInfo thumbnailInfo, MediaSource thumbnailSource, String blurhash, DefaultConstructorMarker marker) {
        this.duration = duration;
        this.height = height;
        this.width = width;
        this.mimetype = mimetype;
        this.size = size;
        this.thumbnailInfo = thumbnailInfo;
        this.thumbnailSource = thumbnailSource;
        this.blurhash = blurhash;
    }

    public Duration getDuration() {
        return duration;
    }

    public ULong getHeight() {
        return height;
    }

    public ULong getWidth() {
        return width;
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

    public String getBlurhash() {
        return blurhash;
    }

    @Override
    public void destroy() {
        // Hands all eight fields, including the Duration, ULong and String ones, to
        // Disposable.Companion.destroy in declaration order; what is released for each depends on
        // that helper.
        Disposable.Companion.destroy(duration, height, width, mimetype, size, thumbnailInfo, thumbnailSource, blurhash);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        // instanceof is false for null, so equals(null) returns false without a separate check.
        if (!(other instanceof VideoInfo)) return false;
        VideoInfo that = (VideoInfo) other;
        // Objects.equals counts two nulls as equal, so two infos with the same unknown fields
        // compare equal; the thumbnail info and source compare by their own equals.
        return Objects.equals(duration, that.duration) && Objects.equals(height, that.height) && Objects.equals(width, that.width)
                && Objects.equals(mimetype, that.mimetype) && Objects.equals(size, that.size)
                && Objects.equals(thumbnailInfo, that.thumbnailInfo) && Objects.equals(thumbnailSource, that.thumbnailSource)
                && Objects.equals(blurhash, that.blurhash);
    }

    @Override
    public int hashCode() {
        // Hashes the same eight fields that equals compares, so equal objects get equal hashes;
        // Objects.hash takes a null field as zero.
        return Objects.hash(duration, height, width, mimetype, size, thumbnailInfo, thumbnailSource, blurhash);
    }

    @Override
    public String toString() {
        // A null field prints as "null", so a video with nothing known prints as
        // "VideoInfo(duration=null, height=null, ...)" with every field named.
        return "VideoInfo(duration=" + duration + ", height=" + height + ", width=" + width + ", mimetype=" + mimetype
                + ", size=" + size + ", thumbnailInfo=" + thumbnailInfo + ", thumbnailSource=" + thumbnailSource
                + ", blurhash=" + blurhash + ")";
    }
}
