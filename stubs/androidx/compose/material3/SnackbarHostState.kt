/*
 * Stand-in for material3's SnackbarHostState (androidx.compose.material3), which the screens and
 * their coroutines were compiled against and which cannot be had for Android here. It shows one
 * snackbar at a time: showSnackbar waits its turn, puts its message up as currentSnackbarData and
 * suspends until the snackbar is dismissed, by its timeout in SnackbarHost or by a user clicking it
 * away; a cancelled caller takes its message down with it. Every message here is a short one (its
 * visuals' duration), and a dismissed one ends as SnackbarResult.Dismissed. currentSnackbarData is
 * a snapshot state, so the SnackbarHost that reads it recomposes when a message comes or goes. The
 * screens also know the class as ErrorReporter, RoomDetails, RoomDetailsHandle, p33, MessageHost
 * and Callback, which extend it in that order.
 */
package androidx.compose.material3

import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import unnamed.SnapshotState

open class SnackbarHostState {
    // Callers queue here, so a second message waits until the first is gone.
    private val mutex = Mutex()
    private val current = SnapshotState(null)

    /** The snackbar on show, or null when none is. */
    val currentSnackbarData: SnackbarData?
        get() = current.value as SnackbarData?

    /** Shows message and returns once the snackbar is dismissed. */
    suspend fun showSnackbar(message: String) {
        mutex.withLock {
            try {
                suspendCancellableCoroutine<Any?> { continuation ->
                    current.value = SnackbarData(message, continuation)
                }
            } finally {
                current.value = null
            }
        }
    }
}

/**
 * One message on show, and the way to take it down: the showSnackbar call that waits for it ends
 * when continuation is resumed (its timeout, RoomInfoUpdateTask kind 19, reads how long it stays up
 * from its visuals).
 */
class SnackbarData internal constructor(
    val message: String,
    val continuation: CancellableContinuation<Any?>,
) {
    val visuals = SnackbarVisuals(SnackbarDuration.Short)

    /** Ends the showSnackbar call that put this message up; a second call does nothing. */
    fun dismiss() {
        if (continuation.isActive) {
            continuation.resume(SnackbarResult.Dismissed)
        }
    }
}

/** What a snackbar shows, as far as its timeout reads it: how long it stays up. */
class SnackbarVisuals internal constructor(val duration: SnackbarDuration)

/** How long a snackbar stays up when left alone: Short is four seconds. */
enum class SnackbarDuration {
    Short,
}

/** How a snackbar ended: Dismissed, by its timeout or by a user. */
enum class SnackbarResult {
    Dismissed,
}
