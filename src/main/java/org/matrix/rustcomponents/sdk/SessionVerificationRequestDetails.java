/*
 * An incoming verification request: who sent it (their profile), its flow id, the device it came
 * from (id and display name, if any) and when that device was first seen, in milliseconds.
 * Written in Java because its converter builds it through the constructor Kotlin would make
 * synthetic for an unsigned field (the trailing marker) and reads the timestamp through the
 * getter's mangled name, neither of which javac could reach on a Kotlin class.
 */
package org.matrix.rustcomponents.sdk;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class SessionVerificationRequestDetails {
    private final UserProfile senderProfile;
    private final String flowId;
    private final String deviceId;
    private final String deviceDisplayName;
    private final long firstSeenTimestamp;

    public SessionVerificationRequestDetails(UserProfile senderProfile, String flowId, String deviceId,
            String deviceDisplayName, long firstSeenTimestamp, DefaultConstructorMarker marker) {
        this.senderProfile = senderProfile;
        this.flowId = flowId;
        this.deviceId = deviceId;
        this.deviceDisplayName = deviceDisplayName;
        this.firstSeenTimestamp = firstSeenTimestamp;
    }

    public UserProfile getSenderProfile() {
        return senderProfile;
    }

    public String getFlowId() {
        return flowId;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getDeviceDisplayName() {
        return deviceDisplayName;
    }

    /**
     * The unsigned timestamp's bits, as Kotlin hands a ULong to Java.
     */
    public long getFirstSeenTimestamp_s_VKNKU() {
        return firstSeenTimestamp;
    }
}
