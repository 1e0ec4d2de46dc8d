/*
 * Stand-in for WorkManager's CoroutineWorker (androidx.work, served only by Google's repository):
 * a worker whose doWork is a suspend function. Each run calls doWork in a new coroutine on
 * Dispatchers.Default; its result completes the future that WorkManager waits on, a thrown
 * exception fails it, and cancelling the future cancels the coroutine.
 */
package androidx.work

import android.content.Context
import java.util.concurrent.CompletableFuture
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.future.future

abstract class CoroutineWorker(appContext: Context, params: WorkerParameters) :
    ListenableWorker(appContext, params) {

    abstract suspend fun doWork(): ListenableWorker.Result

    final override fun startWork(): CompletableFuture<ListenableWorker.Result> =
        CoroutineScope(Dispatchers.Default).future { doWork() }
}
