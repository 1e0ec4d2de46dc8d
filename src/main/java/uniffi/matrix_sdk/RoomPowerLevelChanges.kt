/*
 * Plain data holder for a set of room power-level values; every field is a nullable Long that
 * defaults to null, so a caller can build one with only the levels it needs to set and leave the
 * rest null.
 */
package uniffi.matrix_sdk

data class RoomPowerLevelChanges (
        var ban: kotlin.Long? = null, 
                var invite: kotlin.Long? = null, 
                var kick: kotlin.Long? = null, 
                var redact: kotlin.Long? = null, 
                var eventsDefault: kotlin.Long? = null, 
                var stateDefault: kotlin.Long? = null, 
                var usersDefault: kotlin.Long? = null, 
                var roomName: kotlin.Long? = null, 
                var roomAvatar: kotlin.Long? = null, 
                var roomTopic: kotlin.Long? = null, 
                var spaceChild: kotlin.Long? = null, 
                var beacon: kotlin.Long? = null, 
                var beaconInfo: kotlin.Long? = null
)
{
    
    
    companion object
}
