/*
 * Mutable snapshot of one room as a room list shows it: identity, flags, unread counters,
 * notification mode, last-message preview and a few descriptive strings. searchKey builds a
 * lower-case string for text filtering, and hasUnread collapses the counters into one flag.
 * equals, hashCode and toString cover all 26 fields in declaration order, so two summaries are
 * equal only when every field matches. roomId and name are dereferenced directly in equals and
 * hashCode, so they must be non-null; every other reference field may be null.
 */
package unnamed;

import java.util.Locale;

import org.matrix.rustcomponents.sdk.RoomNotificationMode;

public final class RoomSummary {
    public String roomId;
    public String name;
    public String avatarUrl;
    public boolean isDm;
    public boolean isInvite;
    public boolean isSpace;
    public boolean isFavourite;
    public boolean isLowPriority;
    public boolean isEncrypted;
    public boolean isMarkedUnread;
    public long unreadMessages;
    public long unreadNotifications;
    public long unreadMentions;
    /**
     * Enum from the SDK, compared by identity in equals; it may be null, which hashes as 0.
     */
    public RoomNotificationMode notificationMode;
    public String lastMessage;
    public String lastSender;
    public boolean lastIsOwn;
    /**
     * Boxed so that a room with no last message can hold null; equals compares it through cb1.o
     * rather than ==.
     */
    public Long lastTimestamp;
    public boolean lastSending;
    public boolean lastFailed;
    public String inviterName;
    public String dmUserId;
    public String canonicalAlias;
    public String topic;
    public long memberCount;
    public boolean hasCall;

    public final String searchKey() {
        String name = this.name;
        String alias = this.canonicalAlias;
        if (alias == null) {
            alias = "";
        }
        String dmUserId = this.dmUserId;
        return StringResources.concat(name, " ", alias, " ", dmUserId != null ? dmUserId : "").toLowerCase(Locale.ROOT);
    }

