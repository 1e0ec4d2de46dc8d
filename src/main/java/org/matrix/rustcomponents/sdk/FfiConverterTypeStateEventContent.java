/*
 * Encodes the StateEventContent variants as a 4-byte integer tag from 1 to 21, in the order
 * PolicyRuleRoom through BeaconInfo. Only two variants carry a payload after the tag:
 * RoomMemberContent (tag 11) writes a user ID string and a membership state, and RoomTopic (tag
 * 18) writes the topic string. read, write and allocationSize_I7RO_PI must agree on the same tag
 * numbers and payload order. The RustBuffer-level lift and lower calls delegate to
 * FfiConverterRustBuffer.DefaultImpls with this converter.
 */
package org.matrix.rustcomponents.sdk;

import java.nio.ByteBuffer;

import unnamed.EnumErrors;
import unnamed.Preconditions;

public final class FfiConverterTypeStateEventContent implements FfiConverterRustBuffer<StateEventContent> {
    public static final FfiConverterTypeStateEventContent INSTANCE = new FfiConverterTypeStateEventContent();

    private FfiConverterTypeStateEventContent() {}

    @Override
    public StateEventContent read(ByteBuffer buf) {
        // The tag alone decides the variant. Data-free variants return their shared INSTANCE
        // singleton and read nothing more, so the buffer is left just past the tag.
        switch (buf.getInt()) {
            case 1:
                return StateEventContent.PolicyRuleRoom.INSTANCE;
            case 2:
                return StateEventContent.PolicyRuleServer.INSTANCE;
            case 3:
                return StateEventContent.PolicyRuleUser.INSTANCE;
            case 4:
                return StateEventContent.RoomAvatar.INSTANCE;
            case 5:
                return StateEventContent.RoomCanonicalAlias.INSTANCE;
            case 6:
                return StateEventContent.RoomCreate.INSTANCE;
            case 7:
                return StateEventContent.RoomEncryption.INSTANCE;
            case 8:
                return StateEventContent.RoomGuestAccess.INSTANCE;
            case 9:
                return StateEventContent.RoomHistoryVisibility.INSTANCE;
            case 10:
                return StateEventContent.RoomJoinRules.INSTANCE;
            case 11:
                // Arguments are evaluated left to right, so the user ID string is read before the
                // membership state, the same order write emits them.
                return new StateEventContent.RoomMemberContent(
                        FfiConverterString.INSTANCE.read(buf),
                        FfiConverterTypeMembershipState.INSTANCE.read(buf)
                );
            case 12:
                return StateEventContent.RoomName.INSTANCE;
            case 13:
                return StateEventContent.RoomPinnedEvents.INSTANCE;
            case 14:
                return StateEventContent.RoomPowerLevels.INSTANCE;
            case 15:
                return StateEventContent.RoomServerAcl.INSTANCE;
            case 16:
                return StateEventContent.RoomThirdPartyInvite.INSTANCE;
            case 17:
                return StateEventContent.RoomTombstone.INSTANCE;
            case 18:
                // The topic string immediately follows tag 18 in the buffer.
                return new StateEventContent.RoomTopic(
                        FfiConverterString.INSTANCE.read(buf)
                );
            case 19:
                return StateEventContent.SpaceChild.INSTANCE;
            case 20:
                return StateEventContent.SpaceParent.INSTANCE;
            case 21:
                return StateEventContent.BeaconInfo.INSTANCE;
            // A tag of 0, a negative value or anything above 21 lands here and is passed to
            // Preconditions.fail. The null return only follows if that call comes back.
            default:
                Preconditions.fail("invalid enum value, something is very wrong!!");
                return null;
        }
    }

    @Override
    public long allocationSize_I7RO_PI(StateEventContent value) {
        // Every data-free variant costs just the 4-byte tag. For example, RoomName sizes to 4,
        // while RoomTopic sizes to 4 plus whatever FfiConverterString reports for its topic.
        if (value instanceof StateEventContent.PolicyRuleRoom) {
            return 4L;
        } else if (value instanceof StateEventContent.PolicyRuleServer) {
            return 4L;
        } else if (value instanceof StateEventContent.PolicyRuleUser) {
            return 4L;
        } else if (value instanceof StateEventContent.RoomAvatar) {
            return 4L;
        } else if (value instanceof StateEventContent.RoomCanonicalAlias) {
            return 4L;
        } else if (value instanceof StateEventContent.RoomCreate) {
            return 4L;
        } else if (value instanceof StateEventContent.RoomEncryption) {
            return 4L;
        } else if (value instanceof StateEventContent.RoomGuestAccess) {
            return 4L;
        } else if (value instanceof StateEventContent.RoomHistoryVisibility) {
            return 4L;
        } else if (value instanceof StateEventContent.RoomJoinRules) {
            return 4L;
        } else if (value instanceof StateEventContent.RoomMemberContent) {
            StateEventContent.RoomMemberContent obj = (StateEventContent.RoomMemberContent) value;
            // The tag plus the user ID size, with the membership state size added next. This sum
            // mirrors the two writes in write's tag 11 branch.
            long sum0 = 4 + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(obj.getUserId());
            return sum0 + FfiConverterTypeMembershipState.INSTANCE.allocationSize_I7RO_PI(obj.getMembershipState());
        } else if (value instanceof StateEventContent.RoomName) {
            return 4L;
        } else if (value instanceof StateEventContent.RoomPinnedEvents) {
            return 4L;
        } else if (value instanceof StateEventContent.RoomPowerLevels) {
            return 4L;
        } else if (value instanceof StateEventContent.RoomServerAcl) {
            return 4L;
        } else if (value instanceof StateEventContent.RoomThirdPartyInvite) {
            return 4L;
        } else if (value instanceof StateEventContent.RoomTombstone) {
            return 4L;
        } else if (value instanceof StateEventContent.RoomTopic) {
            StateEventContent.RoomTopic obj = (StateEventContent.RoomTopic) value;
            return 4 + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(obj.getTopic());
        } else if (value instanceof StateEventContent.SpaceChild) {
            return 4L;
        } else if (value instanceof StateEventContent.SpaceParent) {
            return 4L;
        } else if (value instanceof StateEventContent.BeaconInfo) {
            return 4L;
        } else {
            // Only null, or a value matching none of the 21 checks, reaches here. The 0 return
            // follows only if noBranchMatched comes back.
            EnumErrors.noBranchMatched();
            return 0L;
        }
    }

