/*
 * Turns Matrix timeline content into one-line preview strings. timelineItemText is the entry
 * point. It tests the content's subtype and passes message kinds to messageTypePreview, membership
 * events to membershipChangeText, profile events to profileChangeText and other state events to
 * otherStateText. extractLocalpart and displayNameOrLocalpart supply a name to show when no
 * display name can be used. Every user-facing string comes from app resources through
 * StringUtil.getString with AppContext.context, so that static context must be set before any
 * method here reaches a resource; otherwise the call throws instead of returning.
 */
package unnamed;

import android.content.Context;

import com.raldevex.chatctrl.R;

import java.util.Set;

import org.matrix.rustcomponents.sdk.MembershipChange;
import org.matrix.rustcomponents.sdk.MessageType;
import org.matrix.rustcomponents.sdk.MsgLikeKind;
import org.matrix.rustcomponents.sdk.OtherState;
import org.matrix.rustcomponents.sdk.ProfileDetails;
import org.matrix.rustcomponents.sdk.TimelineItemContent;

/**
 * Declared abstract and holding only static members, so it cannot be instantiated directly and
 * serves as a holder for these functions.
 */
public abstract class MatrixEventText {
    /**
     * State event types that are shown as a call entry rather than as a generic or unsupported
     * state change. timelineItemText checks this set for state events that failed to parse, and
     * otherStateText checks it for custom state, so a new call-member type only needs an entry
     * here to be shown as a call in both places.
     */
    public static final Set<String> rtcMemberEventTypes = SetBuilder.of(new String[]{"org.matrix.msc3401.call.member", "m.call.member", "m.rtc.member", "org.matrix.msc4143.rtc.member"});

    public static final String extractLocalpart(String userId) {
        return StringsKt.substringBefore(StringsKt.substringAfter(userId, "@"), ':');
    }

    /**
     * Maps a membership change to a resource sentence whose single argument is name. The switch
     * does not use the enum ordinal directly: MembershipChangeSwitchMap turns the ordinal into a
     * case number, and any number with no listed case falls to the default branch with the generic
     * s_membership_changed text.
     */
    public static final String membershipChangeText(String name, MembershipChange membershipChange) {
        // A null change is turned into -1 before ordinal() would be called on it, so it reaches
        // the default branch instead of throwing.
        switch (membershipChange == null ? -1 : MembershipChangeSwitchMap.$SwitchMap$org$matrix$rustcomponents$sdk$MembershipChange[membershipChange.ordinal()]) {
            case 1: {
                Object[] args = {name};
                // Each branch reads the static context and throws if it is unset. The throw null
                // that follows makes sure the branch can never go on with a null context, even if
                // the first call returned.
                Context context = AppContext.context;
                if (context == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("context");
                    throw null;
                }
                // In every call in this file, the second argument to getString equals the length
                // of args (0, 1 or 2). A string with more placeholders needs both the array and
                // this count changed together.
                return StringUtil.getString(args, 1, context, R.string.joined);
            }
            case 2: {
                Object[] args = {name};
                Context context = AppContext.context;
                if (context == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("context");
                    throw null;
                }
                return StringUtil.getString(args, 1, context, R.string.left);
            }
            // Two separate case numbers share the was_banned text, so both membership changes they
            // stand for read the same in a preview.
            case 3:
            case 4: {
                Object[] args = {name};
                Context context = AppContext.context;
                if (context == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("context");
                    throw null;
                }
                return StringUtil.getString(args, 1, context, R.string.was_banned);
            }
            case 5: {
                Object[] args = {name};
                Context context = AppContext.context;
                if (context == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("context");
                    throw null;
                }
                return StringUtil.getString(args, 1, context, R.string.was_unbanned);
            }
            case 6: {
                Object[] args = {name};
                Context context = AppContext.context;
                if (context == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("context");
                    throw null;
                }
                return StringUtil.getString(args, 1, context, R.string.was_removed);
            }
            case 7: {
                Object[] args = {name};
                Context context = AppContext.context;
                if (context == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("context");
                    throw null;
                }
                return StringUtil.getString(args, 1, context, R.string.was_invited);
            }
            case 8: {
                Object[] args = {name};
                Context context = AppContext.context;
                if (context == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("context");
                    throw null;
                }
                return StringUtil.getString(args, 1, context, R.string.accepted_the_invite);
            }
            case 9: {
                Object[] args = {name};
                Context context = AppContext.context;
                if (context == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("context");
                    throw null;
                }
                return StringUtil.getString(args, 1, context, R.string.declined_the_invite);
            }
            case 10: {
                Object[] args = {name};
                Context context = AppContext.context;
                if (context == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("context");
                    throw null;
                }
                return StringUtil.getString(args, 1, context, R.string.s_invite_was_withdrawn);
            }
            case 11: {
                Object[] args = {name};
                Context context = AppContext.context;
                if (context == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("context");
                    throw null;
                }
                return StringUtil.getString(args, 1, context, R.string.asked_to_join);
            }
            case 12: {
                Object[] args = {name};
                Context context = AppContext.context;
                if (context == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("context");
                    throw null;
                }
                return StringUtil.getString(args, 1, context, R.string.was_let_in);
            }
            case 13: {
                Object[] args = {name};
                Context context = AppContext.context;
                if (context == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("context");
                    throw null;
                }
                return StringUtil.getString(args, 1, context, R.string.withdrew_their_request_to_join);
            }
            case 14: {
                Object[] args = {name};
                Context context = AppContext.context;
                if (context == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("context");
                    throw null;
                }
                return StringUtil.getString(args, 1, context, R.string.s_request_to_join_was_declined);
            }
            // Reached for a null change and for any case number not listed above. It still passes
            // name, so the generic text names the member.
            default: {
                Object[] args = {name};
                Context context = AppContext.context;
                if (context == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("context");
                    throw null;
                }
                return StringUtil.getString(args, 1, context, R.string.s_membership_changed);
            }
        }
    }