    /**
     * Unread mentions alone do not count: a room with unreadMentions 2, both other counters 0 and
     * isMarkedUnread false reports false. A manual unread mark counts even when both counters are
     * 0.
     */
    public final boolean hasUnread() {
        return this.isMarkedUnread || this.unreadMessages > 0 || this.unreadNotifications > 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RoomSummary)) {
            return false;
        }
        RoomSummary roomSummary = (RoomSummary) obj;
        // Only roomId and name call equals directly. Nullable strings and lastTimestamp go through
        // cb1.o, while primitives and the enum use ==.
        return this.roomId.equals(roomSummary.roomId) && this.name.equals(roomSummary.name) && cb1.o(this.avatarUrl, roomSummary.avatarUrl) && this.isDm == roomSummary.isDm && this.isInvite == roomSummary.isInvite && this.isSpace == roomSummary.isSpace && this.isFavourite == roomSummary.isFavourite && this.isLowPriority == roomSummary.isLowPriority && this.isEncrypted == roomSummary.isEncrypted && this.isMarkedUnread == roomSummary.isMarkedUnread && this.unreadMessages == roomSummary.unreadMessages && this.unreadNotifications == roomSummary.unreadNotifications && this.unreadMentions == roomSummary.unreadMentions && this.notificationMode == roomSummary.notificationMode && cb1.o(this.lastMessage, roomSummary.lastMessage) && cb1.o(this.lastSender, roomSummary.lastSender) && this.lastIsOwn == roomSummary.lastIsOwn && cb1.o(this.lastTimestamp, roomSummary.lastTimestamp) && this.lastSending == roomSummary.lastSending && this.lastFailed == roomSummary.lastFailed && cb1.o(this.inviterName, roomSummary.inviterName) && cb1.o(this.dmUserId, roomSummary.dmUserId) && cb1.o(this.canonicalAlias, roomSummary.canonicalAlias) && cb1.o(this.topic, roomSummary.topic) && this.memberCount == roomSummary.memberCount && this.hasCall == roomSummary.hasCall;
    }

    @Override
    public final int hashCode() {
        // Folds the fields into one value in the same order equals compares them. The explicit
        // steps add a field's hash, or 0 for a null reference, and then multiply the running value
        // by 31; the StringResources helpers receive the running value and 31 at each link of the
        // chain.
        int nameHash = StringResources.hashString(this.roomId.hashCode() * 31, 31, this.name);
        String avatarUrl = this.avatarUrl;
        int flagsHash = StringResources.hashBoolean(StringResources.hashBoolean(StringResources.hashBoolean(StringResources.hashBoolean(StringResources.hashBoolean(StringResources.hashBoolean(StringResources.hashBoolean((nameHash + (avatarUrl == null ? 0 : avatarUrl.hashCode())) * 31, 31, this.isDm), 31, this.isInvite), 31, this.isSpace), 31, this.isFavourite), 31, this.isLowPriority), 31, this.isEncrypted), 31, this.isMarkedUnread);
        int messagesHash = StringResources.hashLong(this.unreadMessages, flagsHash, 31);
        int notificationsHash = StringResources.hashLong(this.unreadNotifications, messagesHash, 31);
        int mentionsHash = StringResources.hashLong(this.unreadMentions, notificationsHash, 31);
        RoomNotificationMode notificationMode = this.notificationMode;
        int modeHash = (mentionsHash + (notificationMode == null ? 0 : notificationMode.hashCode())) * 31;
        String lastMessage = this.lastMessage;
        int lastMessageHash = (modeHash + (lastMessage == null ? 0 : lastMessage.hashCode())) * 31;
        String lastSender = this.lastSender;
        int lastIsOwnHash = StringResources.hashBoolean((lastMessageHash + (lastSender == null ? 0 : lastSender.hashCode())) * 31, 31, this.lastIsOwn);
        Long lastTimestamp = this.lastTimestamp;
        int lastStateHash = StringResources.hashBoolean(StringResources.hashBoolean((lastIsOwnHash + (lastTimestamp == null ? 0 : lastTimestamp.hashCode())) * 31, 31, this.lastSending), 31, this.lastFailed);
        String inviterName = this.inviterName;
        int inviterHash = (lastStateHash + (inviterName == null ? 0 : inviterName.hashCode())) * 31;
        String dmUserId = this.dmUserId;
        int dmUserHash = (inviterHash + (dmUserId == null ? 0 : dmUserId.hashCode())) * 31;
        String canonicalAlias = this.canonicalAlias;
        int aliasHash = (dmUserHash + (canonicalAlias == null ? 0 : canonicalAlias.hashCode())) * 31;
        String topic = this.topic;
        int topicHash = (aliasHash + (topic == null ? 0 : topic.hashCode())) * 31;
        // hasCall is added last, with no further multiply.
        return Boolean.hashCode(this.hasCall) + StringResources.hashLong(this.memberCount, topicHash, 31);
    }

    @Override
    public final String toString() {
        // Copies every field into a local, then appends them in declaration order to give
        // RoomSummary(roomId=..., name=..., ...). Fields appended directly print a null as the
        // text null.
        String roomId = this.roomId;
        String name = this.name;
        String avatarUrl = this.avatarUrl;
        boolean isDm = this.isDm;
        boolean isInvite = this.isInvite;
        boolean isSpace = this.isSpace;
        boolean isFavourite = this.isFavourite;
        boolean isLowPriority = this.isLowPriority;
        boolean isEncrypted = this.isEncrypted;
        boolean isMarkedUnread = this.isMarkedUnread;
        long unreadMessages = this.unreadMessages;
        long unreadNotifications = this.unreadNotifications;
        long unreadMentions = this.unreadMentions;
        RoomNotificationMode notificationMode = this.notificationMode;
        String lastMessage = this.lastMessage;
        String lastSender = this.lastSender;
        boolean lastIsOwn = this.lastIsOwn;
        Long lastTimestamp = this.lastTimestamp;
        boolean lastSending = this.lastSending;
        boolean lastFailed = this.lastFailed;
        String inviterName = this.inviterName;
        String dmUserId = this.dmUserId;
        String canonicalAlias = this.canonicalAlias;
        String topic = this.topic;
        long memberCount = this.memberCount;
        boolean hasCall = this.hasCall;
        StringBuilder b = new StringBuilder(StringResources.concat("RoomSummary(roomId=", roomId, ", name=", name, ", avatarUrl="));
        b.append(avatarUrl);
        b.append(", isDm=");
        b.append(isDm);
        b.append(", isInvite=");
        b.append(isInvite);
        b.append(", isSpace=");
        b.append(isSpace);
        b.append(", isFavourite=");
        b.append(isFavourite);
        b.append(", isLowPriority=");
        b.append(isLowPriority);
        b.append(", isEncrypted=");
        b.append(isEncrypted);
        b.append(", isMarkedUnread=");
        b.append(isMarkedUnread);
        b.append(", unreadMessages=");
        b.append(unreadMessages);
        b.append(", unreadNotifications=");
        b.append(unreadNotifications);
        b.append(", unreadMentions=");
        b.append(unreadMentions);
        b.append(", notificationMode=");
        b.append(notificationMode);
        // Each appendPairs call writes two label and value pairs; it is used here for the nullable
        // strings.
        StringResources.appendPairs(b, ", lastMessage=", lastMessage, ", lastSender=", lastSender);
        b.append(", lastIsOwn=");
        b.append(lastIsOwn);
        b.append(", lastTimestamp=");
        b.append(lastTimestamp);
        b.append(", lastSending=");
        b.append(lastSending);
        b.append(", lastFailed=");
        b.append(lastFailed);
        StringResources.appendPairs(b, ", inviterName=", inviterName, ", dmUserId=", dmUserId);
        StringResources.appendPairs(b, ", canonicalAlias=", canonicalAlias, ", topic=", topic);
        b.append(", memberCount=");
        b.append(memberCount);
        b.append(", hasCall=");
        b.append(hasCall);
        b.append(")");
        return b.toString();
    }
}
