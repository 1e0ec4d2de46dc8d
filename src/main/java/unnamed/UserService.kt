/*
 * The name the chat actions give the screens' ClientBridge when they work on users: searchUsers
 * finds people in the homeserver's user directory through the first commit's search
 * (MatrixRoomActions kind 0: at most 30, a full Matrix ID looked up when the search misses it, the
 * user's own account left out), openDirectChat is the bridge's own, and uploadFromUri makes a
 * picked picture the user's avatar (uploaded to the media store first, so a failed upload leaves
 * the old avatar).
 */
package unnamed

import android.content.Context
import android.net.Uri
import com.raldevex.chatctrl.R
import org.matrix.rustcomponents.sdk.UserProfile

typealias UserService = ClientBridge

@Suppress("UNCHECKED_CAST")
suspend fun ClientBridge.searchUsers(query: String): List<UserProfile> =
    MatrixRoomActions(this, query, 0.toByte()).invoke() as List<UserProfile>

suspend fun ClientBridge.uploadFromUri(context: Context, uri: Uri) {
    if (!ExportRequestHelpers.canSend(context, uri)) {
        throw IllegalStateException(AppContext.context.getString(R.string.this_file_can_t_be_sent))
    }
    val resolver = context.contentResolver
    val type = resolver.getType(uri) ?: "application/octet-stream"
    val bytes = resolver.openInputStream(uri)?.use { it.readBytes() }
        ?: throw IllegalStateException(AppContext.context.getString(R.string.couldn_t_read_the_file))
    val client = session.client
    client.setAvatarUrl(client.uploadMedia(type, bytes, null))
}
