/*
 * Posts and removes the app's message notifications, one per room, tagged with the room id. Each
 * shows the room's recent messages as a conversation, with a reply field and a mark-as-read action
 * for NotificationActionReceiver, and opens the room through MainActivity when tapped. Whether the
 * sender and text are shown follows the app lock's notification-content setting; hidden, a
 * notification only says that a message came. There are two channels: messages the push rules
 * want heard, and the rest, which only show. notifyRooms is the background check's way in: it
 * notifies each room whose unread notifications grew since the last check and removes the
 * notifications of rooms read elsewhere; the last message time notified per room is kept in the
 * "notifications" prefs, with the secret that tells the app's own room links from forged ones.
 */
package com.raldevex.chatctrl.notify

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Person
import android.app.RemoteInput
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.drawable.Icon
import android.util.Base64
import androidx.work.Constraints
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.NetworkType
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import com.raldevex.chatctrl.ChatCtrlApp
import com.raldevex.chatctrl.R
import java.security.MessageDigest
import java.security.SecureRandom
import java.util.concurrent.TimeUnit
import unnamed.RoomSummary

object Notifier {
    /** Messages whose push rules ask for a sound: direct chats, mentions, invites. */
    private const val CHANNEL_MESSAGES = "messages"

    /** Messages that only show, such as group chats set to all messages. */
    private const val CHANNEL_QUIET = "messages_quiet"

    /** Every room's notification has this id; the room id is its tag. */
    private const val ID_ROOM = 1

    /** NotificationActionReceiver marks the room read on any action but a reply; this is the one it gets. */
    const val ACTION_MARK_READ = "com.raldevex.chatctrl.MARK_READ"

    /** The background check's periodic work, every 15 minutes, WorkManager's shortest period. */
    private const val SYNC_WORK = "sync"

    private const val KEY_SECRET = "link_secret"
    private const val SEEN = "seen_"

    /** One message of a room's notification; a null sender stands for the room itself. */
    class Line(
        val sender: String?,
        val senderAvatarUrl: String?,
        val text: String,
        val time: Long,
        val own: Boolean,
    )

    private fun prefs(context: Context): SharedPreferences =
        context.getSharedPreferences("notifications", Context.MODE_PRIVATE)

    fun createChannels(context: Context) {
        val manager = context.getSystemService(NotificationManager::class.java) ?: return
        manager.createNotificationChannel(
            NotificationChannel(CHANNEL_MESSAGES, context.getString(R.string.channel_messages), NotificationManager.IMPORTANCE_HIGH),
        )
        manager.createNotificationChannel(
            NotificationChannel(CHANNEL_QUIET, context.getString(R.string.channel_messages_quiet), NotificationManager.IMPORTANCE_LOW),
        )
    }

    /**
     * The app lock's notification-content choice; never chosen, content shows unless an app lock
     * PIN is set (in the vault or as the older PIN lock).
     */
    fun showContent(): Boolean {
        val graph = ChatCtrlApp.instance.graph
        val lock = graph.connection
        return lock.notificationContent.value as Boolean? ?: !(graph.session.hasPin() || lock.hasPinLock())
    }

    /**
     * Made once and kept, so a link from a notification posted before the app restarted still
     * opens its room.
     */
    @Synchronized
    private fun secret(context: Context): String {
        val prefs = prefs(context)
        prefs.getString(KEY_SECRET, null)?.let { return it }
        val bytes = ByteArray(32).also { SecureRandom().nextBytes(it) }
        val secret = Base64.encodeToString(bytes, Base64.NO_WRAP or Base64.URL_SAFE)
        prefs.edit().putString(KEY_SECRET, secret).commit()
        return secret
    }

    /** The room's own identifier keeps the PendingIntents of different rooms apart. */
    fun openRoomIntent(context: Context, roomId: String): Intent =
        Intent().setClassName(context, "com.raldevex.chatctrl.MainActivity")
            .setIdentifier(roomId)
            .putExtra("room_id", roomId)
            .putExtra("link_secret", secret(context))

    /** MainActivity is exported, so any app could hand it a room id; only the app's own links carry the secret. */
    fun isOwnLink(context: Context, intent: Intent): Boolean {
        val given = intent.getStringExtra("link_secret") ?: return false
        return MessageDigest.isEqual(given.toByteArray(), secret(context).toByteArray())
    }

    private fun action(context: Context, roomId: String, action: String, flags: Int): PendingIntent =
        PendingIntent.getBroadcast(
            context,
            0,
            Intent(context, NotificationActionReceiver::class.java).setAction(action).setIdentifier(roomId).putExtra("room_id", roomId),
            flags or PendingIntent.FLAG_UPDATE_CURRENT,
        )

