/*
 * Stand-in for kotlinx.coroutines' internal state of a cancellable continuation, which the served
 * kotlinx keeps to itself: state() is Unfinished while the continuation can still be resumed or
 * cancelled (a snackbar's timeout, RoomInfoUpdateTask kind 19, resumes only such a one), and the
 * continuation itself once it is done.
 */
package unnamed

import kotlinx.coroutines.CancellableContinuation

object Unfinished

fun CancellableContinuation<*>.state(): Any = if (isActive) Unfinished else this
