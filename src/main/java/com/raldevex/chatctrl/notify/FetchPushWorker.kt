/*
 * Drains the queue of push events in a WorkManager job, resolving each against a sync session,
 * classifying the outcome and removing it from the queue. fetchAll runs under a process-wide mutex
 * and works in rounds: it resolves every untried event, then syncs the affected rooms in catchUp.
 * When events remain, it schedules itself again. Retries carry an attempt counter in their input
 * data. enqueue and scheduleRetry use separate unique work names, so an immediate run and a
 * delayed retry can both be pending, and cancel removes both.
 */
package com.raldevex.chatctrl.notify

import android.content.Context
import android.os.SystemClock
import androidx.work.Constraints
import androidx.work.CoroutineWorker
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.OutOfQuotaPolicy
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import androidx.work.ListenableWorker.Result
import androidx.work.workDataOf
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.delay
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import unnamed.MatrixSyncManager

/**
 * Resolves every queued push event and posts its notification.
 *
 * While some events are still undecryptable, the affected rooms are synced for a while
 * so the keys can arrive. Events that cannot be resolved end up as a fallback notification.
 */
class FetchPushWorker(context: Context, parameters: WorkerParameters) :
    CoroutineWorker(context, parameters) {

    /**
     * The mutex lives in the companion object, so a run started by enqueue and one started by a
     * retry never process the queue at the same time; the second waits and then sees whatever the
     * first left.
     */
    override suspend fun doWork(): Result = running.withLock { fetchAll() }

    private suspend fun fetchAll(): Result {
        val ctx = applicationContext
        // With push disabled, queued events are dropped without any notification.
        if (!Push.isEnabled(ctx)) {
            PushQueue.clear(ctx)
            return Result.success()
        }
        if (PushQueue.pending(ctx).isEmpty()) return Result.success()

        // A missing key means a first run. scheduleRetry stores attempt + 1, so with MAX_TRIES at
        // 3 the fourth run without a session (attempt 3) posts fallbacks instead of retrying.
        val attempt = (inputData.keyValueMap[KEY_ATTEMPT] as? Int) ?: 0
        val session = Push.waitForSession(60_000L)
        if (session == null) {
            if (attempt < MAX_TRIES) {
                scheduleRetry(ctx, attempt + 1)
            } else {
                // Give up: show a generic notification for each queued event.
                PushQueue.pending(ctx).forEach { PushNotifications.postFallback(ctx, it.roomId) }
                PushQueue.clear(ctx)
            }
            return Result.success()
        }

        // Holds every event id handled in this run, so the inner loop resolves each event at most
        // once, even if it stays queued after a failure.
        val tried = HashSet<String>()
        // Carries the events still undecryptable after a catch-up into the next round, where they
        // seed undecryptable.
        var encrypted = emptyList<PushQueue.Pending>()

        var round = 0
        // The post-increment lets rounds 0 through 9 run, so there are at most MAX_ROUNDS rounds.
        while (round++ < MAX_ROUNDS) {
            val rooms = linkedSetOf<String>()
            val undecryptable = ArrayList(encrypted)

            // New events may be queued while resolving, so look again until none is left untried.
            while (true) {
                val fresh = PushQueue.pending(ctx).filter { it.eventId !in tried }
                if (fresh.isEmpty()) break
                for (p in fresh) {
                    tried += p.eventId
                    // If the count returned by PushQueue.failed is below MAX_TRIES, the event
                    // stays queued but marked tried, so only a later run retries it.
                    runCatching { PushNotifications.resolve(ctx, session, p.roomId, p.eventId) }
                        .onSuccess { outcome ->
                            when (outcome) {
                                PushNotifications.Outcome.NOT_FOUND -> PushNotifications.postFallback(ctx, p.roomId)
                                PushNotifications.Outcome.ENCRYPTED -> undecryptable += p
                                else -> Unit
                            }
                            // Only SKIPPED outcomes keep a room out of catch-up. Every successful
                            // outcome removes the event from the queue, and an ENCRYPTED event is
                            // then tracked only in undecryptable.
                            if (outcome != PushNotifications.Outcome.SKIPPED) rooms += p.roomId
                            PushQueue.remove(ctx, p.eventId)
                        }
                        .onFailure {
                            if (PushQueue.failed(ctx, p.eventId) >= MAX_TRIES) {
                                PushNotifications.postFallback(ctx, p.roomId)
                                PushQueue.remove(ctx, p.eventId)
                            }
                        }
                }
            }

            if (rooms.isEmpty() && undecryptable.isEmpty()) break
            // Set.plus removes duplicates, so a room with both a resolved event and an encrypted
            // one is subscribed once.
            encrypted = catchUp(session, (rooms + undecryptable.map { it.roomId }).toList(), undecryptable, tried)
            // catchUp returns early only when an untried event shows up; otherwise nothing is left
            // for another round.
            if (PushQueue.pending(ctx).all { it.eventId in tried }) break
        }

        // Events still undecryptable after the last catch-up get a generic notification.
        encrypted.forEach { PushNotifications.postFallback(ctx, it.roomId) }
        val left = PushQueue.pending(ctx)
        when {
            // Push still untried → make sure we come back for it.
            left.any { it.eventId !in tried } -> scheduleRetry(ctx, attempt + 1)
            // Only events that were tried already remain: run again.
            PushQueue.pending(ctx).isNotEmpty() -> enqueue(ctx)
        }
        return Result.success()
    }

    /**
     * Keeps syncing the rooms of interest until the deadline passes or a new push arrives,
     * re-resolving the still-undecryptable events meanwhile. Returns the events still
     * undecryptable afterwards.
     */
    private suspend fun catchUp(
        session: MatrixSyncManager,
        rooms: List<String>,
        initial: List<PushQueue.Pending>,
        tried: MutableSet<String>,
    ): List<PushQueue.Pending> {
        var waiting = initial
        val context = applicationContext

        session.trackActivity {
            // The block passed to trackActivity subscribes the rooms and then polls;
            // return@trackActivity leaves the block early.
            session.subscribeToRooms(rooms)
            // Wait longer while some events are still undecryptable.
            val deadline = SystemClock.elapsedRealtime() + if (waiting.isNotEmpty()) 30_000 else 10_000
            while (SystemClock.elapsedRealtime() < deadline) {
                delay(if (waiting.isNotEmpty()) 2_500L else 2_000L)
                if (PushQueue.pending(context).any { it.eventId !in tried }) return@trackActivity
                if (waiting.isNotEmpty()) {
                    // ENCRYPTED or a thrown error (null) keeps the event waiting; NOT_FOUND posts a
                    // fallback, and any other outcome drops the event from waiting.
                    waiting = waiting.filter {
                        val outcome = runCatching { PushNotifications.resolve(context, session, it.roomId, it.eventId) }.getOrNull()
                        if (outcome == PushNotifications.Outcome.NOT_FOUND) PushNotifications.postFallback(context, it.roomId)
                        outcome == null || outcome == PushNotifications.Outcome.ENCRYPTED
                    }
                }
            }
        }
        return waiting
    }

    companion object {
        private const val WORK = "push-fetch"
        private const val RETRY = "push-fetch-retry"
        private const val KEY_ATTEMPT = "attempt"
        private const val MAX_TRIES = 3

        // Stop the whole machinery after a few catch-ups that only reveal new wakes.
        private const val MAX_ROUNDS = 10

        private val running = Mutex()

        /**
         * The getter builds a new Constraints on each access; both request kinds require a
         * connected network.
         */
        private val network
            get() = Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build()

        fun enqueue(context: Context) {
            WorkManager.getInstance(context).enqueueUniqueWork(
                WORK, ExistingWorkPolicy.APPEND_OR_REPLACE,
                OneTimeWorkRequestBuilder<FetchPushWorker>()
                    .setExpedited(OutOfQuotaPolicy.RUN_AS_NON_EXPEDITED_WORK_REQUEST)
                    .setConstraints(network)
                    .build(),
            )
        }

        fun cancel(context: Context) {
            WorkManager.getInstance(context).apply {
                cancelUniqueWork(WORK)
                cancelUniqueWork(RETRY)
            }
        }

        private fun scheduleRetry(context: Context, attempt: Int) {
            // REPLACE makes a newer retry supersede a pending one. The delay grows linearly:
            // attempt 2 waits 40 s.
            WorkManager.getInstance(context).enqueueUniqueWork(
                RETRY, ExistingWorkPolicy.REPLACE,
                OneTimeWorkRequestBuilder<FetchPushWorker>()
                    .setInitialDelay(20L * attempt, TimeUnit.SECONDS)
                    .setConstraints(network)
                    .setInputData(workDataOf(KEY_ATTEMPT to attempt))
                    .build(),
            )
        }
    }
}
