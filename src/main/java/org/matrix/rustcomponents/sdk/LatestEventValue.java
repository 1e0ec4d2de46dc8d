/*
 * Represents a latest event value as one of four shapes: nothing, a remote message, a remote
 * invite, or a local event with a LatestEventValueLocalState. destroy dispatches on the concrete
 * variant and hands all of that variant's fields to Disposable.destroy, so callers release any
 * shape through one method.
 * Written in Java as Kotlin compiles the sealed class: the timestamps are ULongs, so each
 * variant's constructor ends with the DefaultConstructorMarker its converter passes as null, and
 * the converter reads the timestamp under its mangled getter name (getTimestamp_s_VKNKU), while
 * Kotlin reads it as a property.
 */
package org.matrix.rustcomponents.sdk;

import java.util.Objects;

import kotlin.jvm.internal.DefaultConstructorMarker;
import uniffi.matrix_sdk_ui.LatestEventValueLocalState;

/**
 * Only the four nested variants may extend this class, so code that tests for None, Remote,
 * RemoteInvite and Local covers every shape a value can take; destroy below relies on that same
 * closed set.
 */
public abstract sealed class LatestEventValue implements Disposable permits LatestEventValue.None, LatestEventValue.Remote, LatestEventValue.RemoteInvite, LatestEventValue.Local {

    /**
     * The constructor is private, so only the nested classes can call it, since they share this
     * class body; no other subclass can be written.
     */
    private LatestEventValue() {
    }

    @Override
    public void destroy() {
        // None has no fields, so it releases nothing. Each other branch lists every property of
        // its variant, so a field added to a variant must also be added to its branch here.
        if (this instanceof Remote) {
            // None of these casts can fail, because each follows its matching instanceof test. The
            // private fields can be read directly because nested classes share access with the
            // outer class.
            Remote remote = (Remote) this;
            Disposable.Companion.destroy(remote.timestamp, remote.sender, remote.isOwn, remote.profile, remote.content);
        } else if (this instanceof RemoteInvite) {
            RemoteInvite invite = (RemoteInvite) this;
            Disposable.Companion.destroy(invite.timestamp, invite.inviter, invite.inviterProfile);
        } else if (this instanceof Local) {
            Local local = (Local) this;
            Disposable.Companion.destroy(local.timestamp, local.sender, local.profile, local.content, local.state);
        }
    }

    /**
     * None carries no data, so the single shared INSTANCE stands for every empty value.
     */
    public static final class None extends LatestEventValue {
        public static final None INSTANCE = new None();

        /**
         * The constructor is private, so INSTANCE is the only None. None has no equals of its own
         * and compares by identity, which is enough because a second instance cannot be made.
         */
        private None() {
        }

        @Override
        public String toString() {
            return "None";
        }
    }

    public static final class Remote extends LatestEventValue {
        /**
         * The field holds the raw 64 bits of an unsigned timestamp in a signed long. Any value at
         * or above 2^63 therefore reads as negative here.
         */
        private final long timestamp;
        private final String sender;
        private final boolean isOwn;
        private final ProfileDetails profile;
        private final TimelineItemContent content;

        /**
         * The marker argument is never stored or read. It only gives the constructor the parameter
         * list the converter calls.
         */
        public Remote(long timestamp, String sender, boolean isOwn, ProfileDetails profile, TimelineItemContent content, DefaultConstructorMarker marker) {
            this.timestamp = timestamp;
            this.sender = sender;
            this.isOwn = isOwn;
            this.profile = profile;
            this.content = content;
        }

        public long getTimestamp() {
            return timestamp;
        }

        /**
         * It returns the same signed-long bits as getTimestamp. A caller who needs the number
         * itself must read those bits as unsigned.
         */
        public long getTimestamp_s_VKNKU() {
            return timestamp;
        }

        public String getSender() {
            return sender;
        }

        public boolean isOwn() {
            return isOwn;
        }

        public ProfileDetails getProfile() {
            return profile;
        }

