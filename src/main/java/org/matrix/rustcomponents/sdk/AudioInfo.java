/*
 * What is known about an audio file: its duration, size and MIME type. Every field may be
 * unknown.
 * Written in Java as Kotlin would compile the record, like ImageInfo: the size is a ULong, so the
 * constructor ends with the DefaultConstructorMarker that callers pass as null.
 */
package org.matrix.rustcomponents.sdk;

import java.time.Duration;
import java.util.Objects;

import kotlin.ULong;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class AudioInfo {
    private final Duration duration;
    private final ULong size;
    private final String mimetype;

    public AudioInfo(Duration duration, ULong size, String mimetype, DefaultConstructorMarker marker) {
        this.duration = duration;
        this.size = size;
        this.mimetype = mimetype;
    }

    public Duration getDuration() {
        return duration;
    }

    public ULong getSize() {
        return size;
    }

    public String getMimetype() {
        return mimetype;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof AudioInfo)) return false;
        AudioInfo that = (AudioInfo) other;
        return Objects.equals(duration, that.duration) && Objects.equals(size, that.size) && Objects.equals(mimetype, that.mimetype);
    }

    @Override
    public int hashCode() {
        return Objects.hash(duration, size, mimetype);
    }

    @Override
    public String toString() {
        return "AudioInfo(duration=" + duration + ", size=" + size + ", mimetype=" + mimetype + ")";
    }
}
