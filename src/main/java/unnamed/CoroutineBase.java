/*
 * Concrete JobSupport with no extra behaviour. active is passed straight to the superclass
 * constructor.
 */
package unnamed;

import kotlinx.coroutines.JobSupport;

public final class CoroutineBase extends JobSupport {

    public CoroutineBase(boolean active) {
        super(active);
    }
}
