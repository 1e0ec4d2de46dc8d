/*
 * Checks in the background that the homeserver still holds a pusher for this device's stored push
 * endpoint, and restores it if it is missing. doWork succeeds at once when push is off. It retries
 * when no session becomes available, and re-registers from scratch when no endpoint is stored.
 * Otherwise it lists the server's pushers and re-announces the endpoint only when none matches.
 * The companion queues a repeating twelve-hour job and a one-off job under the same constraints,
 * and cancel removes both by their unique names.
 */
package com.raldevex.chatctrl.notify

import android.content.Context
import androidx.work.Constraints
import androidx.work.CoroutineWorker
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.ExistingWorkPolicy
import androidx.work.ListenableWorker.Result
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONArray

class PusherCheckWorker(
    context: Context,
    parameters: WorkerParameters,
) : CoroutineWorker(context, parameters) {

    override suspend fun doWork(): Result {
        val context = applicationContext
        if (!Push.isEnabled(context)) return Result.success()
        // A missing session is treated as transient, so the job is retried rather than finished.
        val session = Push.waitForSession(60_000L) ?: return Result.retry()
        val stored = Push.storedEndpoint(context)
        if (stored == null) {
            Push.reregister(context)
            return Result.success()
        }
        // Any exception thrown by the request or by parsing ends as Result.retry(), not failure.
        return runCatching {
            val response = withContext(Dispatchers.IO) {
                session.request("/_matrix/client/v3/pushers", null, false, "GET")
            }
            // An absent or non-array "pushers" field counts as an empty list, so the check finds
            // no match and re-announces the endpoint.
            val pushers = response.second.optJSONArray("pushers") ?: JSONArray()
            // Re-register when the server no longer knows this device's push endpoint.
            val exists = (0 until pushers.length()).any { i ->
                val entry = pushers.optJSONObject(i) ?: return@any false
                // Both fields must match, so a pusher with the same key under another app id
                // doesn't count.
                entry.optString("pushkey") == stored && entry.optString("app_id") == "com.raldevex.chatctrl"
            }
            if (!exists) Push.onNewEndpoint(context, stored)
            Result.success()
        }.getOrElse { Result.retry() }
    }

    companion object {
        /**
         * cancel finds the jobs only through these unique names, so schedule and cancel must use
         * the same strings.
         */
        private const val PERIODIC = "pusher-check"
        private const val ONCE = "pusher-check-now"

        private val constraints get() = Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build()

        fun schedule(context: Context) {
            val wm = WorkManager.getInstance(context)
            wm.enqueueUniquePeriodicWork(
                PERIODIC,
                ExistingPeriodicWorkPolicy.KEEP,
                PeriodicWorkRequest.Builder(PusherCheckWorker::class.java, 12L, TimeUnit.HOURS)
                    .setConstraints(constraints)
                    .build(),
            )
            wm.enqueueUniqueWork(
                ONCE,
                ExistingWorkPolicy.REPLACE,
                OneTimeWorkRequest.Builder(PusherCheckWorker::class.java)
                    .setConstraints(constraints)
                    .setInitialDelay(20L, TimeUnit.SECONDS)
                    .build(),
            )
        }

        fun cancel(context: Context) {
            val wm = WorkManager.getInstance(context)
            wm.cancelUniqueWork(PERIODIC)
            wm.cancelUniqueWork(ONCE)
        }
    }
}
