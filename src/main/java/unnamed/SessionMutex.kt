/*
 * The mutex that serializes the graph's connect calls, so two opens of a session never overlap.
 * It is kotlinx's Mutex, under the name the graph builds it by.
 */
package unnamed

import kotlinx.coroutines.sync.Mutex

class SessionMutex : Mutex by Mutex()