        public TimelineItemContent getContent() {
            return content;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof Remote)) return false;
            Remote that = (Remote) other;
            // Comparing the raw long bits with == gives the same answer as comparing the unsigned
            // values, so the timestamp needs no conversion first.
            return timestamp == that.timestamp && Objects.equals(sender, that.sender) && isOwn == that.isOwn
                    && Objects.equals(profile, that.profile) && Objects.equals(content, that.content);
        }

        @Override
        public int hashCode() {
            // The long is boxed for hashing. Equal objects hash alike because equals and hashCode
            // use the same five fields.
            return Objects.hash(timestamp, sender, isOwn, profile, content);
        }

        @Override
        public String toString() {
            // The timestamp is printed as unsigned, so a stored -1L shows as 18446744073709551615
            // rather than -1.
            return "Remote(timestamp=" + Long.toUnsignedString(timestamp) + ", sender=" + sender + ", isOwn=" + isOwn
                    + ", profile=" + profile + ", content=" + content + ")";
        }
    }

    public static final class RemoteInvite extends LatestEventValue {
        /**
         * The timestamp is stored the same way as in Remote: unsigned bits in a signed long.
         */
        private final long timestamp;
        private final String inviter;
        private final ProfileDetails inviterProfile;

        /**
         * As in Remote, the trailing marker is ignored.
         */
        public RemoteInvite(long timestamp, String inviter, ProfileDetails inviterProfile, DefaultConstructorMarker marker) {
            this.timestamp = timestamp;
            this.inviter = inviter;
            this.inviterProfile = inviterProfile;
        }

        public long getTimestamp() {
            return timestamp;
        }

        public long getTimestamp_s_VKNKU() {
            return timestamp;
        }

        public String getInviter() {
            return inviter;
        }

        public ProfileDetails getInviterProfile() {
            return inviterProfile;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof RemoteInvite)) return false;
            RemoteInvite that = (RemoteInvite) other;
            // There is no isOwn flag here, so two invites are equal when their timestamp bits,
            // inviter and inviter profile all match.
            return timestamp == that.timestamp && Objects.equals(inviter, that.inviter) && Objects.equals(inviterProfile, that.inviterProfile);
        }

        @Override
        public int hashCode() {
            return Objects.hash(timestamp, inviter, inviterProfile);
        }

        @Override
        public String toString() {
            return "RemoteInvite(timestamp=" + Long.toUnsignedString(timestamp) + ", inviter=" + inviter
                    + ", inviterProfile=" + inviterProfile + ")";
        }
    }

    public static final class Local extends LatestEventValue {
        /**
         * Unlike Remote, this variant has no isOwn flag. Its extra state field takes part in
         * equality, hashing, toString and destroy.
         */
        private final long timestamp;
        private final String sender;
        private final ProfileDetails profile;
        private final TimelineItemContent content;
        private final LatestEventValueLocalState state;

        /**
         * The marker is ignored, as in the other variants.
         */
        public Local(long timestamp, String sender, ProfileDetails profile, TimelineItemContent content, LatestEventValueLocalState state, DefaultConstructorMarker marker) {
            this.timestamp = timestamp;
            this.sender = sender;
            this.profile = profile;
            this.content = content;
            this.state = state;
        }

        public long getTimestamp() {
            return timestamp;
        }

        public long getTimestamp_s_VKNKU() {
            return timestamp;
        }

        public String getSender() {
            return sender;
        }

        public ProfileDetails getProfile() {
            return profile;
        }

        public TimelineItemContent getContent() {
            return content;
        }

        public LatestEventValueLocalState getState() {
            return state;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof Local)) return false;
            Local that = (Local) other;
            return timestamp == that.timestamp && Objects.equals(sender, that.sender) && Objects.equals(profile, that.profile)
                    && Objects.equals(content, that.content) && state == that.state;
        }

        @Override
        public int hashCode() {
            // The hash uses the same five fields that equals compares, so the two stay consistent.
            return Objects.hash(timestamp, sender, profile, content, state);
        }

        @Override
        public String toString() {
            // As in the other variants, the timestamp is printed as its unsigned value and not as
            // the signed long it is stored in.
            return "Local(timestamp=" + Long.toUnsignedString(timestamp) + ", sender=" + sender + ", profile=" + profile
                    + ", content=" + content + ", state=" + state + ")";
        }
    }
}