    public static final String displayNameOrLocalpart(ProfileDetails profileDetails, String matrixId) {
        String result = null;
        // A null profileDetails fails the instanceof test, so it is handled like any profile that
        // is not Ready, with no null check needed.
        ProfileDetails.Ready ready = profileDetails instanceof ProfileDetails.Ready ? (ProfileDetails.Ready) profileDetails : null;
        String displayName = ready != null ? ready.getDisplayName() : null;
        if (displayName != null) {
            if (!StringsKt.isBlank(displayName)) {
                result = displayName;
            }
        }
        return result == null ? extractLocalpart(matrixId) : result;
    }

    /**
     * Builds the preview for one message type. Text and notice bodies are returned unchanged,
     * emotes get a "* " prefix, and media types are wrapped in a type-specific preview resource.
     * MessageType.Other returns the caller's fallback; fallback is used only there, and
     * timelineItemText passes the message body as its value.
     */
    public static final String messageTypePreview(MessageType messageType, String fallback) {
        if (messageType instanceof MessageType.Emote) {
            // Prefix plus body, so an emote body "waves" becomes "* waves".
            return "* ".concat(((MessageType.Emote) messageType).getContent().getBody());
        }
        if (messageType instanceof MessageType.Image) {
            // Only a null caption is replaced by the generic image label; an empty caption is
            // passed into preview_image as it is. An image without a caption therefore needs two
            // resource lookups, the label and then the wrapper.
            String caption = ((MessageType.Image) messageType).getContent().getCaption();
            if (caption == null) {
                Object[] args = new Object[0];
                Context context = AppContext.context;
                if (context == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("context");
                    throw null;
                }
                caption = StringUtil.getString(args, 0, context, R.string.image);
            }
            Object[] args = {caption};
            Context context = AppContext.context;
            if (context == null) {
                Intrinsics.throwUninitializedPropertyAccessException("context");
                throw null;
            }
            return StringUtil.getString(args, 1, context, R.string.preview_image);
        }
        if (messageType instanceof MessageType.Audio) {
            // A non-null voice field marks a voice note, which gets the fixed voice_message text
            // and ignores caption and filename. Other audio shows its caption, or its filename
            // when there is no caption.
            if (((MessageType.Audio) messageType).getContent().getVoice() != null) {
                Object[] args = new Object[0];
                Context context = AppContext.context;
                if (context == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("context");
                    throw null;
                }
                return StringUtil.getString(args, 0, context, R.string.voice_message);
            }
            String caption = ((MessageType.Audio) messageType).getContent().getCaption();
            Object[] args = {caption == null ? ((MessageType.Audio) messageType).getContent().getFilename() : caption};
            Context context = AppContext.context;
            if (context == null) {
                Intrinsics.throwUninitializedPropertyAccessException("context");
                throw null;
            }
            return StringUtil.getString(args, 1, context, R.string.preview_audio);
        }
        if (messageType instanceof MessageType.File) {
            String caption = ((MessageType.File) messageType).getContent().getCaption();
            // As with audio, the caption wins over the filename, and the filename is used only
            // when the caption is null.
            Object[] args = {caption == null ? ((MessageType.File) messageType).getContent().getFilename() : caption};
            Context context = AppContext.context;
            if (context == null) {
                Intrinsics.throwUninitializedPropertyAccessException("context");
                throw null;
            }
            return StringUtil.getString(args, 1, context, R.string.preview_file);
        }
        if (messageType instanceof MessageType.Notice) {
            return ((MessageType.Notice) messageType).getContent().getBody();
        }
        if (messageType instanceof MessageType.Text) {
            return ((MessageType.Text) messageType).getContent().getBody();
        }
        if (messageType instanceof MessageType.Video) {
            // Follows the image rule: only a null caption is replaced, here by the generic video
            // label, before being wrapped in preview_video.
            String caption = ((MessageType.Video) messageType).getContent().getCaption();
            if (caption == null) {
                Object[] args = new Object[0];
                Context context = AppContext.context;
                if (context == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("context");
                    throw null;
                }
                caption = StringUtil.getString(args, 0, context, R.string.video);
            }
            Object[] args = {caption};
            Context context = AppContext.context;
            if (context == null) {
                Intrinsics.throwUninitializedPropertyAccessException("context");
                throw null;
            }
            return StringUtil.getString(args, 1, context, R.string.preview_video);
        }
        if (messageType instanceof MessageType.Location) {
            Object[] args = new Object[0];
            Context context = AppContext.context;
            if (context == null) {
                Intrinsics.throwUninitializedPropertyAccessException("context");
                throw null;
            }
            return StringUtil.getString(args, 0, context, R.string.location);
        }
        if (messageType instanceof MessageType.Gallery) {
            // Unlike image and video, the gallery case tests the body for blankness rather than a
            // caption for null. The result reuses the preview_image resource, so a gallery reads
            // like an image in previews.
            String body = ((MessageType.Gallery) messageType).getContent().getBody();
            if (StringsKt.isBlank(body)) {
                Object[] args = new Object[0];
                Context context = AppContext.context;
                if (context == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("context");
                    throw null;
                }
                body = StringUtil.getString(args, 0, context, R.string.gallery);
            }
            Object[] args = {body};
            Context context = AppContext.context;
            if (context == null) {
                Intrinsics.throwUninitializedPropertyAccessException("context");
                throw null;
            }
            return StringUtil.getString(args, 1, context, R.string.preview_image);
        }
        // Other is the only branch that uses fallback, and it returns it unchanged.
        if (messageType instanceof MessageType.Other) {
            return fallback;
        }
        // Every subtype the code handles has its own branch above, so a new MessageType subtype
        // needs a branch here or it reaches this call.
        Preconditions.unreachable();
        return null;
    }

