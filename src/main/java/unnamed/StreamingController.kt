/*
 * The graph's media cache: the downloaded media, uploads and shared files under the app's cache
 * folder. trim drops the entries that have aged out (media and shared files after a day, uploads
 * after an hour) and clear empties the folders at sign-out; both go through MediaFileUtils, which
 * owns those folders. stream is the cache folder, made on first use; state and stateFlow carry
 * the cache's last outcome, and lock keeps two housekeeping runs from overlapping.
 */
package unnamed

import com.raldevex.chatctrl.ChatCtrlApp
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class StreamingController : MediaCache {
    @JvmField var owner: ChatCtrlApp? = null
    @JvmField var stream: Lazy2? = null
    @JvmField var state: MutableStateFlow<Any?>? = null
    @JvmField var stateFlow: StateFlow<Any?>? = null
    @JvmField var lock: Any = Any()

    override fun clear() {
        synchronized(lock) { MediaFileUtils.clearCacheDirs(owner!!) }
    }

    override fun trim() {
        synchronized(lock) { MediaFileUtils.cleanOldCache(owner!!) }
    }
}
