/*
 * Turns an incoming RTC call notification into ringing state and a call-style system notification.
 * Senderless events, calls the user placed, non-ring notifications, expired rings and rooms
 * failing the room's call check (RoomPollLambda) end early with CallIgnored or an AsMessage
 * result. Otherwise an IncomingCallInfo is built. Depending on CallRegistry's active and ringing
 * calls, the code either shows call waiting or claims the ringing slot, posts the notification and
 * schedules a RingTimeout job that replaces any earlier one.
 */
package unnamed

import android.app.Notification
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import androidx.core.graphics.drawable.IconCompat
import com.raldevex.chatctrl.R
import com.raldevex.chatctrl.call.CallActionReceiver
import com.raldevex.chatctrl.notify.NotificationAvatars
import org.matrix.rustcomponents.sdk.MessageLikeEventContent
import org.matrix.rustcomponents.sdk.NotificationEvent
import org.matrix.rustcomponents.sdk.NotificationItem
import org.matrix.rustcomponents.sdk.RtcCallIntent
import org.matrix.rustcomponents.sdk.RtcNotificationType

object CallNotifier {
    suspend fun showIncomingCall(
        context: Context,
        syncManager: MatrixSyncManager,
        roomId: String,
        eventId: String,
        item: NotificationItem,
        notification: MessageLikeEventContent.RtcNotification,
    ): Any? {
        val event = item.event as NotificationEvent.Timeline
        val senderOrNull: String? = runCatching { event.event.senderId() }.getOrNull()
        // A sender that cannot be read, or a call the current user started, yields RoomPollLambda
        // rather than a call result.
        val sender = senderOrNull ?: return CallIgnored
        if (sender == syncManager.userId) {
            return CallIgnored
        }
        // incomingCall is true only for audio calls; it later selects the voice text, and isVideo
        // is set to its negation.
        val incomingCall = notification.callIntent == RtcCallIntent.AUDIO
        if (notification.notificationType != RtcNotificationType.RING) {
            // Non-ring notifications return AsMessage with a false first flag, while expired or
            // rejected rings below pass true.
            return AsMessage(false, incomingCall)
        }
        val expiration = notification.expirationTs.toLong()
        if (expiration <= System.currentTimeMillis()) {
            return AsMessage(true, incomingCall)
        }
        if (!syncManager.trackActivity { RoomPollLambda(syncManager, roomId)() }) {
            return AsMessage(true, incomingCall)
        }
        val avatarUrl = item.senderInfo.avatarUrl
        NotificationAvatars.load(syncManager, avatarUrl)
        // Falls back to the raw sender ID when no display name is known; it is a var because
        // hidden content overwrites it later.
        var senderName = item.senderInfo.displayName ?: sender
        val roomName = item.roomInfo.displayName
        val isDirect = isDirectRoom(item.roomInfo)
        val incomingCall1 = IncomingCallInfo().apply {
            this.roomId = roomId
            this.eventId = eventId
            this.senderId = sender
            this.senderName = senderName
            this.roomName = roomName
            this.isDirect = isDirect
            this.isAudio = incomingCall
            this.avatarUrl = avatarUrl
            this.expiresAt = expiration
        }
        // Ring time left, capped at 90 s: 120 s to expiry gives 90000 and 20 s gives 20000. Zero
        // or less skips all ringing but still returns CallNotified.
        val shown = Math.min(expiration - System.currentTimeMillis(), 90_000L)
        if (shown > 0L) {
            // While a call is active, a new call is only announced as call waiting.
            if (CallRegistry.activeCall.value == null) {
                val ringing = CallRegistry.ringingCall
                if (ringing.value != null) {
                    val current = ringing.value as IncomingCallInfo?
                    // Another call is already ringing.
                    if (current?.eventId != eventId) {
                        FlowOps.showCallWaiting(context, incomingCall1)
                        return CallNotified
                    }
                }
                val current = ringing.value as IncomingCallInfo?
                if (current?.eventId != eventId) {
                    // Claims the ringing slot only if it is still empty at this point.
                    if (!ringing.compareAndSet(null, incomingCall1)) {
                        if ((ringing.value as IncomingCallInfo?)?.eventId != eventId) {
                            FlowOps.showCallWaiting(context, incomingCall1)
                        }
                        return CallNotified
                    }
                    CallRegistry.attach(syncManager)
                    // Without POST_NOTIFICATIONS nothing is posted, but the ring timeout below is
                    // still scheduled.
                    if (context.checkSelfPermission("android.permission.POST_NOTIFICATIONS") == 0) {
                        // When content is hidden, the person name and title use the app name and
                        // no avatar icon is shown.
                        val showContent = Globals.appContainer().connection.notificationContent.value != false
                        val personName = if (showContent) {
                            senderName
                        } else {
                            context.getString(R.string.app_name)
                        }
                        val icon: IconCompat? = if (showContent) NotificationAvatars.icon(avatarUrl) else null
                        val person = CallPerson().apply {
                            name = personName
                            this.icon = icon
                            uri = null
                            isImportant = true
                        }
                        val answerIntent = FlowOps.callPendingIntent(context, "answer", 51745, incomingCall1)
                        // Decline is a broadcast to CallActionReceiver. It is also set as the
                        // delete intent, so dismissing the notification sends the same decline
                        // action.
                        val declineIntent = PendingIntent.getBroadcast(
                            context, 51746,
                            Intent(context, CallActionReceiver::class.java)
                                .setAction("com.raldevex.chatctrl.call.DECLINE"),
                            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                        )
                        val ringingIntent = FlowOps.callPendingIntent(context, "ringing", 51747, incomingCall1)
                        val callText = context.getString(
                            if (incomingCall) R.string.call_incoming_voice else R.string.call_incoming_video
                        )
                        val builder = NotificationBuilder(context, "calls_incoming")
                        val base: Notification = builder.notification
                        base.icon = R.drawable.ic_stat_message
                        builder.category = "call"
                        builder.priority = 2
                        val style = CallStyleSpec(1, person, null, declineIntent, answerIntent)
                        style.isVideo = !incomingCall
                        builder.applyStyle(style)
                        builder.people.add(person)
                        if (!showContent) {
                            senderName = context.getString(R.string.app_name)
                        }
                        builder.contentTitle = NotificationBuilder.limitText(senderName)
                        builder.contentText = NotificationBuilder.limitText(
                            if (showContent && !isDirect) "$callText \u00b7 $roomName" else callText
                        )
                        builder.setFlag(2, true)
                        builder.setFlag(16, false)
                        // Redacted version shown on the lock screen.
                        val publicBuilder = NotificationBuilder(context, "calls_incoming")
                        publicBuilder.notification.icon = R.drawable.ic_stat_message
                        publicBuilder.contentTitle = NotificationBuilder.limitText(context.getString(R.string.app_name))
                        publicBuilder.contentText = NotificationBuilder.limitText(context.getString(R.string.call_incoming))
                        builder.publicVersion = publicBuilder.build()
                        builder.contentIntent = ringingIntent
                        builder.fullScreenIntent = ringingIntent
                        builder.setFlag(128, true)
                        base.deleteIntent = declineIntent
                        // The timeout is clamped to between 1 s and 90 s, so a ring 300 ms from
                        // expiry still lasts 1000 ms.
                        builder.timeoutMs = (expiration - System.currentTimeMillis()).coerceIn(1000L, 90_000L)
                        val built = builder.build()
                        built.flags = built.flags or 4
                        runCatching { NotificationPoster.from(context).post(51729, built) }
                    }
                    // Replace any previous ring timeout.
                    val previousJob = CallSession.timeoutJob
                    // The stored job is cleared before it is cancelled. The ring handle is
                    // cancelled inside runCatching, so a failure there cannot stop the new timeout
                    // from being scheduled.
                    CallSession.timeoutJob = null
                    runCatching { CallSession.ringHandle?.cancel() }
                    CallSession.ringHandle = null
                    previousJob?.cancel(null)
                    val applicationContext = context.applicationContext
                    // RingTimeout gets the capped remaining time and the application context
                    // rather than the caller's context.
                    CallSession.timeoutJob = CoroutineLauncher.launch(
                        Globals.appContainer().scope, null, null,
                        RingTimeout(shown, null, incomingCall1, syncManager, applicationContext), 3
                    )
                }
            } else {
                FlowOps.showCallWaiting(context, incomingCall1)
            }
        }
        // Reached after ringing and also when no ring time was left.
        return CallNotified
    }
}