    /**
     * Chooses the preview text for one timeline item by testing its content subtype in a fixed
     * order. Message-like content is split again by its kind. Membership, profile and other state
     * content go to the helper methods. Call content and content that failed to parse map to fixed
     * resources.
     */
    public static final String timelineItemText(TimelineItemContent timelineItemContent) {
        if (timelineItemContent instanceof TimelineItemContent.MsgLike) {
            MsgLikeKind kind = ((TimelineItemContent.MsgLike) timelineItemContent).getContent().getKind();
            if (kind instanceof MsgLikeKind.Message) {
                MsgLikeKind.Message message = (MsgLikeKind.Message) kind;
                // The message body goes in as the fallback, so a MessageType.Other still shows its
                // raw body instead of a fixed label.
                return messageTypePreview(message.getContent().getMsgType(), message.getContent().getBody());
            }
            if (kind instanceof MsgLikeKind.Sticker) {
                Object[] args = {((MsgLikeKind.Sticker) kind).getBody()};
                Context context = AppContext.context;
                if (context == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("context");
                    throw null;
                }
                return StringUtil.getString(args, 1, context, R.string.sticker);
            }
            if (kind instanceof MsgLikeKind.Poll) {
                // Polls show a fixed literal prefix and a space before the question text, with no
                // resource lookup, so this prefix does not come from app resources.
                return "\ud83d\udcca ".concat(((MsgLikeKind.Poll) kind).getQuestion());
            }
            // A redacted message shows only the message_deleted text. No content or sender is
            // used.
            if (kind instanceof MsgLikeKind.Redacted) {
                Object[] args = new Object[0];
                Context context = AppContext.context;
                if (context == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("context");
                    throw null;
                }
                return StringUtil.getString(args, 0, context, R.string.message_deleted);
            }
            // Content that could not be decrypted gets a fixed waiting_for_this_message text
            // rather than any body.
            if (kind instanceof MsgLikeKind.UnableToDecrypt) {
                Object[] args = new Object[0];
                Context context = AppContext.context;
                if (context == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("context");
                    throw null;
                }
                return StringUtil.getString(args, 0, context, R.string.waiting_for_this_message);
            }
            if (kind instanceof MsgLikeKind.LiveLocation) {
                Object[] args = new Object[0];
                Context context = AppContext.context;
                if (context == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("context");
                    throw null;
                }
                return StringUtil.getString(args, 0, context, R.string.live_location);
            }
            // A message-like kind with no dedicated handling gets unsupported_event. This differs
            // from the unsupported_message text used below for content that failed to parse.
            if (kind instanceof MsgLikeKind.Other) {
                Object[] args = new Object[0];
                Context context = AppContext.context;
                if (context == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("context");
                    throw null;
                }
                return StringUtil.getString(args, 0, context, R.string.unsupported_event);
            }
            // Every known MsgLikeKind is handled above, so a new kind needs its own branch before
            // this point.
            Preconditions.unreachable();
            return null;
        }
        if (timelineItemContent instanceof TimelineItemContent.RoomMembership) {
            TimelineItemContent.RoomMembership roomMembership = (TimelineItemContent.RoomMembership) timelineItemContent;
            // Only a null display name falls back to the localpart of the user id. Unlike
            // displayNameOrLocalpart, a blank display name is kept and shown as it is.
            String userDisplayName = roomMembership.getUserDisplayName();
            if (userDisplayName == null) {
                userDisplayName = extractLocalpart(roomMembership.getUserId());
            }
            return membershipChangeText(userDisplayName, roomMembership.getChange());
        }
        if (timelineItemContent instanceof TimelineItemContent.ProfileChange) {
            Object[] args = new Object[0];
            Context context = AppContext.context;
            if (context == null) {
                Intrinsics.throwUninitializedPropertyAccessException("context");
                throw null;
            }
            // The actor for profile changes is the fixed invite_someone resource, not a named
            // sender. The State branch below uses the same actor text.
            String someone = StringUtil.getString(args, 0, context, R.string.invite_someone);
            TimelineItemContent.ProfileChange profileChange = (TimelineItemContent.ProfileChange) timelineItemContent;
            // Both the new and previous name and avatar values are passed so that
            // profileChangeText can tell which part changed.
            return profileChangeText(someone, profileChange.getDisplayName(), profileChange.getPrevDisplayName(), profileChange.getAvatarUrl(), profileChange.getPrevAvatarUrl());
        }
        if (timelineItemContent instanceof TimelineItemContent.State) {
            Object[] args = new Object[0];
            Context context = AppContext.context;
            if (context == null) {
                Intrinsics.throwUninitializedPropertyAccessException("context");
                throw null;
            }
            return otherStateText(StringUtil.getString(args, 0, context, R.string.invite_someone), ((TimelineItemContent.State) timelineItemContent).getContent());
        }
        if (timelineItemContent instanceof TimelineItemContent.CallInvite) {
            Object[] args = new Object[0];
            Context context = AppContext.context;
            if (context == null) {
                Intrinsics.throwUninitializedPropertyAccessException("context");
                throw null;
            }
            return StringUtil.getString(args, 0, context, R.string.call_started_2);
        }
        if (timelineItemContent instanceof TimelineItemContent.RtcNotification) {
            Object[] args = new Object[0];
            Context context = AppContext.context;
            if (context == null) {
                Intrinsics.throwUninitializedPropertyAccessException("context");
                throw null;
            }
            return StringUtil.getString(args, 0, context, R.string.call);
        }
        // Message-like content that failed to parse gets unsupported_message, whatever its type.
        if (timelineItemContent instanceof TimelineItemContent.FailedToParseMessageLike) {
            Object[] args = new Object[0];
            Context context = AppContext.context;
            if (context == null) {
                Intrinsics.throwUninitializedPropertyAccessException("context");
                throw null;
            }
            return StringUtil.getString(args, 0, context, R.string.unsupported_message);
        }
        if (timelineItemContent instanceof TimelineItemContent.FailedToParseState) {
            // A state event that failed to parse is still shown as a call when its type is in
            // rtcMemberEventTypes; any other type gets unsupported_room_event. The resource id is
            // chosen first and then looked up once.
            String eventType = ((TimelineItemContent.FailedToParseState) timelineItemContent).getEventType();
            boolean isCallEvent = rtcMemberEventTypes.contains(eventType);
            Context context = AppContext.context;
            if (context == null) {
                Intrinsics.throwUninitializedPropertyAccessException("context");
                throw null;
            }
            int i = R.string.call;
            if (!isCallEvent) {
                i = R.string.unsupported_room_event;
            }
            return StringUtil.getString(new Object[0], 0, context, i);
        }
        // Each content subtype the code handles returns above, so a new TimelineItemContent
        // subtype must be added here.
        Preconditions.unreachable();
        return null;
    }