    /**
     * Posts (or replaces) the room's notification with its lines, oldest first. alert false
     * updates it without a sound or a heads-up, as after the user's own reply.
     */
    fun post(
        context: Context,
        roomId: String,
        title: String,
        isDirect: Boolean,
        avatarUrl: String?,
        lines: List<Line>,
        noisy: Boolean,
        alert: Boolean,
    ) {
        val manager = context.getSystemService(NotificationManager::class.java) ?: return
        val last = lines.lastOrNull() ?: return
        val appName = context.getString(R.string.app_name)
        val newMessage = context.getString(R.string.notification_new_message)
        val icon = Icon.createWithResource(context, R.drawable.ic_stat_message)
        val markRead = Notification.Action.Builder(icon, context.getString(R.string.room_mark_read),
            action(context, roomId, ACTION_MARK_READ, PendingIntent.FLAG_IMMUTABLE))
            .setSemanticAction(Notification.Action.SEMANTIC_ACTION_MARK_AS_READ)
            .build()
        val builder = Notification.Builder(context, if (noisy) CHANNEL_MESSAGES else CHANNEL_QUIET)
            .setSmallIcon(R.drawable.ic_stat_message)
            .setCategory(Notification.CATEGORY_MESSAGE)
            .setWhen(last.time)
            .setShowWhen(true)
            .setAutoCancel(true)
            .setOnlyAlertOnce(!alert)
            .setContentIntent(
                PendingIntent.getActivity(context, 0, openRoomIntent(context, roomId),
                    PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT),
            )
            // The lock screen shows only that a message came.
            .setVisibility(Notification.VISIBILITY_PRIVATE)
            .setPublicVersion(
                Notification.Builder(context, if (noisy) CHANNEL_MESSAGES else CHANNEL_QUIET)
                    .setSmallIcon(R.drawable.ic_stat_message)
                    .setContentTitle(appName)
                    .setContentText(newMessage)
                    .build(),
            )
        if (showContent()) {
            val me = Person.Builder().setName(context.getString(R.string.you_title)).build()
            val style = Notification.MessagingStyle(me)
                .setConversationTitle(if (isDirect) null else title)
                .setGroupConversation(!isDirect)
            for (line in lines) {
                val sender = if (line.own) null else Person.Builder()
                    .setName(line.sender ?: title)
                    .setIcon(NotificationAvatars.icon(line.senderAvatarUrl ?: avatarUrl.takeIf { isDirect })?.toIcon(context))
                    .build()
                style.addMessage(Notification.MessagingStyle.Message(line.text, line.time, sender))
            }
            builder.setStyle(style)
            if (!isDirect) NotificationAvatars.icon(avatarUrl)?.let { builder.setLargeIcon(it.toIcon(context)) }
            val reply = Notification.Action.Builder(icon, context.getString(R.string.reply),
                action(context, roomId, NotificationActionReceiver.ACTION_REPLY, PendingIntent.FLAG_MUTABLE))
                .addRemoteInput(RemoteInput.Builder("reply_text").setLabel(context.getString(R.string.reply)).build())
                .setSemanticAction(Notification.Action.SEMANTIC_ACTION_REPLY)
                .build()
            builder.addAction(reply)
        } else {
            // Hidden content names neither the room nor the sender, only how many messages came.
            builder.setContentTitle(appName)
                .setContentText(newMessage)
                .setNumber(lines.count { !it.own })
        }
        builder.addAction(markRead)
        manager.notify(roomId, ID_ROOM, builder.build())
    }

    fun clear(context: Context, roomId: String) {
        context.getSystemService(NotificationManager::class.java)?.cancel(roomId, ID_ROOM)
    }

    /** Removes every room's notification; the call notifications stay. */
    fun clearAll(context: Context) {
        val manager = context.getSystemService(NotificationManager::class.java) ?: return
        for (shown in manager.activeNotifications) {
            if (shown.id == ID_ROOM && shown.tag != null) manager.cancel(shown.tag, ID_ROOM)
        }
    }

    /** At sign-out: nothing of the account stays in the tray or in what the background check saw. */
    fun forgetAll(context: Context) {
        clearAll(context)
        val prefs = prefs(context)
        val edit = prefs.edit()
        prefs.all.keys.filter { it.startsWith(SEEN) }.forEach { edit.remove(it) }
        edit.commit()
    }

    /**
     * The background check's result: a room notifies when it has unread notifications (or is an
     * invite) and its last message is newer than the one notified before; a room with none left
     * was read elsewhere and loses its notification. The room on screen is left alone.
     */
    fun notifyRooms(context: Context, rooms: List<RoomSummary>) {
        val prefs = prefs(context)
        val edit = prefs.edit()
        for (room in rooms) {
            val key = SEEN + room.roomId
            if (room.roomId == OpenRoom.id) continue
            if ((room.unreadNotifications <= 0 && !room.isInvite) || room.lastIsOwn) {
                if (prefs.contains(key)) {
                    edit.remove(key)
                    PushNotifications.forget(room.roomId)
                    clear(context, room.roomId)
                }
                continue
            }
            val at = room.lastTimestamp ?: 0L
            if (prefs.contains(key) && at <= prefs.getLong(key, 0L)) continue
            edit.putLong(key, at)
            val text = if (room.isInvite) {
                context.getString(R.string.notification_invite, room.inviterName ?: room.name)
            } else {
                room.lastMessage ?: context.getString(R.string.notification_new_message)
            }
            val sender = if (room.isInvite) room.inviterName else room.lastSender
            post(
                context, room.roomId, room.name, room.isDm, room.avatarUrl,
                listOf(Line(sender, null, text, at, false)),
                noisy = room.isDm || room.isInvite || room.unreadMentions > 0,
                alert = true,
            )
        }
        edit.apply()
    }

    /** Runs the background check every 15 minutes while notifications are on, on any network. */
    fun schedule(context: Context, enabled: Boolean) {
        val work = WorkManager.getInstance(context)
        if (!enabled) {
            work.cancelUniqueWork(SYNC_WORK)
            return
        }
        work.enqueueUniquePeriodicWork(
            SYNC_WORK,
            ExistingPeriodicWorkPolicy.KEEP,
            PeriodicWorkRequest.Builder(SyncWorker::class.java, 15L, TimeUnit.MINUTES)
                .setConstraints(Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build())
                .build(),
        )
    }
}
