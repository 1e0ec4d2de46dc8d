/*
 * The name the merged coroutine classes give the session's MatrixSyncManager (notes: one object
 * under several names). They read a state flow's value through its getter, as compiled code does,
 * so that getter is given here as a function.
 */
package unnamed

import kotlinx.coroutines.flow.StateFlow

typealias MatrixSession = MatrixSyncManager

fun <T> StateFlow<T>.getValue(): T = value