    /**
     * Picks one sentence for a profile change by testing in a fixed order: a name appears, a name
     * is removed, a name changes, then the avatar. Because the name tests come first, a change of
     * both name and avatar reports only the name; for example "A" to "B" with a new avatar gives
     * changed_their_name_to with "A" and "B".
     */
    public static final String profileChangeText(String actor, String displayName, String prevDisplayName, String avatarUrl, String prevAvatarUrl) {
        // A name set where there was none, with actor as subject: previous null and new "B" gives
        // set_their_name_to with actor and "B".
        if (!Intrinsics.areEqual(displayName, prevDisplayName) && prevDisplayName == null) {
            Object[] args = {actor, displayName};
            Context context = AppContext.context;
            if (context == null) {
                Intrinsics.throwUninitializedPropertyAccessException("context");
                throw null;
            }
            return StringUtil.getString(args, 2, context, R.string.set_their_name_to);
        }
        // A name that was removed. The old name is the subject, so "A" to null gives
        // removed_their_display_name with "A".
        if (!Intrinsics.areEqual(displayName, prevDisplayName) && displayName == null) {
            if (prevDisplayName == null) {
                prevDisplayName = actor;
            }
            Object[] args = {prevDisplayName};
            Context context = AppContext.context;
            if (context == null) {
                Intrinsics.throwUninitializedPropertyAccessException("context");
                throw null;
            }
            return StringUtil.getString(args, 1, context, R.string.removed_their_display_name);
        }
        // Reached only when both names are non-null and differ, because the two branches above
        // take every case in which the names differ and one side is null. The old name is the
        // subject and the new name is the object.
        if (!Intrinsics.areEqual(displayName, prevDisplayName)) {
            Object[] args = {prevDisplayName, displayName};
            Context context = AppContext.context;
            if (context == null) {
                Intrinsics.throwUninitializedPropertyAccessException("context");
                throw null;
            }
            return StringUtil.getString(args, 2, context, R.string.changed_their_name_to);
        }
        // The names are equal at this point. A different avatar URL gives changed_their_avatar;
        // otherwise nothing shown here changed, and the generic updated_their_profile text is used
        // with actor.
        boolean avatarUnchanged = Intrinsics.areEqual(avatarUrl, prevAvatarUrl);
        Context context = AppContext.context;
        Object[] args = {actor};
        if (context == null) {
            Intrinsics.throwUninitializedPropertyAccessException("context");
            throw null;
        }
        return !avatarUnchanged ? StringUtil.getString(args, 1, context, R.string.changed_their_avatar) : StringUtil.getString(args, 1, context, R.string.updated_their_profile);
    }

