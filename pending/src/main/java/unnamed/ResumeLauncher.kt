/*
 * Runs one of two suspend paths chosen by kind. Kind 0 sends Unit into the engine and returns the
 * boxed outcome. Any other kind launches a side coroutine and suspends on the engine's value while
 * that coroutine runs.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

public class ResumeLauncher
    public constructor(engine: ContentObserverFlow, kind: Byte) {
        public var started: Boolean = false
        public var savedState: Any? = null

        private val engine: ContentObserverFlow = engine
        private val kind: Byte = kind

        public suspend fun run(scope: CoroutineScope): Any? {
            if (kind == 0.toByte()) {
                started = true
                savedState = null
                val result = runCatching {
                    engine.send(Unit)
                }
                // A failed send is reported as a closed result carrying its cause.
                val outcome: Any = if (result.isFailure) {
                    ClosedSendResult(result.exceptionOrNull())
                } else {
                    Unit
                }
                return SendResult.box(outcome)
            } else {
                // Here the job is stored in savedState before the await, so it stays reachable
                // while run is suspended.
                val job = scope.launch(block = MediaActionCoroutine(2, null, 2.toByte()))
                try {
                    savedState = job
                    started = true
                    return engine.awaitValue()
                } finally {
                    // Cancelling in finally means the launched job never outlives the await,
                    // whether awaitValue returns normally or throws.
                    job.cancel(null)
                }
            }
        }
    }
