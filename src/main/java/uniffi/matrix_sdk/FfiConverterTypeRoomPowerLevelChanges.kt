/*
 * A set of power level changes crosses as its thirteen optional levels in order, each a tag byte,
 * 0 for unchanged or 1 followed by the level's eight bytes.
 */
package uniffi.matrix_sdk

import java.nio.ByteBuffer
import org.matrix.rustcomponents.sdk.FfiConverterRustBuffer

public object FfiConverterTypeRoomPowerLevelChanges : FfiConverterRustBuffer<RoomPowerLevelChanges> {
    override fun read(buf: ByteBuffer): RoomPowerLevelChanges {
        return RoomPowerLevelChanges(
            readLevel(buf),
            readLevel(buf),
            readLevel(buf),
            readLevel(buf),
            readLevel(buf),
            readLevel(buf),
            readLevel(buf),
            readLevel(buf),
            readLevel(buf),
            readLevel(buf),
            readLevel(buf),
            readLevel(buf),
            readLevel(buf),
        )
    }

    override fun allocationSize_I7RO_PI(value: RoomPowerLevelChanges): Long =
        levels(value).sumOf { if (it == null) 1L else 9L }

    override fun write(value: RoomPowerLevelChanges, buf: ByteBuffer) {
        for (level in levels(value)) {
            if (level == null) {
                buf.put(0)
            } else {
                buf.put(1)
                buf.putLong(level)
            }
        }
    }

    private fun readLevel(buf: ByteBuffer): Long? = if (buf.get().toInt() == 0) null else buf.getLong()

    // The levels in the order they cross.
    private fun levels(value: RoomPowerLevelChanges): List<Long?> = listOf(
        value.ban, value.invite, value.kick, value.redact, value.eventsDefault, value.stateDefault,
        value.usersDefault, value.roomName, value.roomAvatar, value.roomTopic, value.spaceChild,
        value.beacon, value.beaconInfo,
    )
}
