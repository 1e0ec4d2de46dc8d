package org.matrix.rustcomponents.sdk

/**
 * Converts the Long returned on completion into a Room through FfiConverterTypeRoom.
 */
internal object ClientAwaitRoomRemoteEchoLift: (Long) -> Room {
    override fun invoke(v: Long) = 
        FfiConverterTypeRoom.lift(v)
    
}
