/*
 * Makes the room that the new-room form describes, through the session's client, and gives its id
 * once the room has come back through sync, so that the screen can open it at once. A public room
 * is listed in the server's directory, can be joined by anyone, is not encrypted and gets the
 * address typed for it (its local part; none when left empty); a private one is by invitation and
 * encrypted unless the user turned that off. A blank topic is left out. The people in the form's
 * list are invited.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import org.matrix.rustcomponents.sdk.CreateRoomParameters
import org.matrix.rustcomponents.sdk.RoomPreset
import org.matrix.rustcomponents.sdk.RoomVisibility

class SignInTask(
    private val bridge: ClientBridge,
    private val name: String,
    private val topic: String,
    private val encrypted: Boolean,
    private val isPublic: Boolean,
    private val invitees: List<*>,
    private val aliasLocalpart: String,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        val client = bridge.syncManager.client
        val roomId = client.createRoom(
            CreateRoomParameters(
                name = name,
                topic = topic.trim().ifBlank { null },
                isEncrypted = !isPublic && encrypted,
                visibility = if (isPublic) RoomVisibility.Public else RoomVisibility.Private,
                preset = if (isPublic) RoomPreset.PUBLIC_CHAT else RoomPreset.PRIVATE_CHAT,
                invite = invitees.map { it as String },
                canonicalAlias = if (isPublic) aliasLocalpart.ifBlank { null } else null,
            )
        )
        client.awaitRoomRemoteEcho(roomId).close()
        return roomId
    }
}