    /**
     * Turns a state change other than membership into a sentence about actor. Most types use a
     * one-argument resource with only actor. A few add a second value from the event. Encryption
     * and tombstone events ignore actor entirely.
     */
    public static final String otherStateText(String actor, OtherState otherState) {
        if (otherState instanceof OtherState.RoomName) {
            String name = ((OtherState.RoomName) otherState).getName();
            // A null or blank room name is treated as the name being cleared, giving
            // removed_the_room_name rather than a rename to an empty value.
            if (name != null && !StringsKt.isBlank(name)) {
                Object[] args = {actor, ((OtherState.RoomName) otherState).getName()};
                Context context = AppContext.context;
                if (context == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("context");
                    throw null;
                }
                return StringUtil.getString(args, 2, context, R.string.renamed_the_room_to);
            }
            Object[] args = {actor};
            Context context = AppContext.context;
            if (context == null) {
                Intrinsics.throwUninitializedPropertyAccessException("context");
                throw null;
            }
            return StringUtil.getString(args, 1, context, R.string.removed_the_room_name);
        }
        if (otherState instanceof OtherState.RoomTopic) {
            String topic = ((OtherState.RoomTopic) otherState).getTopic();
            // Same rule as the room name: a null or blank topic reads as removed_the_topic, and
            // only a non-blank topic is quoted in changed_the_topic_to.
            if (topic != null && !StringsKt.isBlank(topic)) {
                Object[] args = {actor, ((OtherState.RoomTopic) otherState).getTopic()};
                Context context = AppContext.context;
                if (context == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("context");
                    throw null;
                }
                return StringUtil.getString(args, 2, context, R.string.changed_the_topic_to);
            }
            Object[] args = {actor};
            Context context = AppContext.context;
            if (context == null) {
                Intrinsics.throwUninitializedPropertyAccessException("context");
                throw null;
            }
            return StringUtil.getString(args, 1, context, R.string.removed_the_topic);
        }
        if (otherState instanceof OtherState.RoomAvatar) {
            String url = ((OtherState.RoomAvatar) otherState).getUrl();
            Context context = AppContext.context;
            Object[] args = {actor};
            if (context == null) {
                Intrinsics.throwUninitializedPropertyAccessException("context");
                throw null;
            }
            // Only a null URL counts as removal. Any non-null URL, even an empty one, is reported
            // as changed_the_room_avatar.
            return url == null ? StringUtil.getString(args, 1, context, R.string.removed_the_room_avatar) : StringUtil.getString(args, 1, context, R.string.changed_the_room_avatar);
        }
        if (otherState instanceof OtherState.RoomCreate) {
            Object[] args = {actor};
            Context context = AppContext.context;
            if (context == null) {
                Intrinsics.throwUninitializedPropertyAccessException("context");
                throw null;
            }
            return StringUtil.getString(args, 1, context, R.string.created_the_room);
        }
        if (otherState instanceof OtherState.RoomEncryption) {
            Object[] args = new Object[0];
            Context context = AppContext.context;
            if (context == null) {
                Intrinsics.throwUninitializedPropertyAccessException("context");
                throw null;
            }
            // The encryption text takes no arguments, so actor is not shown.
            return StringUtil.getString(args, 0, context, R.string.messages_here_are_end_to_end);
        }
        if (otherState instanceof OtherState.RoomJoinRules) {
            Object[] args = {actor};
            Context context = AppContext.context;
            if (context == null) {
                Intrinsics.throwUninitializedPropertyAccessException("context");
                throw null;
            }
            return StringUtil.getString(args, 1, context, R.string.changed_who_can_join);
        }
        if (otherState instanceof OtherState.RoomHistoryVisibility) {
            Object[] args = {actor};
            Context context = AppContext.context;
            if (context == null) {
                Intrinsics.throwUninitializedPropertyAccessException("context");
                throw null;
            }
            return StringUtil.getString(args, 1, context, R.string.changed_who_can_read_history);
        }
        if (otherState instanceof OtherState.RoomPowerLevels) {
            Object[] args = {actor};
            Context context = AppContext.context;
            if (context == null) {
                Intrinsics.throwUninitializedPropertyAccessException("context");
                throw null;
            }
            return StringUtil.getString(args, 1, context, R.string.changed_roles_and_permissions);
        }
        if (otherState instanceof OtherState.RoomPinnedEvents) {
            Object[] args = {actor};
            Context context = AppContext.context;
            if (context == null) {
                Intrinsics.throwUninitializedPropertyAccessException("context");
                throw null;
            }
            return StringUtil.getString(args, 1, context, R.string.changed_the_pinned_messages);
        }
        if (otherState instanceof OtherState.RoomCanonicalAlias) {
            Object[] args = {actor};
            Context context = AppContext.context;
            if (context == null) {
                Intrinsics.throwUninitializedPropertyAccessException("context");
                throw null;
            }
            return StringUtil.getString(args, 1, context, R.string.changed_the_room_address);
        }
        if (otherState instanceof OtherState.RoomTombstone) {
            // The tombstone text also takes no arguments, so actor is ignored here as well.
            Object[] args = new Object[0];
            Context context = AppContext.context;
            if (context == null) {
                Intrinsics.throwUninitializedPropertyAccessException("context");
                throw null;
            }
            return StringUtil.getString(args, 0, context, R.string.this_room_has_been_replaced);
        }
        if (otherState instanceof OtherState.RoomThirdPartyInvite) {
            String displayName = ((OtherState.RoomThirdPartyInvite) otherState).getDisplayName();
            // A third-party invite with no display name names the invitee with the someone_lower
            // resource, so invited always gets two non-null arguments.
            if (displayName == null) {
                Object[] args = new Object[0];
                Context context = AppContext.context;
                if (context == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("context");
                    throw null;
                }
                displayName = StringUtil.getString(args, 0, context, R.string.someone_lower);
            }
            Object[] args = {actor, displayName};
            Context context = AppContext.context;
            if (context == null) {
                Intrinsics.throwUninitializedPropertyAccessException("context");
                throw null;
            }
            return StringUtil.getString(args, 2, context, R.string.invited);
        }
        if (otherState instanceof OtherState.RoomServerAcl) {
            Object[] args = {actor};
            Context context = AppContext.context;
            if (context == null) {
                Intrinsics.throwUninitializedPropertyAccessException("context");
                throw null;
            }
            return StringUtil.getString(args, 1, context, R.string.changed_the_server_access_rules);
        }
        if (otherState instanceof OtherState.RoomGuestAccess) {
            Object[] args = {actor};
            Context context = AppContext.context;
            if (context == null) {
                Intrinsics.throwUninitializedPropertyAccessException("context");
                throw null;
            }
            return StringUtil.getString(args, 1, context, R.string.changed_guest_access);
        }
        // Space parent and space child events share one text and do not show which side of the
        // relation changed.
        if (otherState instanceof OtherState.SpaceParent ? true : otherState instanceof OtherState.SpaceChild) {
            Object[] args = {actor};
            Context context = AppContext.context;
            if (context == null) {
                Intrinsics.throwUninitializedPropertyAccessException("context");
                throw null;
            }
            return StringUtil.getString(args, 1, context, R.string.changed_the_space);
        }
        // All three policy rule kinds (room, server, user) share changed_a_moderation_rule.
        if ((otherState instanceof OtherState.PolicyRuleRoom) || (otherState instanceof OtherState.PolicyRuleServer) || (otherState instanceof OtherState.PolicyRuleUser)) {
            Object[] args = {actor};
            Context context = AppContext.context;
            if (context == null) {
                Intrinsics.throwUninitializedPropertyAccessException("context");
                throw null;
            }
            return StringUtil.getString(args, 1, context, R.string.changed_a_moderation_rule);
        }
        if (otherState instanceof OtherState.Custom) {
            // Custom state whose type is a call-member type shows the call text with no actor. Any
            // other custom type is described with actor and its raw event type string as the
            // second argument.
            if (rtcMemberEventTypes.contains(((OtherState.Custom) otherState).getEventType())) {
                Object[] args = new Object[0];
                Context context = AppContext.context;
                if (context == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("context");
                    throw null;
                }
                return StringUtil.getString(args, 0, context, R.string.call);
            }
            Object[] args = {actor, ((OtherState.Custom) otherState).getEventType()};
            Context context = AppContext.context;
            if (context == null) {
                Intrinsics.throwUninitializedPropertyAccessException("context");
                throw null;
            }
            return StringUtil.getString(args, 2, context, R.string.changed);
        }
        // Each OtherState subtype the code handles returns above, so a new subtype needs its own
        // branch before this call.
        Preconditions.unreachable();
        return null;
    }
}
