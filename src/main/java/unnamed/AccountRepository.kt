/*
 * One of the names the code gives kotlinx's MutableSharedFlow: the navigation controller's flow of
 * current back stack entries, which keeps the latest one for a new collector and drops an older one
 * that a slow collector has not taken yet.
 */
package unnamed

import kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow

@OptIn(ExperimentalForInheritanceCoroutinesApi::class)
class AccountRepository<T>(replay: Int) :
    MutableSharedFlow<T> by MutableSharedFlow(replay, 0, BufferOverflow.DROP_OLDEST)
