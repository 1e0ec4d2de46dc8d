/*
 * Runs one background sync pass when the session is not already syncing, then posts notifications.
 * It waits up to 30 seconds for the lock to leave InitialState. It quits quietly unless the result
 * is Connected. Inside trackActivity, it waits for loading and then pauses briefly. It then preloads
 * avatars for the first unread or invited rooms and notifies.
 */
package com.raldevex.chatctrl.notify

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import com.raldevex.chatctrl.ChatCtrlApp
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withTimeoutOrNull
import unnamed.Connected
import unnamed.InitialState

class SyncWorker(context: Context, parameters: WorkerParameters) :
    CoroutineWorker(context, parameters) {

    override suspend fun doWork(): Result {
        val g = ChatCtrlApp.instance.graph
        // Returning success rather than failure keeps a disabled setting from counting as an
        // error.
        if (g.stateHolder.notifications.value != true) return Result.success()
        val session = withTimeoutOrNull(30_000L) {
            g.lock.first { it !is InitialState }
        }.let { (it as? Connected)?.session }
        if (session == null) return Result.success()
        // A session that reports sync enabled skips the whole pass.
        if (session.isSyncEnabled()) return Result.success()

        if (Push.isEnabled(applicationContext) && PushQueue.pending(applicationContext).isNotEmpty()) {
            FetchPushWorker.enqueue(applicationContext)
        }

        session.trackActivity {
            withTimeoutOrNull(SYNC_BUDGET_MS) {
                // A timeout result is ignored, so the pass continues even if loading never became
                // true.
                session.roomsLoadedFlow.first { it }
            }
            delay(STEADY_S)
            val top = session.roomsFlow.value
                .filter { it.hasUnread() || it.isInvite }
                .take(NOTIFY_TOP)
            for (room in top) NotificationAvatars.load(session, room.avatarUrl)
            // The whole room list is passed here, not only the rooms whose avatars were preloaded.
            Notifier.notifyRooms(applicationContext, session.roomsFlow.value)
        }
        return Result.success()
    }

    private companion object {
        const val SYNC_BUDGET_MS = 20_000L
        /**
         * delay takes milliseconds, so this gives an 8-second pause.
         */
        const val STEADY_S = 8_000L
        const val NOTIFY_TOP = 10
    }
}
