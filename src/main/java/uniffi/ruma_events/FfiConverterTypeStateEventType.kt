/*
 * A state event type crosses as a four-byte tag, its 1-based position in the order of
 * StateEventType's cases, and for Custom the type's name after it, inside the FFI crate's
 * buffers.
 */
package uniffi.ruma_events

import java.nio.ByteBuffer
import org.matrix.rustcomponents.sdk.FfiConverterRustBuffer
import org.matrix.rustcomponents.sdk.FfiConverterString

/**
 * The tags in read, allocationSize_I7RO_PI and write form one mapping that must agree case for
 * case. Giving a case a different number in any one of them makes values read back as another
 * state type.
 */
public object FfiConverterTypeStateEventType : FfiConverterRustBuffer<StateEventType> {
    override fun read(buf: ByteBuffer): StateEventType {
        // Reading the tag moves the position past its four bytes, so Custom's name is read next
        // from where the tag ended. A tag of 0, a negative tag or one above 19 throws at once.
        return when (buf.getInt()) {
            1 -> StateEventType.BeaconInfo
            2 -> StateEventType.CallMember
            3 -> StateEventType.RoomAvatar
            4 -> StateEventType.RoomCanonicalAlias
            5 -> StateEventType.RoomCreate
            6 -> StateEventType.RoomEncryption
            7 -> StateEventType.RoomGuestAccess
            8 -> StateEventType.RoomHistoryVisibility
            9 -> StateEventType.RoomJoinRules
            10 -> StateEventType.RoomMember
            11 -> StateEventType.RoomName
            12 -> StateEventType.RoomPinnedEvents
            13 -> StateEventType.RoomPowerLevels
            14 -> StateEventType.RoomServerAcl
            15 -> StateEventType.RoomTombstone
            16 -> StateEventType.RoomTopic
            17 -> StateEventType.SpaceChild
            18 -> StateEventType.SpaceParent
            // Custom is the only case whose bytes go on past the tag: Custom("my.state") crosses
            // as 19 followed by the name, and is rebuilt with that same name.
            19 -> StateEventType.Custom(FfiConverterString.read(buf))
            else -> throw RuntimeException("invalid enum value, something is very wrong!!")
        }
    }

    /**
     * Must match the bytes write puts: 4 for the tag of each of the 18 fixed cases, and for Custom
     * 4 plus FfiConverterString's size of the name. A buffer sized by this sum holds the value.
     */
    override fun allocationSize_I7RO_PI(value: StateEventType): Long = when (value) {
        is StateEventType.BeaconInfo -> 4L
        is StateEventType.CallMember -> 4L
        is StateEventType.RoomAvatar -> 4L
        is StateEventType.RoomCanonicalAlias -> 4L
        is StateEventType.RoomCreate -> 4L
        is StateEventType.RoomEncryption -> 4L
        is StateEventType.RoomGuestAccess -> 4L
        is StateEventType.RoomHistoryVisibility -> 4L
        is StateEventType.RoomJoinRules -> 4L
        is StateEventType.RoomMember -> 4L
        is StateEventType.RoomName -> 4L
        is StateEventType.RoomPinnedEvents -> 4L
        is StateEventType.RoomPowerLevels -> 4L
        is StateEventType.RoomServerAcl -> 4L
        is StateEventType.RoomTombstone -> 4L
        is StateEventType.RoomTopic -> 4L
        is StateEventType.SpaceChild -> 4L
        is StateEventType.SpaceParent -> 4L
        is StateEventType.Custom -> 4L + FfiConverterString.allocationSize_I7RO_PI(value.value)
    }

    /**
     * The buffer must have allocationSize_I7RO_PI(value) bytes left from its position. RoomMember,
     * for one, is written as 10, the tag that read maps back to RoomMember.
     */
    override fun write(value: StateEventType, buf: ByteBuffer) {
        when (value) {
            is StateEventType.BeaconInfo -> buf.putInt(1)
            is StateEventType.CallMember -> buf.putInt(2)
            is StateEventType.RoomAvatar -> buf.putInt(3)
            is StateEventType.RoomCanonicalAlias -> buf.putInt(4)
            is StateEventType.RoomCreate -> buf.putInt(5)
            is StateEventType.RoomEncryption -> buf.putInt(6)
            is StateEventType.RoomGuestAccess -> buf.putInt(7)
            is StateEventType.RoomHistoryVisibility -> buf.putInt(8)
            is StateEventType.RoomJoinRules -> buf.putInt(9)
            is StateEventType.RoomMember -> buf.putInt(10)
            is StateEventType.RoomName -> buf.putInt(11)
            is StateEventType.RoomPinnedEvents -> buf.putInt(12)
            is StateEventType.RoomPowerLevels -> buf.putInt(13)
            is StateEventType.RoomServerAcl -> buf.putInt(14)
            is StateEventType.RoomTombstone -> buf.putInt(15)
            is StateEventType.RoomTopic -> buf.putInt(16)
            is StateEventType.SpaceChild -> buf.putInt(17)
            is StateEventType.SpaceParent -> buf.putInt(18)
            is StateEventType.Custom -> {
                // The tag comes first so that read knows the case before it reaches the name.
                // Swapping these two writes would make read take the name's first bytes as a tag.
                buf.putInt(19)
                FfiConverterString.write(value.value, buf)
            }
        }
    }
}