    @Override
    public void write(StateEventContent value, ByteBuffer buf) {
        // Each branch writes its tag and returns at once, so at most one branch runs. Tag numbers
        // must match the cases in read; for example, PolicyRuleRoom writes 1, and read maps 1 back
        // to PolicyRuleRoom.INSTANCE.
        if (value instanceof StateEventContent.PolicyRuleRoom) {
            buf.putInt(1);
            return;
        }
        if (value instanceof StateEventContent.PolicyRuleServer) {
            buf.putInt(2);
            return;
        }
        if (value instanceof StateEventContent.PolicyRuleUser) {
            buf.putInt(3);
            return;
        }
        if (value instanceof StateEventContent.RoomAvatar) {
            buf.putInt(4);
            return;
        }
        if (value instanceof StateEventContent.RoomCanonicalAlias) {
            buf.putInt(5);
            return;
        }
        if (value instanceof StateEventContent.RoomCreate) {
            buf.putInt(6);
            return;
        }
        if (value instanceof StateEventContent.RoomEncryption) {
            buf.putInt(7);
            return;
        }
        if (value instanceof StateEventContent.RoomGuestAccess) {
            buf.putInt(8);
            return;
        }
        if (value instanceof StateEventContent.RoomHistoryVisibility) {
            buf.putInt(9);
            return;
        }
        if (value instanceof StateEventContent.RoomJoinRules) {
            buf.putInt(10);
            return;
        }
        // After tag 11 the user ID goes before the membership state, the order read expects.
        // Swapping them would make read parse the membership bytes as a string.
        if (value instanceof StateEventContent.RoomMemberContent) {
            buf.putInt(11);
            StateEventContent.RoomMemberContent obj = (StateEventContent.RoomMemberContent) value;
            FfiConverterString.INSTANCE.write(obj.getUserId(), buf);
            FfiConverterTypeMembershipState.INSTANCE.write(obj.getMembershipState(), buf);
            return;
        }
        if (value instanceof StateEventContent.RoomName) {
            buf.putInt(12);
            return;
        }
        if (value instanceof StateEventContent.RoomPinnedEvents) {
            buf.putInt(13);
            return;
        }
        if (value instanceof StateEventContent.RoomPowerLevels) {
            buf.putInt(14);
            return;
        }
        if (value instanceof StateEventContent.RoomServerAcl) {
            buf.putInt(15);
            return;
        }
        if (value instanceof StateEventContent.RoomThirdPartyInvite) {
            buf.putInt(16);
            return;
        }
        if (value instanceof StateEventContent.RoomTombstone) {
            buf.putInt(17);
            return;
        }
        // Writes tag 18 followed by the topic string; allocationSize_I7RO_PI counts both.
        if (value instanceof StateEventContent.RoomTopic) {
            buf.putInt(18);
            StateEventContent.RoomTopic obj = (StateEventContent.RoomTopic) value;
            FfiConverterString.INSTANCE.write(obj.getTopic(), buf);
            return;
        }
        if (value instanceof StateEventContent.SpaceChild) {
            buf.putInt(19);
            return;
        }
        if (value instanceof StateEventContent.SpaceParent) {
            buf.putInt(20);
            return;
        }
        if (value instanceof StateEventContent.BeaconInfo) {
            buf.putInt(21);
            return;
        }
        // Reached by null, or by a value that matched none of the 21 checks above, after nothing
        // has been written to the buffer.
        EnumErrors.noBranchMatched();
    }

    /**
     * The RustBuffer entry points hold no logic of their own and hand this converter to
     * FfiConverterRustBuffer.DefaultImpls.
     */
    @Override
    public StateEventContent lift(RustBuffer.ByValue rbuf) {
        return FfiConverterRustBuffer.DefaultImpls.lift(this, rbuf);
    }

    @Override
    public StateEventContent liftFromRustBuffer(RustBuffer.ByValue rbuf) {
        return FfiConverterRustBuffer.DefaultImpls.liftFromRustBuffer(this, rbuf);
    }

    @Override
    public RustBuffer.ByValue lower(StateEventContent value) {
        return FfiConverterRustBuffer.DefaultImpls.lower(this, value);
    }

    @Override
    public RustBuffer.ByValue lowerIntoRustBuffer(StateEventContent value) {
        return FfiConverterRustBuffer.DefaultImpls.lowerIntoRustBuffer(this, value);
    }
}
