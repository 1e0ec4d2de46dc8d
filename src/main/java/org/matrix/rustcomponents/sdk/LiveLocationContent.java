/*
 * A live location share: whether it is live, when it started and for how long (in
 * milliseconds), its description, what the shared asset is, and the beacons sent so far.
 * Written in Java as Kotlin would compile the record: the start and timeout are ULongs, so the
 * constructor ends with the DefaultConstructorMarker its converter passes as null, and the
 * converter reads them under their mangled getter names (getTs_s_VKNKU); Kotlin reads them as
 * properties.
 */
package org.matrix.rustcomponents.sdk;

import java.util.List;
import java.util.Objects;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class LiveLocationContent {
    private final boolean isLive;
    private final long ts;
    private final String description;
    private final long timeoutMs;
    private final AssetType assetType;
    private final List<BeaconInfo> locations;

    public LiveLocationContent(boolean isLive, long ts, String description, long timeoutMs, AssetType assetType, List<BeaconInfo> locations, DefaultConstructorMarker marker) {
        this.isLive = isLive;
        this.ts = ts;
        this.description = description;
        this.timeoutMs = timeoutMs;
        this.assetType = assetType;
        this.locations = locations;
    }

    public boolean isLive() {
        return isLive;
    }

    public long getTs() {
        return ts;
    }

    public long getTs_s_VKNKU() {
        return ts;
    }

    public String getDescription() {
        return description;
    }

    public long getTimeoutMs() {
        return timeoutMs;
    }

    public long getTimeoutMs_s_VKNKU() {
        return timeoutMs;
    }

    public AssetType getAssetType() {
        return assetType;
    }

    public List<BeaconInfo> getLocations() {
        return locations;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof LiveLocationContent)) return false;
        LiveLocationContent that = (LiveLocationContent) other;
        return isLive == that.isLive && ts == that.ts && Objects.equals(description, that.description) && timeoutMs == that.timeoutMs
                && Objects.equals(assetType, that.assetType) && Objects.equals(locations, that.locations);
    }

    @Override
    public int hashCode() {
        return Objects.hash(isLive, ts, description, timeoutMs, assetType, locations);
    }

    @Override
    public String toString() {
        return "LiveLocationContent(isLive=" + isLive + ", ts=" + Long.toUnsignedString(ts) + ", description=" + description
                + ", timeoutMs=" + Long.toUnsignedString(timeoutMs) + ", assetType=" + assetType + ", locations=" + locations + ")";
    }
}
