/*
 * The cause a PriorityMutex gives the job of a mutation that a newer one took over from; being a
 * CancellationException, it ends that job quietly.
 */
package unnamed

import java.util.concurrent.CancellationException

class MutationCancelledException(message: String) : CancellationException(message)
