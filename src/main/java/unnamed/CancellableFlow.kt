/*
 * Marks a flow whose collection already checks its job for cancellation on each emission, so that
 * no further check need be put around it.
 */
package unnamed

import kotlinx.coroutines.flow.Flow

interface CancellableFlow : Flow<Any?>
