/*
 * One of the names the code gives kotlinx's read-only shared flow (asSharedFlow): a view of a
 * mutable shared flow that collectors can't emit into.
 */
package unnamed

import kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi
import kotlinx.coroutines.flow.SharedFlow

@OptIn(ExperimentalForInheritanceCoroutinesApi::class)
class EntryFlowWrapper<T>(flow: SharedFlow<T>) : SharedFlow<T> by flow
