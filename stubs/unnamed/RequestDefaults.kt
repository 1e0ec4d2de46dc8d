/*
 * Stand-in for Coil's DefaultRequestOptions (see LoadRequest): what a loader gives the requests it
 * runs; here the dispatcher they fetch and decode on, the IO one.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers

class RequestDefaults {
    val dispatcher: CoroutineContext = Dispatchers.IO
}
