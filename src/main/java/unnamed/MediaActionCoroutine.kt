/*
 * Bundles several small suspend actions into one function type. One action waits for frames until
 * its scope ends, and another publishes the player position while playback runs. The rest make a
 * single call each on a room, a timeline or a verification controller. A caller picks the action
 * with kind and must pass an argument of the matching type, or the cast throws.
 */
package unnamed

import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.delay
import org.matrix.rustcomponents.sdk.ReceiptType
import org.matrix.rustcomponents.sdk.Room
import org.matrix.rustcomponents.sdk.SessionVerificationController
import org.matrix.rustcomponents.sdk.Timeline
import unnamed.ReceiptDefaults as ListsHelper
import unnamed.RuntimeSupport as JobChecks

// Several suspend blocks share this class; kind picks the body, the argument is the block's parameter.
class MediaActionCoroutine(private val kind: Byte) : suspend (Any?) -> Unit {

    override suspend fun invoke(argument: Any?) {
        when (kind.toInt()) {
            2 -> {
                val scope = argument as CoroutineScope3
                while (JobChecks.isActive(scope.coroutineContext)) {
                    // The loop suspends once per frame using the clock from the current coroutine
                    // context, and ends when the scope's job stops being active.
                    FrameClocks.clockOf(coroutineContext).awaitFrame(FrameCallback(12))
                }
            }
            0 -> {
                val scope = argument as CoroutineScope3
                // Publishes the player position every 100 ms while it is playing.
                while (FlowOps.isActive(scope)) {
                    val player = MediaPlayerHolder.player
                    // The loop ends as soon as the holder has no player, before any state update
                    // is made.
                    player ?: break
                    val s = MediaPlayerHolder.playbackState
                    // 27 is the mask of arguments left at their current values
                    s.updateState(null, PlaybackInfo.copyWith(s.value as PlaybackInfo, false, player.currentPosition, 27))
                    // This check comes after publishing, so the final position is still written
                    // once when playback stops.
                    if (!player.isPlaying) break
                    delay(100L)
                }
            }
            1 -> (argument as Room).setUnreadFlag(true)
            // Kind 3 uses the receipt type from ListsHelper, while kind 4 always sends a
            // fully-read marker.
            3 -> (argument as Timeline).markAsRead(ListsHelper.readReceiptType())
            4 -> (argument as Timeline).markAsRead(ReceiptType.FULLY_READ)
            // Every kind above 8 falls through to requestDeviceVerification; TypingNoticeCoroutine
            // uses kind 9 for this.
            5 -> (argument as SessionVerificationController).acceptVerificationRequest()
            6 -> (argument as SessionVerificationController).approveVerification()
            7 -> (argument as SessionVerificationController).declineVerification()
            8 -> (argument as SessionVerificationController).startSasVerification()
            else -> (argument as SessionVerificationController).requestDeviceVerification()
        }
    }
}
