/*
 * Forwards every Density2 member to the wrapped instance and adds a mutex gate that resetAndWait
 * locks and markFinished or markClosed release, so awaitFinished can suspend until either one
 * happens.
 */
package unnamed

import kotlinx.coroutines.sync.Mutex

class DelegatingDensity(private val density: Density2) : Density2 by density {
    private val gate = Mutex()
    private var closed = false
    private var finished = false
    private var held = false

    suspend fun resetAndWait() {
        gate.lock()
        synchronized(gate) { held = true }
        closed = false
        finished = false
    }

    fun markFinished() {
        finished = true
        synchronized(gate) { if (held) { held = false; gate.unlock() } }
    }

    fun markClosed() {
        closed = true
        synchronized(gate) { if (held) { held = false; gate.unlock() } }
    }

    suspend fun awaitFinished(): Boolean {
        if (!finished && !closed) {
            gate.lock()
            gate.unlock()
        }
        // Returns false when the gate was released by markClosed rather than markFinished.
        return finished
    }
}
