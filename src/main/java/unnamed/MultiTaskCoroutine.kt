/*
 * Suspend helpers for recovery, login restore, byte tasks and showing an action mode on a view.
 * attachView builds an ActionBundle and shows it on the view's looper thread. It then suspends on
 * a deferred and afterwards always releases the task and dismisses the mode.
 */
package unnamed

import android.os.Looper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun enableRecovery(client: ClientBridge): Any? {
    val encryption = client.session.client.encryption()
    return encryption.enableRecovery(false, null, RecoveryProgressListener())
}

suspend fun runRecovery(data: SessionData, callback: DragBlock) {
    BiometricManagerHelper.execute(
        ValueProvider(2).apply { this.owner = data },
        RecoveryTask(callback, data, null, 4)
    )
}

suspend fun attachView(state: ViewHolderState, binder: ViewCallback?) {
    val recoveryTask = state.task
    val view = state.view

    val channel = ChannelCoroutine()
    val deferred = ChannelFactory.create(0, 7, null)
    // The channel carries the deferred that the await below suspends on.
    channel.deferred = deferred
    val firstCallback = Callback2(0).apply {
        this.holder = state
        this.exception = binder
    }
    val secondCallback = Callback2(1).apply {
        this.holder = state
        this.exception = binder
    }

    var actionBundle = ActionBundle().apply {
        signal = channel
        onPrimary = firstCallback
        onSecondary = secondCallback
        anchorView = view
    }

    // The state may replace the bundle before it is shown
    val transform = state.transform
    // A non-null transform result replaces the bundle, and a null result keeps the original.
    if (transform != null) {
        val transformed = transform(actionBundle)
        if (transformed != null) {
            actionBundle = transformed
        }
    }

    // Off the view's looper thread, showing is posted to the view. The PostRunnable is cached on
    // state, so later calls reuse it and the cleanup can remove it.
    if (Looper.myLooper() !== view.handler?.looper) {
        val runnable = (state.showRunnable ?: PostRunnable(0).also { state.showRunnable = it }).apply {
            holder = state
            bundle = actionBundle
            pending = channel
        }
        view.post(runnable)
    } else {
        val actionMode = view.startActionMode(ActionModeCallback().apply { bundle = actionBundle }, 1)
        // If no action mode starts, the task is released and the function returns before the try,
        // so no await or other cleanup runs.
        if (actionMode == null) {
            recoveryTask.release()
            return
        }
        state.actionMode = actionMode
    }

    try {
        deferred.await()
    } finally {
        // This runs whether the await completes or is cancelled.
        recoveryTask.release()
        val looper = Looper.myLooper()
        if (looper !== view.handler?.looper) {
            val hide = state.hideRunnable
            val runnable = if (hide != null) {
                hide
            } else {
                DismissRunnable(4).apply {
                    holder = state
                    state.hideRunnable = this
                }
            }
            view.post(runnable)
        } else {
            val actionMode =
                state.actionMode
            if (actionMode != null) {
                actionMode.finish()
            }
        }

        // Cancels a still-pending show post, so the mode is not started after dismissal.
        val runnable =
            state.showRunnable
        if (runnable != null) {
            view.removeCallbacks(runnable)
        }

        state.actionMode = null
    }
}

suspend fun restoreLogin(login: LoginResult, holder: LoginHolder) {
    val holderState = holder.current

    try {
        // The login is published on the holder only while its completion is pending, and it is
        // cleared even on cancellation.
        holderState.setValue(login)
        login.completion.await()
    } finally {
        holderState.setValue(null)
    }
}

suspend fun runByteTask(task: ByteTask, bytes: ByteArray) {
    // Runs the ByteTaskRunner block on the IO dispatcher.
    withContext(Dispatchers.IO, ByteTaskRunner(task, bytes, null))
}
