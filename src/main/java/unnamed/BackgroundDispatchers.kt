/*
 * kotlinx.coroutines' Dispatchers.IO under the name the code reads it by (io), for blocking work
 * such as starting a sync service.
 */
package unnamed

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

object BackgroundDispatchers {
    val io: CoroutineDispatcher = Dispatchers.IO
}
